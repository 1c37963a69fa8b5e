package com.bravatro.hanhan.ui.wallet.view;

import com.bravatro.hanhan.ui.pay.view.IPayView;

/**
 * The wallet screen: the pay view plus the action behind a clicked view.
 */
public interface IMyWalletView extends IPayView {

    void handleClickByViewId(int viewId);
}
