/*
 * Lists gift spending bills for the selected day. initData builds a GiftExpendAdapter over the
 * shared list, makes load more advance the page, then shows loading, fills the gold balance from
 * the cached wallet and requests page 1. loadData asks BillModel for 50 entries and sends the
 * result to onGetExpendBills or onGetDataError. onGetExpendBills turns the server's list of maps,
 * keyed by date, into flat rows whose time is the map key, which the base sticky headers then
 * group on. The title bar gets a text action that opens ChargeActivity.
 */
package com.bravatro.hanhan.bills.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.bills.adapter.GiftExpendAdapter;
import com.bravatro.hanhan.databinding.ActivityBillsGiftBinding;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;
import com.bravatro.hanhan.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.bravatro.xchat_android_core.bills.BillModel;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.ExpendInfo;
import com.bravatro.xchat_android_core.bills.bean.ExpendListInfo;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 礼物支出
 */
@ActLayoutRes(R.layout.activity_bills_gift)
public class BillGiftExpendActivity extends BillBaseActivity<ActivityBillsGiftBinding> {

    public TextView mGoldNum;


    @Override
    public void initView() {
        // super must run first so the shared list views exist.
        super.initView();
        mGoldNum = findViewById(R.id.tv_gold_num);
    }

    @Override
    public void initData() {
        // The base setup sets the date text, the picker and the header decoration before the
        // adapter is attached.
        super.initData();
        initTitleBar(getString(R.string.bill_gift_expend));
        adapter = new GiftExpendAdapter(mBillItemEntityList);
        // The page number goes up before the request, and a failed page reaches the adapter's
        // loadMoreFail through onGetDataError.
        adapter.setOnLoadMoreListener(() -> {
            mCurrentCounter++;
            loadData();
        }, mRecyclerView);

        RecyclerViewNoBugLinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        showLoading();
        onLoadGoldNum();
        loadData();
    }

    public final void onLoadGoldNum() {
        // If PayModel holds no wallet info, the gold text is left unchanged.
        WalletInfo info = PayModel.get().getCurrentWalletInfo();
        if (info != null) {
            mGoldNum.setText(getString(R.string.bill_gift_gold_num, info.getGoldNum()));
        }

    }

    @SuppressLint("CheckResult")
    @Override
    public void loadData() {
        // A page size of 50 matches the short-page check in onGetExpendBills.
        BillModel.get().getGiftExpendBills(mCurrentCounter, 50, time)
                .compose(bindToLifecycle())
                .subscribe((response, throwable) -> {
                    // When both the response and the throwable are null, neither handler runs and
                    // the loading state is left as it is.
                    if (throwable != null) {
                        onGetDataError(throwable.getMessage());
                    } else if (response != null && response.isSuccess()) {
                        onGetExpendBills(response.getData());
                    } else if (response != null) {
                        onGetDataError(response.getError());
                    }
                });
    }


    /**
     * 处理礼物支出账单数据
     */
    public void onGetExpendBills(ExpendListInfo info) {
        // The spinner stops on every successful reply, even one whose data is null, which then
        // leaves the list untouched.
        mRefreshLayout.finishRefresh();
        if (info == null) return;

        // Page 1 empties the shared list and rebinds it. Later pages only end the adapter's
        // current load-more before rows are appended.
        if (mCurrentCounter == 1) {
            hideStatus();
            mBillItemEntityList.clear();
            adapter.setNewData(mBillItemEntityList);
        } else {
            adapter.loadMoreComplete();
        }
        List<Map<String, List<ExpendInfo>>> mapList = info.getBillList();
        // Any returned group hides the date text. An empty first page shows the no-data view and
        // recolors the date bar, while an empty later page marks the end of the list.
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
        Map<String, List<ExpendInfo>> map;
        // Example: [{k1:[a,b]},{k2:[c]}] gives three rows, with a and b timed k1 and c timed k2. A
        // key whose list is null or empty adds nothing, and order within a map follows its keySet.
        for (int i = 0; i < mapList.size(); i++) {
            map = mapList.get(i);
            for (String str : map.keySet()) {
                List<ExpendInfo> expendInfos = map.get(str);
                if (ListUtils.isListEmpty(expendInfos)) continue;
                for (ExpendInfo expendInfo1 : expendInfos) {
                    BillItemEntity billItemEntity1 = new BillItemEntity(2);
                    billItemEntity1.time = str;
                    billItemEntity1.mGiftExpendInfo = expendInfo1;
                    billItemEntities.add(billItemEntity1);
                }
            }
        }
        // Rows are counted after flattening. A first page of 30 rows turns load more off, while a
        // short later page does not change it here.
        if (billItemEntities.size() < 50) {
            if (mCurrentCounter == 1) {
                adapter.setEnableLoadMore(false);
            }
        }

        // Zero rows can still happen when every map's lists are empty, and that is treated as the
        // end of the data.
        if (billItemEntities.size() == 0) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.addData(billItemEntities);
        }

    }

    @Override
    public void initTitleBar(String defaultTitle) {
        // Stored in the inherited mTitleBar. The action setup below runs outside the null check,
        // so the layout needs title_bar.
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        if (mTitleBar != null) {
            mTitleBar.setTitle(defaultTitle);
            mTitleBar.setImmersive(false);
            mTitleBar.setTitleColor(getResources().getColor(R.color.white));
            mTitleBar.setLeftImageResource(R.drawable.arrow_left);
            mTitleBar.setLeftClickListener(view -> finish());
        }
        mTitleBar.setActionTextColor(getResources().getColor(R.color.white_transparent_65));
        // The text action opens ChargeActivity from this screen.
        mTitleBar.addAction(new TitleBar.TextAction("充值") {
            @Override
            public void performAction(View view) {
                startActivity(new Intent(mActivity, ChargeActivity.class));
            }
        });
    }
}
