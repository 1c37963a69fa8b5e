package com.bravatro.xchat_android_core.manager;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.room.box.event.BoxBall;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;

public final class IMNetEaseManager {
    private static final String TAG = "IMNetEaseManager";
    public final static String ROOM_ENTER_DAY = "current_day_room_id";
    public final static String ROOM_INTRO_TAG = "[房间介绍]";

    private long lastClickTime;

    // 该房间对应的队列信息
    public RoomQueueInfo mCacheRoomQueueInfo;

    private PublishSubject<ChatRoomMessage> msgProcessor;
    private PublishProcessor<RelationShipEvent> relationShipProcessor;
    private PublishProcessor<RoomEvent> roomProcessor;
    private volatile int loginCount = 0;

    // Box prize messages held back until the box ball signals they may be shown
    private ArrayList<RoomBoxPrizeAttachment> mGiftList;

    private IMNetEaseManager() {
        registerInComingRoomMessage();
        registerKickoutEvent();
        registerOnlineStatusChange();
        registerServerMessage();
        registerMessageFilter();
        if (mGiftList == null) {
            mGiftList = new ArrayList<>();
        }

        // Lives as long as the singleton; each BoxBall is handled on the main thread, where held
        // prizes are released.
        RxBus.get().toFlowable(BoxBall.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(boxBall -> {
                    // Only type 1 releases held prizes; other types leave mGiftList untouched.
                    if (boxBall.getType() == 1) {//则对当前包着的礼物进行提示
                        for (int i = 0; i < mGiftList.size(); i++) {
                            RoomBoxPrizeAttachment roomBoxPrizeAttachment = mGiftList.get(i);
                            if (roomBoxPrizeAttachment != null) {
                                // The room id is read at release time, so prizes go to whichever
                                // room is current then.
                                long mCurrentRoomId = AvRoomDataManager.get().getRoomId();
                                ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(mCurrentRoomId), roomBoxPrizeAttachment);
                                addMessages(chatRoomMessage);
                            }
                        }
                        // Emptied after the loop so each prize posts once; null entries are
                        // dropped unposted.
                        mGiftList.clear();
                    }
                });
    }

    public static IMNetEaseManager get() {
        return Helper.INSTANCE;
    }

    /**
     * INSTANCE is built on the first get() call; class initialization runs the constructor once.
     */
    public static final class Helper {
        private static final IMNetEaseManager INSTANCE = new IMNetEaseManager();
    }

    // 退出房间，清空数据
    public void clear() {
        // 临时队列信息清理
        mCacheRoomQueueInfo = null;

        // 登陆次数清零
        loginCount = 0;
    }

}
