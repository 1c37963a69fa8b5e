/*
 * Shows the user's red packet balance and a list of withdraw options, and runs the withdraw flow
 * for the chosen option. On create it starts three independent requests: Alipay binding info,
 * balance, and the option list. Their results are cached in mWithdrawInfo, redPacketInfos and the
 * adapter. Tapping an option marks it as the only selected item and calls redPackWithdraw. That
 * method uses isWithdraw to decide which withdraw button is visible and attaches the confirm flow:
 * Alipay check, then a dialog, then a password fragment. commit(password) sends the request for
 * mSelectRedInfo, and a RefreshInfo event on the EventBus reloads the binding info.
 */
package com.bravatro.hanhan.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.ui.wallet.adapter.WithdrawRedListAdapter;
import com.bravatro.hanhan.ui.widget.password.PassWordFragment;
import com.bravatro.hanhan.ui.withdraw.BinderAlipayActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.redPacket.RedPacketModel;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfo;
import com.bravatro.xchat_android_core.redPacket.bean.WithdrawRedListInfo;
import com.bravatro.xchat_android_core.redPacket.bean.WithdrawRedSucceedInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.withdraw.WithdrawModel;
import com.bravatro.xchat_android_core.withdraw.bean.RefreshInfo;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrawInfo;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 红包提现
 */
public class RedPacketWithdrawActivity extends BaseActivity {

    private TextView redNum;
    /**
     * This holds the last non-null binding info, and stays null until the request succeeds.
     * isWithdraw and isAlipayValid read it, and it is passed as the "withdrawInfo" extra to
     * BinderAlipayActivity.
     */
    private WithdrawInfo mWithdrawInfo;
    private WithdrawRedListAdapter mRedListAdapter;

    // 未绑定支付宝 / 已绑定支付宝
    private RelativeLayout binder, binderSucceed;
    private TextView alipayAccount, alipayName;

