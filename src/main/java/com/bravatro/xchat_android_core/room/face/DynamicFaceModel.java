/*
 * Keeps a process-wide cache of animated emoticon groups fetched from the server and sends a
 * chosen emoticon to the current chat room as a custom message. getEmoticonInfo fills
 * mEmoticonInfoList and mLocationType, and sendEmoticon(int, boolean) then looks ids up in that
 * list, so a fetch (for example init) must succeed first. Both send paths build an
 * EmoticonAttachment from the logged-in user and the emoticon, send it, and feed the sent message
 * back into onReceiveChatRoomMessages so the sender sees it the same way as received ones. That
 * method posts a ReceiveFaceEvent and may add the message to the room message list.
 */
package com.bravatro.xchat_android_core.room.face;

import android.annotation.SuppressLint;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.event.ReceiveFaceEvent;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
* 动效表情
 */
public class DynamicFaceModel extends BaseModel {

    /**
     * Value 0 is also the initial mLocationType and the literal that init fetches with.
     */
    public static final int LOCAL_TYPE_ALL = 0;

    /**
     * 房间内表情
     */
    public static final int LOCAL_TYPE_ROOM = 2;

    /**
     * 聊天界面表情
     */
    public static final int LOCAL_TYPE_CHAT = 3;

    /**
     * 快捷消息表情
     */
    public static final int LOCAL_TYPE_FAST_MSG = 5;
    /**
     * Shares the value 6 with TYPE_FLOAT; getCircleCommentEmoticonInfo passes 6 as locationType.
     */
    public static final int LOCAL_TYPE_CIRCLE = 6;

    /**
     * 房间漂浮表情
     */
    public static final int TYPE_FLOAT = 6;
    /**
     * TYPE_ values overlap LOCAL_TYPE_ values (3 and 6), so a constant from one set must not be
     * passed where the other is expected; the circle comment request sends 9 as type.
     */
    public static final int TYPE_VIP = 3;
    /**
     * 圈子快捷评论
     */
    public static final int TYPE_CIRCLE_FAST = 8;
    /**
     * 圈子评论表情
     */
    public static final int TYPE_CIRCLE_COMMENT = 9;

    /**
     * Built once per singleton, so every request of this model shares one Retrofit proxy.
     */
    private final Api api = RxNet.create(Api.class);

    /**
     * Volatile so that the double-checked lock in get() never hands another thread a half-built
     * instance.
     */
    private static volatile DynamicFaceModel sRoomModel;
    /**
     * Refilled in place with clear and addAll, so a list returned earlier through Single.just is
     * the same object and sees later fetches.
     */
    private List<EmoticonInfo> mEmoticonInfoList = new ArrayList<>();
    /**
     * Only changed together with the list after a non-empty successful fetch, so the two always
     * describe the same response.
     */
    private int mLocationType;//上次获取数据时候的locationType

    private DynamicFaceModel() {
        mLocationType = 0;
    }

    public static DynamicFaceModel get() {
        if (sRoomModel == null) {
            synchronized (DynamicFaceModel.class) {
                if (sRoomModel == null) {
                    sRoomModel = new DynamicFaceModel();
                }
            }
        }
        return sRoomModel;
    }

    public void init() {
        getEmoticonInfo(0).subscribe();
    }


    public interface Api {

        /**
         * A null roomUid is left out of the form body, which is how non-room requests omit it.
         */
        @FormUrlEncoded
        @POST("emoticons/list/v2")
        Single<ServiceResult<List<EmoticonInfo>>> getEmoticonInfo(@Field("uid") long uid,
                                                                  @Field("ticket") String ticket,
                                                                  @Field("locationType") int type,
                                                                  @Field("roomUid") Long roomUid);
        /**
         * Returns one EmoticonInfo rather than a list.
         */
        @GET("emoticons/type/list")
        Single<ServiceResult<EmoticonInfo>> getEmoticonTypeList(@Query("uid") long uid,
                                                                @Query("ticket") String ticket,
                                                                @Query("type") int type,
                                                                @Query("locationType") int locationType);
    }

    private boolean usable() {
        return NetworkUtils.isNetworkAvailable(getContext());
    }

