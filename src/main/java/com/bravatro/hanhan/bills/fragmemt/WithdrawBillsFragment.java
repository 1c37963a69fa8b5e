/*
 * Shows a paged list of withdrawal bill records for one chosen day, grouped under sticky date
 * headers. onSetViews builds the adapter and sticky decoration over the shared mBillItemEntityList
 * and starts the first load. loadData requests page mCurrentCounter, 50 rows per page, for the day
 * in time. Pull-to-refresh, the retry listener and a date event all reset the page to 1 and
 * reload, while the adapter's load-more callback moves to the next page. Replies are routed to
 * onGetWithdrawBills or onGetWithdrawBillsError, and EventBus delivery is tied to onStart/onStop.
 */
package com.bravatro.hanhan.bills.fragmemt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.bills.adapter.WithdrawBillsAdapter;
import com.bravatro.hanhan.bills.event.DateInfoEvent;
import com.bravatro.hanhan.databinding.FragmentXrexylerviewBinding;
import com.bravatro.hanhan.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.bravatro.hanhan.ui.widget.itemdecotion.PowerGroupListener;
import com.bravatro.hanhan.ui.widget.itemdecotion.PowerfulStickyDecoration;
import com.bravatro.xchat_android_core.bills.BillModel;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.IncomeInfo;
import com.bravatro.xchat_android_core.bills.bean.IncomeListInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActLayoutRes(value = R.layout.fragment_xrexylerview)
public class WithdrawBillsFragment extends BaseBindingFragment<FragmentXrexylerviewBinding> {

