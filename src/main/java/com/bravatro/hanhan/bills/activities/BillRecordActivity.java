/*
 * Shows the bill record list through a BillVm view model. init sets the view model's query fields,
 * attaches a BillSilverRecordAdapter to the bound RecyclerView and subscribes to loadData(false).
 * The subscription shows a prepared empty view when the load fails or returns an empty list. The
 * Disposable is kept so the load can be cancelled in onDestroy.
 */
package com.bravatro.hanhan.bills.activities;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.bills.adapter.BillSilverRecordAdapter;
import com.bravatro.hanhan.databinding.ActivityBillRecordBinding;
import com.bravatro.hanhan.ui.income.viewmodel.BillVm;
import com.bravatro.hanhan.ui.widget.NoDataView;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.disposables.Disposable;

/**
 * 账单记录
 */
@ActLayoutRes(R.layout.activity_bill_record)
public class BillRecordActivity extends BaseVmActivity<ActivityBillRecordBinding, BillVm> {


    public NoDataView mNoDataView;
    public BillSilverRecordAdapter mAdapter;
    public Disposable mDisposable;

    @Override
    public BillVm creatModel() {
        return new BillVm();
    }

    @Override
    public void init() {
        initTitleBar("账单");
        // Built once and reused as the empty view for both the error and the empty-result
        // outcomes.
        mNoDataView = new NoDataView(this);
        mNoDataView.setIcon(R.drawable.content_empty);
        mNoDataView.setText("还没有账单记录哦", getResources().getColor(R.color.color_8c8c8c));
        // The query fields are set before loadData is called below, which reads the view model's
        // state.
        getViewModel().queryType = 1;
        getViewModel().type = 3;
        mAdapter = new BillSilverRecordAdapter(R.layout.item_bill_record, 12);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        mDisposable = getViewModel().loadData(false)
                .doOnError(throwable -> {
                    if (throwable != null) {
                        mAdapter.setEmptyView(mNoDataView);
                    }
                })
                .doOnSuccess(ackBills -> {
                    // An empty or null result list swaps in the empty view.
                    if (ListUtils.isListEmpty(ackBills)) {
                        mAdapter.setEmptyView(mNoDataView);
                    }
                })
                .subscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops the load's callbacks from reaching the adapter after the screen is
        // destroyed.
        if (mDisposable != null) {
            mDisposable.dispose();
        }

    }
}
