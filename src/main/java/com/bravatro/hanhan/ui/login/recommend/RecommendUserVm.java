/*
 * Feeds the recommended-user list to the base list view model and offers follow-all and jump-room
 * requests, all through one Retrofit interface created in the constructor. The list request
 * returns the whole ServiceResult for the base class to handle. The other two requests are
 * composed with RxHelper.singleMainResult, so callers receive only the payload.
 */
package com.bravatro.hanhan.ui.login.recommend;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.NewUserJumpInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RecommendUserVm extends BaseListViewModel<UserInfo> {

    public static final String JUMP_INFO = "jumpInfo";

    private Api api;

    public RecommendUserVm() {
        api = RxNet.create(Api.class);
    }

    @Override
    public Single<ServiceResult<List<UserInfo>>> getSingle() {
        // Sends the current uid and login ticket as query parameters.
        return api.getRecommendUserList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket());
    }

    /**
     * The caller's string goes unchanged into the targetUids form field of the batch-add endpoint,
     * together with the current uid and ticket.
     */
    public Single<String> followAll(String targetUid) {
        return api.followAll(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), targetUid)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Unlike the other calls, this one sends no login values; only the two codes go into the
     * query.
     */
    public Single<NewUserJumpInfo> getJumpRoom(String shareCode, String registerCode) {
        return api.getJumpRoom(shareCode, registerCode)
                .compose(RxHelper.singleMainResult());
    }

    public interface Api {
        @GET("/home/recom/user/list")
        Single<ServiceResult<List<UserInfo>>> getRecommendUserList(@Query("uid") long uid, @Query("ticket") String ticket);

        @FormUrlEncoded
        @POST("/user/focus/batchAdd/v2")
        Single<ServiceResult<String>> followAll(@Field("uid") long uid, @Field("ticket") String ticket,
                                                @Field("targetUids") String targetUid);

        @GET("/guild/promote/skip")
        Single<ServiceResult<NewUserJumpInfo>> getJumpRoom(@Query("shareCode") String shareCode, @Query("registerCode") String registerCode);

    }
}
