/*
 * Lists and deletes the movie tasks queued in the current room through a Retrofit API. The base
 * list class pages through getSingle using the room uid and the inherited page and pageSize.
 * Deleting binds to the lifecycle and turns the ServiceResult into its payload string.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import android.annotation.SuppressLint;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.MovieInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class MovieListVm extends BaseListViewModel<MovieInfo> {
    public Api api = RxNet.create(MovieListVm.Api.class);

    @Override
    public Single<ServiceResult<List<MovieInfo>>> getSingle() {
        // Only the room uid and paging go out here, with no user or ticket.
        return api.getMovieList(AvRoomDataManager.get().getRoomUid(),page,pageSize);
    }

    /**
     * The lint annotation hides Android's CheckResult warning for this method.
     */
    @SuppressLint("CheckResult")
    public Single<String> delMovie(int vid) {
        return api.delMovie(AvRoomDataManager.get().getRoomUid(),
                AuthModel.get().getCurrentUid(),
                vid,
                AuthModel.get().getTicket())
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult());
    }

    public interface Api{
        @GET("video/task/list")
        Single<ServiceResult<List<MovieInfo>>> getMovieList(@Query("roomUid") long roomId, @Query("pageNum") int page, @Query("pageSize") int pageSize);

        /**
         * The video id passed to delMovie is sent as the tid query parameter.
         */
        @GET("video/task/del")
        Single<ServiceResult<String>> delMovie(@Query("roomUid") long roomId, @Query("uid") long uid, @Query("tid") int tid, @Query("ticket") String ticket);
    }
}
