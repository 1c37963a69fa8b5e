/*
 * Bottom-sheet dialog in a voice room from which the host starts a PK: it lists candidate rooms,
 * offers random and season (ranked) matching, and opens the search, record and settings dialogs.
 * Every start path goes through addPkTime, which shows a duration wheel inside llPicker. The
 * chosen minutes become milliseconds and go to rankPkInvite, randomPk or invitePk, each of which
 * calls PkStartVm and, on success, posts a room notice through IMNetEaseManager and closes the
 * dialog. init must run first, because it creates vm, the list adapter and the subscriptions the
 * later calls rely on. All requests share mCompositeDisposable, which dismiss clears at the same
 * time as it drops vm.
 */
package com.bravatro.hanhan.avroom.pk;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.PkStartVm;
import com.bravatro.hanhan.base.BaseBindingBtsDialog;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.common.widget.EmptyView;
import com.bravatro.hanhan.databinding.FmRankPkStartDialogBinding;
import com.bravatro.hanhan.databinding.FmRoomPkItemBinding;
import com.bravatro.hanhan.ui.widget.PkListLoadMoreView;
import com.bravatro.hanhan.utils.ColorUtils;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.im.custom.bean.RankRoomPkInviteAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkInitBean;
import com.bravatro.xchat_android_core.room.pk.PkRoomInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout comes from the ActLayoutRes annotation, and mBinding and mCompositeDisposable are
 * inherited from BaseBindingBtsDialog.
 */
@ActLayoutRes(R.layout.fm_rank_pk_start_dialog)
public class FmRankStartPKDialog extends BaseBindingBtsDialog<FmRankPkStartDialogBinding> implements View.OnClickListener {

    /**
     * Adapter for the candidate room list; created in init and refreshed row by row when an invite
     * fails.
     */
    public BaseAdapter adapter;
    /**
     * Created in init and set to null in dismiss, so the request methods that use it must only run
     * while the dialog is open.
     */
    public PkStartVm vm;
    /**
     * Placeholder for the list; it starts in the loading state and switches to empty when loading
     * fails or returns no rooms.
     */
    public EmptyView emptyView;
    /**
     * Duration picker; null until the first addPkTime call and replaced on every call. Click
     * handlers check isShowing on it so that a second picker is not stacked over an open one.
     */
    public OptionsPickerView pvOptions;

