/*
 * Serializable holder for one user activity post: the posting user, a thumbs-up count, a thumbs-up
 * flag, the post text and a moment id.
 */
package com.bravatro.xchat_android_core.home;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;

/**
 * @Description: 个人活动
 */
public class PersonActyModel implements Serializable {
    /**
     *    "thumbsup": 2,
     *             "isThumbsup": 0,
     *             "commentated": null,
     *             "text": "sss",
     */

    private UserInfo userGeneralVo;
    /**
     * A long count, while the related isThumbsup flag further down is an int.
     */
    private long thumbsup;

    public UserInfo getUserGeneralVo() {
        return userGeneralVo;
    }

    public void setUserGeneralVo(UserInfo userGeneralVo) {
        this.userGeneralVo = userGeneralVo;
    }

    public long getThumbsup() {
        return thumbsup;
    }

    public void setThumbsup(long thumbsup) {
        this.thumbsup = thumbsup;
    }

    public int getIsThumbsup() {
        return isThumbsup;
    }

    public void setIsThumbsup(int isThumbsup) {
        this.isThumbsup = isThumbsup;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * An int rather than a boolean, matching the 0 in the sample JSON above; the class does not
     * limit it to 0 or 1.
     */
    private int isThumbsup;
    private String text;

    private String momentId;

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }
}
