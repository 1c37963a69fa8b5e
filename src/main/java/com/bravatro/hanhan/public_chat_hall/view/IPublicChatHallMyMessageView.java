/*
 * Callbacks through which a presenter delivers one page of chat hall messages with its page
 * number, or a failure message.
 */
package com.bravatro.hanhan.public_chat_hall.view;

import com.bravatro.xchat_android_core.public_chat_hall.bean.PublicChatHallMessage;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

import java.util.List;

public interface IPublicChatHallMyMessageView extends IMvpBaseView {

    void onGetMessageListSuccess(List<PublicChatHallMessage> messageList,int pageNum);

    void onRequestFail(String msg);
}
