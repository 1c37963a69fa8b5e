/*
 * Base presenter for pay screens that holds the PayModel and the last wallet loaded.
 * refreshWalletInfo fetches the wallet for the current uid, stores it here and in PayModel, then
 * shows the balance through an IPayView. Subclasses such as ChargePresenter reuse payModel and
 * this refresh.
 */
package com.bravatro.hanhan.ui.pay.presenter;

import android.annotation.SuppressLint;

import com.bravatro.hanhan.ui.pay.view.IPayView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 支付基类 Presenter
 */

public class PayPresenter<T extends IPayView> extends AbstractMvpPresenter<T> {

    public PayModel payModel;
    /**
     * Stays null until a refresh returns a non-null wallet, and is then replaced on the main
     * thread by each later one.
     */
    public WalletInfo walletInfo;

    public PayPresenter() {
        payModel = PayModel.get();
    }

    /**
     * 请求用户钱包信息
     */
    @SuppressLint("CheckResult")
    public void refreshWalletInfo(boolean isFresh) {

        // Example: refreshWalletInfo(true) passes "no-cache" and refreshWalletInfo(false) passes
        // "max-stale" to getWalletInfo.
        String cacheControl = isFresh ? "no-cache" : "max-stale";

        payModel.getWalletInfo(AuthModel.get().getCurrentUid(),cacheControl)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(walletInfo1 -> {
                    if (walletInfo1 != null) {

                        walletInfo = walletInfo1;

                        // Also stored in the shared PayModel, so code holding only PayModel can
                        // read the wallet loaded here.
                        PayModel.get().setCurrentWalletInfo(walletInfo1);

                        getMvpView().setupUserWalletBalance(walletInfo1);
                    } else {
                        getMvpView().getUserWalletInfoFail("请求错误");
                    }

                });
    }

}
