/*
 * Banner page holder for one UserPhoto. The constructor looks up the three ImageViews once, and
 * bindData loads the photo URL and switches the video and cartoon overlays for each item.
 */
package com.bravatro.hanhan.user.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.zhpan.bannerview.BaseViewHolder;

public class UserPhotoViewHolder extends BaseViewHolder<UserPhoto> {

    public ImageView mUserPhoto;
    public ImageView mPlayVideo;
    public ImageView mCartoon;

    public UserPhotoViewHolder(@NonNull View itemView) {
        super(itemView);
        mUserPhoto = findView(R.id.img_user_photo);
        mPlayVideo = findView(R.id.img_play_video);
        mCartoon = findView(R.id.img_cartoon);
    }

    @Override
    public void bindData(UserPhoto data, int position, int pageSize) {
        ImageLoadUtils.loadImage(mUserPhoto,data.getPhotoUrl());
        // Type 0 shows the play icon and every other type hides it. Both branches set visibility,
        // so a reused holder never keeps the previous item's icon.
        if (data.getType() == 0) {
            mPlayVideo.setVisibility(View.VISIBLE);
        } else {
            mPlayVideo.setVisibility(View.GONE);
        }
        // The cartoon badge follows isAvatarAnime and is also set in both branches, for the same
        // reuse reason.
        if (data.isAvatarAnime()) {
            mCartoon.setVisibility( View.VISIBLE);
        } else {
            mCartoon.setVisibility( View.GONE);
        }
    }
}
