/*
 * Shows a bottom sheet for starting a PK: a list of candidate rooms from PkStartVm, plus buttons
 * that open the settings, record or search dialogs, start a random PK, or invite one listed room.
 * Both ways of starting go through addPkTime, which shows a duration wheel inside llPicker.
 * Confirming turns the chosen entry into milliseconds and hands it to randomPk or invitePk. Every
 * tap reports a click event whose labels depend on the room type from AvRoomDataManager. All Rx
 * subscriptions, including the room-event stream that can close the sheet, go into
 * mCompositeDisposable, which dismiss clears.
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
import com.bravatro.hanhan.databinding.FmPkStartDialogBinding;
import com.bravatro.hanhan.databinding.FmRoomPkItemBinding;
import com.bravatro.hanhan.ui.widget.PkListLoadMoreView;
import com.bravatro.hanhan.utils.ColorUtils;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.pk.PkRoomInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout comes from the annotation; mBinding, mCompositeDisposable, context and closeDialog
 * come from BaseBindingBtsDialog.
 */
@ActLayoutRes(R.layout.fm_pk_start_dialog)
public class FmStartPKDialog extends BaseBindingBtsDialog<FmPkStartDialogBinding> implements View.OnClickListener {
    /**
     * Built in init; each row's invite button passes its item and position into addPkTime, so
     * invitePk can later refresh that row.
     */
    public BaseAdapter adapter;
    /**
     * Created in init and set to null in dismiss, so it exists only while the sheet is open.
     */
    public PkStartVm vm;
    public EmptyView emptyView;
    /**
     * Rebuilt on every addPkTime call; its isShowing check stops the random button and the row
     * invite buttons from stacking a second picker.
     */
    public OptionsPickerView pvOptions;

    public FmStartPKDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.pk_setting:
                // A 500 ms debounce drops a quick second tap, so one tap cannot open two settings
                // dialogs.
                if (ViewUtils.isFastDoubleClick(500)) {
                    return;
                }

