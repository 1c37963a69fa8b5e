/*
 * Holds a single item id; setCircleId returns this, so the event can be made in one expression.
 */
package com.mellador.siyu.circle.event;

/**
 * 评论一条
 * Friends Circle
 */
public class CommentCountEvent {
    public String circleId;

    public String getCircleId() {
        return circleId;
    }

    public CommentCountEvent setCircleId(String circleId) {
        this.circleId = circleId;
        return this;
    }

}
