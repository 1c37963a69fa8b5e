/*
 * Lists gift income bills for the selected day. It pages like the expense screen: 50 entries per
 * request, with the base class's page counter, selected time and shared list. firstLoadDate is the
 * single entry for a fresh start; it resets the page, shows loading, reads the cached wallet's
 * gold count and calls loadData. It is used both at setup and when the base class asks for a
 * reload. onGetIncomeBills flattens the date-keyed groups into rows for GiftIncomeAdapter, and the
 * title, with its text action that opens ChargeActivity, is set after the base init finishes.
 */
package com.bravatro.hanhan.bills.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.bills.adapter.GiftIncomeAdapter;
import com.bravatro.hanhan.databinding.ActivityBillsGiftBinding;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;
import com.bravatro.hanhan.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.bravatro.xchat_android_core.bills.BillModel;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.IncomeInfo;
import com.bravatro.xchat_android_core.bills.bean.IncomeListInfo;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 礼物收入
 */
@ActLayoutRes(R.layout.activity_bills_gift)
public class BillGiftInComeActivity extends BillBaseActivity<ActivityBillsGiftBinding> {

    public TextView mGoldNum;


    @Override
    public void init() {
        // super.init runs initView, initData and setListener, which already starts the first load,
        // so the title is set afterwards.
        super.init();
        initTitleBar(getString(R.string.bill_gift_income));


    }

    @Override
    public void initView() {
        super.initView();
        mGoldNum = findViewById(R.id.tv_gold_num);
    }

    @Override
    public void initData() {
        super.initData();
        adapter = new GiftIncomeAdapter(mBillItemEntityList);
        // Load more moves to the next page before requesting it; a failure goes to the adapter's
        // loadMoreFail through onGetDataError.
        adapter.setOnLoadMoreListener(() -> {
            mCurrentCounter++;
            loadData();
        }, mRecyclerView);

        RecyclerViewNoBugLinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        // Starts the first page once the adapter and layout manager are attached.
        firstLoadDate();

    }

    public final void firstLoadDate() {
        // Resetting here lets onReloadData restart from the first page even after several
        // load-more pages.
        mCurrentCounter = 1;

        showLoading();
        onLoadGoldNum();
        loadData();
    }

    /*
    * 加载数据
    * */
    @SuppressLint("CheckResult")
    @Override
    public void loadData() {
        // Requests 50 items of page mCurrentCounter for the selected day.
        BillModel.get().getGiftIncomeBills(mCurrentCounter, 50, time)
                .compose(bindToLifecycle())
                .subscribe((response, throwable) -> {
                    // If the response and the throwable are both null, no handler runs.
                    if (throwable != null) {
                        onGetDataError(throwable.getMessage());
                    } else if (response != null && response.isSuccess()) {
                        onGetIncomeBills(response.getData());
                    } else if (response != null) {
                        onGetDataError(response.getError());
                    }
                });
    }


    public final void onLoadGoldNum() {
        // The gold count comes from whatever wallet PayModel has cached; if there is none, the
        // text stays unchanged.
        WalletInfo info = PayModel.get().getCurrentWalletInfo();
        if (info != null) {
            mGoldNum.setText(getString(R.string.bill_gift_gold_num, info.getGoldNum()));
        }

    }

    /**
     * 获取礼物信息数据
     *
     * @param data 数据
     */
    public void onGetIncomeBills(IncomeListInfo data) {
        // The refresh spinner stops on every success, and null data returns without touching the
        // list.
        mRefreshLayout.finishRefresh();
        if (data == null) return;
        // A first page replaces the list contents, and a later page closes the pending load-more
        // before appending.
        if (mCurrentCounter == 1) {
            hideStatus();
            mBillItemEntityList.clear();
            adapter.setNewData(mBillItemEntityList);
        } else {
            adapter.loadMoreComplete();
        }
        List<Map<String, List<IncomeInfo>>> mapList = data.getBillList();
        // Non-empty groups hide the date text. No groups shows the no-data view on page 1, or
        // marks the end of the list on later pages.
        if (!mapList.isEmpty()) {
            tvTime.setVisibility(View.GONE);
        } else {
            if (mCurrentCounter == 1) {
                showNoData(getResources().getString(R.string.bill_no_data_text));
                rlDate.setBackgroundResource(R.color.color_2f2587);
                return;
            } else {
                adapter.loadMoreEnd(true);
                return;
            }
        }
        List<BillItemEntity> billItemEntities = new ArrayList<>();
        Map<String, List<IncomeInfo>> map;
        // Each map key becomes the time of every income row under it. For example, {k:[x,y]} gives
        // two rows timed k, and empty or null lists are skipped.
        for (int i = 0; i < mapList.size(); i++) {
            map = mapList.get(i);
            for (String str : map.keySet()) {
                List<IncomeInfo> incomeInfos = map.get(str);
                if (ListUtils.isListEmpty(incomeInfos)) continue;
                for (IncomeInfo incomeInfo : incomeInfos) {
                    BillItemEntity billItemEntity = new BillItemEntity(2);
                    billItemEntity.mGiftInComeInfo = incomeInfo;
                    billItemEntity.time = str;
                    billItemEntities.add(billItemEntity);
                }
            }
        }
        // A first page under 50 rows, such as 12, turns load more off because no second page is
        // expected.
        if (billItemEntities.size() < 50) {
            if (mCurrentCounter == 1) {
                adapter.setEnableLoadMore(false);
            }
        }
        // The groups can hold only empty lists, giving zero rows, which ends load more.
        if (billItemEntities.size() == 0) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.addData(billItemEntities);
        }

    }


    @Override
    public void initTitleBar(String defaultTitle) {
        // Kept in a local variable rather than the inherited title bar field. The action setup
        // runs outside the null check, so title_bar must be in the layout.
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        if (titleBar != null) {
            titleBar.setTitle(defaultTitle);
            titleBar.setImmersive(false);
            titleBar.setTitleColor(getResources().getColor(R.color.white));
            titleBar.setLeftImageResource(R.drawable.arrow_left);
            titleBar.setLeftClickListener(view -> finish());
        }
        titleBar.setActionTextColor(getResources().getColor(R.color.white_transparent_65));
        titleBar.addAction(new TitleBar.TextAction("充值") {
            @Override
            public void performAction(View view) {
                startActivity(new Intent(mActivity, ChargeActivity.class));
            }
        });
    }

    @Override
    public void onReloadData() {
        // After the base reload work, the screen restarts from page 1 and refreshes the gold
        // count.
        super.onReloadData();
        firstLoadDate();
    }
}
