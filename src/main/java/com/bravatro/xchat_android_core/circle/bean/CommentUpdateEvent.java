/*
 * Event pairing a circle id with its updated comment list. The comment count is added afterwards
 * through a chained setter and stays 0 if never set.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.util.List;

public class CommentUpdateEvent {

    private String circleId;

    private List<CommentsBean> commentsBeans;

    private long commentCount;

    public CommentUpdateEvent(String anId, List<CommentsBean> anCommentsBeans) {
        circleId = anId;
        commentsBeans = anCommentsBeans;
    }

    public List<CommentsBean> getCommentsBeans() {
        return commentsBeans;
    }

    public String getCircleId() {
        return circleId;
    }

    public long getCommentCount() {
        return commentCount;
    }

    /**
     * Returns this so the call can follow the constructor in one expression.
     */
    public CommentUpdateEvent setCommentCount(long commentCount) {
        this.commentCount = commentCount;
        return this;
    }
}
