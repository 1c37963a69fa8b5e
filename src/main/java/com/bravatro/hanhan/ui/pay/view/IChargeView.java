/*
 * Callbacks that ChargePresenter calls on the main thread; the charge list and the charge request
 * each have a success method and a fail method that takes a message.
 */
package com.bravatro.hanhan.ui.pay.view;

import com.bravatro.xchat_android_core.pay.bean.ChargeListBean;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

/**
 * 支付 差异化逻辑 view
 */
public interface IChargeView extends IPayView{

    void setupUserInfo(UserInfo userInfo);

    void buildChargeList(ChargeListBean chargeListBean);

    void getChargeListFail(String msg);

    void displayChargeOptionsDialog();

    void getChargeOrOrderInfo(String response);

    void getChargeOrOrderInfoFail(String msg);
}
