/*
 * Sends two room requests, one that opens and one that reads, each carrying the current uid, the
 * room uid and the login ticket taken from AuthModel and AvRoomDataManager. Each result is
 * unwrapped from its ServiceResult and passed through the shared scheduler transform before it
 * reaches the caller.
 */
package com.bravatro.xchat_android_core.room.model;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.ConveneInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Room convene: the owner opens a call to the room's fans; get() reads the current convene. */
public class RoomConveneModel {
    /**
     * Eager singleton, built at class load.
     */
    private static final RoomConveneModel INSTANCE = new RoomConveneModel();
    private final Api api = RxNet.create(Api.class);

    public static RoomConveneModel getInstance() {
        return INSTANCE;
    }

    public Single<String> open() {
        // Values are read when the call is made, so a call after leaving or switching rooms sends
        // whatever room uid AvRoomDataManager holds at that moment.
        return api.open(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), AuthModel.get().getTicket())
                .compose(RxHelper.<String>handleBeanData())
                .compose(RxHelper.<String>handleSchedulers());
    }

    public Single<ConveneInfo> get() {
        return api.get(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), AuthModel.get().getTicket())
                .compose(RxHelper.<ConveneInfo>handleBeanData())
                .compose(RxHelper.<ConveneInfo>handleSchedulers());
    }

    /**
     * The paths start with '/', so Retrofit resolves them from the host root and drops any path
     * part of the base URL.
     */
    private interface Api {
        @FormUrlEncoded
        @POST("/room/convene/open")
        Single<ServiceResult<String>> open(@Field("uid") long uid, @Field("roomUid") long roomUid, @Field("ticket") String ticket);

        @GET("/room/convene/get")
        Single<ServiceResult<ConveneInfo>> get(@Query("uid") long uid, @Query("roomUid") long roomUid, @Query("ticket") String ticket);
    }
}
