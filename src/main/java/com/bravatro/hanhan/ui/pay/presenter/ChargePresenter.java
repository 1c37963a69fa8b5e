/*
 * Drives the top-up screen: it shows the cached login user, refreshes the wallet, loads the charge
 * options and places a charge request, passing each result to an IChargeView. Every network call
 * runs on an io thread, delivers on the main thread and is bound to the view lifecycle through
 * bindToLifecycle. The wallet refresh and the stored walletInfo come from PayPresenter, so
 * loadUserInfo is the call that fills both the user header and the balance.
 */
package com.bravatro.hanhan.ui.pay.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bravatro.hanhan.ui.pay.view.IChargeView;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// 充值界面
public class ChargePresenter extends PayPresenter<IChargeView> {

    private final static String TAG = "ChargePresenter";

    public ChargePresenter() {
        payModel = PayModel.get();
    }

    /**
     * 请求用户数据
     */
    public void loadUserInfo() {
        // 设置用户信息
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();

        // With no cached login user the view gets no user info, but the wallet refresh below still
        // runs.
        if (userInfo != null) {
            getMvpView().setupUserInfo(userInfo);
        }

        // false selects the "max-stale" cache control in refreshWalletInfo, so a stored wallet
        // response may be used instead of a fresh one.
        refreshWalletInfo(false);
    }

    /**
     * 充值项
     */
    @SuppressLint("CheckResult")
    public void getChargeList() {
        // Both outcomes end in a view call: a non-null list goes to buildChargeList, while a null
        // list gives getChargeListFail with a fixed message and an error gives it the throwable's
        // message.
        payModel.getChargeList(1)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chargeListBean -> {

                    if (chargeListBean != null) {

                        getMvpView().buildChargeList(chargeListBean);

                    } else {

                        getMvpView().getChargeListFail("请求数据为空");

                    }
                }, throwable -> getMvpView().getChargeListFail(throwable.getMessage()));

    }

    /**
     * 充值项目
     */
    public void showChargeOptionsDialog() {

        // Only forwards to the view and requests no data.
        getMvpView().displayChargeOptionsDialog();

    }

    /**
     * 请求充值
     */
    @SuppressLint("CheckResult")
    public void requestCharge(Context activity, String payNo, String realPayMoney) {
        // A non-null response reaches the view as its toString() text, not as the response object.
        payModel.requestCharge(activity,payNo,realPayMoney)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    if (response != null) {
                        getMvpView().getChargeOrOrderInfo(response.toString());
                    } else {
                        getMvpView().getChargeOrOrderInfoFail("请求错误");
                    }
                });
    }



}
