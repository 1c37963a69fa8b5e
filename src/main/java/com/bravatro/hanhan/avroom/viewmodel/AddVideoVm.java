/*
 * Lists movies by category and adds a chosen movie to the current room through a Retrofit API. The
 * base list class pages through getSingle, which uses the category from setCid and the inherited
 * page and pageSize. The tab and add calls bind to the lifecycle and then unwrap each
 * ServiceResult into its payload type.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.MovieInfo;
import com.bravatro.xchat_android_core.room.video.VideoTabInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class AddVideoVm extends BaseListViewModel<MovieInfo> {
    /**
     * Sent as cid on every page request and stays 0 until setCid runs, so set it before the first
     * load.
     */
    public int cid;
    public Api api = RxNet.create(AddVideoVm.Api.class);

    public void setCid(int cid) {
        this.cid = cid;
    }

    @Override
    public Single<ServiceResult<List<MovieInfo>>> getSingle() {
        return api.getVideoList(cid,page,pageSize);
    }

    public Single<List<VideoTabInfo>> getVideoTab() {
        return api.getVideoTab().compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Sends the current user, the room uid from AvRoomDataManager, the video id and the login
     * ticket, so the movie goes to whichever room is current at call time.
     */
    public Single<MovieInfo> addVideo(int vid) {
        return api.addVideo(
                AuthModel.get().getCurrentUid(),
                AvRoomDataManager.get().getRoomUid(),
                vid,
                AuthModel.get().getTicket())
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult(true));
    }


    public interface Api {
        @GET("video/category/list")
        Single<ServiceResult<List<VideoTabInfo>>> getVideoTab();

        /**
         * pageNum gets the inherited page counter directly, so the server must count pages the
         * same way the base class does.
         */
        @GET("video/get")
        Single<ServiceResult<List<MovieInfo>>> getVideoList(@Query("cid") int cid, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        @GET("video/task/add")
        Single<ServiceResult<MovieInfo>> addVideo(@Query("uid") long uid, @Query("roomUid") long roomId,
                                                  @Query("vid") int vid, @Query("ticket") String sig);
    }
}
