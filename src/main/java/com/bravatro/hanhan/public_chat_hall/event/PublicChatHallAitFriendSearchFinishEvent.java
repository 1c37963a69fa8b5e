/*
 * Fieldless marker type; nothing but its class distinguishes it.
 */
package com.bravatro.hanhan.public_chat_hall.event;

public class PublicChatHallAitFriendSearchFinishEvent {
    public PublicChatHallAitFriendSearchFinishEvent(){}
}
