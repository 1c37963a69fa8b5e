/*
 * Fetches two room ranking lists, a half-hour rank and a week-star rank, through a Retrofit
 * interface. A single shared instance builds that interface once. Each call unwraps the server's
 * ServiceResult envelope with RxHelper.handleBeanData and then applies RxHelper.handleSchedulers,
 * so callers receive only the data payload.
 */
package com.bravatro.xchat_android_core.room.model;

import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourDataInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarDataInfo;
import com.bravatro.xchat_android_core.room.model.inteface.IRoomRankModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class RoomRankModel extends BaseModel implements IRoomRankModel {

    /**
     * The Retrofit proxy is created once in the private constructor and reused by every request on
     * the shared instance.
     */
    private Api api;

    private RoomRankModel() {
        api = RxNet.create(Api.class);
    }

    /**
     * Returns the instance held by InstanceHolder, so every caller shares one model and one Api
     * proxy.
     */
    public static IRoomRankModel get() {
        return InstanceHolder.instance;
    }

    @Override
    public Single<RoomRankHalfHourDataInfo> getRoomRankHalfHourList(long uid) {
        return api.getRoomRankHalfHourList(uid)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<List<RoomRankWeekStarDataInfo>> getRoomRankWeekStarList(long uid) {
        return api.getRoomRankWeekStarList(uid)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    public interface Api {

        /**
         * The room uid is sent as the currentRoomUid query parameter.
         */
        @GET("allrank/room/halfHour")
        Single<ServiceResult<RoomRankHalfHourDataInfo>> getRoomRankHalfHourList(@Query("currentRoomUid") long roomUid);

        /**
         * Here the same room uid is sent under the query name uid instead, and the payload is a
         * list, not a single object.
         */
        @GET("weekStar/getRankListInRoom")
        Single<ServiceResult<List<RoomRankWeekStarDataInfo>>> getRoomRankWeekStarList(@Query("uid") long roomUid);
    }

    /**
     * The nested holder class creates the model when the holder is first used. The Java
     * class-initialization rules then make that creation happen only once across threads.
     */
    public static class InstanceHolder{
        public static IRoomRankModel instance = new RoomRankModel();

        private InstanceHolder() {
        }
    }
}
