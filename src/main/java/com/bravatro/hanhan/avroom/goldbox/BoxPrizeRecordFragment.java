/*
 * Hosts the prize-record pages for one box type in a ViewPager, with a segmented tab strip above
 * it. newInstance packs the type into the arguments, and onFindViews reads it back. For type 3 it
 * builds a single "time" page. For other types it builds a "time" page and a "worth" page. The
 * same title array goes to both the tab strip and the pager adapter. Two listeners keep the
 * selected tab and the current page in step in both directions.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.FragmentBoxPrizeRecordBinding;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.fragment_box_prize_record)
public class BoxPrizeRecordFragment extends BaseBindingFragment<FragmentBoxPrizeRecordBinding> {

    /**
     * Stays 0 when there are no arguments, and becomes -1 when the arguments lack the key. Both
     * values take the two-page branch below.
     */
    public int boxType;

    public BoxPrizeRecordFragment() {

    }

    public static BoxPrizeRecordFragment newInstance(int type) {
        BoxPrizeRecordFragment fragment = new BoxPrizeRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("boxType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        Bundle bundle = getArguments();
        if (bundle != null) {
            boxType = bundle.getInt("boxType", -1);
        }

        // Titles and fragments must match in length and order, because one position indexes both
        // the tab strip and the pager.
        List<Fragment> mFragments = new ArrayList<>();
        String[] mTitles;
        if (boxType == 3) {
            mFragments.add(PrizeRecordFragment.newInstance("time", boxType));
            mTitles = new String[]{"魔法球"};
        } else {
            mFragments.add(PrizeRecordFragment.newInstance("time", boxType));
            mFragments.add(PrizeRecordFragment.newInstance("worth", boxType));
            mTitles = new String[]{"时间", "奖品价值"};
        }

        mBinding.setClick(this);

        mBinding.segTab.setTabData(mTitles);
        mBinding.viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), mFragments, mTitles));
        // Tapping a tab moves the pager. Reselecting a tab does nothing.
        mBinding.segTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe updates the tab, which closes the loop with the tab listener above.
                mBinding.segTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
