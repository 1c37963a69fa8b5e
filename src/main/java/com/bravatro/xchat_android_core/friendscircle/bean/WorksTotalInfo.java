/*
 * Serializable pair of int counters for total likes and total works, with plain accessors; both
 * stay zero until set.
 */
package com.bravatro.xchat_android_core.friendscircle.bean;

import java.io.Serializable;

/**
 * 作品总数和点赞总数实体
 */
public class WorksTotalInfo implements Serializable {

    private int  likeCount;//作品点赞总数
    private int  worksCount;//作品总数

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getWorksCount() {
        return worksCount;
    }

    public void setWorksCount(int worksCount) {
        this.worksCount = worksCount;
    }
}
