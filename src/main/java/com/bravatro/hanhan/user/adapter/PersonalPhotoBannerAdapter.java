/*
 * Supplies banner pages for user photos: every page uses one layout wrapped in
 * UserPhotoViewHolder, and binding hands the photo, its position and the page count to the holder.
 */
package com.bravatro.hanhan.user.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.user.view.UserPhotoViewHolder;
import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.zhpan.bannerview.BaseBannerAdapter;

/**
 * <p> 个人中心照片 </p>
 */
public class PersonalPhotoBannerAdapter extends BaseBannerAdapter<UserPhoto, UserPhotoViewHolder> {

    @Override
    public void onBind(UserPhotoViewHolder holder, UserPhoto data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public UserPhotoViewHolder createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new UserPhotoViewHolder(itemView);
    }

    /**
     * viewType is ignored, so every page shares this layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_user_photo_view;
    }
}
