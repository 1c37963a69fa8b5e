/*
 * Requests ranking pages from the server for the room that AvRoomDataManager currently holds. Each
 * call reads the current room and user at call time, sends them with the paging arguments through
 * a Retrofit interface, and turns the ServiceResult response into its RoomRankingsListInfo. A
 * single instance, built eagerly, serves all callers.
 */
package com.bravatro.xchat_android_core.room.model;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsListInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Contribution rankings of the current room.
 */
public class RoomContributeListModel extends BaseModel {
    /**
     * Created at class load, so get() needs no locking.
     */
    private static final RoomContributeListModel INSTANCE = new RoomContributeListModel();
    /**
     * The Retrofit proxy is built once together with the instance, and both requests reuse it.
     */
    private final Api api = RxNet.create(Api.class);

    public static RoomContributeListModel get() {
        return INSTANCE;
    }

    public Single<RoomRankingsListInfo> getRoomRanking(int type, int subType, int page, int pageSize) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // With no current room, the request still goes out with roomUid 0, and the server decides
        // how to answer it.
        long roomUid = roomInfo == null ? 0 : roomInfo.getUid();
        // Unlike RoomConveneModel, no scheduler step is composed here, so the caller chooses the
        // subscribe and observe threads.
        return api.getRoomRanking(AuthModel.get().getCurrentUid(), roomUid, type, subType, page, pageSize)
                .compose(RxHelper.handleBeanData());
    }

    /** The true-love ranking of one mic user (micUid) in the current room. */
    public Single<RoomRankingsListInfo> getRoomLoveRanking(String micUid, int page, int pageSize) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        long roomUid = roomInfo == null ? 0 : roomInfo.getUid();
        // micUid is passed through unparsed as the String targetUid query value.
        return api.getRoomLoveRanking(AuthModel.get().getCurrentUid(), roomUid, micUid, page, pageSize)
                .compose(RxHelper.handleBeanData());
    }

    public interface Api {
        /**
         * The path has no leading slash, so Retrofit appends it to the path of the base URL; the
         * page argument is sent as pageNum.
         */
        @GET("room/rankV2/list")
        Single<ServiceResult<RoomRankingsListInfo>> getRoomRanking(@Query("uid") long uid,
                                                                  @Query("roomUid") long roomUid,
                                                                  @Query("type") int type,
                                                                  @Query("subType") int subType,
                                                                  @Query("pageNum") int pageNum,
                                                                  @Query("pageSize") int pageSize);

        /** Path inferred; no other caller names it. */
        @GET("room/love/rank/list")
        Single<ServiceResult<RoomRankingsListInfo>> getRoomLoveRanking(@Query("uid") long uid,
                                                                      @Query("roomUid") long roomUid,
                                                                      @Query("targetUid") String targetUid,
                                                                      @Query("pageNum") int pageNum,
                                                                      @Query("pageSize") int pageSize);
    }
}