                // The same three-way choice appears in every branch: avatar-vs-avatar rooms, then
                // carousel-vs-carousel rooms, otherwise the crossPK labels.
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick(
                            "avatar_live_home",
                            "initiate_pk",
                            "set_up"
                    );
                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                    UploadPointUtils.uploadClick(
                            "fm_carousel_room",
                            "initiate_pk",
                            "set_up"
                    );
                } else {
                    UploadPointUtils.uploadClick(
                            "crossPK",
                            "create_crossPK",
                            "crossPK_reset"
                    );
                }


                // The new dialog is shown before this one dismisses; dismiss also clears this
                // sheet's subscriptions.
                PKSettingDialog settingDialog = new PKSettingDialog(getContext());
                settingDialog.show();
                dismiss();
                break;
            case R.id.pk_record:
                if (ViewUtils.isFastDoubleClick(500)) {
                    return;
                }

                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick(
                            "avatar_live_home",
                            "initiate_pk",
                            "pk_record"
                    );
                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                    UploadPointUtils.uploadClick(
                            "fm_carousel_room",
                            "initiate_pk",
                            "pk_record"
                    );
                } else {
                    UploadPointUtils.uploadClick(
                            "crossPK",
                            "create_crossPK",
                            "crossPK_record"
                    );
                }


                PkRecordDialog pkRecordDialog = new PkRecordDialog(getContext());
                pkRecordDialog.show();
                dismiss();
                break;

            case R.id.tv_search:
                if (ViewUtils.isFastDoubleClick(500)) {
                    return;
                }

                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick(
                            "avatar_live_home",
                            "initiate_pk",
                            "search"
                    );
                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                    UploadPointUtils.uploadClick(
                            "fm_carousel_room",
                            "initiate_pk",
                            "search"
                    );
                } else {
                    UploadPointUtils.uploadClick(
                            "crossPK",
                            "create_crossPK",
                            "search_room"
                    );
                }

                PkSearchRoomDialog pkSearchRoomDialog = new PkSearchRoomDialog(getContext());
                pkSearchRoomDialog.show();
                dismiss();
                break;
            case R.id.wings:
                dismiss();
                break;

            // This branch has no time debounce; instead it is blocked while the duration picker is
            // open, because the picker stays up until confirm or cancel.
            case R.id.random_start_pk_bottom:
                if (pvOptions != null && pvOptions.isShowing()) {
                    return;
                }

                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick(
                            "avatar_live_home",
                            "initiate_pk",
                            "initiate_random_pk"
                    );
                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                    UploadPointUtils.uploadClick(
                            "fm_carousel_room",
                            "initiate_pk",
                            "initiate_random_pk"
                    );
                } else {
                    UploadPointUtils.uploadClick(
                            "crossPK",
                            "create_crossPK",
                            "send_random_crossPK"
                    );
                }

                // Random mode needs no target room, so the room is null and the position is -1;
                // only invitePk reads those arguments.
                addPkTime(true, null, -1);
                break;
            default:
                break;
        }
    }

    /**
     * Builds and shows the duration wheel. The picker is attached to mBinding.llPicker, and the
     * confirm callback captures isRandom, pkRoomInfo and pos, so the later request goes to the
     * same room and row that opened the picker.
     */
    public final void addPkTime(boolean isRandom, PkRoomInfo pkRoomInfo, int pos) {
        // The wheel index given to onOptionsSelect is an index into this list, so the entry order
        // fixes which duration each wheel row means.
        List<String> finalDataList = new ArrayList<>();
        finalDataList.add("5分钟");
        finalDataList.add("10分钟");
        finalDataList.add("15分钟");
        finalDataList.add("20分钟");

        //条件选择器初始化
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picker's container is hidden before the request starts, because it was made
                // visible at the end of addPkTime.
                mBinding.llPicker.setVisibility(View.GONE);

                // Example: options1 = 1 picks the second entry; stripping the unit suffix leaves
                // "10", and 10 * 60 * 1000 gives 600000 ms.
                long time = JavaUtil.str2long(finalDataList.get(options1).replace("分钟", "")) * 60 * 1000L;
                // The four duration branches match the four list entries one-to-one; they only
                // choose the tracking labels and do not change the request.
                if (time == (5 * 60 * 1000)) {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick(
                                "avatar_live_home",
                                "select_pk_duration",
                                "confirm",
                                Pair.create("selected_duration", "5min")
                        );
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick(
                                "fm_carousel_room",
                                "select_pk_duration",
                                "confirm",
                                Pair.create("selected_duration", "5min")
                        );
                    } else {
                        UploadPointUtils.uploadClick(
                                "crossPK",
                                "pk_duration",
                                "5_minutes"
                        );
                    }
                } else if (time == (10 * 60 * 1000)) {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick(
                                "avatar_live_home",
                                "select_pk_duration",
                                "confirm",
                                Pair.create("selected_duration", "10min")
                        );
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick(
                                "fm_carousel_room",
                                "select_pk_duration",
                                "confirm",
                                Pair.create("selected_duration", "10min")
                        );
                    } else {
                        UploadPointUtils.uploadClick(
                                "crossPK",
                                "pk_duration",
                                "10_minutes"
                        );
                    }
                } else if (time == (15 * 60 * 1000)) {


                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick(
                                "avatar_live_home",
                                "select_pk_duration",
                                "confirm",
                                Pair.create("selected_duration", "15min")
                        );
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick(
                                "fm_carousel_room",
                                "select_pk_duration",
                                "confirm",
                                Pair.create("selected_duration", "15min")
                        );
                    } else {
                        UploadPointUtils.uploadClick(
                                "crossPK",
                                "pk_duration",
                                "15_minutes"
                        );
                    }

                } else if (time == (20 * 60 * 1000)) {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick(
                                "avatar_live_home",
                                "select_pk_duration",
                                "confirm",
                                Pair.create("selected_duration", "20min")
                        );
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick(
                                "fm_carousel_room",
                                "select_pk_duration",
                                "confirm",
                                Pair.create("selected_duration", "20min")
                        );
                    } else {
                        UploadPointUtils.uploadClick(
                                "crossPK",
                                "pk_duration",
                                "20_minutes"
                        );
                    }
                }

                // The same millisecond value goes to either request path.
                if (isRandom) {
                    randomPk(time);
                } else {
                    invitePk(pkRoomInfo, pos, time);
                }
            }
        })
                .addOnCancelClickListener(v -> {
                    // On cancel, an event is reported only in avatar and carousel rooms; other
                    // room types send nothing.
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick(
                                "avatar_live_home",
                                "select_pk_duration",
                                "canccel"
                        );
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick(
                                "fm_carousel_room",
                                "select_pk_duration",
                                "canccel"
                        );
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
                .setCancelColor(0xFF8C8C8C)
                .isAlphaGradient(true)
                .setDividerType(WheelView.DividerType.FILL)
                .setOutSideColor(0xFFFFFF)
                .setTitleBgColor(0xFFFFFFFF)
                .setBgColor(0xFFFFFFFF)
                .isCenterLabel(false)
                .setOutSideCancelable(false)
                .setDecorView(mBinding.llPicker)
                .build();
        // The container must be visible before show, because setDecorView makes llPicker the
        // parent the picker is drawn into.
        mBinding.llPicker.setVisibility(View.VISIBLE);
        pvOptions.setPicker(finalDataList);
        // The picker's own layout must contain rv_topbar; its top bar is restyled with a rounded
        // top background.
        View view = pvOptions.findViewById(R.id.rv_topbar);
        view.setBackgroundResource(R.drawable.shape_ffffff_stroke_top_radius_16);
        pvOptions.show(false);
    }

    /**
     * Asks the view model for a random match. On success it posts room event 820 with no payload
     * and dismisses; on error it shows the error message as a toast.
     */
    public final void randomPk(long time) {
        mCompositeDisposable.add(vm.randomPk(time)
                .doOnError(throwable -> SingleToastUtil.showToast(throwable.getMessage()))
                .doOnSuccess(crossRoomPkInvite -> {
                    IMNetEaseManager.get().noticeRoomEvent(null, 820);
                    dismiss();

                }).subscribe());
    }

    /**
     * Invites one room by its room uid with the chosen duration. On success it posts room event
     * 820 and closes through closeDialog.
     */
    public final void invitePk(PkRoomInfo pkRoomInfo, int pos, long time) {
        mCompositeDisposable.add(vm.invitePk(pkRoomInfo.getRoomUid(), time)
                .doOnSuccess(crossRoomPkInvite -> {
                    IMNetEaseManager.get().noticeRoomEvent(null, 820);
                    closeDialog();
                }).doOnError(throwable -> {
                    // Any failure except this one exact message marks the room disabled and
                    // rebinds its row, so convert turns that invite button off. Every failure
                    // still shows its message as a toast.
                    if (!TextUtils.equals(throwable.getMessage(), "需处于开播状态且在麦上才能发起PK")) {
                        pkRoomInfo.setRoomDisable(true);
                        adapter.notifyItemChanged(pos);
                    }
                    SingleToastUtil.showToast(throwable.getMessage());
                })
                .subscribe());
    }

    @Override
    public void init() {
        // The view model has to exist before setViewModel and loadData below use it.
        vm = new PkStartVm();
        initBts();
        emptyView = new EmptyView(getContext());
        mBinding.pkList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.pkRecord.setOnClickListener(this);
        mBinding.tvSearch.setOnClickListener(this);
        mBinding.pkSetting.setOnClickListener(this);
        mBinding.wings.setOnClickListener(this);
        mBinding.randomStartPkBottom.setOnClickListener(this);
        mBinding.setViewModel(vm);

        adapter = new BaseAdapter<PkRoomInfo>(R.layout.fm_room_pk_item, BR.itemInfo) {
            @Override
            public void convert(BindingViewHolder holder, PkRoomInfo item) {
                super.convert(holder, item);
                FmRoomPkItemBinding itemBinding = (FmRoomPkItemBinding) holder.getBinding();
                // Rows are recycled, so both the enabled and the disabled state are set explicitly
                // on every bind; otherwise a reused view could keep another room's state.
                if (item.isRoomDisable()) {
                    itemBinding.invitePk.setEnabled(false);
                    itemBinding.invitePk.setClickable(false);
                } else {
                    itemBinding.invitePk.setEnabled(true);
                    itemBinding.invitePk.setClickable(true);
                }

                itemBinding.userAvatar.setBackground(null);
                // The listener is set again on each bind, so it always captures the current item
                // and holder.
                itemBinding.invitePk.setOnClickListener(v -> {
                    // This is the same guard as the random button: no new picker opens while one
                    // is showing.
                    if (pvOptions != null && pvOptions.isShowing()) {
                        return;
                    }


                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick(
                                "avatar_live_home",
                                "initiate_pk",
                                "invite_pk"
                        );
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick(
                                "fm_carousel_room",
                                "initiate_pk",
                                "invite_pk"
                        );
                    } else {
                        UploadPointUtils.uploadClick(
                                "crossPK",
                                "create_crossPK",
                                "invite_crossPK"
                        );
                    }

                    // The position is read when the button is clicked, not when the row was bound,
                    // so notifyItemChanged in invitePk hits the right row.
                    addPkTime(false, item, holder.getBindingAdapterPosition());
                });
            }
        };
        adapter.setEmptyView(emptyView);
        // The empty view starts as a loading tip; loadData switches it to the empty type on an
        // error or on an empty result.
        emptyView.setLoadingTipType();
        adapter.setLoadMoreView(new PkListLoadMoreView());
        mBinding.pkList.setAdapter(adapter);
        loadData();

        // Room events are watched for as long as the sheet is open; the subscription sits in the
        // same composite that dismiss clears.
        mCompositeDisposable.add(IMNetEaseManager.get().getChatRoomEventObservable()
                .subscribe(this::onRomEventReceive));

    }


    /**
     * Event code 10 closes the sheet only when the room is one of the three FM PK room types; all
     * other events are ignored.
     */
    public void onRomEventReceive(RoomEvent event) {
        if (event.getEvent() == 10 &&
                (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()
                        || AvRoomDataManager.get().isFmCarouselPkRoom())) {
            closeDialog();
        }
    }

    /**
     * The picker has its own window state, so it is dismissed separately. clear disposes every
     * subscription but keeps the composite usable.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (pvOptions != null && pvOptions.isShowing()) {
            pvOptions.dismiss();
        }

        vm = null;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }


    /**
     * The success and error handlers only drive the empty view: an error, a null list or a
     * zero-size list shows the empty type, and a non-empty list leaves it as it is.
     */
    public void loadData() {
        mCompositeDisposable.add(vm.loadData(false).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (emptyView != null) {
                    emptyView.setEmptyType();
                }
            }
        }).doOnSuccess(new Consumer<List<PkRoomInfo>>() {
            @Override
            public void accept(List<PkRoomInfo> pkRoomInfos) throws Exception {
                if (pkRoomInfos == null || pkRoomInfos.size() <= 0) {
                    if (emptyView != null) {
                        emptyView.setEmptyType();
                    }
                }
            }
        }).subscribe());

    }

    /**
     * Finds the sheet container of the bottom-sheet dialog and keeps it fully expanded and not
     * hideable, with a 540 dp peek height. It does nothing if the container is not found.
     */
    public final void initBts() {
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setHideable(false);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            int peek = ScreenUtils.dp2px(540);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(peek);
        }
    }
}
