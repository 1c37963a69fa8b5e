/*
 * Carries a liked flag and a uid, set only by the constructor (flag first) and read through
 * getters.
 */
package com.bravatro.xchat_android_core.praise.event;

public class IsLikedEvent {
    private long likeUid;
    private boolean liked;

    public long getLikeUid() {
        return likeUid;
    }

    public boolean getLiked() {
        return liked;
    }

    public IsLikedEvent(boolean liked, long likeUid) {
        this.liked = liked;
        this.likeUid = likeUid;
    }
}
