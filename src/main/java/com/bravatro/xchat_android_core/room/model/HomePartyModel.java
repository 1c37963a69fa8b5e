/*
 * Sends microphone-slot, song and unlock requests for a party room through a Retrofit service that
 * the constructor creates with RxNet. Most calls fill in the current user from AuthModel and,
 * where needed, the current room from AvRoomDataManager, so callers pass only the values that
 * vary. The Observable methods run on the io scheduler, map errors with the base class's common
 * exception function, and deliver on the Android main thread. They then hand the stream either to
 * execute with a callback or back to the caller. The Single methods use RxHelper's scheduler and
 * result transformers, except chooseRoomSong, which sets its schedulers directly.
 */
package com.bravatro.xchat_android_core.room.model;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.VxUnlockList;
import com.bravatro.xchat_android_core.room.model.inteface.IHomePartyModel;
import com.bravatro.xchat_android_core.songorder.SongCount;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class HomePartyModel extends RoomBaseModel implements IHomePartyModel {

    /**
     * Set lazily by getInstance. The constructor is also public, so an instance made with new is
     * separate from this one.
     */
    private static HomePartyModel mInstance;

    /**
     * Built once in the constructor and shared by every request method.
     */
    private final HomePartyService mHomePartyService;
    private boolean gameMatching;

    public HomePartyModel() {
        mHomePartyService = RxNet.create(HomePartyService.class);
    }

    /**
     * Double-checked locking. The outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both passed the first test from each creating an instance.
     */
    public static HomePartyModel getInstance() {
        if (mInstance == null) {
            synchronized (HomePartyModel.class) {
                if (mInstance == null) {
                    mInstance = new HomePartyModel();
                }
            }
        }
        return mInstance;
    }

    /**
     * Paths that start with a slash resolve against the host root under Retrofit's URL rules,
     * while the others resolve against the base URL's path. Form-encoded POSTs send their fields
     * in the body, and GETs send query parameters.
     */
    public interface HomePartyService {

        /**
         * 锁定麦位
         */
        @POST("room/mic/lockpos")
        @FormUrlEncoded
        Observable<ServiceResult<String>> lockMicroPhone(@Field("position") int micPosition,
                                                         @Field("state") String state, //0为解锁，1为锁定
                                                         @Field("roomUid") String roomUid,
                                                         @Field("ticket") String ticket,
                                                         @Field("uid") long uid);

        /**
         * 开关麦
         */
        @POST("room/mic/lockmic")
        @FormUrlEncoded
        Observable<ServiceResult<String>> openMicroPhone(@Field("position") int micPosition,
                                                         @Field("state") int state,
                                                         @Field("roomUid") long roomUid,
                                                         @Field("ticket") String ticket,
                                                         @Field("uid") long uid);


        /**
         * 抱用户上麦
         *
         * @param micPosition 要操作的麦位位置
         * @param micUid      要抱上麦的用户ID
         */
        @POST("room/mic/invitemic")
        @FormUrlEncoded
        Observable<ServiceResult<String>> inviteMictoPhone(@Field("position") int micPosition,
                                                           @Field("micUid") String micUid,//被操作者ID
                                                           @Field("roomId") String roomId,
                                                           @Field("roomUid") String roomUid,
                                                           @Field("ticket") String ticket);

        /**
         * 抱人上麦
         *
         * @param micUid   被操作者ID
         * @param roomId   房间ID
         * @param position 麦位位置
         * @param ticket   房间ticket
         * @param roomUid  房间UID
         */
        @POST("room/mic/invitemic")
        @FormUrlEncoded
        Observable<ServiceResult<String>> inviteMicroPhone(@Field("micUid") long micUid,
                                                           @Field("roomId") long roomId,
                                                           @Field("position") int position,
                                                           @Field("ticket") String ticket,
                                                           @Field("roomUid") long roomUid);

        /**
         * 上麦
         *
         * @param micPosition 麦位位置，若要自动上麦则传-1
         * @param micUid      上麦用户ID
         * @param ticket      上麦用户TICKET
         */
        @POST("room/mic/upmic")
        @FormUrlEncoded
        Observable<ServiceResult<String>> upMicroPhone(@Field("position") int micPosition,
                                                       @Field("micUid") String micUid,
                                                       @Field("roomId") String roomId,
                                                       @Field("ticket") String ticket);

        /**
         * 下麦
         *
         * @param position 操作的麦位
         * @param micUid   被操作者UID(可为自己)
         * @param roomUid  房间UID
         * @param ticket   被操作者TICKET(可为自己)
         */
        @POST("room/mic/downmic")
        @FormUrlEncoded
        Observable<ServiceResult<String>> downMicroPhone(@Field("position") int position,
                                                         @Field("micUid") String micUid,
                                                         @Field("roomId") String roomUid,
                                                         @Field("ticket") String ticket);

        /**
         * 把用户抱下麦位
         *
         * @param position 操作的麦位
         * @param micUid   被操作者UID(可为自己)
         * @param roomUid  房间UID
         * @param ticket   被操作者TICKET(可为自己)
         */
        @POST("room/mic/kickmic")
        @FormUrlEncoded
        Observable<ServiceResult<String>> kickMicroPhone(@Field("position") int position, @Field("micUid") long micUid, @Field("roomId") long roomUid, @Field("roomUid") long operateUid, @Field("ticket") String ticket);

        @POST("/promote/room/setAlertTips")
        @FormUrlEncoded
        Observable<ServiceResult<String>> reportAllGiftSendTipsOpen(@Field("uid") long uid, @Field("roomUid") long roomUid);

        @GET("/sing/songRecord/unread/record/count")
        Single<ServiceResult<SongCount>> requestSongCount(@Query("uid") long uid, @Query("roomUid") long roomUid);


        @GET("/song/playlist/getGuidance")
        Single<ServiceResult<Boolean>> requestSongGuild(@Query("uid") long uid, @Query("roomUid") long roomUid);

        @GET("/unlock/wx/anchor/list")
        Single<ServiceResult<VxUnlockList>> requestUnlockVxList(@Query("uid") long uid, @Query("roomUid") long roomUid);

        /**
         * Overload of requestUnlockVxList at a different path, told apart by its String anchorUid
         * parameter. It yields a String instead of a VxUnlockList.
         */
        @GET("unlock/wx/anchor/wx")
        Single<ServiceResult<String>> requestUnlockVxList(@Query("uid") long uid, @Query("anchorUid") String anchorUid);

        @GET("/rocket/barrage/message")
        Single<ServiceResult<String>> sendV5RocketMessage(@Query("uid") long uid, @Query("roomUid") long roomUid, @Query("content") String content);

        /**
         * isStart is sent as a boolean form field, which Retrofit converts to text.
         */
        @POST("/choose/room/song/v2")
        @FormUrlEncoded
        Single<ServiceResult<String>> chooseRoomSong(@Field("uid") long uid,
                                                     @Field("songUid") long songUid,
                                                     @Field("roomUid") long roomUid,
                                                     @Field("isStart") boolean isStart);
    }

    @Override
    public void lockMicroPhone(int micPosition, String roomUid, String ticket, CallBack<String> callBack) {
        // State "1" means lock, per the field note on the interface, and the uid comes from
        // AuthModel rather than from the caller. onErrorResumeNext sits before observeOn, so a
        // mapped error is also delivered on the main thread.
        execute(mHomePartyService.lockMicroPhone(micPosition, "1", roomUid, ticket, AuthModel.get().getCurrentUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getCommonExceptionFunction())
                .observeOn(AndroidSchedulers.mainThread()), callBack);
    }

    @Override
    public Observable<String> unLockMicroPhone(int micPosition, String roomUid, String ticket) {
        // Same request as lockMicroPhone but with state "0", and the stream is returned to the
        // caller. The base class's getFunction is flat-mapped after error mapping and before
        // observeOn, which yields the Observable<String>.
        return mHomePartyService.lockMicroPhone(micPosition, "0", roomUid, ticket, AuthModel.get().getCurrentUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getCommonExceptionFunction())
                .flatMap(getFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void openMicroPhone(int micPosition, long roomId, CallBack<String> callBack) {
        // Opening sends state 0 and closing sends state 1, both with the ticket from AuthModel.
        // roomId is passed on as the roomUid argument.
        openOrCloseMicroPhone(micPosition, 0, roomId, AuthModel.get().getTicket(), callBack);
    }

    @Override
    public void closeMicroPhone(int micPosition, long roomId, CallBack<String> callBack) {
        openOrCloseMicroPhone(micPosition, 1, roomId, AuthModel.get().getTicket(), callBack);
    }

    @Override
    public void openOrCloseMicroPhone(int micPosition, int state, long roomUid, String ticket, CallBack<String> callBack) {
        // The callback receives the result through the base class's execute. The subscribe,
        // error-mapping and main-thread steps are the same as in lockMicroPhone.
        execute(mHomePartyService.openMicroPhone(micPosition, state, roomUid, ticket, AuthModel.get().getCurrentUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getCommonExceptionFunction())
                .observeOn(AndroidSchedulers.mainThread()), callBack);
    }

    public boolean isGameMatching() {
        return gameMatching;
    }

    public Single<ServiceResult<String>> chooseRoomSong(long songUid, long roomUid , boolean isStart) {
        // No RxHelper result transformer is applied, so the caller receives the ServiceResult
        // wrapper and reads its state itself.
        return mHomePartyService.chooseRoomSong(AuthModel.get().getCurrentUid(), songUid, roomUid,isStart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<VxUnlockList> requestUnlockVxList() {
        // The room UID is read from AvRoomDataManager when this method is called, so the request
        // targets whichever room is current at that moment. singleMainResult narrows the
        // ServiceResult to the VxUnlockList it carries.
        return mHomePartyService.requestUnlockVxList(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleMainResult());
    }

    public Single<String> requestUnlockVxList(String anchorUid) {
        // anchorUid is sent as a String query parameter alongside the current uid.
        return mHomePartyService.requestUnlockVxList(AuthModel.get().getCurrentUid(), anchorUid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public void reportAllGiftSendTipsOpen(long roomUid) {
        // No callback is given to execute, so nothing reports the outcome back to the caller.
        execute(mHomePartyService.reportAllGiftSendTipsOpen(AuthModel.get().getCurrentUid(), roomUid)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getCommonExceptionFunction())
                .observeOn(AndroidSchedulers.mainThread()), null);
    }

    public Single<SongCount> getSongCount() {
        // Same pattern as requestUnlockVxList(): the current uid and room UID are read at call
        // time, and singleMainResult yields the SongCount.
        return mHomePartyService.requestSongCount(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleMainResult());
    }

    public Single<Boolean> getSongGuild() {
        // Yields the Boolean payload for the current user and room.
        return mHomePartyService.requestSongGuild(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleMainResult());
    }

    public Single<String> sendV5RocketMessage(String content) {
        // content is sent as a query parameter on a GET, so Retrofit URL-encodes it into the
        // request URL.
        return mHomePartyService.sendV5RocketMessage(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), content)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleMainResult());
    }
}
