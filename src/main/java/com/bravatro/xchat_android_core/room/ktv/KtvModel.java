/*
 * Implements the KTV operations by forwarding each call to a Retrofit interface that RxNet builds
 * once, reached through a lazily created single instance. Read calls pass through RxHelper's
 * scheduler transformer and return the service's ServiceResult as it is. Action calls also pass
 * through RxHelper.handleStringData, so their callers receive a String. getKtvRooms is the one
 * method that applies no transformer, and the class keeps no state beyond the Api proxy.
 */
package com.bravatro.xchat_android_core.room.ktv;

import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.ktv.bean.KtvRoomInfo;
import com.bravatro.xchat_android_core.room.ktv.bean.MusicInfo;
import com.bravatro.xchat_android_core.room.ktv.bean.RoomMusicInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 关于房间的
 */
public class KtvModel extends BaseModel implements IKtvModel {

    /**
     * Returns the instance held by KtvModelHelper. The JVM initializes that nested class the first
     * time it is accessed, so the KtvModel is created once, on the first get() call, with no
     * explicit locking.
     */
    public static IKtvModel get() {
        return KtvModelHelper.instance;
    }

    public static class KtvModelHelper {
        /**
         * Typed as IKtvModel so callers see only the interface. The private KtvModel constructor
         * can be called here because nested classes share private access with their outer class.
         */
        private static IKtvModel instance = new KtvModel();

        private KtvModelHelper() {
        }
    }

    private Api api;

    /**
     * Private, so instances come only from KtvModelHelper. The Api proxy is built once here and
     * reused by every method below.
     */
    private KtvModel() {
        api = RxNet.create(Api.class);
    }

    @Override
    public Single<ServiceResult<RoomMusicInfo>> getRoomMusic(long roomUid) {
        // Only the scheduler transformer is applied, so the caller receives the ServiceResult
        // wrapper rather than its RoomMusicInfo payload.
        return api.getRoomMusic(roomUid).compose(RxHelper.handleSchedulers());
    }

    /**
     * 获取KTV游戏房列表
     */
    @Override
    public Single<ServiceResult<List<KtvRoomInfo>>> getKtvRooms(int orderType, int page, int pageSize) {
        // No RxHelper transformer is composed here, unlike every other method in this class. The
        // Single is returned exactly as the Api declares it, and the caller picks the subscribe
        // and observe threads.
        return api.getKtvRooms(orderType, page, pageSize);
    }

