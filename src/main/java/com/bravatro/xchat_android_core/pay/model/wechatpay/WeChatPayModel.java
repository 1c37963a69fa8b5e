/*
 * Sends the same /charge/pay/apply form as H5PayModel but returns the
 * ServiceResult<WeChatAppParam> envelope unchanged, leaving code checks to the subscriber.
 * requestWeChatPay gathers the uid and getTicket() from AuthModel and the IP from the activity,
 * then calls the Api created by RxNet. Helper.INSTANCE holds the single instance behind get(). The
 * class also defines three result codes and a static statusMap that maps each code to display
 * text; the map is filled once in the static block.
 */
package com.bravatro.xchat_android_core.pay.model.wechatpay;

import android.app.Activity;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 微信支付类
 */
public class WeChatPayModel extends BaseModel implements IWeChatPayModel {


    private Api api;


    private WeChatPayModel() {
        api = RxNet.create(Api.class);
    }

    public static WeChatPayModel get() {
        return Helper.INSTANCE;
    }

    @Override
    public Single<ServiceResult<WeChatAppParam>> requestWeChatPay(Activity activity, String chargeProdId, String payChannel, String merchant, String channelId) {
        // The uid, IP and ticket are read on each call, so a login change between calls shows up
        // in the next request.
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        String ip = NetworkUtils.getIPAddress(activity);
        String ticket = AuthModel.get().getTicket();
        // The final true is sent as the pub_enc header. Unlike H5PayModel, this method does no
        // error mapping, so a reply with a failing server code still reaches onSuccess.
        return api.requestWeChatPayOrder(uid, chargeProdId, payChannel, ip, ticket, merchant, channelId, true).compose(RxHelper.handleSchedulers());
    }

    public static final class Helper {
        public static final WeChatPayModel INSTANCE = new WeChatPayModel();

        private Helper() {
        }
    }

    /**
     * These codes, 0, -1 and -2, are the only keys of statusMap. For example, statusMap.get(-2)
     * gives the cancel text, while an unlisted code such as 1 gives null.
     */
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_ERROR = -1;
    public static final int CODE_CANCEL = -2;

    /**
     * A public static map shared by all callers. It is filled by the static block below when the
     * class loads, which happens before get() can return.
     */
    public static Map<Integer, String> statusMap = new HashMap<>();
    static {
        statusMap.put(CODE_SUCCESS, "充值成功");
        statusMap.put(CODE_ERROR, "~充值失败~");
        statusMap.put(CODE_CANCEL, "充值取消");
    }


    /**
     * Same path and fields as H5PayModel.Api; here the reply is typed to WeChatAppParam.
     */
    public interface Api {

        @FormUrlEncoded
        @POST("/charge/pay/apply")
        Single<ServiceResult<WeChatAppParam>> requestWeChatPayOrder(@Field("uid") String uid,
                                                                    @Field("chargeProdId") String chargeProdId,
                                                                    @Field("payChannel") String payChannel,
                                                                    @Field("clientIp") String clientIp,
                                                                    @Field("ticket") String ticket,
                                                                    @Field("merchant") String merchant,
                                                                    @Field("channelId") String channelId,
                                                                    @Header("pub_enc") boolean enc);
    }

}
