/*
 * Two-page screen with the attention list on page 0 and the fans list on page 1, switched through
 * a MagicIndicator tab strip bound to a ViewPager. The start methods put the first page to show
 * into the Intent, and one of them also attaches point data from an IBuriedPoint. onCreate builds
 * the tab titles, wraps each fragment with point arguments, sets the pager adapter and jumps to
 * the requested page. Tab clicks and this activity's onTabItemSelect both call setCurrentItem, and
 * ViewPagerHelper keeps the indicator in step with swipes.
 */
package com.bravatro.hanhan.ui.relation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.IntRange;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.base.IBuriedPoint;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.home.fragment.AttentionFragment;
import com.bravatro.hanhan.room.adapter.MsgRootTopIndicatorAdapter;
import com.bravatro.hanhan.ui.relation.adapter.CenterScaleTextColorIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.hanhan.utils.UploadPointUtils;

import java.util.ArrayList;
import java.util.List;

public class FansAndFollowActivity extends BaseActivity implements CenterScaleTextColorIndicator.OnItemSelectListener {

    /**
     * These page indices match the order in which onCreate adds the fragments: attention first,
     * then fans.
     */
    public static final int ATTENTION_INDEX = 0;
    public static final int FANS_INDEX = 1;
    private MagicIndicator mMagicIndicator;
    private ViewPager mViewPager;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Intent extra key that carries the starting page from start to onCreate.
     */
    private static final String ARG_JUMP_INDEX = "jump_index";

    public static void start(Context context, @IntRange(from = 0, to = 1) int jumpIndex) {
        Intent intent = new Intent(context, FansAndFollowActivity.class);
        intent.putExtra(ARG_JUMP_INDEX, jumpIndex);
        context.startActivity(intent);
    }

    public static void start(Context context, @IntRange(from = 0, to = 1) int jumpIndex, IBuriedPoint biRoomEnterSourcePB) {
        Intent intent = new Intent(context, FansAndFollowActivity.class);
        intent.putExtra(ARG_JUMP_INDEX, jumpIndex);
        // Copies point data from biRoomEnterSourcePB into the same Intent before it starts the
        // activity.
        UploadPointUtils.addPointArg(intent, biRoomEnterSourcePB);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_and_follow);
        initTitleBar("");
        mMagicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        // With no extra the screen opens on page 0, the attention list.
        int jumpIndex = getIntent().getIntExtra(ARG_JUMP_INDEX, 0);
        // The adapter is null on a new view, so the tabs, fragments and adapter are set up once
        // per created layout.
        if (mViewPager.getAdapter() == null) {
            List<String> titleDataList = new ArrayList<>(2);
            titleDataList.add("我的关注");
            titleDataList.add("我的粉丝");
            CommonNavigator commonNavigator = new CommonNavigator(this);
            MsgRootTopIndicatorAdapter naviIndicatorAdapter = new MsgRootTopIndicatorAdapter(titleDataList);
            naviIndicatorAdapter.setOnTabItemSelectListener(new MsgRootTopIndicatorAdapter.OnTabItemSelectListener() {
                @Override
                public void onTabItemSelect(int position) {
                    mViewPager.setCurrentItem(position);
                }
            });
            commonNavigator.setSkimOver(true);
            commonNavigator.setAdapter(naviIndicatorAdapter);
            mMagicIndicator.setNavigator(commonNavigator);

            // 二级页面 埋点 my_fans    my_attention
            mFragmentList.add(UploadPointUtils.addPointArgApply(AttentionFragment.newInstance(false, 0), getBusinessModule(), "my_attention"));
            // The fans page gets the tag "my_fans" and the attention page above gets
            // "my_attention", both with this screen's business module.
            mFragmentList.add(UploadPointUtils.addPointArgApply(FansListFragment.newInstance(101), getBusinessModule(), "my_fans"));

            // The title array matches the fragment count but holds only nulls; the visible tab
            // labels come from titleDataList in the indicator adapter.
            ViewPagerAdapter mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragmentList, new String[mFragmentList.size()]);
            mViewPager.setAdapter(mViewPagerAdapter);
            // With a limit equal to the page count, both fragments stay alive, so switching tabs
            // does not rebuild either page.
            mViewPager.setOffscreenPageLimit(mFragmentList.size());
            ViewPagerHelper.bind(mMagicIndicator, mViewPager);
            // Page 0 is already shown after setAdapter, so only a nonzero index needs a move;
            // example start(context, FANS_INDEX) opens on page 1.
            if (jumpIndex != 0)
                mViewPager.setCurrentItem(jumpIndex);
        }
    }

    /**
     * Moves the pager to the chosen index, the same action as the anonymous tab listener in
     * onCreate.
     */
    @Override
    public void onTabItemSelect(int position) {
        mViewPager.setCurrentItem(position);
    }

}