    @SuppressLint("CheckResult")
    public void sendEmoticon(int emoticonId, boolean showFace) {
        if(!usable()){
            return;
        }
        if (ListUtils.isListEmpty(mEmoticonInfoList)) {
            return;
        }
        Emoticon dynamicChatRoomEmoticon = null;
        for (EmoticonInfo emoticonInfo : mEmoticonInfoList) {
            if (ListUtils.isListEmpty(emoticonInfo.childEmoticonsVos)) { continue; }
            for (Emoticon emoticon : emoticonInfo.childEmoticonsVos) {
                // The break leaves only the inner loop, so if an id appears in two groups the
                // match from the later group wins.
                if (emoticon.getId() == emoticonId) {
                    dynamicChatRoomEmoticon = emoticon;
                    break;
                }
            }
        }
        if (dynamicChatRoomEmoticon == null) {
            return;
        }
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        EmoticonAttachment attachment = getEmoticonAttachment(dynamicChatRoomEmoticon);
        if (roomInfo == null || attachment == null) {
            return;
        }
        // The room id, turned into a string, is used as the chat-room id.
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), attachment);
        IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, false)
                .subscribe((chatRoomMessage1, throwable) -> {
                    if (chatRoomMessage1 != null) {
                        onReceiveChatRoomMessages(chatRoomMessage1);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void sendEmoticon(Emoticon dynamicChatRoomEmoticon, boolean showFace) {
        if(!usable()){
            return;
        }
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        EmoticonAttachment attachment = getEmoticonAttachment(dynamicChatRoomEmoticon);
        if (roomInfo == null || attachment == null) {
            return;
        }
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), attachment);
        IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, false)
                .subscribe((chatRoomMessage1, throwable) -> {
                    if (chatRoomMessage1 != null) {
                        onReceiveChatRoomMessages(chatRoomMessage1);
                    }
                });
    }

    /**
     * Returns null when no login user is cached; callers treat that as "do not send".
     */
    public EmoticonAttachment getEmoticonAttachment(Emoticon dynamicChatRoomEmoticon) {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo == null) {
            return null;
        }
        EmoticonReceiveInfo receiveInfo = new EmoticonReceiveInfo();
        receiveInfo.nick = userInfo.getNick();
        receiveInfo.uid = userInfo.getUid();
        receiveInfo.giftPic = dynamicChatRoomEmoticon.getGifUrl();
        receiveInfo.repeatCount = dynamicChatRoomEmoticon.getCycles();
        receiveInfo.type = dynamicChatRoomEmoticon.getType();//表情特效：本地资源，本地gif，本地动画，后台，也需要告诉前端，渲染...
        receiveInfo.isGif = dynamicChatRoomEmoticon.isGif();
        int index = 0;
        // A random-type emoticon picks one picture, for example size 4 and Math.random() 0.62 give
        // 2.48, truncated to index 2.
        if (dynamicChatRoomEmoticon.isRandomType()) {
            index = (int) (Math.random() * dynamicChatRoomEmoticon.getPicUrlList().size());
            receiveInfo.resultPic = dynamicChatRoomEmoticon.getPicUrlList().get(index);
        } else {
            receiveInfo.resultPic = dynamicChatRoomEmoticon.getPicUrl();
        }
        EmoticonAttachment attachment = new EmoticonAttachment();
        attachment.receiveInfo = receiveInfo;
        return attachment;
    }

    @SuppressLint("CheckResult")
    public void onReceiveChatRoomMessages(ChatRoomMessage chatRoomMessage) {
        CustomAttachment customAttachment = (CustomAttachment) chatRoomMessage.getAttachment();
        // Only first-type 91 messages are handled here.
        if (customAttachment.getFirst() != 91) {
            return;
        }
        if (!(customAttachment instanceof EmoticonAttachment)) {
            return;
        }
        EmoticonAttachment attachment = (EmoticonAttachment) customAttachment;
        EmoticonReceiveInfo receiveInfo = attachment.receiveInfo;
        if(receiveInfo !=null){
            // The event is posted whatever the screen settings are; only adding to the message
            // list below is gated.
            EventBus.getDefault().post(new ReceiveFaceEvent(chatRoomMessage,receiveInfo));
        }
        // When the public screen is closed, only messages from a room admin or the owner get
        // through.
        if (!AvRoomDataManager.get().isCloseSendScreen()
                || AvRoomDataManager.get().isRoomAdmin(chatRoomMessage.getFromAccount())
                || AvRoomDataManager.get().isRoomOwner(chatRoomMessage.getFromAccount())) {
            // Messages whose receiveInfo.type is 2 raise the event but are not added to the
            // message list.
            if (receiveInfo != null && receiveInfo.type != 2) {
                IMNetEaseManager.get().addMessagesImmediately(chatRoomMessage);
            }
        }
    }
    /**
     * Serves the cache only when locationType matches the last successful fetch, the cache is
     * non-empty and isRefresh is true; for example after a fetch with 2, (2, true) returns the
     * cache while (2, false) and (3, true) go to the server.
     */
    public Single<List<EmoticonInfo>> getEmoticonInfo(int locationType, boolean isRefresh) {
        if (mLocationType == locationType) {
            if (!ListUtils.isListEmpty(mEmoticonInfoList) && isRefresh) {
                return Single.just(mEmoticonInfoList);
            } else {
                return getEmoticonInfo(locationType);
            }
        } else {
            return getEmoticonInfo(locationType);
        }
    }

    public Single<List<EmoticonInfo>> getEmoticonInfo(int locationType) {
        // Only the room location sends a roomUid, taken from the current room's uid; with no
        // current room it stays null and is omitted.
        Long roomUid = null;
        if (locationType == DynamicFaceModel.LOCAL_TYPE_ROOM) {
            RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (currentRoomInfo != null) {
                roomUid = currentRoomInfo.getUid();
            }
        }
        return api.getEmoticonInfo(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), locationType,roomUid)
                .compose(RxHelper.singleMainResult())
                .doOnSuccess(list -> {
                    // An empty result leaves the previous list and mLocationType untouched.
                    if (ListUtils.isListEmpty(list)) {
                        return;
                    }
                    mLocationType = locationType;
                    mEmoticonInfoList.clear();
                    mEmoticonInfoList.addAll(list);
                });
    }


    /**
     * Fetches the fast-message set without touching the shared cache.
     */
    public Single<List<EmoticonInfo>> getFastMsgEmoticonInfo() {
        return api.getEmoticonInfo(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), LOCAL_TYPE_FAST_MSG,null)
                .compose(RxHelper.singleMainResult());
    }

    public Single<EmoticonInfo> getCircleCommentEmoticonInfo() {
        // Passes 9 as type and 6 as locationType, matching TYPE_CIRCLE_COMMENT and
        // LOCAL_TYPE_CIRCLE; the result is not cached.
        return api.getEmoticonTypeList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), 9,6)
                .compose(RxHelper.singleMainResult());
    }
}
