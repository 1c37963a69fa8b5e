/*
 * Reads and writes the current user's notification switches through two form-encoded POST calls
 * declared in the nested Api interface. Both calls take the signed-in uid from AuthModel when they
 * run. Each response goes through RxHelper.singleMainResult, which turns the ServiceResult wrapper
 * into a Single of its payload, so callers get the settings object or the server's string.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.NotifySettingInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class NotifySettingVm extends BaseViewModel {

    public Api api = RxNet.create(Api.class);


    /**
     * 获取通知配置
     */
    public Single<NotifySettingInfo> get(){
        return api.get(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }


    /**
     * 保存通知配置
     */
    public Single<String> save(NotifySettingInfo info){
        // A null info fails at once with a Throwable and sends no request, since every switch
        // value is read off it.
        if(info == null){
            return Single.error(new Throwable("数据为空"));
        }
        // Each of the six getters maps to the form field of the same name in Api.save, so adding a
        // switch needs a new parameter on both sides.
        return api.save(AuthModel.get().getCurrentUid(), info.isFollowPush(), info.isThumbsPush(), info.isCommentPush(),
                info.isBroadcastPush(), info.isInteractionPush(), info.isStrangerChatPush())
                .compose(RxHelper.singleMainResult());
    }


    public interface Api {
        // 获取通知开关
        @FormUrlEncoded
        @POST("/user/switch/get")
        Single<ServiceResult<NotifySettingInfo>> get(@Field("uid") long uid, @Field("ticket") String ticket);


        // 保存通知开关
        @FormUrlEncoded
        @POST("/user/switch/save")
        Single<ServiceResult<String>> save(@Field("uid") long uid,
                                           @Field("followPush") boolean followPush,
                                           @Field("thumbsPush") boolean thumbsPush,
                                           @Field("commentPush") boolean commentPush,
                                           @Field("broadcastPush") boolean broadcastPush,
                                           @Field("interactionPush") boolean interactionPush,
                                           @Field("strangerChatPush") boolean strangerChatPush);
    }

}