    @Override
    public Single<ServiceResult<List<MusicInfo>>> searchMusic(String key, int page, int pageSize) {
        // key is sent as the searchKey query parameter; page and pageSize are passed through
        // without any checks.
        return api.searchMusic(key, page, pageSize).compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<ServiceResult<List<MusicInfo>>> hotMusic(int page, int pageSize) {
        return api.hotMusic(page, pageSize).compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<String> deleteUserChooseMusic(int musicId, long targetUid, long roomUid) {
        // Scheduler handling comes first, then handleStringData turns the Api's
        // Single<ServiceResult<String>> into the Single<String> that IKtvModel declares. Every
        // action method below repeats this same two-step chain.
        return api.deleteUserChooseMusic(musicId, targetUid, roomUid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    @Override
    public Single<String> deleteUserAllChooseMusic(long targetUid, long roomUid) {
        return api.deleteUserAllChooseMusic(targetUid, roomUid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    @Override
    public Single<String> deleteRoomAllChooseMusic(long roomUid) {
        return api.deleteRoomAllChooseMusic(roomUid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    @Override
    public Single<String> openKtvMode(long roomUid) {
        return api.openKtvMode(roomUid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    @Override
    public Single<String> closeKtvMode(long roomUid) {
        return api.closeKtvMode(roomUid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    @Override
    public Single<String> popMusic(int musciId, long targetUid, long roomUid) {
        // musciId is sent in the musicId form field, the same field that chooseMusic and
        // deleteUserChooseMusic use.
        return api.popMusic(musciId, targetUid, roomUid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    @Override
    public Single<String> switchMusic(long roomUid) {
        return api.switchMusic(roomUid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    @Override
    public Single<String> chooseMusic(int musicId, long uid, long roomUid) {
        return api.chooseMusic(musicId, uid, roomUid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    @Override
    public Single<String> musicError(int musicId, long errorUid, String errorMsg) {
        // errorUid goes out in the errorUid form field, which the Api parameter declares under the
        // name uid. errorMsg is sent as a form-encoded string.
        return api.musicError(musicId, errorUid, errorMsg)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    public interface Api {

        /**
         * Lives under room/ rather than ktv/, like openKtvMode and closeKtvMode.
         */
        @GET("room/listKTVRooms")
        Single<ServiceResult<List<KtvRoomInfo>>> getKtvRooms(@Query("orderType") int orderType,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize);


        @GET("ktv/searchMusic")
        Single<ServiceResult<List<MusicInfo>>> searchMusic(@Query("searchKey") String searchKey,
                                                           @Query("page") int page,
                                                           @Query("pageSize") int pageSize);

        @GET("ktv/listHotMusic")
        Single<ServiceResult<List<MusicInfo>>> hotMusic(@Query("page") int page,
                                                        @Query("pageSize") int pageSize);

        /**
         * 删除房间内用户已选歌曲
         *
         * @param musicId   已选歌曲ID
         * @param targetUid 用户UID
         * @param roomUid   房间UID
         */
        @FormUrlEncoded
        @POST("ktv/deleteUserChooseMusic")
        Single<ServiceResult<String>> deleteUserChooseMusic(@Field("musicId") int musicId,
                                                            @Field("targetUid") long targetUid,
                                                            @Field("roomUid") long roomUid);

        /**
         * 删除房间内用户所有已选歌曲
         *
         * @param targetUid 用户UID
         * @param roomUid   房间UID
         */
        @FormUrlEncoded
        @POST("ktv/deleteUserAllChooseMusic")
        Single<ServiceResult<String>> deleteUserAllChooseMusic(@Field("targetUid") long targetUid,
                                                               @Field("roomUid") long roomUid);

        /**
         * 删除房间所有已选歌曲
         */
        @FormUrlEncoded
        @POST("ktv/deleteRoomAllChooseMusic")
        Single<ServiceResult<String>> deleteRoomAllChooseMusic(@Field("roomUid") long roomUid);

        /**
         * 开启KTV模式
         */
        @FormUrlEncoded
        @POST("room/openKTVMode")
        Single<ServiceResult<String>> openKtvMode(@Field("roomUid") long roomUid);

        /**
         * 关闭KTV模式
         */
        @FormUrlEncoded
        @POST("room/closeKTVMode")
        Single<ServiceResult<String>> closeKtvMode(@Field("roomUid") long roomUid);

        /**
         * 房主或管理员插入用户已选歌曲
         *
         * @param musicId   歌曲ID
         * @param targetUid 用户UID
         * @param roomUid   房间UID
         */
        @FormUrlEncoded
        @POST("ktv/popMusic")
        Single<ServiceResult<String>> popMusic(@Field("musicId") int musicId,
                                               @Field("targetUid") long targetUid,
                                               @Field("roomUid") long roomUid);

        /**
         * 房主或管理员切歌
         *
         * @param roomUid 房间UID
         */
        @FormUrlEncoded
        @POST("ktv/switchMusic")
        Single<ServiceResult<String>> switchMusic(@Field("roomUid") long roomUid);

        /**
         * 用户选择歌曲
         *
         * @param musicId 歌曲ID
         * @param uid     用户uid
         * @param roomUid 房间UID
         */
        @FormUrlEncoded
        @POST("ktv/chooseMusic")
        Single<ServiceResult<String>> chooseMusic(@Field("musicId") int musicId,
                                                  @Field("uid") long uid,
                                                  @Field("roomUid") long roomUid);


        /**
         * 报错理由
         *
         * @param uid      用户uid
         * @param musicId  歌曲id
         * @param errorMsg 错误理由
         */
        @FormUrlEncoded
        @POST("ktv/musicError")
        Single<ServiceResult<String>> musicError(@Field("musicId") int musicId, @Field("errorUid") long uid, @Field("errorMsg") String errorMsg);

        /**
         * Returns a room's whole song state in one RoomMusicInfo: the song being sung plus the
         * list of chosen songs.
         */
        @GET("ktv/getRoomChooseMusics")
        Single<ServiceResult<RoomMusicInfo>> getRoomMusic(@Query("roomUid") long roomUid);
    }


}
