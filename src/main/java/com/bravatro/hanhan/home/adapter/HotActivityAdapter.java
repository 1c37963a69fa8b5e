/*
 * Banner adapter for activity banners. It inflates `item_hot_activity` for every page, wraps it in
 * a `HotActivityViewHolder`, and passes each `BannerBean` with its position and page count
 * straight to that holder's `bindData`.
 */
package com.bravatro.hanhan.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.home.weight.HotActivityViewHolder;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.zhpan.bannerview.BaseBannerAdapter;

public class HotActivityAdapter extends BaseBannerAdapter<BannerBean, HotActivityViewHolder> {

    @Override
    public void onBind(HotActivityViewHolder holder, BannerBean model, int position, int pageSize) {
        // All per-page display logic lives in the holder.
        holder.bindData(model, position, pageSize);
    }

    @Override
    public HotActivityViewHolder createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new HotActivityViewHolder(itemView);
    }
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_hot_activity;
    }
}
