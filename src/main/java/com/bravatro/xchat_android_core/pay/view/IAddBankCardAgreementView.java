/*
 * View callbacks for the bank card agreement flow. Every method is an empty default, so a screen
 * overrides only the steps it handles.
 */
package com.bravatro.xchat_android_core.pay.view;

import com.bravatro.xchat_android_library.base.IMvpBaseView;

public interface IAddBankCardAgreementView extends IMvpBaseView {

    default void displayError(String errorStr){
    }

    /**
     * 跳转绑卡
     */
    default void goToAddBankCardPage(){

    }

    /**
     * 实名认证
     */
    default void goToRealNamePage() {
    }

    /**
     * 绑定手机
     */
    default void goToBindPhoneActivity() {

    }
    /**
     * 设置密码
     */
    default void goToSetPasswordActivity() {

    }


    default void openPaymentPasswordPage() {

    }
}
