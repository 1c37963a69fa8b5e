/*
 * Shows the user's recommendation cards in four tabs, one list fragment per status, with a top
 * indicator kept in step with the pager. init reads the starting tab from the launch extra, builds
 * the pager from getFragment, links indicator and pager, then adds a title-bar action that opens a
 * help web page. When a card is applied in UseRecommendCardActivity, the result it returns
 * switches the pager to the in-use tab.
 */
package com.bravatro.hanhan.recommend;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.ActivityMyRecommendBinding;
import com.bravatro.hanhan.decoration.view.widgets.CarMagicIndicator;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.home.bean.TabInfo;

import java.util.ArrayList;
import java.util.List;

public class MyRecommendActivity extends BaseActivity implements CarMagicIndicator.OnItemSelectListener {
    public ActivityMyRecommendBinding mBinding;
    /**
     * Tab labels in order: unused, in use, used, expired. This order must match the fragment types
     * built in getFragment and the ids given to TabInfo.
     */
    public String[] titles = {"未使用", "使用中", "已使用", "已失效"};
    public int index;

    /**
     * Opens the screen on a pager position from 0 to 3; for example, 2 opens the used tab.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, MyRecommendActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMyRecommendBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        init();
    }

    @SuppressLint("CheckResult")
    public void init() {
        // If the extra is missing, the screen opens on the first tab.
        index = getIntent().getIntExtra("index", 0);

        List<TabInfo> typeList = new ArrayList<>(2);
        // Each TabInfo id equals its pager position, so indicator item i stands for page i.
        for (int i = 0; i < titles.length; i++) {
            TabInfo tabInfo = new TabInfo(i, titles[i]);
            typeList.add(tabInfo);
        }

        initTitleBar("我的推荐位");

        // Keeps pages up to two positions away from the current one attached, so nearby tabs are
        // not rebuilt on every swipe.
        mBinding.viewpager.setOffscreenPageLimit(2);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), getFragment(), titles);
        mBinding.viewpager.setAdapter(adapter);

        CarMagicIndicator carMagicIndicator = new CarMagicIndicator(this, typeList, 3);
        carMagicIndicator.setColor(ContextCompat.getColor(this, R.color.white));
        carMagicIndicator.setSelectedColor(ContextCompat.getColor(this, R.color.white));
        carMagicIndicator.setmNormalColor(ContextCompat.getColor(this, R.color.white_transparent_65));
        carMagicIndicator.setRoundRadius(2f);
        carMagicIndicator.setLineHeight(4f);
        carMagicIndicator.setLineWidth(4f);
        carMagicIndicator.setTextSize(14f);
        carMagicIndicator.setOnItemSelectListener(this);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(carMagicIndicator);
        mBinding.viewIndicator.setNavigator(commonNavigator);

        // Ties the indicator to the pager's page changes; taps on indicator items reach the pager
        // through onItemSelect instead.
        ViewPagerHelper.bind(mBinding.viewIndicator, mBinding.viewpager);
        // Runs after the adapter and indicator are attached, so both start on the requested tab.
        mBinding.viewpager.setCurrentItem(index);

        mTitleBar.addAction(new TitleBar.Action() {
            @Override
            public int getDrawable() {
                return R.drawable.ic_recommend_help;
            }

            @Override
            public void performAction(View view) {
                CommonWebViewActivity.start(MyRecommendActivity.this, UriProvider.getRecommendHelpUrl());
            }

            @Override
            public String getText() {
                return "说明";
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8888 is the request code that UseRecommendCardActivity.start uses. A successful apply
        // means the card is now in use, so page 1, the in-use tab, is shown.
        if (requestCode == 8888 && resultCode == RESULT_OK) {
            mBinding.viewpager.setCurrentItem(1);
        }
    }

    /**
     * Pager position i holds type i + 1. For example, position 0 lists type 1 (unused), which
     * RecommendListFragment renders with the not-used adapter.
     */
    public final List<Fragment> getFragment() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(RecommendListFragment.newInstance(1));
        fragmentList.add(RecommendListFragment.newInstance(2));
        fragmentList.add(RecommendListFragment.newInstance(3));
        fragmentList.add(RecommendListFragment.newInstance(4));
        return fragmentList;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Called when an indicator tab is tapped; it moves the pager to the same position.
     */
    @Override
    public void onItemSelect(int position) {
        mBinding.viewpager.setCurrentItem(position);
    }
}
