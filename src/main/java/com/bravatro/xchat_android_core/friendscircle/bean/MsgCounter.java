/*
 * Message counter for at, comment and like notifications tied to a user id; it has setters only
 * and no getters.
 */
package com.bravatro.xchat_android_core.friendscircle.bean;

import java.io.Serializable;

public class MsgCounter implements Serializable {
    /**
     * These three int counts default to 0 when never set.
     */
    private int atCount;
    private int commentCount;
    private int likeCount;
    /**
     * A boxed Long rather than a long, so it stays null until setUid is called.
     */
    private Long uid;

    public void setAtCount(int atCount) {
        this.atCount = atCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }
}
