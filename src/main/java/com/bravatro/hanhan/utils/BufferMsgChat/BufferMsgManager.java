/*
 * Links a message adapter to a BufferMsgChat. ready creates the buffer with mBufferTime as its
 * interval and starts its loop, and sendSingleMsg queues messages into it. The buffer calls
 * updateChatData with each batch, which appends the batch to the adapter, notifies the inserted
 * range and informs the listener. Messages sent before ready are ignored because no buffer exists
 * yet.
 */
package com.bravatro.hanhan.utils.BufferMsgChat;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.hanhan.avroom.fragment.NewRoomMessageViewPager;

import java.util.List;

public class BufferMsgManager {
    /**
     * Interval in milliseconds. It is read only when initBufferChat builds the buffer, so a change
     * must come before ready.
     */
    public int mBufferTime = 400;

    public IBufferMsgChat iBufferChat;
    public NewRoomMessageViewPager.MessageAdapter messageAdapter;
    public AddBufferMsgListener addBufferMsgListener;

    public BufferMsgManager(NewRoomMessageViewPager.MessageAdapter messageAdapter, AddBufferMsgListener mAddBufferMsgListener) {
        this.messageAdapter = messageAdapter;
        this.addBufferMsgListener = mAddBufferMsgListener;
    }

    public void ready() {
        initBufferChat();
    }

    public void sendSingleMsg(ChatRoomMessage mChatRoomMessage) {
        if (iBufferChat != null) {
            iBufferChat.addChat(mChatRoomMessage);
        }
    }

    public void updateChatData(List<ChatRoomMessage> bufferMsg) {
        messageAdapter.addData(bufferMsg);
        // The batch is taken to be the list's tail: with 10 items after adding 3, positions 7 to 9
        // are notified.
        messageAdapter.notifyItemRangeInserted(messageAdapter.getData().size() - bufferMsg.size(), bufferMsg.size());

        if (addBufferMsgListener != null) {
            addBufferMsgListener.addBufferMsgComplete();
        }
    }

    public final void initBufferChat() {
        iBufferChat = new BufferMsgChat(this, mBufferTime);
        iBufferChat.play();
    }

    public interface AddBufferMsgListener {
        void addBufferMsgComplete();
    }

    public void release() {

        // Messages still waiting in the buffer are cleared by this call rather than shown.
        if (iBufferChat != null)
            iBufferChat.release();

        addBufferMsgListener = null;

        if (messageAdapter != null) {
            messageAdapter = null;
        }
    }

}
