/*
 * Holds the settings of one interaction gift: names, prices and pictures for a basic small gift, a
 * single gift and an all-seat gift, plus codes for paid multiplier unlocks, seat usage and
 * addPlaylist. Every member is a plain accessor except needAllMic, which reads personNumType. The
 * id is kept as a String, unlike the int gift ids in SimpleGiftInfo and GiftReceiveInfo.
 */
package com.bravatro.xchat_android_core.gift.bean;

public class InteractionInfo {

    /**
     * Stored and returned as given; nothing in this class reads it.
     */
    private int addPlaylist;

    /**
     * 倍数解锁道具需要付费
     * 1：不需要付费。2:需要付费，默认
     */
    private int freeDoubleCost;

    private String picUrl;

    /**
     * 基础小礼物图片
     */
    private String baseServiceGiftPic;

    /**
     * allMicCost and cost are separate prices; the class derives neither one from the other or
     * from personNumType.
     */
    private int allMicCost;
    private int cost;
    /**
     * 1：需要占一个麦位，2：需要占所有麦位
     */
    private int personNumType;
    private String content;
    private String name;
    private String allMicGiftName;
    /**
     * 基础小礼物价格
     */
    private int baseServiceCost;
    /**
     * 基础小礼物名字
     */
    private String baseServiceGiftName;

    /**
     * 礼物id
     */
    private String id;
    /**
     * 所有麦位礼物的icon
     */
    private String allMicGiftPic;

    public int getAddPlaylist() {
        return addPlaylist;
    }

    public void setAddPlaylist(int addPlaylist) {
        this.addPlaylist = addPlaylist;
    }

    /**
     * Returns the raw code with no mapping; when unset it holds 0, which matches neither listed
     * value.
     */
    public int getFreeDoubleCost() {
        return freeDoubleCost;
    }

    public void setFreeDoubleCost(int freeDoubleCost) {
        this.freeDoubleCost = freeDoubleCost;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getBaseServiceGiftPic() {
        return baseServiceGiftPic;
    }

    public void setBaseServiceGiftPic(String baseServiceGiftPic) {
        this.baseServiceGiftPic = baseServiceGiftPic;
    }

    public int getAllMicCost() {
        return allMicCost;
    }

    public void setAllMicCost(int allMicCost) {
        this.allMicCost = allMicCost;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public int getPersonNumType() {
        return personNumType;
    }

    public void setPersonNumType(int personNumType) {
        this.personNumType = personNumType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAllMicGiftName() {
        return allMicGiftName;
    }

    public void setAllMicGiftName(String allMicGiftName) {
        this.allMicGiftName = allMicGiftName;
    }

    public int getBaseServiceCost() {
        return baseServiceCost;
    }

    public void setBaseServiceCost(int baseServiceCost) {
        this.baseServiceCost = baseServiceCost;
    }

    public String getBaseServiceGiftName() {
        return baseServiceGiftName;
    }

    public void setBaseServiceGiftName(String baseServiceGiftName) {
        this.baseServiceGiftName = baseServiceGiftName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAllMicGiftPic() {
        return allMicGiftPic;
    }

    public void setAllMicGiftPic(String allMicGiftPic) {
        this.allMicGiftPic = allMicGiftPic;
    }

    /**
     * personNumType
     * 1：需要占一个麦位，2：需要占所有麦位
     * 判断是否需要占所有麦位
     */
    public boolean needAllMic() {
        // Any value other than 2, including 1 and the unset 0, gives false, so only the explicit
        // all-seat code reports true.
        return this.personNumType == 2;
    }
}