    private Intent intent;
    private Bundle mBundle;
    private RecyclerView recyclerView;
    /**
     * This is the last balance received, used by isWithdraw for the affordability check.
     * onGetWithdraw updates only the displayed number, not this field.
     */
    private RedPacketInfo redPacketInfos;
    /**
     * This is the list item the user last tapped, and it stays null until the first tap. commit
     * reads its packet id, so a selection must exist before commit runs.
     */
    private WithdrawRedListInfo mSelectRedInfo;
    /**
     * Exactly one of btnWithdraw and unBtnWithdraw is made visible by isWithdraw, depending on
     * whether the balance covers the selected item.
     */
    private SuperTextView btnWithdraw;
    private SuperTextView unBtnWithdraw;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_withdraw);
        initTitleBar(getString(R.string.red_packet_withdraw));
        initView();
        initData();
        setListener();
        // Registration happens once the views exist, so refreshEvent can safely touch them.
        // onDestroy unregisters it again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        redNum = findViewById(R.id.tv_red_num);

        binder = findViewById(R.id.rly_binder);
        binderSucceed = findViewById(R.id.rly_binder_succeed);
        alipayAccount = findViewById(R.id.tv_user_zhifubao);
        alipayName = findViewById(R.id.tv_user_zhifubao_name);

        recyclerView = findViewById(R.id.recyclerView);
        btnWithdraw = findViewById(R.id.btn_withdraw);
        unBtnWithdraw = findViewById(R.id.btn_withdraw_un);
    }

    private void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRedListAdapter = new WithdrawRedListAdapter();
        recyclerView.setAdapter(mRedListAdapter);

        mRedListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<WithdrawRedListInfo> data = mRedListAdapter.getData();
                // This guard avoids data.get on an empty adapter list.
                if (ListUtils.isListEmpty(data)) return;
                mSelectRedInfo = data.get(position);
                int size = data.size();
                // The loop enforces a single selection. For example, tapping position 2 in a list
                // of 4 sets item 2's isSelected to true and items 0, 1 and 3 to false.
                for (int i = 0; i < size; i++) {
                    data.get(i).isSelected = position == i;
                }
                mRedListAdapter.notifyDataSetChanged();

                // Each tap re-runs the eligibility check and rebinds the withdraw button for the
                // newly selected item.
                redPackWithdraw();
            }
        });

        // The three requests complete in no fixed order. The checks in isWithdraw therefore only
        // see whichever results have already arrived when an item is tapped.
        loadAlipayInfo();
        loadingData();
        loadingListData();
    }

    /**
     * 红包提现列表
     */
    private void loadingListData() {
        RedPacketModel.get()
                .getRedList()
                .compose(bindToLifecycle())
                .doOnError(throwable -> ErrorTipUtils.showNetErrorTip(throwable))
                .subscribe(infos -> {
                    onGetRedList(infos);
                });
    }

    public void onGetRedList(List<WithdrawRedListInfo> infos) {
        // An empty response leaves any previously shown list in place instead of clearing it.
        if (!infos.isEmpty()) {
            mRedListAdapter.setNewData(infos);
        }
    }

    /**
     * 红包信息
     */
    private void loadingData() {
        RedPacketModel.get().getRedPacketInfo().compose(bindToLifecycle())
                .subscribe((redPacketInfos, throwable) -> {
                    if (throwable != null) {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    } else {
                        onGetRedInfo(redPacketInfos);
                    }
                });
    }

    public void onGetRedInfo(RedPacketInfo redPacketInfos) {
        if (redPacketInfos != null) {
            this.redPacketInfos = redPacketInfos;
            // The packet number passes through JavaUtil.double2 before it is turned into text.
            redNum.setText(String.valueOf(JavaUtil.double2(redPacketInfos.getPacketNum())));
        }
    }

    /**
     * 提现用户信息（ 包含手机是否绑定信息，是否有支付宝信息）
     */
    private void loadAlipayInfo() {
        WithdrawModel.get()
                .getWithdrawUserInfo(AuthModel.get().getCurrentUid())
                .compose(bindToLifecycle())
                .subscribe((withdrawInfo, throwable) -> {
                    if (throwable == null) {
                        onGetWithdrawUserInfo(withdrawInfo);
                    } else {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }
                });
    }

    public void onGetWithdrawUserInfo(WithdrawInfo withdrawInfo) {
        if (null != withdrawInfo) {
            mWithdrawInfo = withdrawInfo;
            // Both an empty account and the literal text "null" count as unbound. In that case
            // only the "go bind" row is shown; otherwise the bound row shows the account and name.
            if (TextUtils.isEmpty(withdrawInfo.alipayAccount) || withdrawInfo.alipayAccount.equals("null")) {
                binder.setVisibility(View.VISIBLE);
                binderSucceed.setVisibility(View.GONE);
            } else {
                binder.setVisibility(View.GONE);
                binderSucceed.setVisibility(View.VISIBLE);
                alipayAccount.setText(withdrawInfo.alipayAccount);
                alipayName.setText(withdrawInfo.alipayAccountName);
            }
        }
    }

    private void setListener() {
        // Both rows call this activity's onClick, which handles them by view id.
        binder.setOnClickListener(this);
        binderSucceed.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rly_binder: // 去绑定
                // Both branches do the same thing: they open BinderAlipayActivity with the current
                // mWithdrawInfo, which may still be null, under the key "withdrawInfo".
                intent = new Intent(getApplicationContext(), BinderAlipayActivity.class);
                mBundle = new Bundle();
                mBundle.putSerializable("withdrawInfo", mWithdrawInfo);
                intent.putExtras(mBundle);
                startActivity(intent);
                break;
            case R.id.rly_binder_succeed: // 已绑定
                intent = new Intent(getApplicationContext(), BinderAlipayActivity.class);
                mBundle = new Bundle();
                mBundle.putSerializable("withdrawInfo", mWithdrawInfo);
                intent.putExtras(mBundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * 收到刷新事件后，重新加载支付宝信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshInfo refreshInfo) {
        loadAlipayInfo();
    }

    private void redPackWithdraw() {
        if (mSelectRedInfo == null) {
            toast("兑换失败");
            return;
        }
        // When isWithdraw returns false, meaning the phone is unbound or nothing is selected, no
        // listener is attached here.
        if (isWithdraw()) {
            btnWithdraw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Alipay binding is checked when the button is clicked rather than when the
                    // item is selected, so a binding finished in the meantime is taken into
                    // account.
                    if (!isAlipayValid()) {
                        toast(R.string.bind_your_alipay);
                        return;
                    }
                    DialogManager dialogManager = getDialogManager();
                    // The notice string is formatted with the selected item's packet number for
                    // both of its arguments.
                    dialogManager.showOkCancelDialog(getString(R.string.withdraw_dialog_notice, mSelectRedInfo.getPacketNum(), mSelectRedInfo.getPacketNum()), true, new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onCancel() {
                            getDialogManager().dismissDialog();
                        }

                        @Override
                        public void onOk() {
                            // The confirm dialog is dismissed before the password fragment is
                            // shown, with 0L passed the same way as on the proxy charge screen.
                            getDialogManager().dismissDialog();
                            PassWordFragment
                                    .newInstace(0L)
                                    .show(getSupportFragmentManager(), "PassWordFragment");

                        }
                    });
                }
            });
        }
    }

    public void commit(String password) {
        // The request is sent for the current uid, the selected item's packet id and the given
        // password. Success goes to onGetWithdraw, and failure shows a network error tip.
        RedPacketModel.get().getRedWithdraw(AuthModel.get().getCurrentUid(), mSelectRedInfo.getPacketId(), password)
                .compose(bindToLifecycle())
                .subscribe((withdrawRedSucceedInfo, throwable) -> {
                    if (throwable == null) {
                        onGetWithdraw(withdrawRedSucceedInfo);
                    } else {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }
                });
    }


    public boolean isWithdraw() {
        // If the phone is unbound, the method returns false straight away and leaves both buttons
        // as they are.
        if (mWithdrawInfo != null && mWithdrawInfo.isNotBoundPhone) {
            return false;
        }
        if (mSelectRedInfo != null) {
            // Here the balance is compared with the item's packet number. For example, with a
            // balance of 10 and an item of 5 the active button shows, while an item of 20 shows
            // the inactive one. If the balance has not loaded yet, the inactive button also shows.
            // Either way the method returns true once an item is selected.
            if (redPacketInfos != null && redPacketInfos.getPacketNum() >= mSelectRedInfo.getPacketNum()) {
                unBtnWithdraw.setVisibility(View.GONE);
                btnWithdraw.setVisibility(View.VISIBLE);
            } else {
                unBtnWithdraw.setVisibility(View.VISIBLE);
                btnWithdraw.setVisibility(View.GONE);
            }
            return true;
        }
        return false;
    }

    /**
     * 是否绑定过支付宝
     *
     * @return true 已绑定过  false 未绑定过
     */
    private boolean isAlipayValid() {
        // An empty account and the literal string "null" both count as unbound here.
        if (mWithdrawInfo == null || TextUtils.isEmpty(mWithdrawInfo.alipayAccount) || "null".equals(mWithdrawInfo.alipayAccount)) {
            // A null mWithdrawInfo, meaning the info has not loaded yet, also counts as unbound.
            return false;
        }
        return true;
    }


    public void onGetWithdraw(WithdrawRedSucceedInfo withdrawRedSucceedInfo) {
        // The success toast appears even when the response body is null. Only the displayed number
        // depends on a non-null result.
        this.toast("兑换成功");
        if (withdrawRedSucceedInfo != null) {
            redNum.setText(String.valueOf(JavaUtil.double2(withdrawRedSucceedInfo.getPacketNum())));
        }
    }
}
