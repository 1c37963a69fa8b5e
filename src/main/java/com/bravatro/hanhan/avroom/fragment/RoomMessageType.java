/*
 * Categories of room messages, from all messages through chat, new, gift and lucky-gift messages.
 */
package com.bravatro.hanhan.avroom.fragment;

public enum RoomMessageType {
    /**
     * 全部
     */
    ROOM_ALL_TYPE,
    /**
     * 消息
     */
    ROOM_MESSAGE_TYPE,
    /**
     * 新的
     */
    ROOM_NEWER_MESSAGE_TYPE,
    /**
     * 礼物
     */
    ROOM_GIFT_MESSAGE_TYPE,
    /**
     * 好运礼物
     */
    ROOM_LUCK_MESSAGE_TYPE
}
