/*
 * Hosts a tabbed pager of withdrawal bill pages with a date picker and a button that selects
 * today. Tabs come from the `bill_withdraw_titles` string array and are kept in step with the
 * `ViewPager` through `ViewPagerHelper`. A tab click moves the pager, and a page change records
 * the index in `mPosition`. Choosing today or picking a day updates the shared `time`, stores it
 * in `mTodayMap` under the current tab, and posts a `DateInfoEvent(time, mPosition)` on the
 * default `EventBus`. `init` runs `initView`, `initData` and then `setListener`, because each step
 * uses views or objects made by the one before.
 */
package com.bravatro.hanhan.bills.activities;

import android.graphics.Color;
import android.util.SparseLongArray;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.bills.adapter.WithdrawAdapter;
import com.bravatro.hanhan.bills.event.DateInfoEvent;
import com.bravatro.hanhan.databinding.ActivityWithdrawBillsBinding;
import com.bravatro.hanhan.home.adapter.CommonMagicIndicatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@ActLayoutRes(R.layout.activity_withdraw_bills)
public class WithdrawBillsActivity extends BaseBindingActivity<ActivityWithdrawBillsBinding> implements OnDateSetListener, CommonMagicIndicatorAdapter.OnItemSelectListener {

    /**
     * The most recently chosen date in milliseconds, shared by every tab; the per-tab value is
     * kept in `mTodayMap`.
     */
    public long time = System.currentTimeMillis();
    public MagicIndicator mMagicIndicator;
    public ViewPager mViewPager;
    /**
     * Maps a tab index to the date chosen for that tab; tabs 0 and 1 both start at the creation
     * time.
     */
    public SparseLongArray mTodayMap = new SparseLongArray(2);
    public ImageView mIvToday;
    public ImageView mIvDay;
    /**
     * Index of the tab currently shown, updated whenever the pager's selected page changes; new
     * dates are stored and posted under it.
     */
    public int mPosition;
    /**
     * Kept as a builder so each click on the date view builds a new dialog; its callback is this
     * activity and is cleared in `onDestroy`.
     */
    public TimePickerDialog.Builder mDialogYearMonthDayBuild;

    @Override
    public void init() {
        initView();
        initData();
        setListener();
    }

    public final void initView() {
        mMagicIndicator = (MagicIndicator)findViewById(R.id.magic_indicator2);
        mViewPager = (ViewPager)findViewById(R.id.vPager);
        mIvToday = (ImageView) findViewById(R.id.iv_today_select);
        mIvDay = (ImageView) findViewById(R.id.tv_selector_date);
    }

    public final void initData() {
        initTitleBar(getString(R.string.bill_withdraw));
        // The pager adapter must be set before `initMagicIndicator2` binds the indicator to the
        // pager.
        mViewPager.setAdapter(new WithdrawAdapter(this.getSupportFragmentManager()));
        initMagicIndicator2();
        mTodayMap.put(0, time);
        mTodayMap.put( 1, time);
        setDate();
        mDialogYearMonthDayBuild = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("日期选择")
                .setThemeColor(Color.parseColor("#cccccc"))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                .setCallBack(this);
    }

    public final void setListener() {
        mIvDay.setOnClickListener(this);
        mIvToday.setOnClickListener(this);
    }


    public final void initMagicIndicator2() {
        String[] mTitles = getResources().getStringArray(R.array.bill_withdraw_titles);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        List<TabInfo> mTabInfoList = new ArrayList<>(2);
        // One tab per string in `bill_withdraw_titles`, with the array index as its id.
        for (int i = 0; i < mTitles.length; i++) {
            mTabInfoList.add(new TabInfo(i, mTitles[i]));
        }
        CommonMagicIndicatorAdapter adapter = new CommonMagicIndicatorAdapter(this, mTabInfoList, 0);
        adapter.setOnItemSelectListener(this);
        commonNavigator.setAdapter(adapter);
        mMagicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's highlight in step with pager swipes; the reverse direction is
        // handled by `onItemSelect`.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping or tapping a tab both end here, so `mPosition` always names the visible
                // page.
                mPosition = position;
                setDate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
       switch (v.getId()) {
            case R.id.iv_today_select:
                // Resets the date to now for the current tab only and notifies listeners through
                // `DateInfoEvent`.
                time = System.currentTimeMillis();
                mTodayMap.put(mPosition, time);
                setDate();
                EventBus.getDefault().post(new DateInfoEvent( time, mPosition));
                break;
            case R.id.tv_selector_date:
                // A fresh dialog is built on each click; its result arrives in `onDateSet`.
                mDialogYearMonthDayBuild.build().show(getSupportFragmentManager(), "year_month_day");
                break;
            default:break;

        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // `millseconds` is the day chosen in the year-month-day picker; it replaces the current
        // tab's date and is posted with the tab index.
        time = millseconds;
        mTodayMap.put(mPosition, time);
        setDate();
        EventBus.getDefault().post(new DateInfoEvent(time, mPosition));
    }

    public final void setDate() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the builder's callback so it no longer refers to this activity after destruction.
        if (mDialogYearMonthDayBuild != null) {
            mDialogYearMonthDayBuild.setCallBack(null);
            mDialogYearMonthDayBuild = null;
        }
    }

    @Override
    public void onItemSelect(int position) {
        // A tab tap moves the pager; the page-change listener then updates `mPosition`.
        mViewPager.setCurrentItem(position);
    }
}
