/*
 * Diamond withdrawal screen: shows the diamond balance, the bound Alipay account and a list of
 * withdrawal products. The user picks one product and exchanges it after a confirmation dialog and
 * a password fragment. The user info and the list load in parallel on start. withdrawInfos and
 * checkedPosition are the shared state that isWithdraw uses to enable the withdraw button. Tapping
 * an account row opens BinderAlipayActivity. Its RefreshInfo event, received while registered on
 * EventBus between onCreate and onDestroy, reloads the account info.
 */
package com.bravatro.hanhan.ui.withdraw;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.ui.wallet.adapter.WithdrawJewelAdapter;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.password.PassWordFragment;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.exception.NotRealNameYetException;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.withdraw.WithdrawModel;
import com.bravatro.xchat_android_core.withdraw.bean.ExchangerInfo;
import com.bravatro.xchat_android_core.withdraw.bean.RefreshInfo;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrawInfo;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrwaListInfo;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:钻石提现页面
 *
 */
public class WithdrawActivity extends BaseActivity {

    private TextView diamondNumWithdraw;
    private WithdrawJewelAdapter mJewelAdapter;
    private RecyclerView mRecyclerView;
    private RelativeLayout binder;//绑定
    private RelativeLayout binderSucceed;//绑定成功
    private TextView alipayAccount;//支付宝账号
    private TextView alipayName;//支付宝姓名
    private SuperTextView btnWithdraw;//提现
    private TitleBar mTitleBar;
    /**
     * Starts as an empty object so isWithdraw and the bind rows can read it before loadAlipayInfo
     * returns; a non-null server result replaces it.
     */
    private WithdrawInfo withdrawInfos = new WithdrawInfo();
    /**
     * Null until the user taps a list item; commit reads cashProdId from it.
     */
    public WithdrwaListInfo checkedPosition;//被选中的列表项

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        initTitleBar(getString(R.string.withdraw));
        initView();
        setListener();
        initData();
        EventBus.getDefault().register(this);
    }

    private void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        mJewelAdapter = new WithdrawJewelAdapter();
        // Tapping an item marks only that item as selected, records it, updates the button, and
        // sets the withdraw click listener. Before the first tap the button has no listener from
        // this class.
        mJewelAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<WithdrwaListInfo> data = mJewelAdapter.getData();
            if (ListUtils.isListEmpty(data)) return;
            int size = data.size();
            for (int i = 0; i < size; i++) {
                data.get(i).isSelected = position == i;
            }
            mJewelAdapter.notifyDataSetChanged();
            checkedPosition = data.get(position);
            isWithdraw();
                // Re-registered on every selection; each registration replaces the previous
                // listener.
                btnWithdraw.setOnClickListener((View v) -> {
                    if (!isWithdraw()) return;
                    // An account that is empty or the literal string "null" counts as unbound.
                    if (withdrawInfos != null && !TextUtils.isEmpty(withdrawInfos.alipayAccount) && !withdrawInfos.alipayAccount.equals("null")) {
                        getDialogManager().showOkCancelDialog("您将要兑换" + checkedPosition.getCashProdName(), true, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onCancel() {
                                getDialogManager().dismissDialog();
                            }

                            @Override
                            public void onOk() {
                                getDialogManager().dismissDialog();
                                if (checkedPosition != null) {
                                    // The password fragment is shown here. commit takes the
                                    // entered password and sends the exchange.
                                    PassWordFragment mPassWordFragment = PassWordFragment.newInstace(0);
                                    mPassWordFragment.show(getSupportFragmentManager(), "PassWordFragment");
                                } else {
                                    WithdrawActivity.this.toast("兑换失败");
                                }
                            }
                        });
                    } else {
                        toast("请先绑定支付宝帐号");
                    }
                });
        });
        mRecyclerView.setAdapter(mJewelAdapter);
        loadAlipayInfo();
        loadRecyclerViewData();
    }

    @SuppressLint("CheckResult")
    public void commit(String password) {

        String name = DESAndBase64(password); //对密码进行DESAndBase64处理
        WithdrawModel.get().requestExchange(AuthModel.get().getCurrentUid(), checkedPosition.cashProdId, name)
                .compose(bindToLifecycle())
                .subscribe((info, throwable) -> {
                    if (throwable == null) {
                        onRequestExchange(info);
                    } else if (throwable instanceof NotRealNameYetException) {
                        getDialogManager().showTipsDialog(getString(R.string.tips_need_to_certification),
                                getString(R.string.go_to_certification), new DialogManager.AbsOkDialogListener() {
                                    @Override
                                    public void onOk() {
                                        CommonWebViewActivity.start(WithdrawActivity.this, UriProvider.getMengshengRealNamePage());
                                    }
                                });
                    } else {
                        throwable.printStackTrace();
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }
                });

    }

    /**
     * 获取支付宝信息
     */
    private void loadAlipayInfo() {

        WithdrawModel.get().getWithdrawUserInfo(AuthModel.get().getCurrentUid())
                .compose(bindToLifecycle())
                .subscribe((info, throwable) -> {
                    if (throwable == null) {
                        onGetWithdrawUserInfo(info);
                    } else {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }
                });

    }

    /**
     * A null result is ignored, keeping the previous state and UI.
     */
    public void onGetWithdrawUserInfo(WithdrawInfo info) {
        if (info != null) {
            withdrawInfos = info;
            // Exactly one of the two rows is visible: the bind prompt when the account is empty or
            // "null", otherwise the bound-account row.
            if (TextUtils.isEmpty(info.alipayAccount) || info.alipayAccount.equals("null")) {
                binder.setVisibility(View.VISIBLE);
                binderSucceed.setVisibility(View.GONE);
            } else {
                binder.setVisibility(View.GONE);
                binderSucceed.setVisibility(View.VISIBLE);
                alipayAccount.setText(info.alipayAccount);
                alipayName.setText(info.alipayAccountName);
            }
            // The balance or phone-binding state may have changed, so the button is re-evaluated.
            isWithdraw();
            diamondNumWithdraw.setText(JavaUtil.transBigNum(info.diamondNum));
        }
    }

    /**
     * 获取提现列表
     */
    private void loadRecyclerViewData() {
        WithdrawModel.get().getWithdrawList()
                .compose(bindToLifecycle())
                .subscribe((info, throwable) -> {
                    if (throwable == null) {
                        onGetWithdrawList(info);
                    } else {
                        toast("获取提现列表失败");
                    }
                });
    }

    public void onGetWithdrawList(List<WithdrwaListInfo> info) {
        // Null or empty lists are ignored, so earlier data stays on screen.
        if (info != null && info.size() > 0) {
            mJewelAdapter.setNewData(info);
        }
    }

    private void setListener() {
        // Both rows open the same binding screen with the current withdrawInfos, which prefills
        // the account and name.
        binder.setOnClickListener(v ->
        {
            Intent intent;
            Bundle bundle;
            intent = new Intent(getApplicationContext(), BinderAlipayActivity.class);
            bundle = new Bundle();
            bundle.putSerializable("withdrawInfo", withdrawInfos);

            intent.putExtras(bundle);
            startActivity(intent);
        });
        binderSucceed.setOnClickListener(v ->
        {
            Intent intent;
            Bundle bundle;
            intent = new Intent(getApplicationContext(), BinderAlipayActivity.class);
            bundle = new Bundle();
            bundle.putSerializable("withdrawInfo", withdrawInfos);
            intent.putExtras(bundle);
            startActivity(intent);
        });

    }

    /**
     * Enables the button only when the phone is bound, an item is selected and the balance covers
     * the item. With a balance of 100, an 80-diamond item enables and returns true, and a
     * 120-diamond item disables and returns false. If the phone is unbound or nothing is selected,
     * the button is left as it is and false is returned.
     */
    private boolean isWithdraw() {
        if (!withdrawInfos.isNotBoundPhone && checkedPosition != null) {
            if (withdrawInfos.diamondNum >= checkedPosition.diamondNum) {
                btnWithdraw.setEnabled(true);
                return true;
            } else {
                btnWithdraw.setEnabled(false);
            }
        }
        return false;
    }

    public void onRequestExchange(ExchangerInfo info) {
        if (info != null) {
            // Takes the balance after the exchange from the server response, then re-checks
            // whether the same item is still affordable.
            withdrawInfos.diamondNum = info.diamondNum;
            diamondNumWithdraw.setText(JavaUtil.transBigNum(withdrawInfos.diamondNum));
            toast("提现成功");
            isWithdraw();
        }
    }

    private void initView() {
        diamondNumWithdraw = findViewById(R.id.tv_diamondNums);
        binder = findViewById(R.id.rly_binder);
        binderSucceed = findViewById(R.id.rly_binder_succeed);
        alipayAccount = findViewById(R.id.tv_user_zhifubao);
        alipayName = findViewById(R.id.tv_user_zhifubao_name);
        mRecyclerView = findViewById(R.id.recyclerView);
        btnWithdraw = findViewById(R.id.btn_withdraw);
    }

    @Override
    public void initTitleBar(String title) {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
            mTitleBar.setImmersive(false);
            mTitleBar.setLeftImageResource(R.drawable.arrow_left);
            mTitleBar.setLeftClickListener(view -> finish());
        }
        // Adds a "提现规则" text action that opens WithdrawRuleActivity.
        mTitleBar.addAction(new TitleBar.TextAction("提现规则") {
            @Override
            public void performAction(View view) {
                startActivity(new Intent(getApplicationContext(), WithdrawRuleActivity.class));
            }
        });
    }

    /**
     * Delivered on the main thread, so the UI updates in onGetWithdrawUserInfo run safely.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshInfo refreshInfo) {
        loadAlipayInfo();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
