/*
 * Wraps four HTTP endpoints for liking users behind one shared instance, and returns each call as
 * a Single that delivers on the Android main thread. praise and deleteLike send the stored login
 * ticket and current uid, and turn a failed ServiceResult into a BaseException carrying the server
 * message. Only praise and isPraised add side effects. praise may post a room tip message and also
 * posts EventBus events, while isPraised posts an IsLikedEvent. These side effects run only when a
 * caller subscribes to the returned Single.
 */
package com.bravatro.xchat_android_core.praise;

import android.annotation.SuppressLint;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bean.response.result.BooleanResult;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.praise.event.IsLikedEvent;
import com.bravatro.xchat_android_core.praise.event.PraiseEvent;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.RequestCurrentUserInfoEvent;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class PraiseModel extends BaseModel implements IPraiseModel {

    /**
     * Built once in the constructor and shared by all four request methods.
     */
    private Api api;

    /**
     * Private, so the only instance is Helper.INSTANCE, which is created when Helper is first
     * loaded.
     */
    private PraiseModel() {
        api = RxNet.create(Api.class);
    }

    public static PraiseModel get() {
        return PraiseModel.Helper.INSTANCE;
    }

    /**
     * Sends type "1" to like and "2" to unlike, e.g. isPraise=false sends type=2 and on success
     * emits "取消点赞成功". The acting uid always comes from AuthModel, not from a parameter.
     */
    @Override
    public Single<String> praise(final long likedUid, final boolean isPraise) {
        return api.praise(AuthModel.get().getTicket(), String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(isPraise ? 1 : 2), likedUid + "")
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                        // A server-reported failure becomes an error signal, so the doOnError
                        // below posts a failed PraiseEvent with the server's message.
                        if (result.isSuccess()) {
                            return Single.just(isPraise ? "点赞成功" : "取消点赞成功");
                        } else {
                            return Single.error(new BaseException(result.getMessage()));
                        }
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<String>() {
                    // Runs after observeOn, so the tip message and event posts happen on the main
                    // thread.
                    @Override
                    public void accept(String s) throws Exception {
                        RoomInfo currentRoom = AvRoomDataManager.get().mCurrentRoomInfo;
                        // A tip goes to the room only when liking, not unliking, and only when the
                        // liked uid is the current room's uid.
                        if (currentRoom != null
                                && currentRoom.getUid() == likedUid
                                && isPraise) {
                            sendAttentionRoomTipMsg(likedUid);
                        }
                        // 更新自己数据
                        EventBus.getDefault().post(new RequestCurrentUserInfoEvent());
                        // 通知点赞页面
                        EventBus.getDefault().post(new PraiseEvent(isPraise, likedUid));
                    }
                })
                .doOnError(throwable -> {
                    EventBus.getDefault().post(new PraiseEvent(throwable.getMessage()));
                });
    }

    /**
     * 取消点赞
     */
    @Override
    public Single<String> deleteLike(long likedUid) {
        // Unlike praise, this posts no events and sends no room tip; success always emits the
        // fixed string "成功".
        return api.deleteLike(AuthModel.get().getTicket(), String.valueOf(AuthModel.get().getCurrentUid()), likedUid + "")
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                        if (result.isSuccess()) {
                            return Single.just("成功");
                        } else {
                            return Single.error(new BaseException(result.getMessage()));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<String> getAllFans(long uid, int pageSize, int pageNo) {
        // The request is built from the logged-in uid plus the page size and number, all sent as
        // strings, then passed through RxHelper.handleBeanData.
        return api.getAllFans(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(pageSize), String.valueOf(pageNo))
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Boolean> isPraised(long uid, long isLikeUid) {
        // Asks whether uid likes isLikeUid; each result is also posted as an IsLikedEvent keyed by
        // isLikeUid, so listeners without the Single still see it.
        return api.isLike(String.valueOf(uid), String.valueOf(isLikeUid),AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        EventBus.getDefault().post(new IsLikedEvent(aBoolean, isLikeUid));
                    }
                });
    }

    /**
     * Returns silently unless att is the room owner and the room, the target's cached user info
     * and the current user's cached info all exist; the cache is only read, never fetched. The
     * send's Disposable is not kept, hence the lint suppression.
     */
    @SuppressLint("CheckResult")
    private void sendAttentionRoomTipMsg(long att) {
        if (!AvRoomDataManager.get().isRoomOwner(att)) {
            return;
        }
        RoomInfo currentRoom = AvRoomDataManager.get().mCurrentRoomInfo;
        UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(att);

        if (currentRoom == null || userInfo == null) {
            return;
        }

        long uid = AuthModel.get().getCurrentUid();
        UserInfo currentUserInfo = UserModel.get().getCacheUserInfoByUid(uid);
        if (currentUserInfo == null) {
            return;
        }

        RoomTipAttachment attachment = new RoomTipAttachment(2, 22);
        attachment.setUid(uid);
        attachment.setNick(currentUserInfo.getNick());
        attachment.setTargetUid(att);
        attachment.setTargetNick(userInfo.getNick());

        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(currentRoom.getRoomId() + "", attachment);
        IMNetEaseManager.get().sendChatRoomMessage(message, true)
                .subscribe(message1 -> {
                    // The sent message is added to the local list at once only when the send
                    // yields a non-null message.
                    if (message1 == null) return;
                    IMNetEaseManager.get().addMessagesImmediately(message1);
                });
    }

    /**
     * A Retrofit interface; every argument, even on the POST endpoints, travels as a query
     * parameter.
     */
    public interface Api {

        @POST("/fans/like")
        Single<ServiceResult<String>> praise(
                @Query("ticket") String ticket,
                @Query("uid") String uid,
                @Query("type") String type,
                @Query("likedUid") String likedUid
        );

        @POST("/fans/fdelete")
        Single<ServiceResult<String>> deleteLike(
                @Query("ticket") String ticket,
                @Query("uid") String uid,
                @Query("likedUid") String likedUid
        );

        @POST("/fans/following")
        Single<ServiceResult<String>> getAllFans(@Query("uid") String uid, @Query("pageSize") String pageSize, @Query("pageNo") String pageNo);

        @GET("/user/fans/islike")
        Single<BooleanResult> isLike(@Query("uid") String uid, @Query("targetUid") String targetUid, @Query("ticket") String ticket);

    }

    /**
     * Holds the singleton so that it is created lazily and thread-safely by class loading.
     */
    public static final class Helper {
        public static final PraiseModel INSTANCE = new PraiseModel();

        private Helper() {
        }
    }
}
