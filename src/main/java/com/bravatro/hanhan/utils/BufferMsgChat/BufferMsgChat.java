/*
 * Collects chat room messages and flushes them in batches on the main thread at a fixed interval.
 * addChat appends to the buffer under a static lock shared by every instance. play posts run to
 * the main looper. Each run hands the whole batch to the manager, clears it and reschedules itself
 * after mUpdateTime milliseconds, so polling continues even while the buffer is empty. release
 * drops the manager and the buffer, after which run returns without rescheduling.
 */
package com.bravatro.hanhan.utils.BufferMsgChat;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class BufferMsgChat implements IBufferMsgChat, Runnable {

    public BufferMsgManager bufferMsgManager;
    public Handler mUIHandler = new Handler(Looper.getMainLooper());

    public static final Object LOCK = new Object();

    public List<ChatRoomMessage> mBufferLists;
    public int mUpdateTime;

    public BufferMsgChat(BufferMsgManager bufferMsgManager, int updateTime) {
        this.bufferMsgManager = bufferMsgManager;
        this.mUpdateTime = updateTime;
        mBufferLists = new ArrayList<>();
    }

    @Override
    public void play() {
        // Removing any pending run before posting keeps repeated play calls from starting a second
        // flush cycle.
        mUIHandler.removeCallbacks(this);
        mUIHandler.post(this);
    }

    @Override
    public void addChat(ChatRoomMessage chatRoomMessage) {
        if (chatRoomMessage == null) {
            return;
        }
        // run holds the same lock while it flushes and clears, so a message added during a flush
        // is not cleared before it is shown.
        synchronized (LOCK) {
            mBufferLists.add(chatRoomMessage);
        }
    }

    @Override
    public void release() {
        if (mUIHandler != null) {
            mUIHandler.removeCallbacks(this);
            mUIHandler.removeCallbacksAndMessages(null);
        }

        bufferMsgManager = null;

        if (mBufferLists != null) {
            mBufferLists.clear();
        }

        mBufferLists = null;
    }

    @Override
    public void run() {

        // A null manager means release has run, and returning without reposting ends the loop.
        if(bufferMsgManager == null){
            return;
        }

        // When there is nothing to flush, only the next check is scheduled.
        if (ListUtils.isListEmpty(mBufferLists)) {
            mUIHandler.removeCallbacks(this);
            mUIHandler.postDelayed(this, mUpdateTime);
            return;
        }

        synchronized (LOCK) {
            // The list itself is passed and cleared right afterwards, so updateChatData must use
            // its contents before it returns.
            bufferMsgManager.updateChatData(mBufferLists);
            mBufferLists.clear();
        }
        mUIHandler.removeCallbacks(this);
        mUIHandler.postDelayed(this, mUpdateTime);
    }
}
