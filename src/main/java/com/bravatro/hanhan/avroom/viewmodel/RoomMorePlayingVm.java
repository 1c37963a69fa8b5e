/*
 * Loads the list of extra play options for the current room with one form POST. The ServiceResult
 * is unwrapped through RxHelper.singleMainResult, so callers receive the list itself.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.bean.RoomMorePlayingInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class RoomMorePlayingVm extends BaseViewModel {

    public Api api = RxNet.create(Api.class);

    /**
     * 房间-更多玩法
     */
    public Single<List<RoomMorePlayingInfo>> getPlayingList() {
        // kind 固定传 1
        return api.getList(1, AvRoomDataManager.get().getRoomUid())
                .compose(RxHelper.singleMainResult());
    }
    /**
     * Both values are form fields of a POST, so they travel in the request body rather than the
     * URL; the room uid is read from AvRoomDataManager when getPlayingList runs.
     */
    public interface Api {

        /**
         * 玩法配置列表
         */
        @FormUrlEncoded
        @POST("/play/collection/list")
        Single<ServiceResult<List<RoomMorePlayingInfo>>> getList(@Field("kind") int kind, @Field("roomUid") long roomUid);
    }
}
