/*
 * Holds recommended circle entries and a user for the section shown under the class comment. The
 * list starts as an empty ArrayList, and neither field has a setter.
 */
package com.bravatro.xchat_android_core.circle.bean;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 刚刚您看见了谁
 */
public class RecentRecommendUserBean implements Serializable {
    private List<RecommendCircleBean> mRecommendCircles = new ArrayList<>();

    private UserInfo me;

    public List<RecommendCircleBean> getRecommendCircles() {
        return mRecommendCircles;
    }

    public UserInfo getMe() {
        return me;
    }
}
