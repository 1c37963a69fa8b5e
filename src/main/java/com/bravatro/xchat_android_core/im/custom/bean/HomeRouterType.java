/*
 * Integer route codes grouped by tens: the 10s for square entries, the 20s for live entries and
 * the 30s for party entries, each labelled by the comment above it.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

public class HomeRouterType {

    //广场玩法
    public static final int SQUARE_PLAY = 10;
    //广场动态
    public static final int SQUARE_MOMENT = 11;
    //直播推荐
    public static final int LIVE_RECOMMEND = 20;
    //Vr直播
    public static final int LIVE_VIRTUAL_LIVE = 21;
    //热门推荐
    public static final int LIVE_HOT = 22;
    //开黑推荐
    public static final int PARTY_RECOMMEND = 30;
    //语音推荐
    public static final int PARTY_PARTY = 31;
}
