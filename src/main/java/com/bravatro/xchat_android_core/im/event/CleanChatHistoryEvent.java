package com.bravatro.xchat_android_core.im.event;

/**
 * descri： 清除聊天记录事件
 */
public class CleanChatHistoryEvent {
}
