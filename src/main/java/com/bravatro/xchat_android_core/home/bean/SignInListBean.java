/*
 * Holds one day's sign-in reward: one field per reward amount, a prize name and image URL, and an
 * item type. The item type lets a multi-type list adapter pick a layout for each entry. The class
 * has no logic of its own; each method reads or writes one field.
 */
package com.bravatro.xchat_android_core.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 签到的 每天奖励的实体
 */
public class SignInListBean implements Serializable, MultiItemEntity {


    private int id;
    private int heavenNum;
    private int goldBean;
    private int silverBean;
    private int blackBean;
    private int redDiamond;
    private long experience;
    private long createTime;
    private long updateTime;

    private String prizeName;
    private String prizeUrl;
    /**
     * Defaults to 0, which is neither SIGN_MIN (1) nor SIGN_MAX (2). The view type the adapter
     * sees is whatever setItemType last stored.
     */
    private int itemType;

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getPrizeUrl() {
        return prizeUrl;
    }

    public void setPrizeUrl(String prizeUrl) {
        this.prizeUrl = prizeUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHeavenNum() {
        return heavenNum;
    }

    public void setHeavenNum(int heavenNum) {
        this.heavenNum = heavenNum;
    }

    public int getGoldBean() {
        return goldBean;
    }

    public void setGoldBean(int goldBean) {
        this.goldBean = goldBean;
    }

    public int getSilverBean() {
        return silverBean;
    }

    public void setSilverBean(int silverBean) {
        this.silverBean = silverBean;
    }

    public int getBlackBean() {
        return blackBean;
    }

    public void setBlackBean(int blackBean) {
        this.blackBean = blackBean;
    }

    public int getRedDiamond() {
        return redDiamond;
    }

    public void setRedDiamond(int redDiamond) {
        this.redDiamond = redDiamond;
    }

    public long getExperience() {
        return experience;
    }

    public void setExperience(long experience) {
        this.experience = experience;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }


    /**
     * This is the MultiItemEntity hook that the multi-item adapter calls to choose the row's view
     * type. It returns the stored itemType unchanged.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Both static accessors return the constants declared below. Their values, 1 and 2, are the
     * only itemType values this class names.
     */
    public static int getSignMax() {
        return SIGN_MAX;
    }

    public static int getSignMin(){
        return SIGN_MIN;
    }

    /**
     * These constants are declared after the methods that read them. Java allows this because
     * static final int constants are compile-time constants.
     */
    public static final int SIGN_MIN = 1;
    public static final int SIGN_MAX = 2;

}
