/*
 * Empty marker with no fields, so only its type can carry meaning.
 */
package com.bravatro.hanhan.public_chat_hall.event;

public class PublicChatHallAitFriendSearchCompleteEvent {
    public PublicChatHallAitFriendSearchCompleteEvent() {
    }
}
