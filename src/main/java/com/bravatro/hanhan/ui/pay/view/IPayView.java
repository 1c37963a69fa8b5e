/*
 * Wallet callbacks from refreshWalletInfo, called on the main thread: the balance on success, a
 * message on a null result.
 */
package com.bravatro.hanhan.ui.pay.view;

import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

/**
 * 支付基类 view
 */

public interface IPayView extends IMvpBaseView {

    void setupUserWalletBalance(WalletInfo walletInfo);

    void getUserWalletInfoFail(String msg);
}
