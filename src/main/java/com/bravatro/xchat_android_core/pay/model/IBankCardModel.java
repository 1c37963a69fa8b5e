/*
 * Contract for bank card operations. Each returns an RxJava Single with the card list or a String
 * result. Binding uses getBindBankCardSmsCode first, whose code then goes to bindBankCard.
 */
package com.bravatro.xchat_android_core.pay.model;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.pay.bean.BankCardListResp;

import io.reactivex.Single;

public interface IBankCardModel extends IModel {
    Single<BankCardListResp> getBankCardList();

    Single<String> getBindBankCardSmsCode(String bankCardNo, String bankMobile);

    Single<String> bindBankCard(String bankCardNo, String bankMobile, String smsCode);

    Single<String> setDefaultBankCard(String recordId);

    Single<String> unbindBankCard(String recordId, String paymentPwd);

}
