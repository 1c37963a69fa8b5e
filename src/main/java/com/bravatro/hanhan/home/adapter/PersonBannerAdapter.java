/*
 * Adapts BannerBean items for a BaseBannerAdapter banner. Each page is inflated from
 * banner_view_item and wrapped in a PersonBannerViewHolder. It is then filled by handing the bean,
 * its position and the page size to the holder's bindData, so all per-page drawing lives in the
 * holder.
 */
package com.bravatro.hanhan.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.home.weight.PersonBannerViewHolder;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.zhpan.bannerview.BaseBannerAdapter;

public class PersonBannerAdapter extends BaseBannerAdapter<BannerBean, PersonBannerViewHolder> {


    @Override
    public void onBind(PersonBannerViewHolder viewHolder, BannerBean data, int position,int pageSize) {
        viewHolder.bindData(data, position, pageSize);
    }

    @NonNull
    @Override
    public PersonBannerViewHolder createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new PersonBannerViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_view_item;
    }

}
