/*
 * Supplies pages for a rolling ViewPager banner from an ObservableList. For each position it
 * inflates item_find_adv and binds that element as the layout's viewmodel variable. context and
 * bannerInfoList are public fields that must be set before pages are requested;
 * FindAdvBannerAdapterFactory is the contract for creating instances.
 */
package com.bravatro.hanhan.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FindAdvBannerAdapter<T> extends StaticPagerAdapter {

    public ObservableList<T> bannerInfoList;

    public Context context;

    @Override
    public View getView(ViewGroup container, int position) {
        T t = bannerInfoList.get(position);
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_find_adv,container,false);
        viewDataBinding.setVariable(BR.viewmodel, t);
        // Applies the bindings at once, so the returned page already shows its data instead of
        // waiting for the next frame.
        viewDataBinding.executePendingBindings();
        return viewDataBinding.getRoot();
    }

    @Override
    public int getCount() {
        if (bannerInfoList == null) {
            return 0;
        } else {
            return bannerInfoList.size();
        }
    }

    public interface FindAdvBannerAdapterFactory<T> {

        FindAdvBannerAdapter<T> create(Context context,ObservableList<T> advFindBeanList);

    }

}
