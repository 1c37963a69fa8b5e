/*
 * Fallback holder for messages with no dedicated view: it binds no content and only supplies the
 * unknown-message layout.
 */
package com.bravatro.hanhan.public_chat_hall.msg.viewholder;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.public_chat_hall.msg.BaseMultiItemFetchLoadAdapter;

public class ChatRoomMsgViewHolderUnknown extends ChatRoomMsgViewHolderBase {

    public ChatRoomMsgViewHolderUnknown(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {

    }

    @Override
    public boolean isShowHeadImage() {
        // The avatar is hidden for chat-room sessions and shown for every other session type.
        return message.getSessionType() != SessionTypeEnum.ChatRoom;
    }

    @Override
    public void bindContentView() {
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_unknown;
    }
}
