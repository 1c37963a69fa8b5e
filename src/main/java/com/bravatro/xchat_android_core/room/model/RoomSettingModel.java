/*
 * Wraps the room-settings HTTP endpoints as RxJava streams for the room screens. Each public
 * method fills a request on a Retrofit service built once per instance. Room and user ids come
 * either from the arguments or from AvRoomDataManager and AuthModel. Most methods schedule the
 * call on the io scheduler, pass errors through the base class's common exception function, unwrap
 * the envelope with getSingleFunction, and observe on the main thread; the rest use RxHelper
 * transformers instead. Many setters post to the same room/update path and differ only in which
 * form fields they send.
 */
package com.bravatro.xchat_android_core.room.model;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.BaseMvpModel;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomSettingTabInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RoomSettingModel extends BaseMvpModel {

    /**
     * Assigned when the class loads, so the field is already set before get() first runs.
     */
    private static volatile RoomSettingModel instance = new RoomSettingModel();


    private final RoomSettingService mRoomSettingService = RxNet.create(RoomSettingService.class);


    /**
     * Double-checked locking on the volatile field. Because the field is set at class load, the
     * synchronized branch creates a new model only when the field is null.
     */
    public static RoomSettingModel get() {
        if (instance == null) {
            synchronized (RoomSettingModel.class) {
                if (instance == null) {
                    instance = new RoomSettingModel();
                }
            }
        }
        return instance;
    }


    /**
     * Calls the GET normal-tag endpoint with permitType "2", not the POST tag/all endpoint. The
     * chain order matters: the error mapping runs before flatMap, so transport failures get the
     * common exception form, and observeOn is last, so subscribers run on the main thread.
     */
    public Single<List<RoomSettingTabInfo>> requestTagAll(String permitType) {
        return mRoomSettingService.roomNormalTag("2")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(this.getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 更新一下房间头像
     */
    public Single<RoomInfo> updateRoomAvatar(long roomUid, long uid, @NonNull String ticket, @NonNull String avatar) {
        // Sends only the room uid, user id, ticket and avatar to room/update.
        return mRoomSettingService.updateRoomAvatar(roomUid, uid, ticket, avatar)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(this.getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<RoomInfo> updateRoomAvatarAdmin(long roomUid, long uid, @NonNull String ticket, @NonNull String avatar) {
        // Same form fields and path as updateRoomAvatar; the two differ only in which service
        // method they call.
        return mRoomSettingService.updateRoomAvatarAdmin(roomUid, uid, ticket, avatar)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(this.getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The boxMsgClose argument is sent as the roomRedPacketClose form field.
     */
    public Single<RoomInfo> updateRoomRedPackageOwner(long roomUid, long uid, @NonNull String ticket, @NonNull int boxMsgClose) {
        return mRoomSettingService.updateRoomRedPackageOwner(roomUid, uid, ticket, boxMsgClose)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(this.getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same request shape as updateRoomRedPackageOwner, routed through the separate service method
     * for admins.
     */
    public Single<RoomInfo> updateRoomRedPackageAdmin(long roomUid, long uid, @NonNull String ticket, @NonNull int boxMsgClose) {
        return mRoomSettingService.updateRoomRedPackageAdmin(roomUid, uid, ticket, boxMsgClose)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(this.getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<RoomInfo> updateRoomInfo(String title, String roomDesc, String introduction,
                                           String roomPwd, String roomTag, int tagId, long uid, String extra,
                                           boolean hasAnimationEffect, int i, String periodTime) {
        // The room uid is read from AvRoomDataManager at call time rather than taken as an
        // argument, so this targets whichever room the manager holds when called.
        long roomUid = AvRoomDataManager.get().getRoomUid();
        // The password passes through DESAndBase64 before sending. The argument i becomes the
        // audioQuality field.
        return mRoomSettingService.updateRoomInfo(roomUid, title, roomDesc, introduction, DESAndBase64(roomPwd), roomTag,
                tagId, uid, hasAnimationEffect, i, periodTime)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(this.getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<RoomInfo> updateByAdmin(long roomUid, String title, String roomDesc, String introduction,
                                           String roomPwd, String roomTag, int tagId, long uid, String extra,
                                           boolean hasAnimationEffect, int i, String periodTime) {
        // Unlike updateRoomInfo, the caller supplies the room uid. The password is encoded the
        // same way before the request.
        return mRoomSettingService.updateByAdmin(roomUid, title, roomDesc, introduction, DESAndBase64(roomPwd), roomTag,
                tagId, uid, hasAnimationEffect, i, periodTime)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(this.getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void requestRoomInfoFromService(String roomUid, CallBack<RoomInfo> callBack){
        // The current uid is turned into a string by concatenating it with an empty string. The
        // stream is an Observable handed to the base class's execute, which reports to the
        // callback instead of returning a Single. No common exception function is applied here.
        Observable<ServiceResult<RoomInfo>> observable = mRoomSettingService.requestRoomInfoFromService("" + AuthModel.get().getCurrentUid(), roomUid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        execute(observable, callBack);
    }


    public Single<String> leaveModeOpen(long roomId) {
        return mRoomSettingService.leaveModeOpen(roomId, String.valueOf(AuthModel.get().getCurrentUid()))
                .flatMap(new Function<ServiceResult<String>, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(ServiceResult<String> stringServiceResult) throws Exception {
                        // A successful envelope is replaced by a fixed confirmation text meaning
                        // the mode was turned on. A failed one becomes a BaseException carrying
                        // the server message, so subscribers see it through onError.
                        if (stringServiceResult.isSuccess()) {
                            return Single.just("开启成功");
                        } else {
                            return Single.error(new BaseException(stringServiceResult.getMessage()));
                        }
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    public Single<String> leaveModeClose(long roomId) {
        // Only the room uid is sent; unlike leaveModeOpen, no user id goes with the request.
        return mRoomSettingService.leaveModeClose(roomId)
                .flatMap(new Function<ServiceResult<String>, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(ServiceResult<String> stringServiceResult) throws Exception {
                        if (stringServiceResult.isSuccess()){
                            return Single.just("关闭成功");
                        } else {
                            return Single.error(new BaseException(stringServiceResult.getMessage()));
                        }
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    public Single<RoomInfo> openOrCloseGiftEffect(RoomInfo roomInfo) {
        // Room owners update the current room from AvRoomDataManager through updateRoomInfo;
        // anyone else goes through updateByAdmin, using roomInfo.getUid() as the room uid. In both
        // cases hasAnimationEffect is sent negated, so a room with effects on is asked to turn
        // them off, and the other fields are sent from roomInfo as they stand.
        if (AvRoomDataManager.get().isRoomOwner()) {
            long roomIdTwo = AvRoomDataManager.get().getRoomUid();
            return mRoomSettingService.updateRoomInfo(roomIdTwo, roomInfo.title,
                    roomInfo.getRoomDesc(), roomInfo.getIntroduction(), roomInfo.roomPwd, roomInfo.getRoomTag(),
                    roomInfo.tagId, AuthModel.get().getCurrentUid(), !roomInfo.isHasAnimationEffect(), roomInfo.getAudioQuality(), roomInfo.getPeriodTime())
                    .compose(RxHelper.singleMainResult());
        } else {
            return mRoomSettingService.updateByAdmin(roomInfo.getUid(), roomInfo.title,
                    roomInfo.getRoomDesc(), roomInfo.getIntroduction(), roomInfo.roomPwd, roomInfo.getRoomTag(),
                    roomInfo.tagId, AuthModel.get().getCurrentUid(), !roomInfo.isHasAnimationEffect(), roomInfo.getAudioQuality(), roomInfo.getPeriodTime())
                    .compose(RxHelper.singleMainResult());
        }
    }


    public Single<String> openOrCloseBlindMode(boolean oper) {
        long roomId = AvRoomDataManager.get().getRoomUid();
        // The boolean becomes flag 1 or 0, and the current ticket is sent with it.
        return mRoomSettingService.openOrCloseBlindMode(roomId, oper ? 1 : 0, AuthModel.get().getTicket())
                .compose(RxHelper.<String>singleMainResult(true));
    }

    /**
     * 更新一下room的盲盒/中奖公屏
     */
    public Single<RoomInfo> updateRoomBoxMsg(long roomUid, long uid, @NonNull String ticket, @NonNull int boxMsgClose) {
        // The boxMsgClose value is passed through unchanged as the boxMsgClose form field.
        return mRoomSettingService.updateRoomBoxMsg(roomUid, uid, ticket, boxMsgClose)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(this.getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<RoomInfo> updateRoomBoxMsgAdmin(long roomUid, long uid, @NonNull String ticket, @NonNull int boxMsgClose) {
        // Same fields as updateRoomBoxMsg, issued through the service method for admins.
        return mRoomSettingService.updateRoomBoxMsgAdmin(roomUid, uid, ticket, boxMsgClose)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(this.getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 禁言数
     */
    public Single<Integer> getRoomMuteNum(long roomUid) {
        return mRoomSettingService.getMuteNum(roomUid)
                .compose(RxHelper.handleBeanData())
                .map(new Function<JsonObject, Integer>() {
                    @Override
                    public Integer apply(JsonObject object) throws Exception {
                        // After the envelope is unwrapped, the count is read from the muteNum
                        // member. If that member is absent, getAsJsonPrimitive returns null and
                        // the call throws, so the Single fails rather than emitting 0.
                        return object.getAsJsonPrimitive("muteNum").getAsNumber().intValue();
                    }
                });
    }

    /**
     * 黑名单数
     */
    public Single<Integer> getRoomBlackNum(long roomUid) {
        return mRoomSettingService.getBlackNum(roomUid)
                .compose(RxHelper.handleBeanData())
                .map(new Function<JsonObject, Integer>() {
                    @Override
                    public Integer apply(JsonObject object) throws Exception {
                        // The count is read from the blockNum member of the payload, with the same
                        // failure on a missing member as getRoomMuteNum.
                        return object.getAsJsonPrimitive("blockNum").getAsNumber().intValue();
                    }
                });
    }

    public Single<RoomInfo> updateRoomTitle(String uId, String title) {
        // Sends the signed-in uid and ticket together with the target room uid as strings to the
        // title endpoint.
        return mRoomSettingService.updateRoomTitle(String.valueOf(AuthModel.get().getCurrentUid()),
                AuthModel.get().getTicket(), uId, title)
                .compose(RxHelper.<RoomInfo>handleBeanData());
    }

    public Single<RoomInfo> updateRoomIntroduction(String uId, String introduction) {
        return mRoomSettingService.updateRoomIntroduction(String.valueOf(AuthModel.get().getCurrentUid()),
                AuthModel.get().getTicket(), uId, introduction)
                .compose(RxHelper.<RoomInfo>handleBeanData());
    }

    public Single<Boolean> updateRoomBanImage(String uId, boolean forbid) {
        // forbid true is sent as opt 1, false as opt 0; the emitted Boolean is the server's
        // answer.
        return mRoomSettingService.updateRoomBanImage(String.valueOf(AuthModel.get().getCurrentUid()),
                uId,
                forbid ? 1 : 0)
                .compose(RxHelper.<Boolean>singleMainResult());
    }

    public Single<RoomInfo> updateRoomBoxBanner(boolean isShown) {
        // Targets the current room with the signed-in uid; isShown is sent as the isWinningBanner
        // field.
        return mRoomSettingService.updateRoomBoxBanner(AvRoomDataManager.get().getRoomUid(),
                AuthModel.get().getCurrentUid(),
                isShown)
                .compose(RxHelper.<RoomInfo>singleMainResult());
    }


    public interface RoomSettingService {
        @POST("room/tag/all")
        Single<ServiceResult<List<RoomSettingTabInfo>>> requestTagAll();

        /**
         * The leading slash makes Retrofit resolve this path from the host root rather than
         * relative to the base URL's path.
         */
        @GET("/room/tag/normal")
        Single<ServiceResult<List<RoomSettingTabInfo>>> roomNormalTag(@Query("permitType") String permitType);

        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomInfo(
                @Field("roomUid") long roomUid,
                @Field("title") String title,
                @Field("roomDesc") String roomDesc,
                @Field("introduction") String introduction,
                @Field("roomPwd") String roomPwd,
                @Field("roomTag") String roomTag,
                @Field("tagId") int tagId,
                @Field("uid") long uid,
                @Field("hasAnimationEffect") boolean hasAnimationEffect,
                @Field("audioQuality") int i,
                @Field("periodTime") String periodTime);

        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateByAdmin(
                @Field("roomUid") long roomUid,
                @Field("title") String title,
                @Field("roomDesc") String roomDesc,
                @Field("introduction") String introduction,
                @Field("roomPwd") String roomPwd,
                @Field("roomTag") String roomTag,
                @Field("tagId") int tagId,
                @Field("uid") long uid,
                @Field("hasAnimationEffect") boolean hasAnimationEffect,
                @Field("audioQuality") int i,
                @Field("periodTime") String periodTime);

        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomAvatar(
                @Field("roomUid") long roomUid,
                @Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("avatar") String avatar);

        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomAvatarAdmin(
                @Field("roomUid") long roomUid,
                @Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("avatar") String avatar);

        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomRedPackageOwner(
                @Field("roomUid") long roomUid,
                @Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("roomRedPacketClose") int roomRedPacketClose);

        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomRedPackageAdmin(
                @Field("roomUid") long roomUid,
                @Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("roomRedPacketClose") int roomRedPacketClose);

        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomBoxMsg(
                @Field("roomUid") long roomUid,
                @Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("boxMsgClose") int boxMsgClose);

        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomBoxMsgAdmin(
                @Field("roomUid") long roomUid,
                @Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("boxMsgClose") int boxMsgClose);

        @FormUrlEncoded
        @POST("room/update/title")
        Single<ServiceResult<RoomInfo>> updateRoomTitle(
                @Field("uid") String uid,
                @Field("ticket") String ticket,
                @Field("roomUid") String roomUd,
                @Field("title") String title);

        @FormUrlEncoded
        @POST("room/update/introduction")
        Single<ServiceResult<RoomInfo>> updateRoomIntroduction(
                @Field("uid") String uid,
                @Field("ticket") String ticket,
                @Field("roomUid") String roomUd,
                @Field("introduction") String introduction);

        @FormUrlEncoded
        @POST("room/setBanSendPic")
        Single<ServiceResult<Boolean>> updateRoomBanImage(
                @Field("uid") String uid,
                @Field("roomUid") String roomUd,
                @Field("opt") int flag);

        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomBoxBanner(
                @Field("roomUid") long roomUid,
                @Field("uid") long uid,
                @Field("isWinningBanner") boolean isWinningBanner);

        @GET("room/get")
        Observable<ServiceResult<RoomInfo>> requestRoomInfoFromService(@Query("uid") String uid, @Query("roomUid") String roomUid);

        /**
         * These are POST requests, but their parameters travel in the URL query string rather than
         * in a form body.
         */
        @POST("room/leave/mode/open")
        Single<ServiceResult<String>> leaveModeOpen(@Query("roomUid") long roomUid, @Query("uid") String uid);

        @POST("room/leave/mode/close")
        Single<ServiceResult<String>> leaveModeClose(@Query("roomUid") long roomUid);

        @FormUrlEncoded
        @POST("room/dating/enable")
        Single<ServiceResult<String>> openOrCloseBlindMode(@Field("roomUid") long roomUid, @Field("flag") int flag, @Field("ticket") String ticket);

        /**
         * Both counts come back as a raw JsonObject, so the caller must pick out the member by
         * name.
         */
        @GET("room/mute/getMuteNum")
        Single<ServiceResult<JsonObject>> getMuteNum(@Query("roomUid") long roomUid);

        @GET("room/member/getBlockNum")
        Single<ServiceResult<JsonObject>> getBlackNum(@Query("roomUid") long roomUid);
    }

}
