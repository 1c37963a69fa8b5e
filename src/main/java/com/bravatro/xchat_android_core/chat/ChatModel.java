/*
 * Fetches quick-message lists over HTTP through a Retrofit interface, created once in the
 * singleton's constructor. All three public methods call the same getQuickMessageList endpoint
 * with the first argument fixed at 1; they differ in the second argument, the limit and the tag.
 * The room and private-chat methods unwrap the service result with RxHelper.singleMainResult. The
 * game method applies handleSchedulers instead and unwraps the first item itself.
 */
package com.bravatro.xchat_android_core.chat;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.chat.bean.QuickMessageBean;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class ChatModel {

    public static final int PRIVATE_CHAT_MSG_LOAD_LIMIT = 8;
    public static final int PRIVATE_CHAT_MSG_MAX_SHOW_COUNT = 5;

    private Api api;

    /**
     * Marked volatile so that the double-checked lock in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile ChatModel sInstance;

    public static ChatModel getInstance() {
        // The outer check skips the lock once the instance exists. The inner check, under the
        // lock, stops two threads that both saw null from creating two instances.
        if (sInstance == null) {
            synchronized (ChatModel.class) {
                if (sInstance == null) {
                    sInstance = new ChatModel();
                }
            }
        }
        return sInstance;
    }

    private ChatModel() {
        api = RxNet.create(Api.class);
    }

    /**
     * get room quick message
     */
    public Single<List<QuickMessageBean>> getRoomQuickMessageList(String sessionId ) {
        // Asks for up to 5 items and passes sessionId as the tag query value.
        return api.getQuickMessageList(1, 2, 5, sessionId).compose(RxHelper.singleMainResult());
    }

    /**
     * get private chat quick message
     */
    @SuppressWarnings("WeakerAccess")
    public Single<List<QuickMessageBean>> getPrivateChatQuickMessageList() {
        // Asks for up to PRIVATE_CHAT_MSG_LOAD_LIMIT (8) items with a null tag; Retrofit leaves a
        // null @Query value out of the URL.
        return api.getQuickMessageList(1, 1, PRIVATE_CHAT_MSG_LOAD_LIMIT,null)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 获取游戏房定制消息
     */
    @SuppressWarnings("WeakerAccess")
    public Single<QuickMessageBean> getGamePublishMessage() {
        // Requests one item and emits it. Unlike the other methods, it inspects the result here,
        // so a failed response or an empty list becomes an error instead of a value.
        return api.getQuickMessageList(1, 3, 1,null)
                .compose(RxHelper.handleSchedulers())
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        // A successful but empty list errors with a fixed message, because there
                        // is no first item to emit.
                        if (!result.getData().isEmpty()) {
                            return Single.just(result.getData().get(0));
                        } else {
                            return Single.error(new Throwable("数据为空，获取失败"));
                        }
                    } else {
                        // A failed result puts the server's message into the error.
                        return Single.error(new Throwable(result.getMessage()));
                    }
                });
    }

    public interface Api {

        /**
         * 按type分类现实快捷消息
         *
         * @param type    不同类型显示不同快捷消息; 例如: 1, 2, 3 (1: 私聊快捷消息, 2: 房间快捷消息, 3: 游戏信息)
         * @param pos     页码
         * @param limit   读取数量
         * @param tag     标签
         * @return 快捷消息列表
         */
        @GET("chat/msg/item/get")
        Single<ServiceResult<List<QuickMessageBean>>> getQuickMessageList(
                @Query("type") int type,
                @Query("pos") int pos,
                @Query("limit") int limit,
                @SuppressWarnings("SameParameterValue") @Query("tag")String tag
        );
    }
}
