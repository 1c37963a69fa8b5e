/*
 * Serializable set of six boolean push-notification switches: follow, thumbs, comment, broadcast,
 * interaction and stranger chat. Each switch has one is-prefixed getter and one setter, with no
 * side effects or links between them. All six are false on a new instance until they are set, so a
 * fresh object reports every notification off.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class NotifySettingInfo implements Serializable {

    /**
     * Fields are independent; turning one switch on or off never changes another.
     */
    private boolean followPush;
    private boolean thumbsPush;
    private boolean commentPush;
    private boolean broadcastPush;
    private boolean interactionPush;
    private boolean strangerChatPush;

    public boolean isFollowPush() {
        return followPush;
    }

    public void setFollowPush(boolean followPush) {
        this.followPush = followPush;
    }

    public boolean isThumbsPush() {
        return thumbsPush;
    }

    public void setThumbsPush(boolean thumbsPush) {
        this.thumbsPush = thumbsPush;
    }

    public boolean isCommentPush() {
        return commentPush;
    }

    public void setCommentPush(boolean commentPush) {
        this.commentPush = commentPush;
    }

    public boolean isBroadcastPush() {
        return broadcastPush;
    }

    public void setBroadcastPush(boolean broadcastPush) {
        this.broadcastPush = broadcastPush;
    }

    public boolean isInteractionPush() {
        return interactionPush;
    }

    public void setInteractionPush(boolean interactionPush) {
        this.interactionPush = interactionPush;
    }

    public boolean isStrangerChatPush() {
        return strangerChatPush;
    }

    public void setStrangerChatPush(boolean strangerChatPush) {
        this.strangerChatPush = strangerChatPush;
    }
}
