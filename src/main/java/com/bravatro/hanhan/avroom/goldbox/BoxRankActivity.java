/*
 * Full-screen, dialog-style activity that shows the ranking for one box type as two pages, with a
 * MagicIndicator tab row bound to a ViewPager. start passes the box type as an intent extra. init
 * reads the type, sets the heading for types 1, 2 and 3, and creates two BoxRankListFragment
 * pages, for rank types 1 and 2, in the same order as the two titles. CommonNavigator builds a
 * scaling title view for each title plus a short rounded underline. ViewPagerHelper then keeps the
 * indicator and the pager in step. Any click that reaches onClick closes the activity.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.jungly.gridpasswordview.Util;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.common.IBlockGiftDialog;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.ActivityBubbleRankBinding;
import com.bravatro.hanhan.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.activity_bubble_rank)
public class BoxRankActivity extends BaseVmActivity<ActivityBubbleRankBinding, BaseViewModel> implements IBlockGiftDialog {

    /**
     * Callers use this helper so that the extra key is the same one init reads back.
     */
    public static void start(Context context, int boxType) {
        Intent intent = new Intent(context, BoxRankActivity.class);
        intent.putExtra("boxType", boxType);
        context.startActivity(intent);
    }

    @Override
    public BaseViewModel creatModel() {
        // A plain BaseViewModel is enough here, because each list page loads its data through its
        // own BoxRankListVm.
        return new BaseViewModel();
    }

    @Override
    public void setContentView(int layoutResID) {
        // The full-screen dialog style is applied before the base class sets the layout, so it is
        // in place when the content is attached.
        setDialogStyleFullScreen();
        super.setContentView(layoutResID);
    }

    @Override
    public void init() {
        String[] mTitles = {"今日榜单", "昨日榜单"};
        List<Fragment> mFragments = new ArrayList<>();
        // A missing extra gives -1. The heading then keeps its layout text, and -1 is still passed
        // to both pages.
        int boxType = getIntent().getIntExtra("boxType", -1);
        if (boxType == 1) {
            mBinding.tvRankTitle.setText("打气球排行榜");
        } else if (boxType == 2) {
            mBinding.tvRankTitle.setText("浇水排行榜");
        }else if (boxType == 3) {
            mBinding.tvRankTitle.setText("点灯排行榜");
        }
        // The first argument is the rank type: 1 pairs with the first title and 2 with the second,
        // so this order must follow mTitles.
        mFragments.add(BoxRankListFragment.newInstance(1, boxType));
        mFragments.add(BoxRankListFragment.newInstance(2, boxType));

        getBinding().vpRank.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        MagicIndicator magicIndicator = getBinding().tabLayout;
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Always 2 here, since mTitles is a fixed two-element array.
                return mTitles == null ? 0 : mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // The normal and selected colours differ. The title view blends and scales between
                // them as the page changes, and the selected colour matches the indicator line
                // below.
                simplePagerTitleView.setNormalColor(Color.parseColor("#8C8C8C"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#262626"));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps the pager to that index, and the bound indicator
                        // follows.
                        getBinding().vpRank.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 6dp width set below rather than at the
                // title's width. The line is 3dp tall with a 2dp corner radius, and it is lifted
                // 2dp from the bottom by the margin.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(Util.dp2px(context, 3));
                indicator.setRoundRadius(Util.dp2px(context, 2));
                indicator.setLineWidth(Util.dp2px(context, 6));
                indicator.setColors(Color.parseColor("#262626"));
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                lp.bottomMargin = Util.dp2px(context, 2);
                indicator.setLayoutParams(lp);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, getBinding().vpRank);
    }

    @Override
    public void onClick(View v) {
        // After the base handling, every click finishes the activity.
        super.onClick(v);
        finish();
    }
}
