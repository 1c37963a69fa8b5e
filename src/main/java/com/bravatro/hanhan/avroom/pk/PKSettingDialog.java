/*
 * Shows a bottom sheet with two switches for turning down PK invites: one that always applies
 * ("never") and one for the current session. init loads the saved setting from PkSettingVm into
 * the two boolean fields and their checkboxes. A click on either checkbox logs an analytics click,
 * sends both flags back through the view model, and then updates the fields or checkboxes
 * depending on whether the save succeeded. The two fields are the state shared by the load, both
 * click handlers and the save call. Room event 10 in a PK room makes the dialog call closeDialog,
 * and the back button swaps this dialog for a start-PK dialog.
 */
package com.bravatro.hanhan.avroom.pk;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import com.tordarel.utils.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.PkSettingVm;
import com.bravatro.hanhan.base.BaseBindingBtsDialog;
import com.bravatro.hanhan.databinding.PkSettingDialogBinding;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.pk.PkSettingInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.functions.Consumer;

/**
 * <p>PK 设置弹窗</p>
 */
@ActLayoutRes(R.layout.pk_setting_dialog)
public class PKSettingDialog extends BaseBindingBtsDialog<PkSettingDialogBinding> implements View.OnClickListener {
    /**
     * Holds the "never accept invites" switch; it is loaded from isPkInviteFlag and sent as the
     * first argument of setPkSetting.
     */
    public boolean unAcceptInviteNever;
    /**
     * Holds the this-session switch; it becomes true whenever the never switch is turned on, so a
     * lasting refusal also covers the current session.
     */
    public boolean unAcceptThis;
    /**
     * Created in init and set to null in dismiss, so it is only usable while the dialog is open.
     */
    public PkSettingVm vm;

