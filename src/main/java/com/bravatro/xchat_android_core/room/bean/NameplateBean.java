/*
 * Describes a nameplate item with its purchase and renewal prices, gifting rules, count, validity,
 * ordering, duration in days, promo tag texts and timestamps. It is a mutable holder with getters
 * and setters for every field. equals and hashCode both cover all eighteen fields, so two beans
 * match only when every value matches, including the timestamps.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * <p> 铭牌 </p>
 *
 */

public class NameplateBean implements Serializable {

    private int id;                     //铭牌 id
    private String name;                //铭牌名称
    private String pic;                 //铭牌图片
    /**
     * A double, as are renewPrice and giveConditions. The equals method compares these with
     * Double.compare rather than ==.
     */
    private double price;                //购买铭牌的价格
    private double renewPrice;           //续费铭牌的价格
    /**
     * Raw int code with no range check; a value outside the listed codes is kept as given.
     */
    private int giveWay;                //赠送方式：1-赠送，2-无法赠送
    private int num;                    //数量
    /**
     * Stored as a double. Nothing here evaluates it against a user or against the other fields.
     */
    private double giveConditions;       //赠送条件
    private boolean enable;             //是否生效：true-生效，false-无效
    private int seq;                    //排序
    private int days;                   //天数
    /**
     * Unlike GiftBean's flags, the accessors drop the prefix: they are named isSale and setSale,
     * not isIsSale.
     */
    private boolean isSale;             //是否有优惠
    private String tagUrl;
    private String tagDesc;
    private String tagSkipUrl;
    private String tagSecondDesc;
    /**
     * Kept as a String, as is updateTime. The format is not parsed here, so it is compared as text
     * in equals.
     */
    private String createTime;          //创建时间
    private String updateTime;          //更新时间

    /**
     * Leaves all fields at their defaults, so id, prices and counts start at zero and strings
     * start null.
     */
    public NameplateBean() {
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getRenewPrice() {
        return renewPrice;
    }

    public void setRenewPrice(double renewPrice) {
        this.renewPrice = renewPrice;
    }

    public int getGiveWay() {
        return giveWay;
    }

    public void setGiveWay(int giveWay) {
        this.giveWay = giveWay;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getGiveConditions() {
        return giveConditions;
    }

    public void setGiveConditions(double giveConditions) {
        this.giveConditions = giveConditions;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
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

    public boolean isSale() {
        return isSale;
    }

    public void setSale(boolean sale) {
        isSale = sale;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * String fields are wrapped in single quotes; a null one prints as 'null'.
     */
    @Override
    public String toString() {
        return "NameplateBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", pic='" + pic + '\'' +
                ", price=" + price +
                ", renewPrice=" + renewPrice +
                ", giveWay=" + giveWay +
                ", num=" + num +
                ", giveConditions=" + giveConditions +
                ", enable=" + enable +
                ", seq=" + seq +
                ", days=" + days +
                ", isSale=" + isSale +
                ", tagUrl='" + tagUrl + '\'' +
                ", tagDesc='" + tagDesc + '\'' +
                ", tagSkipUrl='" + tagSkipUrl + '\'' +
                ", tagSecondDesc='" + tagSecondDesc + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }

    /**
     * Value equality over all eighteen fields. Because the fields are mutable, changing one after
     * the bean goes into a HashSet or HashMap key can make it impossible to find again.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // NameplateBean, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        NameplateBean that = (NameplateBean) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. So two beans
        // with prices 0.0 and -0.0 are not equal, although == would say they are.
        return id == that.id &&
                Double.compare(that.price, price) == 0 &&
                Double.compare(that.renewPrice, renewPrice) == 0 &&
                giveWay == that.giveWay &&
                num == that.num &&
                Double.compare(that.giveConditions, giveConditions) == 0 &&
                enable == that.enable &&
                seq == that.seq &&
                days == that.days &&
                isSale == that.isSale &&
                Objects.equals(name, that.name) &&
                Objects.equals(pic, that.pic) &&
                Objects.equals(tagUrl, that.tagUrl) &&
                Objects.equals(tagDesc, that.tagDesc) &&
                Objects.equals(tagSkipUrl, that.tagSkipUrl) &&
                Objects.equals(tagSecondDesc, that.tagSecondDesc) &&
                Objects.equals(createTime, that.createTime) &&
                Objects.equals(updateTime, that.updateTime);
    }

    /**
     * Hashes the same eighteen fields that equals compares, boxing the primitives, so equal beans
     * produce equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, name, pic, price, renewPrice, giveWay, num, giveConditions,
                enable, seq, days, isSale, tagUrl, tagDesc, tagSkipUrl, tagSecondDesc, createTime, updateTime);
    }
}
