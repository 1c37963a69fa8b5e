package com.bravatro.hanhan.home.weight;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * Banner page of the person tab: the banner picture.
 */
public class PersonBannerViewHolder extends BaseViewHolder<BannerBean> {
    public PersonBannerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(BannerBean data, int position, int pageSize) {
        ImageView viewById = findView(R.id.banner_image);
        // Expects data to be non-null, since it is dereferenced directly.
        ImageLoadUtils.loadImage(viewById, data.getBannerPic());
    }
}