    public PKSettingDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Logs the back click under a page key chosen by room type, then replaces this dialog with
        // the start-PK dialog that matches the room type.
        if (id == R.id.back) {
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick("avatar_live_home", "initiate_pk_set_up", "return");
                } else if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
                    UploadPointUtils.uploadClick("fm_carousel_room", "initiate_pk_set_up", "return");
                }
            // Dismiss runs before the next dialog opens and also clears vm.
            dismiss();
                // Avatar-to-avatar PK rooms get FmStartPKDialog; every other room type, carousel
                // included, gets FmRankStartPKDialog.
                if(AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()){
                    FmStartPKDialog dialog = new FmStartPKDialog(getContext());
                    dialog.show();
                }else{
                    FmRankStartPKDialog dialog = new FmRankStartPKDialog(getContext());
                    dialog.show();
                }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        vm = null;
    }

    @Override
    public void init() {
        // Fixes the sheet's height and expanded state before any content is loaded.
        initBts();
        vm = new PkSettingVm();
        mBinding.back.setOnClickListener(this);

        // Carousel rooms hide the this-session row and its divider, so only the never switch is
        // offered there.
        if (AvRoomDataManager.get().isFmCarouselRoom()) {
            ViewUtils.setGone(mBinding.lineThis);
            ViewUtils.setGone(mBinding.layoutThis);
        }

        mCompositeDisposable.add(vm.getPkSetting().subscribe(new Consumer<PkSettingInfo>() {
            @Override
            public void accept(PkSettingInfo pkSettingInfo) throws Exception {
                // A null result leaves both fields false and the checkboxes as the layout set
                // them.
                if (pkSettingInfo != null) {
                    unAcceptInviteNever = pkSettingInfo.isPkInviteFlag();
                    unAcceptThis = pkSettingInfo.isTemporaryPkInviteFlag();
                    mBinding.unAcceptThis.setChecked(unAcceptThis);
                    mBinding.unAcceptInvite.setChecked(unAcceptInviteNever);
                }
            }
        }));
        mBinding.unAcceptInvite.setOnClickListener(view -> {
            // Kept before the fields change so that a failed save can restore the session flag.
            boolean previousThis = unAcceptThis;
            unAcceptInviteNever = mBinding.unAcceptInvite.isChecked();
            // Turning never on also turns the session flag on, but turning never off leaves the
            // session flag as it was. Example: never off and session off, the user checks never,
            // and true, true is sent.
            if (unAcceptInviteNever) {
                unAcceptThis = unAcceptInviteNever;
            }
                if(AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()){
                    // switchKey is "open" when the never switch is now on and "shut_down" when it
                    // is off; it is used only for analytics.
                    String switchKey = unAcceptInviteNever ? "open" : "shut_down";
                    UploadPointUtils.uploadClick("avatar_live_home", "initiate_pk_set_up", "not_accepted_pk",Pair.create("switch",switchKey));
                }else if(AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()){
                    String switchKey = unAcceptInviteNever ? "open" : "shut_down";
                    UploadPointUtils.uploadClick("fm_carousel_room", "initiate_pk_set_up", "not_accepted_pk",Pair.create("switch",switchKey));
                }else{
                    UploadPointUtils.uploadClick("crossPK", "crossPK_reset","set_invite_always");
                }
            // Both flags are always sent together, so each change sends the full pair.
            mCompositeDisposable.add(
                    vm.setPkSetting(unAcceptInviteNever, unAcceptThis)
                            .doOnSuccess(aBoolean -> {
                                // After a successful save, the session checkbox is made to match
                                // the field that was set before the request.
                                if (unAcceptInviteNever) {
                                    unAcceptThis = true;
                                    mBinding.unAcceptThis.setChecked(true);
                                }
                            })
                            .doOnError(throwable -> {
                                // On failure the checkbox goes back to its previous state. The
                                // fields go back with it.
                                mBinding.unAcceptInvite.setChecked(!mBinding.unAcceptInvite.isChecked());
                                unAcceptInviteNever = mBinding.unAcceptInvite.isChecked();
                                unAcceptThis = previousThis;
                            })
                            .subscribe()
            );
        });

        // The session switch changes only its own field; the never flag is sent as it stands.
        mBinding.unAcceptThis.setOnClickListener(view -> {
            unAcceptThis = mBinding.unAcceptThis.isChecked();
                if(AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()){
                    String switchKey = unAcceptThis ? "open" : "shut_down";
                    UploadPointUtils.uploadClick("avatar_live_home", "initiate_pk_set_up", "thisSession_not_accepted_pk",Pair.create("switch",switchKey));
                }else if(AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()){
                    String switchKey = unAcceptThis ? "open" : "shut_down";
                    UploadPointUtils.uploadClick("fm_carousel_room", "initiate_pk_set_up", "thisSession_not_accepted_pk",Pair.create("switch",switchKey));
                }else{
                    UploadPointUtils.uploadClick("crossPK", "crossPK_reset","set_invite_once");
                }
            mCompositeDisposable.add(
                    vm.setPkSetting(unAcceptInviteNever, unAcceptThis)
                            .doOnSuccess(aBoolean -> {

                            })
                            .doOnError(throwable -> {
                                // On failure this flips the session checkbox back, and only the
                                // checkbox.
                                mBinding.unAcceptThis.setChecked(!mBinding.unAcceptThis.isChecked());
                            })
                            .subscribe()
            );
        });
        // Room events reach onRomEventReceive for as long as the disposable stays live.
        mCompositeDisposable.add(IMNetEaseManager.get().getChatRoomEventObservable()
                .subscribe(this::onRomEventReceive));
    }
    /**
     * 监听房间事件通知
     */
    public void onRomEventReceive(RoomEvent roomEvent) {
        // Event code 10 closes the dialog in FM, avatar and carousel PK rooms; other room types
        // keep it open.
        if (roomEvent.getEvent() == 10) {
            if (AvRoomDataManager.get().isFmPkRoom()||AvRoomDataManager.get().isFmAvatarPkRoom())
            {
                    closeDialog();
            }else if(AvRoomDataManager.get().isFmCarouselPkRoom()){
                closeDialog();
            }

        }
    }

    /**
     * Finds the standard design_bottom_sheet container; if it exists, the sheet is made
     * non-hideable and expanded with a peek height of 487dp.
     */
    public final void initBts() {
        FrameLayout design_bottom_sheet = findViewById(R.id.design_bottom_sheet);
        if (design_bottom_sheet != null) {
            BottomSheetBehavior.from(design_bottom_sheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(design_bottom_sheet).setHideable(false);
            BottomSheetBehavior.from(design_bottom_sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(design_bottom_sheet).setPeekHeight(ScreenUtils.dp2px(487));
        }
        // The content container gets the same 487dp height whether or not the sheet was found.
        mBinding.container.getLayoutParams().height = ScreenUtils.dp2px(487);

    }

}
