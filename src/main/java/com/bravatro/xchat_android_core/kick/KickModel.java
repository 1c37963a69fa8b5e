/*
 * Re-publishes chat-room messages whose CustomAttachment has a first value of 8 or 18 as event-3
 * RoomEvents on the IMNetEaseManager chat-room event stream. sendMessage posts each such message
 * once, on its own 150 ms RxJava timer. onSendRoomMessageSuccess instead appends to magicQueue,
 * and UiHandler drains that queue one message every 150 ms, so a burst comes out spaced rather
 * than all at once. The singleton owns the queue, and the handler reaches it through a weak
 * reference.
 */
package com.bravatro.xchat_android_core.kick;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.utils.net.RxHelper;

import io.reactivex.Single;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class KickModel extends BaseModel implements IKickModel{

    /**
     * First-in-first-out queue: onSendRoomMessageSuccess appends and UiHandler removes from the
     * head, so while it is non-empty a drain step is pending.
     */
    private List<ChatRoomMessage> magicQueue = new ArrayList<>();
    private UiHandler handler = new UiHandler(this);
    /**
     * Volatile so the double-checked locking in get() never hands out a half-built instance.
     */
    private static volatile KickModel model;

    private KickModel() {

    }

    /**
     * The lock is taken only while no instance exists; later calls return the cached one without
     * synchronizing.
     */
    public static KickModel get(){
        if (model == null){
            synchronized (KickModel.class){
                if (model == null){
                    model = new KickModel();
                }
            }
        }
        return model;
    }

    @Override
    @SuppressLint("CheckResult")
    public void sendMessage(ChatRoomMessage roomMessage) {
        // Other message types are ignored, and custom ones must carry a CustomAttachment for the
        // cast below.
        if (roomMessage.getMsgType() == MsgTypeEnum.custom) {
            CustomAttachment attachment = (CustomAttachment) roomMessage.getAttachment();
            if (attachment.getFirst() == 8 || attachment.getFirst() == 18) {
                // Each message gets its own independent timer, so three messages sent together all
                // publish at about 150 ms, not spaced apart.
                Single.timer(150, TimeUnit.MILLISECONDS)
                        .compose(RxHelper.handleSchedulers())
                        .subscribe(aLong -> notifyMessageView(roomMessage));
            }
        }
    }

    private void notifyMessageView(ChatRoomMessage roomMessage){
        IMNetEaseManager.get().getChatRoomEventObservable()
                .onNext(new RoomEvent()
                        .setEvent(3)
                        .setChatRoomMessage(roomMessage));
    }


    @Override
    public void onSendRoomMessageSuccess(ChatRoomMessage roomMessage) {
        if (roomMessage.getMsgType() == MsgTypeEnum.custom) {
            CustomAttachment attachment = (CustomAttachment) roomMessage.getAttachment();
            if (attachment.getFirst() == 8 || attachment.getFirst() == 18) {
                magicQueue.add(roomMessage);
                // start draining only when the queue was empty before
                if (magicQueue.size() == 1) {
                    // Only the first add schedules a drain; for example, three messages arriving
                    // together publish at about 150, 300 and 450 ms.
                    handler.sendEmptyMessageDelayed(0, 150);
                }
            }
        }
    }

    private void parseChatRoomAttachment(ChatRoomMessage roomMessage) {
        IMNetEaseManager.get().getChatRoomEventObservable()
                .onNext(new RoomEvent()
                        .setEvent(3)
                        .setChatRoomMessage(roomMessage));
    }

    /**
     * Publishes the oldest queued message on each tick and reschedules itself while messages
     * remain.
     */
    public static class UiHandler extends Handler {
        public WeakReference<KickModel> mReference;

        public UiHandler(KickModel mainActivity) {
            mReference = new WeakReference<>(mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the model has been collected there is no queue left to drain, so the chain ends
            // here.
            KickModel mainActivity = mReference.get();
            if (mainActivity == null) {
                return;
            }
            super.handleMessage(msg);
            int size = mainActivity.magicQueue.size();
            if(size > 0){
                ChatRoomMessage chatRoomMessage = mainActivity.magicQueue.remove(0);
                if (chatRoomMessage != null){
                    mainActivity.parseChatRoomAttachment(chatRoomMessage);
                }
            }
            // Re-checked after the removal so the chain stops once the queue is empty; the next
            // add at size 1 then restarts it.
            size = mainActivity.magicQueue.size();
            if(size > 0){
                sendEmptyMessageDelayed(0, 150);
            }
        }
    }
}
