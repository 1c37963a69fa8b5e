package com.bravatro.xchat_android_core.home;

import java.io.Serializable;

/** One chat message of HomeInfo.chatMsgList; nothing reads its fields yet. */
public class HomeChatMsgInfo implements Serializable {
}
