/*
 * Wraps the room's live video endpoints: confirm or refuse a video invite, end a live video, and
 * pause or resume it. Each method calls the Retrofit interface VideoChatRoomService, built through
 * RxNet, and passes the result through RxHelper.singleMainResult(true) before returning a
 * Single<String>. It extends HomePartyModel, and getInstance shares one instance. The pause and
 * resume calls fill in the logged-in uid and the current room uid themselves, while the invite and
 * end calls take every id from the caller as strings.
 */
package com.bravatro.hanhan.avroom.room.videochatroom;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.model.HomePartyModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class VideoChatRoomModel extends HomePartyModel {

    /**
     * Double-checked locking in getInstance relies on volatile, so another thread never sees a
     * partly built instance.
     */
    public volatile static VideoChatRoomModel mInstance;
    public final VideoChatRoomService mVideoChatRoomService;

    public static VideoChatRoomModel getInstance() {
        if (mInstance == null) {
            synchronized (VideoChatRoomModel.class) {
                if (mInstance == null) {
                    mInstance = new VideoChatRoomModel();
                }
            }
        }
        return mInstance;
    }

    public VideoChatRoomModel() {
        // Builds the service proxy once per model; every request goes through it.
        mVideoChatRoomService = RxNet.create(VideoChatRoomService.class);
    }

    /***
     * 确认开始视频直播
     *
     * @param uid
     * @param targetUid 目标用户
     * @param ticket    直播凭证
     * @param roomUid   房间uid
     */
    public Single<String> inviteVideoProcessing(String uid, String targetUid, String ticket,
                                                String roomUid, boolean flag) {
        // The flag is posted as the isAgree form field, so passing false sends isAgree=false.
        return mVideoChatRoomService.inviteVideoProcessing(uid, targetUid, ticket, roomUid, flag)
                .compose(RxHelper.singleMainResult(true));
    }

    /***
     * 结束视频直播
     *
     * @param uid
     * @param targetUid 目标用户
     * @param ticket    直播凭证
     * @param roomUid   房间uid
     */
    public Single<String> videoEnd(String uid, String targetUid, String ticket,
                                   String roomUid) {
        return mVideoChatRoomService.videoEnd(uid, targetUid, ticket, roomUid)
                .compose(RxHelper.singleMainResult(true));
    }

    /***
     * 暂停
     */
    public Single<String> videopause() {
        // Sends the logged-in uid as both uid and targetUid, with the room uid taken from
        // AvRoomDataManager.
        return mVideoChatRoomService.videoPause(AuthModel.get().getCurrentUid(), AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid())
                .compose(RxHelper.singleMainResult(true));
    }

    /***
     * 恢复
     */
    public Single<String> videoResume() {
        // Mirrors videopause with the same three ids, posted to the restart endpoint.
        return mVideoChatRoomService.videoResume(AuthModel.get().getCurrentUid(), AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid())
                .compose(RxHelper.singleMainResult(true));
    }

    public interface VideoChatRoomService {

        /***
         * 确认开始视频直播
         *
         * @param uid
         * @param targetUid 目标用户
         * @param ticket    直播凭证
         * @param roomUid   房间uid
         */
        @FormUrlEncoded
        @POST("room/live/video/invite/processing")
        Single<ServiceResult<String>> inviteVideoProcessing(@Field("uid") String uid,
                                                            @Field("targetUid") String targetUid,
                                                            @Field("ticket") String ticket,
                                                            @Field("roomUid") String roomUid,
                                                            @Field("isAgree") boolean accept);

        /***
         * 结束视频直播
         *
         * @param uid
         * @param targetUid 目标用户
         * @param ticket    直播凭证
         * @param roomUid   房间uid
         */
        @FormUrlEncoded
        @POST("room/live/video/end")
        Single<ServiceResult<String>> videoEnd(@Field("uid") String uid,
                                               @Field("targetUid") String targetUid,
                                               @Field("ticket") String ticket,
                                               @Field("roomUid") String roomUid);


        /***
         * 暂停
         */
        @FormUrlEncoded
        @POST("room/live/video/suspend")
        Single<ServiceResult<String>> videoPause(@Field("uid") long uid,
                                                 @Field("targetUid") long targetUid,
                                                 @Field("roomUid") long roomUid);

        /***
         * 恢复
         */
        @FormUrlEncoded
        @POST("room/live/video/restart")
        Single<ServiceResult<String>> videoResume(@Field("uid") long uid,
                                                  @Field("targetUid") long targetUid,
                                                  @Field("roomUid") long roomUid);
    }

}
