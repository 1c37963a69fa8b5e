/*
 * Shows a paged list of charge bill records for the chosen `time`, fetched through `BillModel`.
 * The row list, adapter, refresh layout, page counter and status views come from
 * `BillBaseActivity`. `initData` builds a `ChargeBillsAdapter` over `mBillItemEntityList`, wires
 * load-more to advance `mCurrentCounter` and call `loadData`, then requests the current page.
 * `loadData` asks for 50 rows and routes the reply to `onGetChargeBills` or `onGetDataError`.
 * `onGetChargeBills` flattens the date-keyed groups into rows and decides whether more pages can
 * follow.
 */
package com.bravatro.hanhan.bills.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.bills.adapter.ChargeBillsAdapter;
import com.bravatro.hanhan.databinding.ActivityBillsBinding;
import com.bravatro.hanhan.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.bravatro.xchat_android_core.bills.BillModel;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.ExpendInfo;
import com.bravatro.xchat_android_core.bills.bean.ExpendListInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@ActLayoutRes(R.layout.activity_bills)
public class ChargeBillsActivity extends BillBaseActivity<ActivityBillsBinding> {

    /**
     * Set by `initTitleBar`; stays null when the layout has no `title_bar` view, in which case the
     * title setup is skipped.
     */
    public TitleBar mTitleBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar("充值账单");
    }

    @Override
    public void initData() {
        super.initData();
        adapter = new ChargeBillsAdapter(mBillItemEntityList);
        adapter.setOnLoadMoreListener(() -> {
            // The counter is advanced before `loadData` so the request asks for the next page;
            // `onGetChargeBills` later compares it with 1 to tell a fresh list from an appended
            // page.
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
        // The 50 here is the page size and must match the `< 50` check in `onGetChargeBills`. A
        // thrown error and an unsuccessful result both go to `onGetDataError`; a null result with
        // no throwable triggers neither callback.
        BillModel
                .get()
                .getChargeBills(mCurrentCounter, 50, time)
                .compose(bindToLifecycle())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        onGetDataError(throwable.getMessage());
                        return;
                    }
                    if (result != null) {
                        if (result.isSuccess()) {
                            onGetChargeBills(result.getData());
                        } else {
                            onGetDataError(result.getError());
                        }
                    }
                });
    }
    public void onGetChargeBills(ExpendListInfo data) {
        // The refresh indicator is stopped before the null check, so it ends even when no data
        // arrives.
        mRefreshLayout.finishRefresh();
        if (data == null) {
            return;
        }
        // Page 1 replaces everything: the status view is hidden and the list is cleared and
        // re-bound. Any later page only closes the pending load-more.
        if (mCurrentCounter == 1) {
            hideStatus();
            mBillItemEntityList.clear();
            adapter.setNewData(mBillItemEntityList);
        } else {
            adapter.loadMoreComplete();
        }
        List<Map<String, List<ExpendInfo>>> billList = data.getBillList();
        if (!billList.isEmpty()) {
            tvTime.setVisibility(View.GONE);
            rlDate.setBackgroundResource(R.color.transparent);
            List<BillItemEntity> items = new ArrayList<>();

            // Flattens each map so every `ExpendInfo` becomes a type 2 row carrying its map key as
            // `time`; for example `[{k1:[a,b]},{k2:[c]}]` yields three rows, two tagged k1 and one
            // tagged k2. Null or empty lists add nothing.
            for(int i = 0; i < billList.size(); i++){
                Map<String, List<ExpendInfo>>map2 = billList.get(i);
                for(String key : map2.keySet()){
                    List<ExpendInfo> chargeExpendInfos=map2.get(key);
                    if(!ListUtils.isListEmpty(chargeExpendInfos)){
                        for(ExpendInfo expendInfo:chargeExpendInfos){
                            BillItemEntity billItemEntity = new BillItemEntity(2);
                            billItemEntity.mChargeExpendInfo = expendInfo;
                            billItemEntity.time = key;
                            items.add(billItemEntity);
                        }
                    }
                }
            }

            // A first page shorter than the page size means no second page exists; for example 30
            // rows on page 1 turns load-more off.
            if (items.size() < 50 && mCurrentCounter == 1){
                adapter.setEnableLoadMore(false);
            }
            // `billList` can be non-empty while every inner list is empty; that case ends
            // load-more instead of adding nothing.
            if (items.size() == 0) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.addData(items);
            }
        } else {
            // An empty first page shows the no-data text and brings back `tvTime` and the coloured
            // `rlDate` background, undoing the GONE and transparent settings used when rows exist.
            if (mCurrentCounter == 1) {
                showNoData(getResources().getString(R.string.bill_no_data_text));
                tvTime.setVisibility(View.VISIBLE);
                rlDate.setBackgroundResource(R.color.color_2f2587);
            } else {
                adapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void initTitleBar(String title) {
        // Looks up the title bar and gives it the title, a non-immersive style and a back arrow
        // that closes the activity.
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
            mTitleBar.setImmersive(false);
            mTitleBar.setLeftImageResource(R.drawable.arrow_left);
            mTitleBar.setLeftClickListener(view -> finish());
        }
    }
}
