// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom.model): kind of change to a chat-room queue.
package com.netease.nimlib.sdk.chatroom.model;

public enum ChatRoomQueueChangeType {
    undefined, OFFER, POLL, DROP, PARTCLEAR, BATCH_UPDATE
}
