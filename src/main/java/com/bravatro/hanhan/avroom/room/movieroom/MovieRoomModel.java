/*
 * Retrofit calls that read and report movie playback state for the current room. Each call adds
 * the room uid from AvRoomDataManager and unwraps the ServiceResult through
 * RxHelper.singleMainResult.
 */
package com.bravatro.hanhan.avroom.room.movieroom;

import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.MovieSyncInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class MovieRoomModel extends BaseModel {

    public Api api = RxNet.create(Api.class);

    /**
     * silent is passed straight to singleMainResult; uploadProgress uses that helper's default
     * form instead.
     */
    public Single<MovieSyncInfo> getSyncInfo(boolean silent){
        return api.sync(AvRoomDataManager.get().getRoomUid()).compose(RxHelper.singleMainResult(silent));
    }

    /**
     * playedTime is sent as the "offset" query parameter and playRate as "rate".
     */
    public Single<String> uploadProgress(int currentIndex, int tid, long playedTime, float playRate){
        return api.uploadProgress(AvRoomDataManager.get().getRoomUid(), currentIndex, tid, playedTime, playRate).compose(RxHelper.singleMainResult());
    }

    public interface Api{
        @GET("video/sync")
        Single<ServiceResult<MovieSyncInfo>> sync(@Query("roomUid") long roomUid);

        @GET("video/upload")
        Single<ServiceResult<String>> uploadProgress(@Query("roomUid") long roomUid, @Query("currentIndex") int currentIndex, @Query("tid") int tid, @Query("offset") long offset, @Query("rate") float rate);
    }
}
