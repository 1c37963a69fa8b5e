/*
 * View callbacks for bank card list, SMS code, bind, unbind and default-card results. All are
 * empty defaults, and onError takes an int period besides the message.
 */
package com.bravatro.xchat_android_core.pay.view;

import com.bravatro.xchat_android_core.pay.bean.BankCardListResp;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

public interface IBankCardView extends IMvpBaseView {


    default void onGetBankCardSuccess(BankCardListResp bankCardListResp) {

    }

    default void onGetSmsCodeSuccess() {

    }

    default void onBindBankCardSuccess() {

    }

    default void onUnbindBankCardSuccess() {

    }

    default void onSetDefaultSuccess(int position) {

    }

    default void onError(int period , String message){

    }

}
