/*
 * Event carrying the data for a reply to a comment: the text, the target user, a list position,
 * the parent comment id and a comment type. Every setter returns this, so a sender can build it in
 * one chain, e.g. new ChildCommentSendEvent().setText(t).setTarget(u).setCommentId(id). Unset ints
 * stay 0 and unset references stay null.
 */
package com.mellador.siyu.circle.event;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class ChildCommentSendEvent {
    public String text;
    public UserInfo target;
    public int position;
    public String commentId;
    public int commentType;

    public UserInfo getTarget() {
        return target;
    }

    public ChildCommentSendEvent setTarget(UserInfo target) {
        this.target = target;
        return this;
    }

    public int getPosition() {
        return position;
    }

    public ChildCommentSendEvent setPosition(int position) {
        this.position = position;
        return this;
    }

    public String getText() {
        return text;
    }

    public ChildCommentSendEvent setText(String text) {
        this.text = text;
        return this;
    }

    public String getCommentId() {
        return commentId;
    }

    public ChildCommentSendEvent setCommentId(String commentId) {
        this.commentId = commentId;
        return this;
    }

    public int getCommentType() {
        return commentType;
    }

    public ChildCommentSendEvent setCommentType(int commentType) {
        this.commentType = commentType;
        return this;
    }
}
