/*
 * Wallet screen presenter: loading delegates to PayPresenter's refreshWalletInfo with true, and
 * clicks are passed back to the view by id.
 */
package com.bravatro.hanhan.ui.wallet.presenter;

import com.bravatro.hanhan.ui.pay.presenter.PayPresenter;
import com.bravatro.hanhan.ui.wallet.view.IMyWalletView;

public class MyWalletPresenter extends PayPresenter<IMyWalletView> {

    public void loadWalletInfo() {
        refreshWalletInfo(true);
    }

    /**
     * 根据视图Id来处理点击事件
     * @param viewId 视图Id
     */
    public void handleClick(int viewId) {
        getMvpView().handleClickByViewId(viewId);
    }
}
