/*
 * Carries the counts behind the circle message badges: friend messages, likes, comment mentions
 * and visitors. It also holds a read flag for the follow list and the type and avatar of the
 * latest comment. The class only stores these values. The show-a-dot or show-a-number rules in its
 * field comments are not applied here, and each getter returns the stored value unchanged.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

/**
 * 综合消息（评论，点赞，访问数）
 */
public class RedPointInfo implements Serializable {

    /**
     * uid : 1
     * isReadFollow : true (关注列表是否已读)
     * beFriendUnReadCount : 0  未读的好友消息
     * thumbsCount : 0  点赞的红点小于0的时候便显示点赞不显示具体数字
     * commentATCount : 1 评论@的条数 大于0的时候显示评论红点并且显示具体数字
     * visitorCounter : 2 访客列表的条数
     */

    private int uid;
    private int beFriendUnReadCount;//未读的好友消息||动态访问数
    private int thumbsCount;//点赞的红点 小于0的时候便显示点赞不显示具体数字
    private int commentATCount;//评论@的条数 大于0的时候显示评论红点并且显示具体数字
    private int visitorCounter;//访客列表的条数
    private boolean isReadFollow;//关注列表是否已读
    private int commentLatestType;  //评论列表最后一条评论的类型 0文字 1图片 2语音 3小视频
    private String commentLatestAvatar;  //评论列表最后一条评论的头像

    public String getCommentLatestAvatar() {
        return commentLatestAvatar;
    }

    public void setCommentLatestAvatar(String commentLatestAvatar) {
        this.commentLatestAvatar = commentLatestAvatar;
    }

    public int getCommentLatestType() {
        return commentLatestType;
    }

    public void setCommentLatestType(int commentLatestType) {
        this.commentLatestType = commentLatestType;
    }

    public int getUid() {
        return uid;
    }

    public boolean isReadFollow() {
        return isReadFollow;
    }

    public void setReadFollow(boolean readFollow) {
        isReadFollow = readFollow;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * A negative value passes through unchanged. Callers must test its sign themselves to choose
     * between a dot and a number.
     */
    public int getThumbsCount() {
        return thumbsCount;
    }

    public void setThumbsCount(int thumbsCount) {
        this.thumbsCount = thumbsCount;
    }

    public int getCommentATCount() {
        return commentATCount;
    }

    public void setCommentATCount(int commentATCount) {
        this.commentATCount = commentATCount;
    }

    /**
     * Nothing here ties visitorCounter to beFriendUnReadCount, even though the latter's comment
     * also mentions visits; the two are stored separately.
     */
    public int getVisitorCounter() {
        return visitorCounter;
    }

    public void setVisitorCounter(int visitorCounter) {
        this.visitorCounter = visitorCounter;
    }

    public int getBeFriendUnReadCount() {
        return beFriendUnReadCount;
    }

    public void setBeFriendUnReadCount(int beFriendUnReadCount) {
        this.beFriendUnReadCount = beFriendUnReadCount;
    }
}
