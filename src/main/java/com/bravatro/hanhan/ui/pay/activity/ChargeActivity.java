/*
 * Runs the recharge screen: it lists charge products in a three-column grid, preselects the
 * product priced at 48, shows the gold balance and passes product taps to the presenter. Results
 * come back through the IChargeView callbacks. Wallet updates and payment-password entry arrive as
 * EventBus events, and the activity is registered only between onResume and onPause. Payment
 * results come back to onActivityResult under request code 1000, where code -101 starts polling
 * the stored UnionPay order once a second for up to five checks. That polling is held in a
 * CompositeDisposable that is disposed in onDestroy.
 */
package com.bravatro.hanhan.ui.pay.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.manager.RecommendedPointManager;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityChargeBinding;
import com.bravatro.hanhan.ui.pay.MyWalletAdapter;
import com.bravatro.hanhan.ui.pay.presenter.ChargePresenter;
import com.bravatro.hanhan.ui.pay.view.IChargeView;
import com.bravatro.hanhan.ui.setting.ModifyPwdActivity;
import com.bravatro.hanhan.ui.wallet.activity.MyWalletActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.PaymentActivity;
import com.bravatro.xchat_android_core.pay.bean.ChargeBean;
import com.bravatro.xchat_android_core.pay.bean.ChargeListBean;
import com.bravatro.xchat_android_core.pay.bean.PasswordEvent;
import com.bravatro.xchat_android_core.pay.bean.PaymentResult;
import com.bravatro.xchat_android_core.pay.bean.UnionPayOrder;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.bravatro.xchat_android_core.pay.model.UnionPayModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值
 */
@CreatePresenter(ChargePresenter.class)
public class ChargeActivity extends BaseMvpActivity<IChargeView, ChargePresenter> implements IChargeView {

