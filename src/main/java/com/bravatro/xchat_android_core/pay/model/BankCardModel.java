/*
 * Bank card management over HTTP. A lazily created singleton turns each IBankCardModel call into a
 * Retrofit request through the nested Api interface. Each request adds the current user's uid, and
 * every call except unbinding also adds the fixed payChannel "fast_pay". RxHelper.singleMainResult
 * unwraps each ServiceResult: the list fetch uses the no-argument form, and the four mutating
 * calls pass true. Binding takes two calls in order: request an SMS code for a card number and
 * mobile, then send the same pair plus that code to bindBankCard.
 */
package com.bravatro.xchat_android_core.pay.model;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.pay.bean.BankCardListResp;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class BankCardModel extends BaseModel implements IBankCardModel {

    /**
     * The constructor is private and only the holder creates an instance, so all calls share this
     * one Api object.
     */
    private Api api = RxNet.create(Api.class);

    private BankCardModel() {
    }

    /**
     * JVM class initialization builds INSTANCE once, on the first getInstance call, with no
     * explicit locking.
     */
    public static class SingletonHolder {
        private static final BankCardModel INSTANCE = new BankCardModel();

        private SingletonHolder() {
        }
    }

    public static BankCardModel getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public Single<BankCardListResp> getBankCardList() {
        // The uid is read when this method is called, not on subscription, so a Single built
        // before a login change still sends the old uid.
        return api.getBankCardList(String.valueOf(AuthModel.get().getCurrentUid()), "fast_pay")
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<String> getBindBankCardSmsCode(String bankCardNo, String bankMobile) {
        return api.getBindBankCardSmsCode(String.valueOf(AuthModel.get().getCurrentUid()), bankCardNo, bankMobile,
                "fast_pay").compose(RxHelper.singleMainResult(true));
    }

    @Override
    public Single<String> bindBankCard(String bankCardNo, String bankMobile, String smsCode) {
        return api.bindBankCard(String.valueOf(AuthModel.get().getCurrentUid()), bankCardNo, bankMobile,
                "fast_pay", smsCode)
                .compose(RxHelper.singleMainResult(true));
    }

    @Override
    public Single<String> unbindBankCard(String recordId, String paymentPwd) {
        // Unlike the other calls, no payChannel is sent here; the card is identified by recordId
        // and the payment password goes with it.
        return api.unbindBankCard(String.valueOf(AuthModel.get().getCurrentUid()), recordId, paymentPwd)
                .compose(RxHelper.singleMainResult(true));
    }

    @Override
    public Single<String> setDefaultBankCard(String recordId) {
        return api.setDefaultBankCard(String.valueOf(AuthModel.get().getCurrentUid()), recordId, "fast_pay")
                .compose(RxHelper.singleMainResult(true));
    }

    public interface Api {
        @GET("payment/bankCardSign/list")
        Single<ServiceResult<BankCardListResp>> getBankCardList(@Query("uid") String uid, @Query("payChannel") String payChannel);

        @FormUrlEncoded
        @POST("payment/bankCardSign/getSmsCode")
        Single<ServiceResult<String>> getBindBankCardSmsCode(@Field("uid") String uid, @Field("bankCardNo") String bankCardNo,
                                                             @Field("bankMobile") String bankMobile, @Field("payChannel") String payChannel);

        @FormUrlEncoded
        @POST("payment/bankCardSign/sign")
        Single<ServiceResult<String>> bindBankCard(@Field("uid") String uid, @Field("bankCardNo") String bankCardNo,
                                                   @Field("bankMobile") String bankMobile, @Field("payChannel") String payChannel,
                                                   @Field("smsCode") String smsCode);

        @FormUrlEncoded
        @POST("payment/bankCardSign/setDefault")
        Single<ServiceResult<String>> setDefaultBankCard(@Field("uid") String uid, @Field("recordId") String recordId,
                                                         @Field("payChannel") String payChannel);


        @FormUrlEncoded
        @POST("payment/bankCardSign/release")
        Single<ServiceResult<String>> unbindBankCard(@Field("uid") String uid,
                                                     @Field("recordId") String recordId,
                                                     @Field("paymentPwd") String paymentPwd);
    }
}
