/*
 * Shows a level-up overlay inside the base room fragment. On its first use the overlay root is
 * inflated from the view stub, or found in boxRoot if the stub was already inflated, and then
 * cached. Each call looks up the child views again, picks the background from the attachment type,
 * loads the avatar and level icon, sets the nickname and fades the overlay in. After three seconds
 * it fades out, is set to GONE and the callback is told.
 */
package com.bravatro.hanhan.avroom.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.databinding.FragmentBaseroomBinding;
import com.bravatro.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;

public class RoomLevelUpViewHelper {

    public FragmentBaseroomBinding mBaseFraBinding;

    public View root;
    public ImageView dialogBg;
    public CircleImageView avatarView;
    public TextView nickView;
    public ImageView iconView;

    public RoomLevelUpViewHelper(FragmentBaseroomBinding baseFraBinding) {
        mBaseFraBinding = baseFraBinding;
    }

    public void showLevelUpgradeDialog(@NonNull LevelUpAttachment info, CallBack<String> callBack) {
        // The root is cached after the first lookup. The stub is inflated only while it has not
        // been inflated yet; otherwise the existing view is found by id.
        if (root == null) {
            if (!mBaseFraBinding.vsRoomLvUp.isInflated() && mBaseFraBinding.vsRoomLvUp.getViewStub() != null) {
                root = mBaseFraBinding.vsRoomLvUp.getViewStub().inflate();
            } else {
                root = mBaseFraBinding.boxRoot.findViewById(R.id.vg_room_lv_up);
            }
        }

        // If no overlay view can be found, the call returns without showing anything and the
        // callback is never invoked.
        if (root == null) return;

        dialogBg = root.findViewById(R.id.iv_dialog_bg);
        avatarView = root.findViewById(R.id.av_avatar);
        nickView = root.findViewById(R.id.tv_nick);
        iconView = root.findViewById(R.id.iv_level_icon);

        // Alpha is set to 0 before the view becomes visible, so the animation fades in from fully
        // transparent.
        root.setAlpha(0);
        root.setVisibility(View.VISIBLE);

        root.animate().alpha(1).start();

        // A type with no matching case keeps whatever background the image view already had, from
        // an earlier call or from the layout.
        switch (info.type) {
            case 82:
                // 礼物等级升级
                dialogBg.setImageResource(R.drawable.bg_present_level_up);
                break;
            case 84:
                // 消费等级
                dialogBg.setImageResource(R.drawable.bg_money_level_up);
                break;
            case 88:
                dialogBg.setImageResource(R.drawable.bg_toff_level_up);
                break;
        }

        ImageLoadUtils.loadAvatar(root.getContext(), info.avatar, avatarView);

        ImageLoadUtils.loadImage(root.getContext(), info.levelUrl, iconView);

        nickView.setText(info.nick);

        // The 3000 ms delay runs on iconView. Each call schedules its own fade-out and later calls
        // do not cancel it; when the fade ends, the view is set to GONE and then the callback gets
        // a fixed message.
        iconView.postDelayed(() -> {
            root.animate().alpha(0).withEndAction(() -> {
                root.setVisibility(View.GONE);

                if (callBack != null) {
                    callBack.onSuccess("升级弹窗消失");
                }
            }).start();
        }, 1000 * 3);
    }

}