    private ActivityChargeBinding mBinding;
    private MyWalletAdapter mChargeAdapter;
    /**
     * Set either by a tap in the grid or by the 48 preselection in buildChargeList.
     */
    private ChargeBean mSelectChargeBean;
    /**
     * A request code whose OK result opens ModifyPwdActivity in mode 3.
     */
    private final int BIND_CODE_GOLD = 200;
    /**
     * Holds the payment-status polling. clear() ends one poll, and dispose() in onDestroy ends
     * polling for good.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Launches MyWalletActivity rather than this activity; a null context does nothing.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MyWalletActivity.class);
        context.startActivity(intent);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge);
        // This second setContentView replaces the layout set just above with the binding's root,
        // so the mBinding views are the ones on screen.
        setContentView((mBinding = ActivityChargeBinding.inflate(getLayoutInflater())).getRoot());
        initTitleBar(getString(R.string.charge));
        initViews();
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with register in onResume, so events are handled only while the screen is in the
        // foreground and the activity is never registered twice.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        // User info is reloaded on every resume, not only once at creation.
        getMvpPresenter().loadUserInfo();
    }

    private void initViews() {

        mBinding.tvAgreement.setOnClickListener(this);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        mChargeAdapter = new MyWalletAdapter();
        mBinding.recyclerView.setAdapter(mChargeAdapter);
        // A tap marks only the tapped product as selected, redraws the grid and then asks the
        // presenter to show the charge options.
        mChargeAdapter.setOnItemClickListener((adapter, view, pos) -> {
            List<ChargeBean> dataList = mChargeAdapter.getData();
            if (ListUtils.isListEmpty(dataList)) return;
            mSelectChargeBean = dataList.get(pos);
            int size = dataList.size();
            for (int i = 0; i < size; i++) {
                dataList.get(i).isSelected = (pos == i);
            }
            mChargeAdapter.notifyDataSetChanged();
            getMvpPresenter().showChargeOptionsDialog();
        });

    }


    /**
     * Without a network it shows the error state and hides the grid. Otherwise it requests the
     * charge list and shows the teenager notice and cover when the cached user's securityMode is
     * 1.
     */
    public void loadData() {
        if (!NetworkUtils.isNetAvailable(this)) {
            showNetworkErr();
            mBinding.recyclerView.setVisibility(View.GONE);
            return;
        }
        showLoading();
        getMvpPresenter().getChargeList();
        if (UserModel.get().getCacheLoginUserInfo() != null && UserModel.get().getCacheLoginUserInfo().getSecurityMode() == 1) {
            findViewById(R.id.tv_teenager).setVisibility(View.VISIBLE);
            findViewById(R.id.cover).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tv_teenager).setVisibility(View.GONE);
            findViewById(R.id.cover).setVisibility(View.GONE);
        }
    }

    /**
     * The retry path reloads both the product list and the user info.
     */
    @Override
    public void onReloadData() {
        loadData();
        getMvpPresenter().loadUserInfo();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_agreement) {
            CommonWebViewActivity.start(this, UriProvider.getCharge());
        }
    }

    @Override
    public void setupUserInfo(UserInfo userInfo) {

    }


    @Override
    public void setupUserWalletBalance(WalletInfo walletInfo) {
        // Double.toString always adds a decimal part, so a balance of 100 shows as "100.0".
        // onWalletInfoUpdate formats getGoldNum with String.valueOf instead.
        mBinding.tvGold.setText(Double.toString(walletInfo.goldNum));
    }

    @Override
    public void displayChargeOptionsDialog() {

    }

    @Override
    public void getChargeOrOrderInfo(String string) {

    }

    @Override
    public void getUserWalletInfoFail(String error) {
        toast(error);
    }

    /**
     * A null bean returns without changing the status view, and an empty or null product list
     * shows the no-data state. Every product whose money equals 48 is marked selected. If several
     * match, mSelectChargeBean ends up as the last one; if none match, nothing is preselected.
     */
    @Override
    public void buildChargeList(ChargeListBean chargeListBean) {
        if (null == chargeListBean) {
            return;
        }
        List<ChargeBean> chargeProdVos = chargeListBean.getChargeProdVos();
        if (chargeProdVos != null && chargeProdVos.size() > 0) {
            for (int i = 0; i < chargeProdVos.size(); i++) {
                ChargeBean chargeBean = chargeProdVos.get(i);
                chargeBean.isSelected = chargeBean.getMoney() == 48;
                if (48 == chargeBean.getMoney()) {
                    mSelectChargeBean = chargeBean;
                }
            }
            mChargeAdapter.setNewData(chargeProdVos);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            hideStatus();
        } else {
            showNoData();
        }
    }

    @Override
    public void getChargeListFail(String error) {
        // A failure shows the reload state, whose retry goes through onReloadData.
        toast(error);
        showReload();
    }

    @Override
    public void getChargeOrOrderInfoFail(String error) {
        toast("发起充值失败" + error);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any open dialog, such as the progress dialog from onGetPassword, is closed before the
        // result is checked.
        getDialogManager().dismissDialog();
        // Only request 1000 with extras is read as a payment result. Code 10108 asks for real-name
        // certification, -101 polls the order status, -100 goes to showPaymentConfirmDialog, and
        // any other code toasts the message.
        if (requestCode == 1000 && data != null && data.getExtras() != null) {
            PaymentResult rsp = (PaymentResult) data.getSerializableExtra("key_pay_result");
            if (rsp != null) {
                switch (JavaUtil.str2int(rsp.getCode())) {
                    case 10108:
                        getDialogManager().showTipsDialog(getString(R.string.tips_need_to_certification), getString(R.string.go_to_certification), new DialogManager.AbsOkDialogListener() {
                            @Override
                            public void onOk() {
                                CommonWebViewActivity.start(ChargeActivity.this, UriProvider.getMengshengRealNamePage());
                            }
                        });
                        break;
                    case -101:
                        queryingPaymentResult();
                        break;
                    case -100:
                        showPaymentConfirmDialog();
                        break;
                    default:
                        toast(rsp.getMsg());
                        // The wallet is fetched again with a bare subscribe, so its result and
                        // errors are not handled here.
                        PayModel.get().getWalletInfo(AuthModel.get().getCurrentUid()).subscribe();
                        break;
                }
            }
        }

        // Checked apart from the payment branch, so it applies even when there are no extras.
        if (requestCode == BIND_CODE_GOLD && resultCode == RESULT_OK) {
            ModifyPwdActivity.start(this, 3);
        }
    }

    /**
     * 查询交易结果
     */
    private void queryingPaymentResult() {
        UnionPayOrder unionPayOrder = UnionPayModel.getInstance().getUnionPayOrder();
        // With no stored order there is nothing to poll, so the dialog is closed and polling is
        // skipped.
        if (unionPayOrder == null) {
            getDialogManager().dismissDialog();
            return;
        }

        // interval(0, 1s).take(5) ticks at 0, 1, 2, 3 and 4 seconds, and concatMap runs one order
        // query per tick, in order. Only codes 200 and 30014 pass the filter. timeout(5s) raises
        // an error if no result passes within 5 seconds of subscribing or of the previous passing
        // result.
        Observable observable = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(5)
                .subscribeOn(Schedulers.io())
                .concatMap(aLong -> UnionPayModel.getInstance().unionPayResult(unionPayOrder.getOrderNo()).toObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(paymentResult -> paymentResult.getCode() == 200 || paymentResult.getCode() == 30014)
                .timeout(5, TimeUnit.SECONDS);

        compositeDisposable.add(observable.subscribe((Consumer<ServiceResult>) paymentResult -> {
            getDialogManager().dismissDialog();
            // The first passing result ends polling by clearing the composite.
            compositeDisposable.clear();
            // A passing result that is not a success shows its message. A success toasts and
            // records the recharge.
            if (paymentResult != null && !paymentResult.isSuccess()) {
                toast(paymentResult.getMessage());
            } else if (paymentResult != null && paymentResult.isSuccess()) {
                toast("支付成功");
                RecommendedPointManager.recharged();
            }
        }, (Consumer<Throwable>) throwable -> {
            throwable.printStackTrace();
            getDialogManager().dismissDialog();
            ErrorTipUtils.showNetErrorTip(throwable);
        }, () -> {
            getDialogManager().dismissDialog();
            toast(R.string.toast_payment_result_delayed);
        }));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdate(UpdateWalletInfoEvent event) {
        // The balance is read from PayModel's cached wallet rather than from the event, and
        // nothing changes when no wallet is cached.
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            mBinding.tvGold.setText(String.valueOf(walletInfo.getGoldNum()));
        }
    }

    /**
     * 销毁
     */
    private void disposeCompositeDisposable() {
        // dispose() also makes the composite reject later additions, unlike the clear() used after
        // a poll result.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        // Stops any running poll so that its callbacks no longer fire once the activity is
        // destroyed.
        disposeCompositeDisposable();
        super.onDestroy();
    }

    /**
     * 输入支付密码后回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPassword(PasswordEvent passwordEvent) {
        // A progress dialog is shown before payment starts with the entered password under the
        // fast_pay type. onActivityResult closes it when the result comes back.
        getDialogManager().showProgressDialog(this, "请稍后...", true);
        PaymentActivity.startToPay(this, "fast_pay", passwordEvent.getPassword());
    }


    private void showPaymentConfirmDialog() {

    }
}
