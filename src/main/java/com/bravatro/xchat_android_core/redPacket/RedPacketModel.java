/*
 * Fetches red packet data from the server through a Retrofit interface and returns each result as
 * a Single. Each interface method follows the same chain: call Api, convert the response wrapper
 * to its payload type with RxHelper, run the request on the io scheduler and deliver on the
 * Android main thread. The current uid and ticket are read from AuthModel when the Single is
 * built. getRedPacketInfo also posts its outcome on the default EventBus, so screens that did not
 * subscribe still learn the result.
 */
package com.bravatro.xchat_android_core.redPacket;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bean.response.result.ActionDialogResult;
import com.bravatro.xchat_android_core.bean.response.result.RedDrawListInfoResult;
import com.bravatro.xchat_android_core.bean.response.result.RedPacketResult;
import com.bravatro.xchat_android_core.bean.response.result.WithdrawRedListResult;
import com.bravatro.xchat_android_core.bean.response.result.WithdrawRedSucceedResult;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.redPacket.bean.RedDrawListInfo;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfo;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketStatus;
import com.bravatro.xchat_android_core.redPacket.bean.WithdrawRedListInfo;
import com.bravatro.xchat_android_core.redPacket.bean.WithdrawRedSucceedInfo;
import com.bravatro.xchat_android_core.redPacket.event.GetRedInfoEvent;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RedPacketModel extends BaseModel implements IRedPacketModel {

    /**
     * Created once per model instance, and the model is a singleton, so every call shares this one
     * Api instance.
     */
    private final Api api = RxNet.create(Api.class);

    private RedPacketModel() {
    }

    /**
     * Helper is loaded, and the model created, the first time INSTANCE is read, which the JVM does
     * thread-safely.
     */
    public static RedPacketModel get() {
        return Helper.INSTANCE;
    }

    @Override
    public Single<RedPacketInfo> getRedPacketInfo() {
        // The uid is evaluated when this Single is built, not when it is subscribed, so a Single
        // kept across a user change still carries the old uid.
        return api.getRedPacket(String.valueOf(AuthModel.get().getCurrentUid()))
                .compose(RxHelper.<RedPacketInfo>handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<RedPacketInfo>() {
                    @Override
                    public void accept(RedPacketInfo info) throws Exception {
                        // Runs after observeOn, so the event is posted on the main thread; it
                        // fires once per subscription and not at all if nobody subscribes.
                        EventBus.getDefault().post(new GetRedInfoEvent(info));
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The event carries only the error message, which is null for exceptions
                        // created without one.
                        EventBus.getDefault().post(new GetRedInfoEvent(throwable.getMessage()));
                    }
                }
                );
    }

    @Override
    public Single<List<ActionDialogInfo>> getActionDialog(int type) {
        // The type is sent as its decimal string; for example, 2 becomes "2".
        return api.getRedBagDialogType(String.valueOf(type))
                .compose(RxHelper.<List<ActionDialogInfo>>handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<List<WithdrawRedListInfo>> getRedList() {
        return api.getRedBagList()
                .compose(RxHelper.<List<WithdrawRedListInfo>>handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<WithdrawRedSucceedInfo> getRedWithdraw(long uid, int packetId, String paymentPwd) {
        // Unlike the other calls, the uid comes from the caller while the ticket still comes from
        // AuthModel.
        return api.getRedWithdraw(String.valueOf(uid),String.valueOf(packetId),paymentPwd,AuthModel.get().getTicket())
                .compose(RxHelper.<WithdrawRedSucceedInfo>handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Single<List<RedDrawListInfo>> getRedDrawList() {
        return api.getRedDrawList()
                .compose(RxHelper.<List<RedDrawListInfo>>handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<RedPacketStatus> checkRedPacketStatus(String redPacketId) {
        // Uses RxHelper.singleMainResult instead of handleBeanData and adds no subscribeOn or
        // observeOn of its own; the uid is sent as a number.
        return api.checkRedPacketStatus(AuthModel.get().getCurrentUid(),
                AuthModel.get().getTicket(), redPacketId).compose(RxHelper.singleMainResult(true));
    }


    /**
     * Holder for lazy singleton creation; since it is public, INSTANCE can also be read directly
     * instead of through get().
     */
    public static final class Helper {
        public static final RedPacketModel INSTANCE = new RedPacketModel();

        private Helper() {
        }
    }

    public interface Api {
        @GET("/statpacket/get")
        Single<RedPacketResult> getRedPacket(@Query("uid") String uid);

        @GET("/activity/query")
        Single<ActionDialogResult> getRedBagDialogType(@Query("type") String type);

        @GET("/redpacket/list")
        Single<WithdrawRedListResult> getRedBagList();

        /**
         * The parameters go in the URL query even though this is a POST.
         */
        @POST("/redpacket/withdraw")
        Single<WithdrawRedSucceedResult> getRedWithdraw(@Query("uid") String uid, @Query("packetId") String packetId
                , @Query("paymentPwd") String payPassword, @Query("ticket") String ticket);

        @GET("/redpacket/drawlist")
        Single<RedDrawListInfoResult> getRedDrawList();

        /**
         * The only endpoint that sends form fields, hence FormUrlEncoded, which Retrofit requires
         * for Field parameters.
         */
        @FormUrlEncoded
        @POST("/redpacket/status")
        Single<ServiceResult<RedPacketStatus>> checkRedPacketStatus(@Field("uid") long uid,
                                                                    @Field("ticket") String ticket,
                                                                    @Field("redPacketId") String redPacketId);
    }

}
