/*
 * Describes one advertisement: its icon, type, skip target and page type, with the skip-type and
 * page-type codes held as constants.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;

public class AdvInfo implements Serializable {

    public static final int PAGE_TYPE_CIRCLE = 1;
    public static final int PAGE_TYPE_TOPIC = 2;

    // 跳转类型
    public static final int SKIP_TYPE_ROOM = 1; //进入房间
    public static final int SKIP_TYPE_H5 = 2; //web
    public static final int SKIP_TYPE_APP = 3; //进入app终端具体页面

    public String advIcon; //icon
    public int advType;
    public String skipUri; //跳转链接
    public int skipType; //跳转类型
    public int pageType; //页面类型 1-圈子 2-圈子话题

    /**
     * True only when skipType is 1 (SKIP_TYPE_ROOM); 2, 3 or any other value give false.
     */
    public boolean isGoRoom() {
        return (skipType == SKIP_TYPE_ROOM);
    }
}
