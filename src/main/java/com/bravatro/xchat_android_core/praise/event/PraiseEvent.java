/*
 * Carries the outcome of a like or unlike to EventBus subscribers, either as a success with the
 * praise flag and liked uid, or as a failure with an error text.
 */
package com.bravatro.xchat_android_core.praise.event;

public class PraiseEvent {

    /**
     * 是否点赞了
     */
    private boolean praise;

    /**
     * 是否失败了
     */
    private boolean failed;

    /**
     * 点赞失败原因
     */
    private String error;

    private long likedUid;

    public PraiseEvent(boolean praise, long likedUid) {
        this.praise = praise;
        this.failed = false;
        this.likedUid = likedUid;
    }

    /**
     * Leaves praise false and likedUid zero, so subscribers must check isFailed before reading
     * them.
     */
    public PraiseEvent(String error) {
        this.failed = true;
        this.error = error;
    }

    public boolean isPraise() {
        return praise;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public boolean isFailed() {
        return failed;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public long getLikedUid() {
        return likedUid;
    }

    public void setLikedUid(long likedUid) {
        this.likedUid = likedUid;
    }
}
