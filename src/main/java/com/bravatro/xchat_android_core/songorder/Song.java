/*
 * Serializable record for one song-request entry: the anchor's profile, the requested song, the
 * singer, unread counters, and three gift groups (image, name, count) for the whole-service box,
 * the main mic and the super session.
 */
package com.bravatro.xchat_android_core.songorder;

import java.io.Serializable;

/**
 * 歌曲信息
 */
public class Song implements Serializable {

    /**
     * Kept apart from singUid, which identifies the user who sings.
     */
    public int uid;
    //主播名字
    public String nick;
    //主播图像地址
    public String avatar;
    //主播背景图地址
    public String background;
    //点歌音乐图片地址
    public String picUrl;
    //点歌音乐全部信息
    public String song;
    //唱歌人昵称
    public String singNick;
    //唱歌人头像
    public String singAvatar;
    //唱歌用户UId
    public int singUid;
    // 未读唱歌数
    public int unreadSingingCount;
    // 未读点歌数
    public int unreadRequestSongCount;
    /**
     * 全服务包厢礼物图
     */
    public String baseServiceGiftPic;
    /**
     * 全服务包厢礼物名
     */
    public String baseServiceGiftName;
    /**
     * 全服务包厢礼物数
     */
    public int baseServiceGiftNum;
    /**
     * 主麦礼物图
     */
    public String compereMicGiftPic;
    /**
     * 主麦礼物名
     */
    public String compereMicGiftName;
    /**
     * 主麦礼物数
     */
    public int compereMicGiftNum;
    /**
     * 超级场次礼物图
     */
    public String placeGiftPic;
    /**
     * 超级场次礼物名称
     */
    public String placeGiftName;
    /**
     * 超级场次礼物数量
     */
    public int placeGiftNum;
}
