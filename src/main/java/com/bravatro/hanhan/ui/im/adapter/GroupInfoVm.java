/*
 * Fetches group chat info for a tid by posting the current user's uid and ticket with it as form
 * fields to guild/chat/info. The Retrofit interface is built through RxNet, and
 * RxHelper.singleMainResult(true) turns the Single of ServiceResult into a Single of GroupInfo for
 * callers.
 */
package com.bravatro.hanhan.ui.im.adapter;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.GroupInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class GroupInfoVm extends BaseViewModel {

    private Api api = RxNet.create(Api.class);

    public Single<GroupInfo> getGroupInfo(String tid) {
        // The numeric current uid is sent as a string form field.
        return api.getGroupInfo(String.valueOf(AuthModel.get().getCurrentUid()), tid, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult(true));
    }

    public interface Api {

        @POST("guild/chat/info")
        @FormUrlEncoded
        Single<ServiceResult<GroupInfo>> getGroupInfo(@Field("uid") String uid, @Field("tid") String tid, @Field("ticket") String ticket);

    }
}
