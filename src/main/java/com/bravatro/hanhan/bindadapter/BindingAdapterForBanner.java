/*
 * Data-binding adapter that sets up a Banner from layout attributes. It builds the banner's
 * adapter from a factory and an item list, and applies the play delay and animation duration only
 * when they are given as positive values.
 */
package com.bravatro.hanhan.bindadapter;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableList;

import com.bravatro.hanhan.home.adapter.FindAdvBannerAdapter;
import com.bravatro.hanhan.ui.widget.Banner;

public class BindingAdapterForBanner {

    @SuppressWarnings("unchecked")
    @BindingAdapter(requireAll = false, value = {"bannerAdapter","bannerItemList","bannerPlayDelay","animInterval"})
    public static <T> void setBannerAdapter(Banner banner, FindAdvBannerAdapter.FindAdvBannerAdapterFactory<T> adapterFactory,ObservableList<T> bannerItems, int bannerPlayDelay, int animInterval) {
        banner.setAdapter(adapterFactory.create(banner.getContext(), bannerItems));
        // An omitted int attribute arrives as 0, so these checks keep the banner's own timing.
        if (bannerPlayDelay>0)
            banner.setPlayDelay(bannerPlayDelay);
        if (animInterval>0)
            banner.setAnimationDurtion(animInterval);
    }

}
