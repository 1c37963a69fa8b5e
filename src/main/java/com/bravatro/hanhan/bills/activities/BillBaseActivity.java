/*
 * Runs the shared logic for bill lists that are filtered by date and loaded in pages. init calls
 * initView, initData and setListener in that order, so a subclass that overrides one of them must
 * call super first to get the shared views, the date picker and the sticky headers. Subclasses
 * share several fields: mCurrentCounter is the page number, time is the selected day passed to
 * loadData, and mBillItemEntityList backs both the adapter and the group headers. Pull to refresh,
 * the today button, the date picker and the retry listener each reset the page to 1 before calling
 * the subclass's loadData.
 */
package com.bravatro.hanhan.bills.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.TimeUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.bills.adapter.BillBaseAdapter;
import com.bravatro.hanhan.ui.widget.itemdecotion.PowerGroupListener;
import com.bravatro.hanhan.ui.widget.itemdecotion.PowerfulStickyDecoration;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 礼物的Activity
 */
public abstract class BillBaseActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements OnDateSetListener {
    /**
     * Created in the constructor, so it exists before init runs. Subclasses give this same list to
     * their adapter and the header listener reads it by position, so change its contents and keep
     * the reference.
     */
    public List<BillItemEntity> mBillItemEntityList;
    public BillBaseAdapter adapter;
    /**
     * A value of 1 marks a first-page load. On success the list is cleared first, and on failure
     * onGetDataError shows the full-screen error instead of a load-more failure.
     */
    public int mCurrentCounter = 1;
    //日期转变内容
    public TextView tvTime;
    public RelativeLayout rlDate;
    //刷新布局
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mRefreshLayout;
    public ImageView ivGoTop;
    /**
     * True while ivGoTop is slid off by scrolling, so each scroll direction starts its animation
     * only once.
     */
    public boolean isShow;
    public BillBaseActivity mActivity;
    public TimePickerDialog.Builder mDialogYearMonthDayBuild;
    /**
     * Selected day in epoch milliseconds. It starts at construction time and changes only through
     * the today button or onDateSet.
     */
    public long time = System.currentTimeMillis();

    public BillBaseActivity() {
        mBillItemEntityList = new ArrayList<>();
    }

    @Override
    public void init() {
        // Must be set before initData, which passes it to the date picker as the callback.
        mActivity = this;
        // initData writes tvTime and decorates mRecyclerView, and setListener uses mRefreshLayout
        // and ivGoTop, so initView has to run first.
        initView();
        initData();
        setListener();
    }

    public void initView() {
        mRecyclerView = findViewById(R.id.recyclerView);
        mRefreshLayout = findViewById(R.id.swipe_refresh);
        // Finds the same view id that setListener registers as the today button, so one view both
        // slides on scroll and resets the date.
        ivGoTop = findView(R.id.iv_go_today);
        rlDate = findViewById(R.id.rl_date);
        tvTime = findViewById(R.id.tv_time);
    }

    public void initData() {
        setDate(System.currentTimeMillis());
        //日期选择器
        mDialogYearMonthDayBuild = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("日期选择")
                .setThemeColor(Color.parseColor("#cccccc"))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.back_font))
                .setCallBack(mActivity);

        PowerfulStickyDecoration decoration = PowerfulStickyDecoration.Builder
                .init(new PowerGroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        // A position outside the list returns null here and in getGroupView, for
                        // example position 5 when the list has 5 rows.
                        if ((mBillItemEntityList.size() > position)&&(position>=0)) {
                            return mBillItemEntityList.get(position).time;
                        } else {
                            return null;
                        }
                    }

                    @Override
                    public View getGroupView(int position) {
                        if ((mBillItemEntityList.size() > position)&&(position>=0)) {
                            View view = getLayoutInflater().inflate(R.layout.item_group, null, false);
                            TextView textView = view.findViewById(R.id.tv);
                            // The row's time string is turned into a long by JavaUtil.str2long and
                            // shown as a yyyy-MM-dd day heading.
                            textView.setText(TimeUtils.getDateTimeString(JavaUtil.str2long(mBillItemEntityList.get(position).time),
                                    "yyyy-MM-dd"));
                            return view;
                        } else {
                            return null;
                        }
                    }
                })
                .setGroupHeight(ScreenUtils.dp2px(48))
                .isAlignLeft(true)
                .setGroupBackground(getResources().getColor(R.color.colorPrimaryDark))
                .build();

        mRecyclerView.addItemDecoration(decoration);
    }


    public abstract void loadData();

    /**
     * Uses the device's default time zone. For example, time 0 shows 1970-01-01 when the zone is
     * UTC.
     */
    @SuppressLint("SimpleDateFormat")
    public void setDate(long time) {
        //设置显示的日期
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = dateFormat.format(new Date(time));
        tvTime.setText(date);
    }

    public void setListener() {
        findView(R.id.iv_date).setOnClickListener(this);
        findView(R.id.iv_go_today).setOnClickListener(this);
        ivGoTop.setOnClickListener(this);
        // A refresh restarts at page 1 but keeps the selected day in time.
        mRefreshLayout.setOnRefreshListener(refreshlayout -> {
            mCurrentCounter = 1;
            loadData();
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy slides the button 400 px down over 200 ms. A negative dy brings it
                // back, and isShow keeps repeated events in one direction from restarting the
                // animation.
                if (dy > 0 && !isShow) {
                    isShow = true;
                    ObjectAnimator.ofFloat(ivGoTop, "translationY", 0, 400).setDuration(200).start();
                } else if (dy < 0 && isShow) {
                    isShow = false;
                    ObjectAnimator.ofFloat(ivGoTop, "translationY", 400, 0).setDuration(200).start();
                }
            }
        });
    }

    @Override
    public void showNetworkErr() {
        // Stops the refresh spinner in its failed state before the base class shows its error
        // view.
        mRefreshLayout.finishRefresh(false);
        super.showNetworkErr();
    }

    /**
     * The error text is ignored. A failure on page 1 shows the network error view, and a failure
     * on a later page tells the adapter that load more failed.
     */
    public void onGetDataError(String error) {
        if (mCurrentCounter == 1) {
            showNetworkErr();
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_go_today:
                mCurrentCounter = 1;
                // Jumps back to the current moment, then reloads page 1 and scrolls to the top.
                time = System.currentTimeMillis();
                setDate(time);
                showLoading();
                loadData();
                mRecyclerView.smoothScrollToPosition(0);
                break;
            case R.id.iv_date:
                //日期选择器弹出
                mDialogYearMonthDayBuild.build().show(getSupportFragmentManager(), "year_month_day");
                break;
        }
    }

    //取到日期
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // 在onDateSet中，把millseconds毫秒数转为日期格式
        time = millseconds;
        // The picked day becomes the query day, and the list reloads from page 1.
        setDate(millseconds);
        mCurrentCounter = 1;
        showLoading();
        loadData();
    }

    @Override
    public View.OnClickListener getLoadListener() {
        // Retry handler for the base error view. It reloads page 1 for the day already selected.
        return (view) -> {
            mCurrentCounter = 1;
            showLoading();
            loadData();
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDialogYearMonthDayBuild
        != null) {
            // Clears the builder's reference to this activity as its callback.
            mDialogYearMonthDayBuild.setCallBack(null);
            mDialogYearMonthDayBuild
            = null;
        }
    }
}
