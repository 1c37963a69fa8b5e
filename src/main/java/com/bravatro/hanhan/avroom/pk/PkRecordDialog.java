/*
 * Shows a bottom sheet listing past PK records and lets the user start another PK with a listed
 * room. init sets up the binding, the row adapter and a room-event subscription, then loads the
 * records through PkRecordVm. Tapping a row's button opens a duration picker; the chosen label is
 * turned into milliseconds and passed to invitePk. Every Rx subscription goes into
 * mCompositeDisposable, which dismiss clears after closing the picker. The back button, a
 * successful invite and room event 10 each close the sheet, and an analytics click is reported at
 * most steps, keyed by the current room type.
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
import com.bravatro.hanhan.avroom.viewmodel.PkRecordVm;
import com.bravatro.hanhan.base.BaseBindingBtsDialog;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.common.widget.EmptyView;
import com.bravatro.hanhan.databinding.FmPkRecordItemBinding;
import com.bravatro.hanhan.databinding.FmRoomPkRecordBinding;
import com.bravatro.hanhan.ui.widget.PkRecordListLoadMoreView;
import com.bravatro.hanhan.utils.ColorUtils;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.pk.PkRoomInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.fm_room_pk_record)
public class PkRecordDialog extends BaseBindingBtsDialog<FmRoomPkRecordBinding> implements View.OnClickListener {
    /**
     * Created in init and set to null in dismiss, so it is only usable between those two calls.
     */
    public PkRecordVm vm;
    public EmptyView emptyView;
    /**
     * Rebuilt on every row-button tap, and also checked as a guard so a second tap while it is
     * showing does nothing.
     */
    public OptionsPickerView pvOptions;
    /**
     * Holds PkRoomInfo rows; invitePk refreshes a single row by position after marking its room
     * disabled.
     */
    public BaseAdapter adapter;

    public PkRecordDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("avatar_live_home", "pk_record", "return");
            } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                UploadPointUtils.uploadClick("fm_carousel_room", "pk_record", "return");
            }
            // The sheet is dismissed first, which clears its subscriptions, and then the follow-up
            // dialog opens: FmStartPKDialog in an avatar PK room and FmRankStartPKDialog in every
            // other room.
            dismiss();
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                new FmStartPKDialog(getContext()).show();
            } else {
                new FmRankStartPKDialog(getContext()).show();
            }

        }
    }

    @Override
    public void init() {
        // Runs before the binding setup and fixes the sheet container at 487dp high.
        initBts();
        emptyView = new EmptyView(getContext());
        vm = new PkRecordVm();
        mBinding.setViewModel(vm);
        mBinding.back.setOnClickListener(this);
        mBinding.pkList.setLayoutManager(new LinearLayoutManager(getContext()));
        // convert runs on every rebind of a recycled view, so each branch below sets the button
        // state and the result icon explicitly instead of relying on what the view held before.
        adapter = new BaseAdapter<PkRoomInfo>(R.layout.fm_pk_record_item, BR.itemInfo) {
            @Override
            public void convert(BindingViewHolder helper, PkRoomInfo item) {
                super.convert(helper, item);
                FmPkRecordItemBinding mBinding = ((FmPkRecordItemBinding) helper.getBinding());
                if (item.isRoomDisable()) {
                    mBinding.oneMorePk.setEnabled(false);
                    mBinding.oneMorePk.setClickable(false);
                } else {
                    mBinding.oneMorePk.setEnabled(true);
                    mBinding.oneMorePk.setClickable(true);
                }
                // Clears any background left on the avatar from a previous binding of this
                // recycled view.
                mBinding.userAvatar.setBackground(null);
                // 1 = victory, 2 = lose, 3 = draw
                if (item.getWinFlag() == 1) {
                    mBinding.ivResult.setImageResource(R.drawable.ic_pk_result_victory);
                } else if (item.getWinFlag() == 2) {
                    mBinding.ivResult.setImageResource(R.drawable.ic_pk_result_lose);
                } else if (item.getWinFlag() == 3) {
                    mBinding.ivResult.setImageResource(R.drawable.ic_pk_head_draw);
                } else {
                    // Any other flag, such as 0, clears the icon, so a reused row never shows the
                    // previous item's result.
                    mBinding.ivResult.setImageDrawable(null);
                }

                mBinding.oneMorePk.setOnClickListener(v -> {
                    // Ignores taps while a picker is already open, so only one duration picker
                    // exists at a time.
                    if (pvOptions != null && pvOptions.isShowing()) {
                        return;
                    }
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home", "pk_record", "one_more_round");
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("fm_carousel_room", "pk_record", "one_more_round");
                    } else {
                        UploadPointUtils.uploadClick("crossPK", "crossPK_record", "again");
                    }
                    // The position is read when the tap happens, not at bind time, so it matches
                    // the row's current place in the adapter; RecyclerView returns NO_POSITION
                    // (-1) if the row is no longer bound.
                    addPkTime(item, helper.getBindingAdapterPosition());
                });
            }
        };
        // Shown when the adapter has no items; loadData switches its state on an error or an empty
        // result.
        adapter.setEmptyView(emptyView);
        adapter.setLoadMoreView(new PkRecordListLoadMoreView());
        mBinding.pkList.setAdapter(adapter);
        loadData();
        // Kept in the composite disposable, so dismiss stops room events from reaching
        // onRomEventReceive.
        mCompositeDisposable.add(IMNetEaseManager.get().getChatRoomEventObservable().subscribe(this::onRomEventReceive));
    }

    /**
     * Sends an invite for the row's room with a duration in milliseconds. On failure it toasts the
     * message and, except in one case, marks the room disabled and rebinds the row, which makes
     * convert disable the button. On success it closes the dialog and posts room event 820.
     */
    public final void invitePk(PkRoomInfo item, long aLong, int pos) {
        mCompositeDisposable.add(vm.invitePk(item.getRoomUid(), aLong).doOnError(throwable -> {
            SingleToastUtil.showToast(throwable.getMessage());
            // An error whose message equals this exact text only shows the toast; the row stays
            // enabled and can be tried again.
            if (TextUtils.equals( "\u9700\u5904\u4e8e\u5f00\u64ad\u72b6\u6001\u4e14\u5728\u9ea6\u4e0a\u624d\u80fd\u53d1\u8d77PK", throwable.getMessage() )) {
                return;
            }
            item.setRoomDisable(true);
            adapter.notifyItemChanged(pos);
        }).doOnSuccess(crossRoomPkInvite -> {
            closeDialog();
            IMNetEaseManager.get().noticeRoomEvent(null, 820);
        }).subscribe());
    }

    public final void addPkTime(PkRoomInfo item, int pos) {
        // The duration comes from parsing these labels, so editing a label also changes the value
        // that is sent.
        List<String> finalDataList = new ArrayList<String>();
        finalDataList.add("5分钟");
        finalDataList.add("10分钟");
        finalDataList.add("15分钟");
        finalDataList.add("20分钟");
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mBinding.llPicker.setVisibility(View.GONE);
                // Strips the unit suffix and converts minutes to milliseconds, for example "10分钟"
                // becomes "10", then 10 * 60 * 1000 = 600000.
                long aLong = JavaUtil.str2long(finalDataList.get(options1).replace("分钟", "")) * 60 * 1000;
                // These branches only pick the analytics tag for each of the four possible values;
                // the invite below is sent whichever branch runs.
                if (aLong == 300000L) {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "confirm", Pair.create( "selected_duration", "5min" ));
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("fm_carousel_room",  "select_pk_duration", "confirm", Pair.create( "selected_duration", "5min" ));
                    }else {
                        UploadPointUtils.uploadClick("crossPK", "pk_duration", "5_minutes");
                    }
                } else if (aLong == 600000L) {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "confirm",  Pair.create( "selected_duration", "10min" ));
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("fm_carousel_room",  "select_pk_duration", "confirm",Pair.create( "selected_duration", "10min" ));
                    }else {
                        UploadPointUtils.uploadClick("crossPK", "pk_duration", "10_minutes");
                    }

                } else if (aLong == 900000L) {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "confirm",  Pair.create( "selected_duration", "15min" ));
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("fm_carousel_room",  "select_pk_duration", "confirm", Pair.create( "selected_duration", "15min" ));
                    }else {
                        UploadPointUtils.uploadClick("crossPK", "pk_duration", "15_minutes");
                    }

                } else if (aLong == 1200000L) {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "confirm",  Pair.create( "selected_duration", "20min" ));
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("fm_carousel_room",  "select_pk_duration", "confirm",  Pair.create( "selected_duration", "20min" ));
                    }else {
                        UploadPointUtils.uploadClick("crossPK", "pk_duration", "20_minutes");
                    }
                }
                invitePk(item, aLong, pos);
            }
        }).addOnCancelClickListener(v -> {
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "canccel");
            } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                UploadPointUtils.uploadClick("fm_carousel_room",  "select_pk_duration", "canccel");
            }
        }).setContentTextSize(18).setTitleSize(18).setCyclic(false, false, false).setLineSpacingMultiplier(2.5f).setTitleColor(Color.BLACK).setTitleText(context.getString(R.string.room_pk_select_time_title)).setTextColorCenter(ColorUtils.getColor(R.color.color_ff5c90)).setSubmitColor(ColorUtils.getColor(R.color.color_ff5c90)).setCancelColor(0xff8c8c8c).isAlphaGradient(true).setDividerType(WheelView.DividerType.FILL).setOutSideColor(0xffffff).setTitleBgColor(0xffffffff).setBgColor(0xffffffff).isCenterLabel(false).setOutSideCancelable(false).setDecorView(mBinding.llPicker).build();
        // Made visible here and hidden again in the select callback above.
        mBinding.llPicker.setVisibility(View.VISIBLE);
        pvOptions.setPicker(finalDataList);
        // The top bar exists only after build, so its rounded white background is set here,
        // between build and show.
        View sheet = pvOptions.findViewById(R.id.rv_topbar);
        sheet.setBackgroundResource(R.drawable.shape_ffffff_stroke_top_radius_16);
        pvOptions.show(false);
    }

    /**
     * Only event code 10 is handled. It closes the sheet when the current room is any of the three
     * FM PK room types, and every other code is ignored.
     */
    public void onRomEventReceive(RoomEvent roomEvent) {
        switch (roomEvent.getEvent()) {
            case 10:
                if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
                    closeDialog();
                }
                break;
        }
    }

    /**
     * Only the error and empty cases are handled here; the rows themselves are not added in this
     * method.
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
            public void accept(List<PkRoomInfo> accountInfo) throws Exception {
                // A null list and a list of size 0 are both treated as empty.
                if (accountInfo == null || accountInfo.size() <= 0) {
                    if (emptyView != null) {
                        emptyView.setEmptyType();
                    }
                }

            }
        }).subscribe());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (pvOptions != null && pvOptions.isShowing()) pvOptions.dismiss();
        vm = null;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * If the framework's design_bottom_sheet frame is found, it is opened fully expanded and
     * cannot be swiped away, with a 487dp peek height. The container height is set to 487dp
     * whether or not the frame is found.
     */
    public final void initBts() {

        FrameLayout content = this.findViewById(R.id.design_bottom_sheet);

        BottomSheetBehavior behavior;

        if (content != null) {
            behavior = BottomSheetBehavior.from(content);
            behavior.setSkipCollapsed(false);
            behavior.setHideable(false);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setPeekHeight(ScreenUtils.dp2px(487));


        }
        ((FmRoomPkRecordBinding) mBinding).container.getLayoutParams().height = ScreenUtils.dp2px(487);
    }
}