    public FmRankStartPKDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        // Each branch that opens another dialog logs a click under a page name chosen by room kind
        // (avatar PK room, carousel PK room, or otherwise cross-room PK) and then dismisses this
        // dialog.
        switch (v.getId()) {
            case R.id.tv_search://搜索房间
                // Skips the tap when ViewUtils reports a repeat within the 500 window, so one
                // quick double tap cannot open two dialogs.
                if (ViewUtils.isFastDoubleClick(500)) return;
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick("avatar_live_home", "initiate_pk", "search");
                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                    UploadPointUtils.uploadClick("fm_carousel_room", "initiate_pk", "search");
                } else {
                    UploadPointUtils.uploadClick("crossPK", "create_crossPK", "search_room");
                }
                new PkSearchRoomDialog(getContext()).show();
                dismiss();
                break;
            case R.id.pk_record://pk记录
                if (ViewUtils.isFastDoubleClick(500)) return;
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick("avatar_live_home", "initiate_pk", "pk_record");
                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                    UploadPointUtils.uploadClick("fm_carousel_room", "initiate_pk", "pk_record");
                } else {
                    UploadPointUtils.uploadClick("crossPK", "create_crossPK", "crossPK_record");
                }
                new PkRecordDialog(getContext()).show();
                dismiss();
                break;
            case R.id.wings://close
                dismiss();
                break;
            case R.id.pk_setting://pk设置
                if (ViewUtils.isFastDoubleClick(500)) return;
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick("avatar_live_home", "initiate_pk", "set_up");
                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                    UploadPointUtils.uploadClick("fm_carousel_room", "initiate_pk", "set_up");
                } else {
                    UploadPointUtils.uploadClick("crossPK", "create_crossPK", "crossPK_reset");
                }
                PKSettingDialog pkSettingDialog = new PKSettingDialog(getContext());
                pkSettingDialog.show();
                dismiss();
                break;
            // Ranked and random starts are ignored while the duration picker is open; neither
            // calls the server directly, both open the picker first.
            case R.id.iv_start://赛季pk
                if (pvOptions != null && pvOptions.isShowing()) return;
                UploadPointUtils.uploadClick("g_room", "ranked_pk", "start_matching");
                startRankPk();
                break;
            case R.id.random_start_pk_bottom://随机pk
                if (pvOptions != null && pvOptions.isShowing()) return;
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick("avatar_live_home", "initiate_pk", "initiate_random_pk");
                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                    UploadPointUtils.uploadClick("fm_carousel_room", "initiate_pk", "initiate_random_pk");
                } else {
                    UploadPointUtils.uploadClick("crossPK", "create_crossPK", "send_random_crossPK");
                }
                // A random PK has no target room, so info is null and position is -1; these are
                // read only on the invite path.
                addPkTime(false, true, null, -1);
                break;
        }
    }

    //赛季pk
    public final void startRankPk() {
        // Ranked start sets only isRank, with no room and no position.
        addPkTime(true, false, null, -1);
    }

    /**
     * Builds and shows the duration wheel. isRank takes priority over isRandom, and when both are
     * false, info and position name the room row to invite. The picker is drawn inside
     * mBinding.llPicker, which is made visible here and hidden again on confirm.
     */
    public final void addPkTime(boolean isRank, boolean isRandom, PkRoomInfo info, int position) {
        // Fixed labels, each a minute count followed by a unit suffix that the confirm handler
        // strips before parsing.
        List<String> finalDataList = new ArrayList<>();
        finalDataList.add("5分钟");
        finalDataList.add("10分钟");
        finalDataList.add("15分钟");
        finalDataList.add("20分钟");
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mBinding.llPicker.setVisibility(View.GONE);
                // Example: picking index 1 gives the 10 label, the suffix is removed, str2long
                // returns 10, and 10 * 60 * 1000 = 600000 ms.
                long pkTime = JavaUtil.str2long(finalDataList.get(options1).replace("分钟", "")) * 60 * 1000;
                uploadPoint(pkTime);
                if (isRank) {
                    rankPkInvite(pkTime);
                } else if (isRandom) {
                    randomPk(pkTime);
                } else {
                    invitePk(info, position, pkTime);
                }
            }
        }).addOnCancelClickListener(v -> {
            // Cancel only logs a click in avatar and carousel rooms; in other rooms nothing is
            // logged.
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "canccel");
            } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                UploadPointUtils.uploadClick("fm_carousel_room", "select_pk_duration", "canccel");
            }
        })
                .setContentTextSize(18)
                .setTitleSize(18)
                .setCyclic(false, false, false)
                .setLineSpacingMultiplier(2.5f)
                .setTitleColor(Color.BLACK)
                .setTitleText(context.getString(R.string.room_pk_select_time_title))
                .setTextColorCenter(ColorUtils.getColor(R.color.color_ff5c90))
                .setSubmitColor(ColorUtils.getColor(R.color.color_ff5c90))
                .setCancelColor(0xff8c8c8c)
                .isAlphaGradient(true)
                .setDividerType(WheelView.DividerType.FILL)
                .setOutSideColor(0xFFFFFF)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .isCenterLabel(false)
                .setOutSideCancelable(false)
                .setDecorView(mBinding.llPicker)
                .build();
        mBinding.llPicker.setVisibility(View.VISIBLE);
        pvOptions.setPicker(finalDataList);
        // rv_topbar is looked up inside the picker's own views, so this call must follow build.
        pvOptions.findViewById(R.id.rv_topbar).setBackgroundResource(R.drawable.shape_ffffff_stroke_top_radius_16);
        // setPicker must run before show so that the wheel has its four labels.
        pvOptions.show(false);
    }

    /**
     * Logs the confirmed duration. It matches only the exact millisecond values for 5, 10, 15 and
     * 20 minutes, for example 300000 for 5, and any other value logs nothing; values from the
     * picker are always one of these four.
     */
    public final void uploadPoint(long time) {
        if (time == 5 * 60 * 1000) {
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "confirm", Pair.create("selected_duration", "5min"));
            } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                UploadPointUtils.uploadClick("fm_carousel_room", "select_pk_duration", "confirm", Pair.create("selected_duration", "5min"));
            } else {
                UploadPointUtils.uploadClick("crossPK", "pk_duration", "5_minutes");
            }
        } else if (time == 10 * 60 * 1000) {
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "confirm", Pair.create("selected_duration", "10min"));
            } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                UploadPointUtils.uploadClick("fm_carousel_room", "select_pk_duration", "confirm", Pair.create("selected_duration", "10min"));
            } else {
                UploadPointUtils.uploadClick("crossPK", "pk_duration", "10_minutes");
            }
        } else if (time == 15 * 60 * 1000) {
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "confirm", Pair.create("selected_duration", "15min"));
            } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                UploadPointUtils.uploadClick("fm_carousel_room", "select_pk_duration", "confirm", Pair.create("selected_duration", "15min"));
            } else {
                UploadPointUtils.uploadClick("crossPK", "pk_duration", "15_minutes");
            }
        } else if (time == 20 * 60 * 1000) {
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "confirm", Pair.create("selected_duration", "20min"));
            } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                UploadPointUtils.uploadClick("fm_carousel_room", "select_pk_duration", "confirm", Pair.create("selected_duration", "20min"));
            } else {
                UploadPointUtils.uploadClick("crossPK", "pk_duration", "20_minutes");
            }
        }
    }

    /**
     * On error the server message is shown as a toast and the dialog stays open; on success room
     * event 820 is posted and the dialog closes.
     */
    public final void randomPk(long time) {
        mCompositeDisposable.add(vm.randomPk(time)
                .doOnError((it) -> SingleToastUtil.showToast(it.getMessage()))
                .doOnSuccess(invitePk -> {
                    IMNetEaseManager.get().noticeRoomEvent(null, 820);
                    dismiss();
                }).subscribe());
    }

    //赛季pk
    public final void rankPkInvite(long time) {
        // The two doOnSuccess stages run in order: first the start button is disabled, then an
        // invite attachment built from the result is broadcast with type 830 and the dialog
        // closes. On error the button is enabled again so the host can retry.
        mCompositeDisposable.add(vm.rankPkMatch(time)
                .doOnSuccess((inviteBean) -> mBinding.ivStart.setEnabled(false))
                .doOnError((it) -> {
                    mBinding.ivStart.setEnabled(true);
                    SingleToastUtil.showToast(it.getMessage());
                }).doOnSuccess(inviteInfo -> {
                    RankRoomPkInviteAttachment attachment = new RankRoomPkInviteAttachment();
                    attachment.inviteInfo = inviteInfo;
                    IMNetEaseManager.get().noticeRoomCustomAttachment(830, attachment);
                    dismiss();
                }).subscribe());
    }

    /**
     * info must be non-null, since its room uid is read before the request is made; it is the room
     * of the tapped row.
     */
    public final void invitePk(PkRoomInfo info, int position, long time) {
        mCompositeDisposable.add(vm.invitePk(info.getRoomUid(), time)
                .doOnSuccess(invitePk -> {
                    IMNetEaseManager.get().noticeRoomEvent(null, 820);
                    closeDialog();
                }).doOnError((it) -> {
                    // For one specific server message the row stays enabled; any other failure
                    // marks the room disabled and redraws that row, and convert then shows it with
                    // the invite button off.
                    if (!TextUtils.equals(it.getMessage(), "需处于开播状态且在麦上才能发起PK")) {
                        info.setRoomDisable(true);
                        adapter.notifyItemChanged(position);
                    }
                    SingleToastUtil.showToast(it.getMessage());
                }).subscribe());
    }

    @Override
    public void init() {
        vm = new PkStartVm();
        initBts();
        emptyView = new EmptyView(getContext());
        mBinding.pkList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.pkRecord.setOnClickListener(this);
        mBinding.tvSearch.setOnClickListener(this);
        mBinding.pkSetting.setOnClickListener(this);
        mBinding.wings.setOnClickListener(this);
        mBinding.randomStartPkBottom.setOnClickListener(this);
        mBinding.ivStart.setOnClickListener(this);
        mBinding.setViewModel(vm);
        (adapter = new BaseAdapter<PkRoomInfo>(R.layout.fm_room_pk_item, BR.itemInfo) {
            @Override
            public void convert(BindingViewHolder holder, PkRoomInfo info) {
                super.convert(holder, info);
                FmRoomPkItemBinding binding = (FmRoomPkItemBinding) holder.getBinding();
                // Enabled and disabled are both set explicitly because a recycled holder keeps the
                // state of the row it showed before.
                if (info.isRoomDisable()) {
                    binding.invitePk.setEnabled(false);
                    binding.invitePk.setClickable(false);
                } else {
                    binding.invitePk.setEnabled(true);
                    binding.invitePk.setClickable(true);
                }
                binding.userAvatar.setBackground(null);
                binding.invitePk.setOnClickListener(v -> {
                    if (pvOptions != null && pvOptions.isShowing()) return;
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home", "initiate_pk", "invite_pk");
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("fm_carousel_room", "initiate_pk", "invite_pk");
                    } else {
                        UploadPointUtils.uploadClick("crossPK", "create_crossPK", "invite_crossPK");
                    }
                    // The position is read at tap time rather than bind time, so it refers to the
                    // row's current place even if the list has shifted since binding.
                    addPkTime(false, false, info, holder.getBindingAdapterPosition());
                });
            }
        }).setEmptyView(emptyView);
        // The empty view shows loading until loadData reports a failure or an empty result.
        emptyView.setLoadingTipType();
        adapter.setLoadMoreView(new PkListLoadMoreView());
        mBinding.pkList.setAdapter(adapter);
        loadData();
        // Room events reach onRomEventReceive until dismiss clears this subscription.
        mCompositeDisposable.add(IMNetEaseManager.get().getChatRoomEventObservable().subscribe(this::onRomEventReceive));

        // The rank-PK init request joins the composite through doOnSubscribe so that dismiss
        // cancels it as well. The emitted bean is ignored, and showRankPk reads the bean from
        // MultiRoomPkModel instead.
        MultiRoomPkModel.get().rankPkInit().doOnSubscribe(it -> mCompositeDisposable.add(it))
                .subscribe(bean -> showRankPk());
    }

    //没有赛季,或者不是新赛季,不显示等级信息
    public void showRankPk() {
        // Avatar PK rooms never show the season panel.
        if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
            ViewUtils.setGone(mBinding.layoutSeq);
            return;
        }
        RankPkInitBean rankPkInitBean = MultiRoomPkModel.get().getRankPkInitBean();
        // The panel shows only when a bean exists, it has a season and the new-season flag is set;
        // otherwise it is hidden and nothing else is filled in.
        if (rankPkInitBean != null && rankPkInitBean.isHaveSeason() && rankPkInitBean.isInitNewSeason()) {
            ViewUtils.setVisible(mBinding.layoutSeq);
        } else {
            ViewUtils.setGone(mBinding.layoutSeq);
            return;
        }
        mBinding.tvRankingProduct.setText("我的道具x" + rankPkInitBean.getProtectCardNum());
        ImageLoadUtils.loadImage(mBinding.ivRankingSeg, rankPkInitBean.getIcon());
        mBinding.tvSegName.setText(rankPkInitBean.getLevelName());

        if (rankPkInitBean.getNeedExperience() > 0) {
            //当前等级进度
            int segProgress = (int) ((float) rankPkInitBean.getNowExperience() / rankPkInitBean.getNeedExperience() * 100);
            mBinding.pgSeg.setProgress(segProgress);
            mBinding.tvSegNum.setText(rankPkInitBean.getNowExperience() + "/" + rankPkInitBean.getNeedExperience());
        } else {//满级
            mBinding.pgSeg.setProgress(100);
            mBinding.tvSegNum.setText(rankPkInitBean.getTotalExperience() + "/" + rankPkInitBean.getLevelExperience());
        }
    }

    public void onRomEventReceive(RoomEvent roomEvent) {
        // Only event 10 is handled. It closes the dialog in FM, avatar or carousel PK rooms, and
        // all other events are ignored.
        switch (roomEvent.getEvent()) {
            case 10:
                if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
                    closeDialog();
                }
                break;
        }
    }

    @Override
    public void dismiss() {
        // Closes the sheet first, then the picker if it is open, then drops vm and clears the
        // composite, so pending requests stop delivering results to a closed dialog.
        super.dismiss();
        if (pvOptions != null && pvOptions.isShowing()) {
            pvOptions.dismiss();
        }
        vm = null;
        if (mCompositeDisposable != null) mCompositeDisposable.clear();
    }

    public void loadData() {
        // Only failure and an empty result are handled here, and both switch the empty view from
        // loading to empty.
        mCompositeDisposable.add(vm.loadData(false).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (emptyView != null) {
                    emptyView.setEmptyType();
                }
            }
        }).doOnSuccess(new Consumer<List<PkRoomInfo>>() {
            @Override
            public void accept(List<PkRoomInfo> dataList) throws Exception {
                // A null list counts as empty; a non-empty list needs no action in this method.
                if (dataList == null || dataList.size() <= 0) {
                    if (emptyView != null) {
                        emptyView.setEmptyType();
                    }
                }
            }
        }).subscribe());
    }

    public final void initBts() {
        // Only when the sheet container is found does the sheet open fully expanded, unable to be
        // hidden, with a 681 dp peek height converted by ScreenUtils; if it is missing, nothing
        // changes.
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setHideable(false);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(ScreenUtils.dp2px(681));
        }
    }
}
