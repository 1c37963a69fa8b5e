/*
 * Serializable record of one prize, with public fields for id, type, reference id and value,
 * remark, platform value, name, count, image URL and seq.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class YearMonsterGift implements Serializable {

    public int id;

    public int prizeType;

    public int referenceId;

    public int referenceValue;

    public String remark;

    public int platformValue;

    public String prizeName;

    public int num;

    public String prizeImgUrl;

    public int seq;

}
