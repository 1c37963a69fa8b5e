/*
 * Declares the payment model contract that PayModel implements: server calls returned as RxJava
 * Singles for wallet queries, charge products and orders, redeem codes, SMS codes, phone binding
 * and gold exchange. It also gives synchronous access to one in-memory WalletInfo that several of
 * these calls and minusGold update.
 */
package com.bravatro.xchat_android_core.pay;

import android.content.Context;

import com.google.gson.JsonObject;
import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.pay.bean.ChargeListBean;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;

import io.reactivex.Single;

public interface IPayModel extends IModel {
    /**
     * cacheTime goes out as the Cache-Control header of the wallet request; the single-argument
     * overload below uses no-cache.
     */
    Single<WalletInfo> getWalletInfo(long currentUid, String cacheTime);

    Single<WalletInfo> getWalletInfo(long currentUid);

    Single<ChargeListBean> getChargeList(int type);

    Single<JsonObject> requestCharge(Context context, String mChargeProdId, String mPayChannel);

    Single<Integer> requestCDKeyCharge(String mCDKeyInput);

    Single<ServiceResult<String>> getCode(String mobile, boolean checkExists, long uid, String ticket, String type);

    Single<String> verifyCode(String date, String changePhoneCode);

    Single<ServiceResult<String>> bindPhone(String phone, String code, String countryCode, String ticket);

    Single<WalletInfo> exchangeGold(int i, final String diamondNum, final String currency);

    Single<String> getSmsBindAli();

    void setCurrentWalletInfo(WalletInfo walletInfo);

    WalletInfo getCurrentWalletInfo();

    void minusGold(float giftCap);

    void changeGiftKnapMsg(int giftId, int giftCount);

    void requestChargeOrOrderInfo();
}
