/*
 * Bundles a sent comment: the item id, the comment bean, an optional fast emoticon image and a
 * sort type and sort value. Every setter returns this, so a sender can build the event in one
 * chain. Ints left unset stay 0 and references stay null, and receivers read whichever fields were
 * filled.
 */
package com.mellador.siyu.circle.event;

import com.bravatro.xchat_android_core.circle.bean.CommentsBean;

/**
 * 评论消息事件
 * Friends Circle
 */
public class CommentSendEvent {
    public String circleId;
    public CommentsBean commentsBean;
    public String fastEmoticonImg;
    public int sortType;
    public int sort;

    public int getSort() {
        return sort;
    }

    public CommentSendEvent setSort(int sort) {
        this.sort = sort;
        return this;
    }

    public int getSortType() {
        return sortType;
    }

    public CommentSendEvent setSortType(int sortType) {
        this.sortType = sortType;
        return this;
    }

    public String getCircleId() {
        return circleId;
    }

    public CommentSendEvent setCircleId(String circleId) {
        this.circleId = circleId;
        return this;
    }

    public CommentsBean getCommentsBean() {
        return commentsBean;
    }

    public CommentSendEvent setCommentsBean(CommentsBean commentsBean) {
        this.commentsBean = commentsBean;
        return this;
    }

    public String getFastEmoticonImg() {
        return fastEmoticonImg;
    }

    public CommentSendEvent setFastEmoticonImg(String fastEmoticonImg) {
        this.fastEmoticonImg = fastEmoticonImg;
        return this;
    }
}
