/*
 * Shows a paged list of gem auto-transfer records for the chosen `time`, using the list, adapter,
 * refresh layout and page counter from `BillBaseActivity`. The title is set in `init` rather than
 * `onCreate`. `initData` wires a `GemRecordAdapter` whose load-more advances `mCurrentCounter` and
 * calls `loadData`, then requests the current page. `loadData` fetches 50 rows and passes them to
 * `onGetGemBills`, which fills each row's `mGemInfo`. It also toggles `tvTime` and the `rlDate`
 * background between the data and no-data states.
 */
package com.bravatro.hanhan.bills.activities;

import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bills.adapter.GemRecordAdapter;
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
public class GemBillsActivity extends BillBaseActivity<ActivityBillsBinding> {
    @Override
    public void init() {
        super.init();
        initTitleBar("碎钻自动转入记录");
    }

    @Override
    public void initData() {
        super.initData();
        adapter = new GemRecordAdapter(mBillItemEntityList);
        adapter.setOnLoadMoreListener(() -> {
            // The page number is raised before fetching so the request targets the next page.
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

    @Override
    public void loadData() {
        // Asks for 50 rows per page; both a thrown error and a failed result are reported through
        // `onGetDataError`, while a null result with no throwable does nothing.
        BillModel
                .get()
                .getGemBills(mCurrentCounter, 50, time)
                .compose(bindToLifecycle())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        onGetDataError(throwable.getMessage());
                        return;
                    }
                    if (result != null) {
                        if (result.isSuccess()) {
                            onGetGemBills(result.getData());
                        } else {
                            onGetDataError(result.getError());
                        }
                    }
                });
    }

    public void onGetGemBills(IncomeListInfo data) {
       // Ends the refresh animation before any early return on null data.
       mRefreshLayout.finishRefresh();
        if (data == null) {
            return;
        }
        // On page 1 the old rows are dropped and the adapter is re-bound to the cleared list;
        // otherwise the load-more in progress is marked complete.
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
            rlDate.setBackgroundResource(R.color.transparent);
            List<BillItemEntity> items = new ArrayList<>();

            // Flattens date-keyed groups: every `IncomeInfo` becomes a type 2 row holding it in
            // `mGemInfo` and its key as `time`; `[{k1:[a,b]}]` yields two rows tagged k1.
            for(int i = 0; i < billList.size(); i++){
                Map<String, List<IncomeInfo>>map2 = billList.get(i);
                for(String key : map2.keySet()){
                    List<IncomeInfo> chargeIncomeInfos=map2.get(key);
                    if(!ListUtils.isListEmpty(chargeIncomeInfos)){
                        for(IncomeInfo incomeInfo:chargeIncomeInfos){
                            BillItemEntity billItemEntity = new BillItemEntity(2);
                            billItemEntity.mGemInfo = incomeInfo;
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

            // Every inner list was null or empty, so nothing is added and load-more is ended.
            if (items.size() == 0) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.addData(items);
            }

        } else {
            // With no groups at all, page 1 shows the no-data text, `tvTime` and the coloured date
            // background, reversing the settings used when rows exist; a later page ends
            // load-more.
            if (mCurrentCounter == 1) {
                showNoData(getResources().getString(R.string.bill_no_data_text));
                tvTime.setVisibility(View.VISIBLE);
                rlDate.setBackgroundResource(R.color.color_2f2587);
            } else {
                adapter.loadMoreEnd(true);
            }
        }
    }
}
