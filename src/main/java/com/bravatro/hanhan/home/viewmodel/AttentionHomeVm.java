/*
 * Loads the current user's favorite rooms page by page and removes a room from that list. Both
 * requests send the current uid as a string and the login ticket. getSingle returns the raw
 * ServiceResult, using the inherited page and pageSize.
 */
package com.bravatro.hanhan.home.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class AttentionHomeVm extends BaseListViewModel<AttentionRoomInfo> {


    /**
     * The Retrofit proxy is built by RxNet from the Api interface declared below.
     */
    public Api api = RxNet.create(Api.class);

    /**
     * Sent unchanged as the isPermitRoom query filter, so it must be set before a page is loaded.
     */
    public int isPermitRoom;


    @Override
    public Single<ServiceResult<List<AttentionRoomInfo>>> getSingle() {
        return api.getFavoriteRoomList(String.valueOf(AuthModel.get().getCurrentUid()),
                AuthModel.get().getTicket(), isPermitRoom, page, pageSize);
    }


    /**
     * The reply goes through RxHelper.singleMainResult, so callers get the unwrapped String rather
     * than the ServiceResult that getSingle returns.
     */
    public Single<String> removeRoom(String roomUid) {
        return api.removeRoom(roomUid, String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }


    public interface Api {

        @GET("user/favorite/room/list")
        Single<ServiceResult<List<AttentionRoomInfo>>> getFavoriteRoomList(@Query("uid") String uid, @Query("ticket") String ticket,
                                                                           @Query("isPermitRoom") int isPermitRoom, @Query("pageNum") int page,
                                                                           @Query("pageSize") int pageSize);

        @FormUrlEncoded
        @POST("user/favorite/room/remove")
        Single<ServiceResult<String>> removeRoom(@Field("roomUid") String roomUid, @Field("uid") String uid,
                                                 @Field("ticket") String ticket);

    }
}
