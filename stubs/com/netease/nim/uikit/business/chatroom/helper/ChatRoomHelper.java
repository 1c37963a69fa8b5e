// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): chat-room message helpers.
package com.netease.nim.uikit.business.chatroom.helper;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.util.api.RequestResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ChatRoomHelper {
    private static final String KEY_MEMBER_TYPE = "type";

    private ChatRoomHelper() {
    }

    /** Puts the sender's member type in the message's remote extension, as receivers show it. */
    public static void buildMemberTypeInRemoteExt(ChatRoomMessage message, String roomId) {
        RequestResult<List<ChatRoomMember>> result = NIMClient.syncRequest(NIMClient.getService(ChatRoomService.class)
                .fetchRoomMembersByIds(roomId, Collections.singletonList(NimUIKitImpl.getAccount())));
        if (result.data == null || result.data.isEmpty() || result.data.get(0).getMemberType() == null) return;
        Map<String, Object> ext = message.getRemoteExtension() == null ? new HashMap<>() : new HashMap<>(message.getRemoteExtension());
        ext.put(KEY_MEMBER_TYPE, result.data.get(0).getMemberType().getValue());
        message.setRemoteExtension(ext);
    }
}
