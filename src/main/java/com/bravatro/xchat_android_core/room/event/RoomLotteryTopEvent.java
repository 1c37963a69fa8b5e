/*
 * Holds no fields; an instance signals only through its type.
 */
package com.bravatro.xchat_android_core.room.event;

public class RoomLotteryTopEvent {//中奖以后有动画
}
