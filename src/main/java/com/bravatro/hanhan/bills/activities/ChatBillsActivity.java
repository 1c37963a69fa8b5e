/*
 * Shows a paged list of chat income bill records for the chosen `time`, titled from
 * `menu_my_auction`. The list, adapter, refresh layout and page counter come from
 * `BillBaseActivity`. `initData` wires a `ChatBillsAdapter` whose load-more advances
 * `mCurrentCounter` and calls `loadData`, then requests the current page. Each reply is flattened
 * into rows by `onGetOrderIncomeBills`. Unlike the charge and gem screens, this one never changes
 * the `rlDate` background, and an empty first page does not show `tvTime` again.
 */
package com.bravatro.hanhan.bills.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bills.adapter.ChatBillsAdapter;
import com.bravatro.hanhan.databinding.ActivityBillsBinding;
import com.bravatro.hanhan.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.bravatro.xchat_android_core.bills.BillModel;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.IncomeInfo;
import com.bravatro.xchat_android_core.bills.bean.IncomeListInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@ActLayoutRes(R.layout.activity_bills)
public class ChatBillsActivity extends BillBaseActivity<ActivityBillsBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(getString(R.string.menu_my_auction));
    }

    @Override
    public void initData() {
        super.initData();
        adapter = new ChatBillsAdapter(mBillItemEntityList);
        adapter.setOnLoadMoreListener(() -> {
            // Advancing before the request makes `loadData` fetch the next page; the counter value
            // 1 is what marks a fresh list in `onGetOrderIncomeBills`.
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
        // Requests 50 rows per page, matching the `< 50` check in the handler. Thrown errors and
        // unsuccessful results both go to `onGetDataError`; a null result without a throwable is
        // ignored.
        BillModel
                .get()
                .getChatBills(mCurrentCounter, 50, time)
                .compose(bindToLifecycle())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        onGetDataError(throwable.getMessage());
                        return;
                    }
                    if (result != null) {
                        if (result.isSuccess()) {
                            onGetOrderIncomeBills(result.getData());
                        } else {
                            onGetDataError(result.getError());
                        }
                    }
                });
    }

    public void onGetOrderIncomeBills(IncomeListInfo data) {
        // Stopped first so the refresh spinner ends even if `data` is null and the method returns
        // early.
        mRefreshLayout.finishRefresh();
        if (data == null) {
            return;
        }
        // Page 1 clears the list and re-binds it; later pages just close the pending load-more.
        if (mCurrentCounter == 1) {
            hideStatus();
            mBillItemEntityList.clear();
            adapter.setNewData(mBillItemEntityList);
        } else {
            adapter.loadMoreComplete();
        }
        List<Map<String, List<IncomeInfo>>> billList = data.getBillList();
        if (!billList.isEmpty()) {
            tvTime.setVisibility(View.GONE);
            List<BillItemEntity> items = new ArrayList<>();

            // Each `IncomeInfo` under a map key becomes a type 2 row stored in `mChatInComeInfo`
            // with that key as its time; `[{k1:[a]},{k2:[b,c]}]` gives three rows.
            for(int i = 0; i < billList.size(); i++){
                Map<String, List<IncomeInfo>>map2 = billList.get(i);
                for(String key : map2.keySet()){
                    List<IncomeInfo> chargeIncomeInfos=map2.get(key);
                    if(!ListUtils.isListEmpty(chargeIncomeInfos)){
                        for(IncomeInfo incomeInfo:chargeIncomeInfos){
                            BillItemEntity billItemEntity = new BillItemEntity(2);
                            billItemEntity.mChatInComeInfo = incomeInfo;
                            billItemEntity.time = key;
                            items.add(billItemEntity);
                        }
                    }
                }
            }
            if (items.size() < 50 && mCurrentCounter == 1) {
                //第一次加载的数据小于 每页的条数
                adapter.setEnableLoadMore(false);
            }

            // Reached when every inner list was null or empty, so no rows were built and load-more
            // is ended.
            if (items.size() == 0) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.addData(items);
            }

        } else {
            // An empty `billList` on page 1 shows the no-data message; on a later page it ends
            // load-more.
            if (mCurrentCounter == 1) {
                showNoData(getResources().getString(R.string.bill_no_data_text));
            } else {
                adapter.loadMoreEnd(true);
            }
        }
    }
}
