/*
 * Mutable holder for an unpublished circle post: text, visibility, images, audio, video, topic,
 * location, order fields and the resource width and height needed for upload. All fields are
 * public and are read or written directly. Defaults mark unset values: empty strings for most text
 * fields, -1 for audio duration and both coordinates, true for isPub and 3 for privacy.
 */
package com.bravatro.xchat_android_core.bean;

import java.util.ArrayList;

/**
 * 未发布的朋友圈数据
 */
public class CirclePublishCacheInfo {
    /**
     * Has no default, so id stays null until assigned, unlike most string fields here.
     */
    public String id;
    /**
     * 文字内容
     */
    public String content = "";
    /**
     * 发布or草稿
     */
    public boolean isPub = true;
    /**
     * 可见范围
     */
    public int privacy = 3;
    /**
     * 文件类型
     */
    public String fileType;
    /**
     * 图片列表
     */
    public ArrayList<String> imgFiles = new ArrayList<>();

    /**
     * 话题内容
     */
    public String topicText = "";

    /**
     * 话题id
     */
    public String topicId = "";

    /**
     * 语音时间
     */
    public int audioDuration = -1;

    /**
     * 语音路径
     */
    public String audioFileUrl;

    /**
     * 定位
     */
    public String location = "";
    /**
     * Defaults to -1 rather than 0, as longitude does.
     */
    public double latitude = -1;
    public double longitude = -1;

    ////////////// 订单数据 ////////

    /**
     * 订单相关字段
     */
    public String orderType = "";
    /**
     * Order values are all kept as strings, price included, and default to empty rather than null.
     */
    public String orderPrice = "";
    public String playTime = "";
    public String validTime = "";
    public String tradType = "";

    ////////////// 文件上传任务所需数据 ////////

    /**
     * 视频封面
     */
    public String videoCoverStr;

    /**
     * 视频文件
     */
    public String videoFileStr;

    /**
     * 资源宽
     */
    public int resourceWidth;

    /**
     * 资源高
     */
    public int resourceHeight;

}
