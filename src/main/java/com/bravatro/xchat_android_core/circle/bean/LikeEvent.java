/*
 * Event wrapping the MeCircleBean whose like state changed. The field is public and is also
 * exposed through a getter and setter.
 */
package com.bravatro.xchat_android_core.circle.bean;

public class LikeEvent {

    public MeCircleBean dynamicInfo;

    public LikeEvent(MeCircleBean mDynamicInfo) {
        dynamicInfo = mDynamicInfo;
    }

    public MeCircleBean getDynamicInfo() {
        return dynamicInfo;
    }

    public void setDynamicInfo(MeCircleBean mDynamicInfo) {
        dynamicInfo = mDynamicInfo;
    }
}