        public RecyclerView mRecyclerView;
        /**
         * Backing rows for the list; the adapter is built over this list and setNewData passes it
         * back, so the sticky-header callbacks index the same rows the adapter shows.
         */
        public List<BillItemEntity> mBillItemEntityList = new ArrayList<>();
        public SmartRefreshLayout mSwipeRefreshLayout;
        public WithdrawBillsAdapter adapter;
        /**
         * 1-based page number; a value of 1 makes a reply replace the list, and any higher value
         * makes it append.
         */
        public int mCurrentCounter = 1;
        public Context mContext;
        public TextView tvTime;
        /**
         * Queried day in epoch milliseconds; it starts at creation time and is replaced by a
         * DateInfoEvent, then shown in tvTime as yyyy-MM-dd.
         */
        public long time = System.currentTimeMillis();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here because onSetViews needs a context for the layout manager.
        mContext = getContext();
    }

    @Override
    public void onFindViews() {
        mRecyclerView = mBinding.recyclerView;
        mSwipeRefreshLayout = mBinding.swipeRefresh;
        tvTime = mBinding.tvTime;
    }

    @Override
    public void onSetListener() {
        mSwipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 makes the reply clear the list instead of appending to it.
            mCurrentCounter = 1;
            loadData();
        });
    }

    @Override
    public void onSetViews() {
        super.onSetViews();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        tvTime.setText(sdf.format(new Date(time)));
        adapter = new WithdrawBillsAdapter(mBillItemEntityList);
        adapter.setOnLoadMoreListener(() -> {
            // The page is advanced before the request, so a failed load-more leaves the counter
            // already one ahead.
            mCurrentCounter = mCurrentCounter + 1;
            loadData();
        }, mRecyclerView);
        RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        PowerfulStickyDecoration decoration = PowerfulStickyDecoration.Builder
                .init(new PowerGroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        // The decoration can ask about positions outside the rows, such as the
                        // load-more footer, so those get no group; rows sharing a time key share
                        // one header.
                        if (mBillItemEntityList.size() > position && position >= 0) {
                            return mBillItemEntityList.get(position).time;
                        }
                        return null;
                    }

                    @Override
                    public View getGroupView(int position) {
                        if (mBillItemEntityList.size() > position && position >= 0) {
                            //获取自定定义的组View
                            View view = getLayoutInflater().inflate(R.layout.item_group, null, false);
                            TextView tv =  view.findViewById(R.id.tv);
                            // The group key is parsed as a millisecond value and shown as
                            // yyyy-MM-dd.
                            tv.setText(TimeUtils.getDateTimeString(JavaUtil.str2long(mBillItemEntityList.get(position).time),"yyyy-MM-dd"));
                            return view;
                        } else {
                            return null;
                        }
                    }
                })
                .setGroupHeight(ScreenUtils.dp2px(50))
                .isAlignLeft(true)//靠左显示，即header靠左
                .setGroupBackground(getResources().getColor(R.color.colorPrimaryDark))//设置背景色
                .build();
        mRecyclerView.addItemDecoration(decoration);

        // The first load shows the loading state; later page-1 loads clear it through hideStatus
        // or replace it with the no-data or error view.
        showLoading();
        loadData();
    }

    @SuppressLint("CheckResult")
    public final void loadData() {
        // Page and day are snapshotted so that a stale reply can be recognised when it arrives.
        final int page = mCurrentCounter;
        final long queryTime = time;
        BillModel.get().getWithdrawBills(mCurrentCounter, 50, time)
        .compose(bindToLifecycle())
        .subscribe((result, throwable) -> {
            // For example, if page 2 is in flight and the user picks another day, the counter
            // returns to 1 and time changes, so the old reply is dropped.
            if (page != mCurrentCounter || queryTime != time) {
                return;
            }
            if (throwable != null) {
                onGetWithdrawBillsError();
            } else {
                // A null result with no throwable is ignored entirely.
                if (result != null && result.isSuccess()) {
                    onGetWithdrawBills(result.getData());
                } else if (result != null){
                    onGetWithdrawBillsError();
                }
            }
        });
    }

    public void onGetWithdrawBills(IncomeListInfo data) {
        // The refresh indicator is stopped first, whichever page this was; a null data object does
        // nothing beyond this.
        mSwipeRefreshLayout.finishRefresh();
        if (data != null) {
            // Page 1 hides the status view and resets the adapter to the cleared list; later pages
            // first close the load-more state.
            if (mCurrentCounter == 1) {
                hideStatus();
                mBillItemEntityList.clear();
                adapter.setNewData(mBillItemEntityList);
            } else {
                adapter.loadMoreComplete();
            }
            // Each element maps a date key to that day's records; keys with empty lists are
            // skipped.
            List<Map<String, List<IncomeInfo>>> lists = data.getBillList();
            if (!lists.isEmpty()) {
                // Once rows exist, the sticky headers show dates, so the single date label is
                // hidden.
                tvTime.setVisibility(View.GONE);
                int k = mBillItemEntityList.size()-1;
                List<BillItemEntity> temp = new ArrayList<>();
                for (int i = 0; i < lists.size(); i++) {
                    Map<String, List<IncomeInfo>> map = lists.get(i);
                    Set<String> strings = map.keySet();
                    for (String str : strings) {
                        List<IncomeInfo> giftEntities = map.get(str);
                        if (ListUtils.isListEmpty(giftEntities)) {
                            continue;
                        }
                        for (IncomeInfo entity : giftEntities) {
                            // Each record becomes one row carrying its map key as time, which the
                            // header decoration groups on.
                            BillItemEntity giftEntity = new BillItemEntity(2);
                            giftEntity.mWithdrawInfo = entity;
                            giftEntity.time = str;
                            temp.add(giftEntity);
                        }
                    }
                }
                // A short first page means there is nothing more, e.g. 30 rows is fewer than 50,
                // so load-more is switched off; a later page only ends paging when it comes back
                // empty.
                if (temp.size() < 50 && mCurrentCounter == 1) {
                    adapter.setEnableLoadMore(false);
                }
                adapter.addData(temp);
            } else if (mCurrentCounter == 1) {
                // An empty first page shows the no-data view.
                showNoData(getResources().getString(R.string.bill_no_data_text));
            } else {
                // An empty later page ends paging, and true hides the end footer.
                adapter.loadMoreEnd(true);
            }
        }


    }

    public void onGetWithdrawBillsError() {
        mSwipeRefreshLayout.finishRefresh();
        // A failed first page shows the network-error view, whose retry is getLoadListener; a
        // failed later page marks the footer failed so the user can retry from it.
        if (mCurrentCounter == 1) {
            mSwipeRefreshLayout.finishRefresh();
            showNetworkErr();
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, so date events arrive only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateInfoEvent(DateInfoEvent event) {
        if (event != null) {
            // Only events with position 0 are acted on; all others are ignored.
            if (event.position == 0) {
                // The new day is shown, the page resets to 1, and any reply still in flight for
                // the old day fails the snapshot check in loadData.
                time = event.millSeconds;
                tvTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(time)));
                tvTime.setVisibility(View.VISIBLE);
                mCurrentCounter = 1;
                showLoading();
                loadData();
            }
        }
    }

    @Override
    public View.OnClickListener getLoadListener() {
        // Retry for the status views reloads from page 1 with the loading state.
        return v -> {
            mCurrentCounter = 1;
            showLoading();
            loadData();
        };
    }

}
