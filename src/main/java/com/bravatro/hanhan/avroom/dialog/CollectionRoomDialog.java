/*
 * Invites the user to add the current room to their favourites from a bottom sheet. init fills the
 * header from the room info held by AvRoomDataManager, plus a user-info request for the room's
 * uid. Licensed rooms show the room avatar; other rooms show the user's avatar. The collect button
 * calls starRoom. On success it marks the room as followed in the shared state, posts
 * CollectionRoom on RxBus and closes. Tapping the root only dismisses. Every subscription is added
 * to the base class's mCompositeDisposable.
 */
package com.bravatro.hanhan.avroom.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingBtsDialog;
import com.bravatro.hanhan.databinding.DialogCollectionRoomBinding;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.event.CollectionRoom;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;

/**
 * 收藏房间dialog
 */
@ActLayoutRes(R.layout.dialog_collection_room)
public class CollectionRoomDialog extends BaseBindingBtsDialog<DialogCollectionRoomBinding> implements View.OnClickListener {
    public CollectionRoomDialog(Context context) {
        super(context,R.style.ErbanBottomSheetDialog);
    }

    @Override
    public void init() {
        mBinding.setClick(this);
        AvRoomDataManager.get().showCollectionDialog.setValue(false);
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if(roomInfo != null){
            String avatarUrl = roomInfo.getAvatar();
            // Licensed rooms use the room's own avatar, and the user-info callback covers the
            // other rooms. Either way, an empty URL leaves the avatar unset.
            if(!TextUtils.isEmpty(avatarUrl) && AvRoomDataManager.get().isLicenseRoom()){
                mBinding.avatar.setAvatar(avatarUrl);
            }
            String title = roomInfo.getTitle();
            if(!TextUtils.isEmpty(title)){
                mBinding.tvTitle.setText(title);
                // The marquee starts only when there is a title to scroll.
                mBinding.tvTitle.marqueeStart();
            }
        }

        // 设置直播间id
        UserModel.get().getUserInfo(roomInfo.getUid())
                .doOnSubscribe(disposable -> mCompositeDisposable.add(disposable))
                .subscribe(userInfo -> {
                    // The shown ID is the user's erbanNo, placed after the "直播间ID:" label.
                    mBinding.tvId.setText("直播间ID:"+userInfo.getErbanNo());
                    String userUrl = userInfo.getAvatar();
                    if(!TextUtils.isEmpty(userUrl) && !AvRoomDataManager.get().isLicenseRoom()){
                        mBinding.avatar.setAvatar(userUrl);
                    }
                });
        // Records one view event each time init runs.
        UploadPointUtils.uploadView("g_room","collection_room_window","open_window");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Tapping the root view closes the dialog without collecting.
            case R.id.root:
                dismiss();
                break;
            case R.id.tv_collection:
                // 收藏
                UploadPointUtils.uploadClick("g_room","collection_room_window","collection_button");
                // The request uses the manager's getRoomUid, not the roomInfo read in init.
                AvRoomModel.get().starRoom(AvRoomDataManager.get().getRoomUid())
                        .doOnSubscribe(disposable -> mCompositeDisposable.add(disposable))
                        .doOnSuccess(roomInfo -> {
                            // Both shared flags are updated before CollectionRoom is posted, so
                            // subscribers see the room as favoured.
                            AvRoomDataManager.get().isAttentionRoom = true;
                            if(AvRoomDataManager.get().mCurrentRoomInInfo!=null){
                                AvRoomDataManager.get().mCurrentRoomInInfo.setFavor(true);
                            }
                            SingleToastUtil.showToast("收藏成功");
                            RxBus.get().post(new CollectionRoom());
                            dismiss();
                        }).doOnError(throwable -> {
                            // On failure, a network toast is shown and the dialog stays open so
                            // the user can retry.
                            if(throwable != null){
                                SingleToastUtil.showToast("网络异常，收藏失败");
                            }
                        }).subscribe();

                break;
        }
    }
}
