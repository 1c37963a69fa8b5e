/*
 * Shows a paged list of red-packet bill records for the chosen `time`, using the shared list,
 * adapter, refresh layout and counter from `BillBaseActivity`. `initData` wires a
 * `RedBagBillsAdapter` whose load-more advances `mCurrentCounter` and calls `loadData`, then
 * requests the current page. `loadData` fetches 50 rows and hands them to `onGetRedBagBills`,
 * which turns date-keyed groups into rows stored in `mRedBagInfo`. Unlike the other bill screens,
 * the rows built for a page are always passed to `addData`, even when there are none.
 */
package com.bravatro.hanhan.bills.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bills.adapter.RedBagBillsAdapter;
import com.bravatro.hanhan.databinding.ActivityBillsBinding;
import com.bravatro.hanhan.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.bravatro.xchat_android_core.bills.BillModel;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.RedBagInfo;
import com.bravatro.xchat_android_core.bills.bean.RedBagListInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@ActLayoutRes(R.layout.activity_bills)
public class RedBagBillsActivity extends BillBaseActivity<ActivityBillsBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(getString(R.string.bill_red));
    }

    @Override
    public void initData() {
        super.initData();
        adapter = new RedBagBillsAdapter(mBillItemEntityList);
        adapter.setOnLoadMoreListener(() -> {
            // Incrementing first makes the following `loadData` call fetch the next page.
            mCurrentCounter++;
            loadData();
        }, mRecyclerView);
        RecyclerViewNoBugLinearLayoutManager mRecyclerViewNoBugLinearLayoutManager =
                new RecyclerViewNoBugLinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(mRecyclerViewNoBugLinearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        showLoading();
        loadData();
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadData() {
        // Page size 50 must agree with the `< 50` test in `onGetRedBagBills`. Errors from the
        // stream or an unsuccessful result both go to `onGetDataError`; a null result without an
        // error is ignored.
        BillModel.get().getRedBagBills(mCurrentCounter, 50, time).compose(bindToLifecycle())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        onGetDataError(throwable.getMessage());
                        return;
                    }
                    if (result != null) {
                        if (result.isSuccess()) {
                            onGetRedBagBills(result.getData());
                        } else {
                            onGetDataError(result.getError());
                        }
                    }
                });
    }

    public void onGetRedBagBills(RedBagListInfo data) {
        // Runs before the null check so a pull-to-refresh always stops.
        mRefreshLayout.finishRefresh();
        if (data == null) {
            return;
        }
        // The first page resets the list and re-binds the adapter; any other page finishes the
        // pending load-more.
        if (mCurrentCounter == 1) {
            hideStatus();
            mBillItemEntityList.clear();
            adapter.setNewData(mBillItemEntityList);
        } else {
            adapter.loadMoreComplete();
        }
        List<Map<String, List<RedBagInfo>>> billList = data.getBillList();
        if (!billList.isEmpty()) {
            tvTime.setVisibility(View.GONE);
            int previousSize = mBillItemEntityList.size();
            List<BillItemEntity> items = new ArrayList<>();

            // Each `RedBagInfo` becomes a type 2 row with its map key as `time`; for example
            // `[{k1:[a]},{k2:[b]}]` gives two rows. Null or empty groups add nothing.
            for(int i = 0; i < billList.size(); i++){
                Map<String, List<RedBagInfo>>map2 = billList.get(i);
                for(String key : map2.keySet()){
                    List<RedBagInfo> redBagInfos=map2.get(key);
                    if(!ListUtils.isListEmpty(redBagInfos)){
                        for(RedBagInfo redBagInfo:redBagInfos){
                            BillItemEntity billItemEntity = new BillItemEntity(2);
                            billItemEntity.mRedBagInfo = redBagInfo;
                            billItemEntity.time = key;
                            items.add(billItemEntity);
                        }
                    }
                }
            }

            // For example, 20 rows on page 1 disables load-more, because a short first page means
            // no next page exists.
            if (items.size() < 50 && mCurrentCounter == 1) {
                //第一次加载的数据小于 每页的条数
                adapter.setEnableLoadMore(false);
            }
            // A later page that yields no rows ends load-more, just as an empty billList does.
            if (items.isEmpty() && mCurrentCounter != 1) {
                adapter.loadMoreEnd(true);
            }
            // An empty `items` on page 1 reaches this call with nothing to add; load-more has
            // already been disabled above because 0 is below 50.
            adapter.addData(items);
        } else {
            // No groups at all: page 1 shows the no-data text, while later pages end load-more.
            if (mCurrentCounter == 1) {
                showNoData(getResources().getString(R.string.bill_no_data_text));
            } else {
                adapter.loadMoreEnd(true);
            }
        }

    }
}
