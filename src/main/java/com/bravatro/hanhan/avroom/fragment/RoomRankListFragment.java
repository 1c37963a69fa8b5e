/*
 * Shows five pages of ranking data for one ranking type in a ViewPager, with a tab indicator above
 * it. The type arrives through newInstance as the "type" argument, is read back in
 * onInitArguments, and is passed to every page together with a period code. The pages in
 * fragmentList and the labels in titles are matched by position. ViewPagerHelper ties the
 * indicator to the pager, so swiping and tapping a title keep each other in sync.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.databinding.FragmentRoomRankListBinding;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.fragment_room_rank_list)
public class RoomRankListFragment extends BaseBindingFragment<FragmentRoomRankListBinding> {

    /**
     * Filled in onFindViews in the same order as the page list; getTitleView reads it by index.
     */
    public ArrayList<String> titles = new ArrayList<>();

    public FragmentPagerAdapter mAdapter;
    /**
     * Stays 0 when no arguments are present; each page receives it unchanged.
     */
    public int mType;

    /**
     * The type is stored under "type", the same key onInitArguments reads back.
     */
    public static RoomRankListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        RoomRankListFragment fragment = new RoomRankListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onInitArguments(Bundle arguments) {
        super.onInitArguments(arguments);
        if (arguments != null) {
            mType = arguments.getInt("type");
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();

        // Each page's position must match its title in titles: today 0, yesterday 3, this week 1,
        // last week 4, month 2.
        final List<RoomRankRoomInsideDataFragment> fragmentList = new ArrayList<>();
        fragmentList.add(RoomRankRoomInsideDataFragment.newInstance(mType, 0));
        fragmentList.add(RoomRankRoomInsideDataFragment.newInstance(mType, 3));
        fragmentList.add(RoomRankRoomInsideDataFragment.newInstance(mType, 1));
        fragmentList.add(RoomRankRoomInsideDataFragment.newInstance(mType, 4));
        fragmentList.add(RoomRankRoomInsideDataFragment.newInstance(mType, 2));

        titles.add("今日");
        titles.add("昨日");
        titles.add("本周");
        titles.add("上周");
        titles.add("月榜");

        // Pages are hosted by the child fragment manager, so their lifecycle follows this
        // fragment's. Both adapters take their count from the same fragmentList.
        mAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }
        };
        mBinding.vpRoomRank.setAdapter(mAdapter);
        // The offscreen limit equals the page count of five, so every page stays alive and none is
        // recreated when swiping back and forth.
        mBinding.vpRoomRank.setOffscreenPageLimit(fragmentList.size());

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setBackgroundResource(R.drawable.round_indicator_bg);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView simplePagerTitleView = new ClipPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextColor(Color.WHITE);
                simplePagerTitleView.setClipColor(Color.parseColor("#FFFFFF"));
                // Tapping a title moves the pager to the page at the same index.
                simplePagerTitleView.setOnClickListener(v -> mBinding.vpRoomRank.setCurrentItem(index));

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line height is half of what remains after taking 2 dp from the navigator
                // height. For example, with 1 dp = 3 px and a 120 px height, the result is (120 -
                // 6) / 2 = 57 px. The corner radius and the vertical offset are both 1 dp.
                float indicatorHeight = context.getResources().getDimension(R.dimen.common_navigator_height);
                int value = ConvertUtils.dp2px(1);
                float indicatorMarginTop = value;
                float borderWidth = value;
                float lineHeight = (indicatorHeight - value * 2) / 2;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(borderWidth);
                indicator.setYOffset(indicatorMarginTop * 1.0f);
                return indicator;
            }

        });
        mBinding.indicator.setNavigator(commonNavigator);
        // Binding forwards pager scroll and selection events to the indicator, so it tracks swipes
        // as well as taps.
        ViewPagerHelper.bind(mBinding.indicator, mBinding.vpRoomRank);
        mBinding.vpRoomRank.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only delegates to the base class; the view's click handling is defined there.
        super.onClick(v);
    }
}
