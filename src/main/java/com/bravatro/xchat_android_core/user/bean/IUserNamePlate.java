/*
 * Gives a name plate's static picture, dynamic picture and text. isDynamic is derived from
 * getPicStatus.
 */
package com.bravatro.xchat_android_core.user.bean;

/**
 * 用户名称牌接口（用于动态、静态名称牌获取）
 */
public interface IUserNamePlate {

    String getPic();

    String getDynPic();

    String getTextDesc();

    /**
     * 图片状态（0：普通名称牌/无名称牌；1：动态名称牌/图片名称牌）
     */
    int getPicStatus();

    default boolean isDynamic() {
        return getPicStatus() == 1;
    }

}
