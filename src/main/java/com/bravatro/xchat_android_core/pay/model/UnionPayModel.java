/*
 * A PayModel singleton that runs a card-signed payment in three requests. requestUnionPay creates
 * an order for a charge product. unionPay pays an order with a bound card record and payment
 * password. unionPayResult queries the outcome by order number. The model also keeps a current
 * UnionPayOrder and a selected BankCardBean that only their setters change and that no request
 * here reads. Order creation maps server failures to typed exceptions, so a caller can tell that a
 * bank card must be bound first from other errors.
 */
package com.bravatro.xchat_android_core.pay.model;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.pay.FailReasonException;
import com.bravatro.xchat_android_core.pay.NeedBindBankCardException;
import com.bravatro.xchat_android_core.pay.NullDataException;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.bean.BankCardBean;
import com.bravatro.xchat_android_core.pay.bean.UnionPayOrder;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class UnionPayModel extends PayModel {

    /**
     * 需要先绑卡
     */
    public static final int CODE_NEED_BIND_BANK_CARD_FIRST = 30006;
    /**
     * 银联交易处理中
     */
    public static final int CODE_UNION_PAY_HANDLING = 30013;
    /**
     * 银联交易失败
     */
    public static final int CODE_UNION_PAY_FAILED = 30014;

    /**
     * Shared state on the singleton: both start null and keep the last value set until replaced,
     * across all callers.
     */
    private UnionPayOrder unionPayOrder;
    private BankCardBean selectedBankInfo;

    private Api api = RxNet.create(Api.class);


    /**
     * A private constructor means getInstance is the only way to get an instance; the holder below
     * builds it on first use.
     */
    private UnionPayModel() {
    }

    public static class SingletonHolder {
        private static final UnionPayModel INSTANCE = new UnionPayModel();

        private SingletonHolder() {
        }
    }

    public static UnionPayModel getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public UnionPayOrder getUnionPayOrder() {
        return unionPayOrder;
    }

    public void setUnionPayOrder(UnionPayOrder unionPayOrder) {
        this.unionPayOrder = unionPayOrder;
    }

    public BankCardBean getSelectedBankInfo() {
        return selectedBankInfo;
    }

    public void setSelectedBankInfo(BankCardBean selectedBankInfo) {
        this.selectedBankInfo = selectedBankInfo;
    }

    /**
     * 银联支付下单
     */
    public Single<UnionPayOrder> requestUnionPay(String chargeProdId, String merchant) {
        // handleSchedulers runs before the flatMap check. singleMainResult then turns the
        // already-checked ServiceResult into the UnionPayOrder itself. Only this request sets the
        // pub_enc header, here always true.
        return api.requestUnionPayOrder(
                String.valueOf(AuthModel.get().getCurrentUid()),
                chargeProdId,
                "fast_pay",
                merchant,
                true)
                .compose(RxHelper.handleSchedulers())
                .flatMap(new Function<ServiceResult<UnionPayOrder>, SingleSource<ServiceResult<UnionPayOrder>>>() {
                    @Override
                    public SingleSource<ServiceResult<UnionPayOrder>> apply(ServiceResult<UnionPayOrder> result) throws Exception {
                        // A null envelope becomes BaseException. A success with null data becomes
                        // NullDataException, so downstream only ever sees a successful result with
                        // non-null data.
                        if (result == null) {
                            return Single.error(new BaseException());
                        } else {
                            if (result.isSuccess()) {
                                UnionPayOrder data = result.getData();
                                if (data == null) {
                                    return Single.error(new NullDataException());
                                } else {
                                    return Single.just(result);
                                }
                            } else {
                                // Code 30006 yields NeedBindBankCardException; any other failure
                                // code, e.g. 30014, yields FailReasonException. Both carry the
                                // server message and code.
                                int code = result.getCode();
                                String message = result.getMessage();
                                if (CODE_NEED_BIND_BANK_CARD_FIRST == code) {
                                    return Single.error(new NeedBindBankCardException(message, code));
                                } else {
                                    return Single.error(new FailReasonException(message, code));
                                }
                            }
                        }
                    }
                })
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 请求银联签约支付
     */
    public Single<String> unionPay(String orderNo, String recordId, String paymentPwd) {
        // Sends the fixed payChannel "fast_pay" with the card record and payment password;
        // singleMainResult reduces the reply to its String data.
        return api.unionPay(String.valueOf(AuthModel.get().getCurrentUid()),
                orderNo,
                "fast_pay",
                recordId,
                paymentPwd)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 查询银联交易支付结果
     *
     * @param orderNo 需要查询支付结果的订单号
     */
    public Single<ServiceResult<String>> unionPayResult(String orderNo) {
        // Returns the raw ServiceResult without unwrapping, so the caller receives the server code
        // and message and must check success itself. It is the only request here that also sends
        // the login ticket from AuthModel.
        return api.unionPayResult(String.valueOf(AuthModel.get().getCurrentUid()),
                orderNo,
                AuthModel.get().getTicket()).compose(RxHelper.handleSchedulers());
    }

    public interface Api {
        @FormUrlEncoded
        @POST("chargeRecord/query")
        Single<ServiceResult<String>> unionPayResult(@Field("uid") String uid, @Field("orderNo") String orderNo,
                                                     @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("charge/pay/apply")
        Single<ServiceResult<UnionPayOrder>> requestUnionPayOrder(@Field("uid") String uid,
                                                                  @Field("chargeProdId") String chargeProdId,
                                                                  @Field("payChannel") String payChannel,
                                                                  @Field("merchant") String merchant,
                                                                  @Header("pub_enc") boolean pubEnc);

        @FormUrlEncoded
        @POST("payment/fastpay/signPay")
        Single<ServiceResult<String>> unionPay(@Field("uid") String uid,
                                               @Field("orderNo") String orderNo,
                                               @Field("payChannel") String payChannel,
                                               @Field("recordId") String recordId,
                                               @Field("paymentPwd") String paymentPwd);
    }


}
