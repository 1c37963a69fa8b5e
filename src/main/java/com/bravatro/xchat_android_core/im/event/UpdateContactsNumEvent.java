package com.bravatro.xchat_android_core.im.event;

/**
 * descri： 通知好友数量发生变化的事件
 */
public class UpdateContactsNumEvent {
}
