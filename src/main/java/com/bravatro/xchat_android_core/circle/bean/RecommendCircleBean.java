/*
 * Holds a circle id, a recover string and content text. isVideoType returns false whatever the
 * fields hold.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

/**
 * 刚刚您看见了谁----- 刚刚你见过谁实体
 */
public class RecommendCircleBean implements Serializable {
    public String circleId;
    public String recover;
    public String content; //内容
    public String getCircleId() {
        return circleId;
    }
    public String getRecover() {
        return recover;
    }
    public String getContent() {
        return content;
    }

    public boolean isVideoType() {
        return false;
    }
}
