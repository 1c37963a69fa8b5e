/*
 * An event type with no data and one shared INSTANCE, so posting it never needs a new object.
 */
package com.bravatro.xchat_android_core.msg.event;

/**
 * 最近联系人事件
 */

public class RecentContactEvent {

    public static final RecentContactEvent INSTANCE = new
            RecentContactEvent();
}
