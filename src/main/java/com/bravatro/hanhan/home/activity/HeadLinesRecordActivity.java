/*
 * Shows four headline tabs: announcement, PK, red envelope and headline. Each tab is backed by a
 * HeadLinesFragment made with its own type code, with an indicator strip above a ViewPager. The
 * launch type extra picks the starting tab. ViewPagerHelper and the tab-select callback keep the
 * strip and pager in step. Each page selection recolors the titles, shows the help icon only on
 * the announcement tab and reports a click point.
 */
package com.bravatro.hanhan.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityPkRecordBinding;
import com.bravatro.hanhan.home.fragment.HeadLinesFragment;
import com.bravatro.hanhan.room.adapter.PKTopIndicatorAdapter;
import com.bravatro.hanhan.room.adapter.RoomFragmentPageAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.activity_pk_record)
public class HeadLinesRecordActivity extends BaseVmActivity<ActivityPkRecordBinding, BaseViewModel> implements PKTopIndicatorAdapter.OnTabItemSelectListener {

    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public int type;
    public PKTopIndicatorAdapter indicatorAdapter;

    public static void start(Context context, int type) {
        start(context, type, "");
    }

    /**
     * The event is attached to the intent as a point argument, together with the fixed
     * top_headlines name.
     */
    public static void start(Context context, int type, String event) {
        Intent intent = new Intent(context, HeadLinesRecordActivity.class);
        intent.putExtra("type", type);
        UploadPointUtils.addPointArg(intent, event, "top_headlines");
        context.startActivity(intent);
    }

    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void init() {
        // Expected type codes are 1, 4, 5 and 6, matching the fragment types below; a missing
        // extra reads as 0.
        type = getIntent().getIntExtra("type", 0);
        titles.add("公告");
        titles.add("PK");
        titles.add("红包");
        titles.add("头条");
        fragments.add(HeadLinesFragment.newInstance(1));
        fragments.add(HeadLinesFragment.newInstance(4));
        fragments.add(HeadLinesFragment.newInstance(5));
        fragments.add(HeadLinesFragment.newInstance(6));

        // Indexed by page position, so this array, titles and fragments must keep the same length
        // and order.
        String[] pointNames = {"top_announcement", "top_pk", "top_red_envelope", "toggle_headlines"};
        CommonNavigator commonNavigator = new CommonNavigator(this);
        indicatorAdapter = new PKTopIndicatorAdapter(titles);
        indicatorAdapter.setOnTabItemSelectListener(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setTitleAlignBottom(true);
        commonNavigator.setAdapter(indicatorAdapter);
        commonNavigator.setAdjustMode(true);
        mBinding.pkIndicator.setNavigator(commonNavigator);
        mBinding.pkViewpager.setAdapter(new RoomFragmentPageAdapter(getSupportFragmentManager(), fragments));
        // Keeps all four pages alive off screen, so switching tabs does not destroy them.
        mBinding.pkViewpager.setOffscreenPageLimit(fragments.size());
        mBinding.pkViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                indicatorAdapter.changeTitleTextColor(position);
                mBinding.ivNoticHelp.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
                uploadClickEvent(pointNames[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Maps a type code to its tab position. For example, type 5 gives index 2, the red
        // envelope tab. Any unlisted type, including the default 0, opens the first tab.
        int index = 0;
        switch (type) {
            case 1:
                index = 0;
                break;
            case 4:
                index = 1;
                break;
            case 5:
                index = 2;
                break;
            case 6:
                index = 3;
                break;

        }
        // Selecting index 0 changes nothing on a fresh pager, so onPageSelected fires only for a
        // non-zero start. The strip is told of the start page directly either way.
        mBinding.pkViewpager.setCurrentItem(index);
        mBinding.pkIndicator.onPageSelected(index);
        ViewPagerHelper.bind(mBinding.pkIndicator, mBinding.pkViewpager);
    }

    @Override
    public void onTabItemSelect(int index) {
        mBinding.pkViewpager.setCurrentItem(index);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_notic_help) {
            // Help dialog showing the headline notice text, with an empty cancel label and an OK
            // that does nothing extra.
            getDialogManager().showOkCancelWithTitleDialog("公告说明", getString(R.string.tip_headline_notics), getString(R.string.iknow), "", new DialogManager.OkCancelDialogListener() {
                @Override
                public void onOk() {

                }
            });
        }
    }
}
