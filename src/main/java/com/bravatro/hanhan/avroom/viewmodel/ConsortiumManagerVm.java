/*
 * Reads and updates room details for a consortium manager screen through a Retrofit API. Every
 * call adds the current user's uid from AuthModel, and the update calls also add the login ticket.
 * Each response goes through a transformer that returns the RoomInfo payload.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ConsortiumManagerVm extends BaseViewModel {
    public Api api = RxNet.create(Api.class);

    /**
     * The argument is sent as roomUid, and the logged-in user is sent as uid.
     */
    public Single<RoomInfo> getRoomDetail(long uid) {
        long mUid = AuthModel.get().getCurrentUid();
        return api.getRoomDetail(uid, mUid).compose(RxHelper.singleMainResult());
    }

    /**
     * The notice text is sent in the richGroup form field, and the ticket is sent under the field
     * name ticker.
     */
    public Single<RoomInfo> updateRoomInfo(long roomId, @NonNull String notice) {
        return api.updateRoomInfo(AuthModel.get().getCurrentUid(),
                AuthModel.get().getTicket(),
                roomId, notice)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Sends the same four fields as updateRoomInfo, built the same way.
     */
    public Single<RoomInfo> updateRoomInfoByAdmin(long roomId, @NonNull String notice) {
        return api.updateRoomInfoByAdmin(AuthModel.get().getCurrentUid(),
                AuthModel.get().getTicket(),
                roomId, notice)
                .compose(RxHelper.singleMainResult());
    }


    public interface Api {
        @GET("/room/detail")
        Single<ServiceResult<RoomInfo>> getRoomDetail(@Query("roomUid") long uid, @Query("uid") long mUid);

        @FormUrlEncoded
        @POST("/room/update")
        Single<ServiceResult<RoomInfo>> updateRoomInfo(@Field("uid") long uid, @Field("ticker") String ticker, @Field("roomUid") long roomId, @Field("richGroup") String notice);

        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomInfoByAdmin(@Field("uid") long uid, @Field("ticker") String ticker, @Field("roomUid") long roomId, @Field("richGroup") String notice);
    }
}
