/*
 * Fetches a room's RoomDetailInfo with one GET, sending the signed-in user's uid alongside the
 * room uid.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.RoomDetailInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class RoomManagerVm extends BaseViewModel {

    public Api api = RxNet.create(Api.class);

    /**
     * 房间设置信息
     */
    public Single<RoomDetailInfo> getRoomDetail(long roomUid){
        // The caller chooses the room, but the user uid is read from AuthModel on each call, so
        // the result reflects whoever is logged in at that moment.
        long currentUid = AuthModel.get().getCurrentUid();
        return api.getRoomDetail(roomUid, currentUid)
                .compose(RxHelper.singleMainResult());
    }

    public interface Api {
        // 房间详情
        @GET("/room/detail")
        Single<ServiceResult<RoomDetailInfo>> getRoomDetail(@Query("roomUid") long roomUid, @Query("uid") long uid);


    }
}
