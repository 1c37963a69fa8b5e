/*
 * Shows a tabbed list of video categories. The title bar gets an action that opens a web page.
 * Once the view model's tab stream emits, init builds one AddVideoFragment per tab and an
 * indicator titled with each tab's name. The indicator and the pager are linked both ways: swiping
 * moves the indicator through ViewPagerHelper, and tapping a tab calls onTabItemSelect to move the
 * pager. A search button opens SearchVideoActivity, and a result of RESULT_OK closes this screen.
 */
package com.bravatro.hanhan.avroom.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.AddVideoIndicatorAdapter;
import com.bravatro.hanhan.avroom.fragment.AddVideoFragment;
import com.bravatro.hanhan.avroom.viewmodel.AddVideoVm;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.ActivityAddVideoBinding;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.hanhan.utils.ColorUtils;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@ActLayoutRes(R.layout.activity_add_video)
public class AddVideoActivity extends BaseVmActivity<ActivityAddVideoBinding, AddVideoVm>
        implements AddVideoIndicatorAdapter.OnTabItemSelectListener {

    /**
     * A null caller is ignored, so no screen opens.
     */
    public static void start(Activity from) {
        if (from == null) {
            return;
        }
        Intent intent = new Intent(from, AddVideoActivity.class);
        from.startActivity(intent);
    }

    @Override
    public AddVideoVm creatModel() {
        return new AddVideoVm();
    }

    @SuppressLint("CheckResult")
    @Override
    public void init() {
        initTitleBar("添加视频");
        getBinding().titleBar.setTitleColor(Color.WHITE);
        getBinding().titleBar.setLeftImageResource(R.drawable.common_ic_return_w);
        // Posted to the view's queue, so the colour is applied after the current init pass instead
        // of at once.
        getBinding().titleBar.post(() -> getBinding().titleBar.setBackgroundColor(ColorUtils.getColor(R.color.color_2f172a)));
        getBinding().titleBar.setActionTextColor(ColorUtils.getColor(R.color.color_FF5C9D));
        getBinding().titleBar.addAction(new TitleBar.Action() {
            @Override
            public String getText() {
                return "上传";
            }

            @Override
            public int getDrawable() {
                return 0;
            }

            @Override
            public void performAction(View view) {
                CommonWebViewActivity.start(AddVideoActivity.this, XChatConstants.UP_VIDEO);
            }

        });

        // Filled only inside the subscription callback, so it stays empty until the tab stream
        // emits. It is final so the lambda can capture it.
        final List<Fragment> fragmentList = new ArrayList<>();
        // The Disposable returned by subscribe is not kept, which is what the CheckResult
        // suppression on init covers.
        getViewModel().getVideoTab()
            .subscribe(dataList -> {
                // Titles and fragments are built in the same loop, so index i means the same tab
                // in the indicator, the title array and the pager. An empty list gives no tabs and
                // an empty pager.
                String[] titles = new String[dataList.size()];
                for (int i = 0; i < dataList.size(); i++) {
                    titles[i] = dataList.get(i).getName();
                    fragmentList.add(AddVideoFragment.newInstance(dataList.get(i)));
                }
                CommonNavigator commonNavigator = new CommonNavigator(this);
                final AddVideoIndicatorAdapter bottomIndicatorAdapter = new AddVideoIndicatorAdapter(Arrays.asList(titles));
                bottomIndicatorAdapter.setOnTabItemSelectListener(this);
                commonNavigator.setSkimOver(true);
                commonNavigator.setTitleAlignBottom(true);

                commonNavigator.setLeftPadding(ScreenUtils.dp2px(2.0F));
                commonNavigator.setRightPadding(ScreenUtils.dp2px(2.0F));

                commonNavigator.setAdapter(bottomIndicatorAdapter);
                getBinding().miRoomIndicator.setNavigator(commonNavigator);

                // Pager scrolls now drive the indicator. Tab taps go the other way through
                // onTabItemSelect.
                ViewPagerHelper.bind(getBinding().miRoomIndicator, getBinding().viewpager);
                getBinding().viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles));
                // The offscreen limit equals the tab count, so every page is kept alive once
                // created. For example, with 5 tabs all 5 fragments are retained, not just the
                // neighbours of the current one.
                getBinding().viewpager.setOffscreenPageLimit(fragmentList.size());
            });

        mBinding.tvSearch.setOnClickListener(v -> {
            SearchVideoActivity.start(this);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so an OK result from any activity started here finishes
        // this screen.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onTabItemSelect(int position) {
        // The position from the indicator adapter is a valid pager index because both lists were
        // built in the same order.
        getBinding().viewpager.setCurrentItem(position);
    }
}
