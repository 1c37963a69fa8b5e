/*
 * Feeds a pager three ImageViews that are built once in the constructor and kept in mData, so each
 * page position maps to the same view object for the adapter's life. instantiateItem attaches that
 * view to the container and returns it as the page key, and destroyItem detaches it again.
 */
package com.bravatro.hanhan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuideAdapter extends PagerAdapter {

    public List<ImageView> mData = new ArrayList<>();

    public GuideAdapter(Context context) {
        initData(context);
    }

    public final void initData(Context context) {
        //填充引导页
        ImageView view1 = new ImageView(context);
        mData.add(view1);
        ImageView view2 = new ImageView(context);
        mData.add(view2);
        ImageView view3 = new ImageView(context);
        mData.add(view3);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        // Identity works because the key returned by instantiateItem is the view itself.
        return view == object;
    }


    @Override
    public void destroyItem(ViewGroup container, int position,Object object) {

        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mData.get(position));
        return mData.get(position);
    }
}
