/*
 * Describes one room decoration item as a mutable Serializable bean: id, name and icons, three
 * long prices, seq and day counts, an int enable, free and in-use flags, a select flag, and
 * strings for backgrounds, a wheat circle and several svga entries. There is no equals or
 * hashCode, so two instances are equal only when they are the same object. List lookups by content
 * therefore never match a copy.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomDressInfo implements Serializable {

    private int id;
    private String name;
    private String icon;
    /**
     * originalPrice, price and renewPrice are independent; nothing here keeps price at or below
     * originalPrice or ties renewPrice to either.
     */
    private long originalPrice;
    private long price;
    private long renewPrice;
    private int seq;
    /**
     * days and expireDays have separate setters, and no code here derives one from the other.
     */
    private int days;
    private int expireDays;
    /**
     * An int, not a boolean, and this class gives its values no meaning, so any int is accepted.
     */
    private int enable;
    /**
     * The fields isFree and isUse are reached through isFree()/setFree and isUse()/setUse, so
     * JavaBeans introspection sees the properties free and use rather than the field names.
     */
    private boolean isFree;
    private boolean isUse;

    private String roomIcon;

    /**
     * Only isSelect and setSelect touch this flag; no other member reads or changes it.
     */
    private boolean select;
    private String backgroundUrl;
    private String backgroundMp4;
    private String wheatCircle;
    private String svgaPreview;
    private String svgaRipplingWheat;
    private String svgaTitle;

    private String svgaMax;
    /**
     * A plain int with no range check.
     */
    private int roomType;

    public int getExpireDays() {
        return expireDays;
    }

    public void setExpireDays(int expireDays) {
        this.expireDays = expireDays;
    }

    public String getBackgroundMp4() {
        return backgroundMp4;
    }

    public void setBackgroundMp4(String backgroundMp4) {
        this.backgroundMp4 = backgroundMp4;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }


    public String getWheatCircle() {
        return wheatCircle;
    }

    public void setWheatCircle(String wheatCircle) {
        this.wheatCircle = wheatCircle;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public String getSvgaPreview() {
        return svgaPreview;
    }

    public void setSvgaPreview(String svgaPreview) {
        this.svgaPreview = svgaPreview;
    }

    public String getSvgaRipplingWheat() {
        return svgaRipplingWheat;
    }

    public void setSvgaRipplingWheat(String svgaRipplingWheat) {
        this.svgaRipplingWheat = svgaRipplingWheat;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRoomIcon() {
        return roomIcon;
    }

    public void setRoomIcon(String roomIcon) {
        this.roomIcon = roomIcon;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public long getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(long originalPrice) {
        this.originalPrice = originalPrice;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getRenewPrice() {
        return renewPrice;
    }

    public void setRenewPrice(long renewPrice) {
        this.renewPrice = renewPrice;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public String getSvgaTitle() {
        return svgaTitle;
    }

    public void setSvgaTitle(String svgaTitle) {
        this.svgaTitle = svgaTitle;
    }

    public String getSvgaMax() {
        return svgaMax;
    }

    public void setSvgaMax(String svgaMax) {
        this.svgaMax = svgaMax;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isUse() {
        return isUse;
    }

    public void setUse(boolean use) {
        isUse = use;
    }
}
