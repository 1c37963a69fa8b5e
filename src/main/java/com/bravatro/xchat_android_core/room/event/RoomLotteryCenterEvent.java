/*
 * Holds no fields; an instance signals only through its type.
 */
package com.bravatro.xchat_android_core.room.event;

public class RoomLotteryCenterEvent {//领取之后直接打开奖励界面
}
