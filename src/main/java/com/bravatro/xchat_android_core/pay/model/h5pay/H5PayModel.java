/*
 * Posts a charge application to /charge/pay/apply and turns the server reply into either an
 * H5PayResult or an error. requestH5Pay reads the current uid and getTicket() from AuthModel and
 * the device IP from the given activity. It sends these with the caller's product, channel and
 * merchant values through a Retrofit Api created by RxNet, then checks the inner result code in
 * flatMap. The one instance lives in Helper.INSTANCE and is reached through get(). The private
 * constructor means the Api proxy is built once, when Helper is first loaded.
 */
package com.bravatro.xchat_android_core.pay.model.h5pay;

import android.app.Activity;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class H5PayModel extends BaseModel implements IH5PayModel {

    private static final String TAG = "H5PayModel";
    private Api api;

    private H5PayModel() {
        api = RxNet.create(Api.class);
    }

    public static H5PayModel get() {
        return Helper.INSTANCE;
    }

    @Override
    public Single<H5PayResult> requestH5Pay(Activity activity, String chargeProdId, String payChannel,
                                            String merchant, String channelId) {
        // The long uid is sent as a decimal string. The uid, IP and ticket are read again on every
        // call, so the request always carries the current login and network.
        return api.requestH5Pay(String.valueOf(AuthModel.get().getCurrentUid()),
                chargeProdId, payChannel, NetworkUtils.getIPAddress(activity),
                AuthModel.get().getTicket(), merchant, channelId, true)
                .flatMap((Function<ServiceResult<H5PayResult>, SingleSource<H5PayResult>>) result -> {
                    // A missing envelope or missing data becomes a BaseException with no message,
                    // so subscribers get onError instead of a null result.
                    if (result == null || result.getData() == null) {
                        return Single.error(new BaseException());
                    }
                    // Only the inner code "200" counts as success. Putting the literal first means
                    // a null code falls into the error branch rather than throwing. For example,
                    // code "500" with a null msg fails with the fixed fallback text.
                    if (!"200".equals(result.getData().getCode())) {
                        return Single.error(
                                new BaseException(result.getData().getMsg() == null ?
                                        "H5支付失败" : result.getData().getMsg()));
                    }
                    return Single.just(result.getData());
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * The JVM initializes this holder class on the first get() call, so INSTANCE is created lazily
     * and only once without explicit locking.
     */
    public static final class Helper {
        public static final H5PayModel INSTANCE = new H5PayModel();

        private Helper() {
        }
    }


    /**
     * Same path and form fields as WeChatPayModel.Api; only the response type, H5PayResult,
     * differs.
     */
    public interface Api {

        @FormUrlEncoded
        @POST("/charge/pay/apply")
        Single<ServiceResult<H5PayResult>> requestH5Pay(@Field("uid") String uid,
                                                        @Field("chargeProdId") String chargeProdId,
                                                        @Field("payChannel") String payChannel,
                                                        @Field("clientIp") String clientIp,
                                                        @Field("ticket") String ticket,
                                                        @Field("merchant") String merchant,
                                                        @Field("channelId") String channelId,
                                                        @Header("pub_enc") boolean enc);
    }

}
