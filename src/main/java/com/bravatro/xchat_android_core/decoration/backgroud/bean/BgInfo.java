/*
 * Holds one background decoration entry as a plain Serializable bean: its identity and display
 * assets, several price figures, purchase and limit codes, and tag text. Most fields are public,
 * so callers can read and write them directly or through the accessors. The tag fields and
 * expireTime are private and can only be reached through their getters and setters. No method
 * computes or checks anything, so every value, the integer codes included, is exactly what was
 * last assigned.
 */
package com.bravatro.xchat_android_core.decoration.backgroud.bean;

import java.io.Serializable;

public class BgInfo implements Serializable {
    //是否免费
    public boolean isFree;
    //ID
    public int id;
    //名称
    public String name;
    //展示图片
    public String pic;
    //展示动画
    public String effect;
    //预览图
    public String icon;
    //原价（元）
    public int originalPrice;
    //实际价格
    public int price;
    //成本价
    public int costPrice;
    //续费价格
    public int renewPrice;
    //购买天数
    public int days;

    /**
     * Integer code, not a boolean. isEnable() returns it unchanged, so compare it against the code
     * values rather than treating it as true or false.
     */
    public int enable; // 0表示限定且用户未购买，1表示我拥有的，2表示可以购买的

    /**
     * Independent flag: no method links it to status, so setting used leaves status as it was, and
     * the reverse is also true.
     */
    public boolean used;
    public int status; // 0：未购买。1：购买未启用。2：已启用。3：已过期
    /**
     * One field behind two accessor pairs. getRemainingDay/setRemainingDay and
     * getExpireDays/setExpireDays both read and write it, so the last write through either pair
     * wins.
     */
    public int expireDays; // 到期时间
    public int labelType; // 标签类型:0:限时，1:送主播,2:送分销员
    public String limitDesc; // 限时描述
    public int limitType; // 0 没有 1 限时 2 限量

    /**
     * Only setComeFrom or a direct field write changes this, so a fresh instance reports 0.
     */
    public int comeFrom; // 0：商城，1：背包

    private String tagUrl;           // 标签展示图片
    private String tagDesc;           // 标签描述文字
    private String tagSkipUrl;   // 标签描述文字跳转URL

    public String backgroundMp4; // 背景动效 地址
    public String redirectLink;           // 商城页点击跳转内容
    /**
     * Private, unlike most fields here, so outside code reaches it only through
     * getExpireTime/setExpireTime. No code here derives it from expireDays or keeps the two in
     * step.
     */
    private long expireTime;

    private String tagSecondDesc;

    /**
     * Leaves every field at its Java default (false, 0, 0L or null) until something assigns it.
     */
    public BgInfo() {
        super();
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    public String getTagDesc() {
        return tagDesc;
    }

    public void setTagDesc(String tagDesc) {
        this.tagDesc = tagDesc;
    }

    public String getTagSkipUrl() {
        return tagSkipUrl;
    }

    public void setTagSkipUrl(String tagSkipUrl) {
        this.tagSkipUrl = tagSkipUrl;
    }

    public String getTagSecondDesc() {
        return tagSecondDesc;
    }

    public void setTagSecondDesc(String tagSecondDesc) {
        this.tagSecondDesc = tagSecondDesc;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getComeFrom() {
        return comeFrom;
    }

    public void setComeFrom(int comeFrom) {
        this.comeFrom = comeFrom;
    }


    /**
     * Named like a boolean getter but returns the raw int from enable, for example 2 when enable
     * is 2.
     */
    public int isEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
    public boolean isUsed() {
        return used;
    }

    /**
     * The parameter name differs from the field, but the value is stored in used.
     */
    public void setUsed(boolean use) {
        this.used = use;
    }
    /**
     * Writes expireDays. A later setExpireDays(5) would replace this value, and getRemainingDay()
     * would then return 5.
     */
    public void setRemainingDay(int remainingDay) {
        this.expireDays = remainingDay;
    }

    public int getRemainingDay() {
        return expireDays;
    }

    public int getExpireDays() {
        return expireDays;
    }

    public void setExpireDays(int expireDays) {
        this.expireDays = expireDays;
    }

    public String getLimitDesc() {
        return limitDesc;
    }

    public void setLimitDesc(String limitDesc) {
        this.limitDesc = limitDesc;
    }

    /**
     * The only accessor for isFree. There is no getter, so reads go through the public field.
     */
    public void setFree(boolean free) {
        isFree = free;
    }

    public String getRedirectLink() {
        return redirectLink;
    }

    public void setRedirectLink(String redirectLink) {
        this.redirectLink = redirectLink;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(int costPrice) {
        this.costPrice = costPrice;
    }

    public int getRenewPrice() {
        return renewPrice;
    }

    public void setRenewPrice(int renewPrice) {
        this.renewPrice = renewPrice;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getLabelType() {
        return labelType;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public int getLimitType() {
        return limitType;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBackgroundMp4() {
        return backgroundMp4;
    }

    public void setBackgroundMp4(String backgroundMp4) {
        this.backgroundMp4 = backgroundMp4;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }


}
