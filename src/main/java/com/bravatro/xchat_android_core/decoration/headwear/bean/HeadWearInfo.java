/*
 * Holds one headwear record as a Realm-persistable, Serializable bean that also satisfies
 * IExpireTime. Every public getter and setter forwards to the realmGet$ or realmSet$ method of the
 * same property, and those methods read or write the private field. A managed Realm proxy subclass
 * can override that pair, so the same public API then works against the database instead of the
 * field. toMap copies five display-related properties into a map under fixed string keys. The int
 * constants give named values for status and labelType.
 */
package com.bravatro.xchat_android_core.decoration.headwear.bean;

import com.bravatro.xchat_android_core.decoration.IExpireTime;

import io.realm.RealmObject;
import io.realm.com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class HeadWearInfo extends RealmObject implements Serializable, IExpireTime,
        com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface {
    /**
     * These are the map keys toMap writes. toMap uses PIC through the constant but writes the
     * other four as equal string literals, so changing one of those four constants does not change
     * toMap's output unless toMap is edited too.
     */
    public static final String PIC = "pic";
    public static final String PIC_STATIC = "pic_static";
    public static final String TIME_INTERVAL = "timeInterval";
    public static final String PIC_SVGA = "pic_svga";
    public static final String PIC_TYPE = "pic_type";
    /**
     * Named values for the status property. Nothing in this class compares status against them.
     */
    public static final int STATUS_IN_USED = 1;
    public static final int STATUS_OUT_OF_DATE = 2;
    /**
     * Named values for labelType. Like the status values, they are not interpreted anywhere in
     * this class.
     */
    public static final int LABEL_TYPE_NORMAL = 0;
    public static final int LABEL_TYPE_NEW = 1;
    public static final int LABEL_TYPE_DISCOUNT = 2;
    public static final int LABEL_TYPE_LIMIT = 3;
    public static final int LABEL_TYPE_EXCLUSIVE = 4;
    /**
     * Within this class, each backing field is read or written only by its realmGet$ or realmSet$
     * method. Other code here, including toMap, reaches the values through the public getters.
     */
    private int comeFrom;
    private long createTime;
    private int days;
    private String effect;
    private String effectFileType;
    private boolean enable;
    private int expireDays;
    private long expireTime;
    private int headwearId;
    private String headwearName;
    private int labelType;
    private String limitDesc;
    private String name;
    private int originalPrice;
    private String pic;
    private int price;
    private String redirectLink;
    private int renewPrice;
    private int seq;
    private int status;
    private String svgUrl;
    private String tagDesc;
    private String tagSecondDesc;
    private String tagSkipUrl;
    private String tagUrl;
    private int timeInterval;
    private long uid;
    private long updateTime;
    private boolean used;

    public HeadWearInfo() {
        // Managed Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Fills the given map, or a new HashMap when map is null, and returns that same instance.
     * Existing entries under the five keys are overwritten, and any other entries are left
     * untouched.
     */
    public Map<String, Object> toMap(Map<String, Object> map) {
        if (map == null) {
            map = new HashMap<>(1);
        }
        // The PIC key receives effect, not pic, and pic itself goes under pic_static. For example,
        // with effect "a" and pic "b" the map holds pic=a and pic_static=b.
        map.put(PIC, getEffect());
        map.put("pic_static", getPic());
        // timeInterval is autoboxed to an Integer. Null String properties are stored as null
        // values, which HashMap accepts.
        map.put("timeInterval", getTimeInterval());
        map.put("pic_svga", getSvgUrl());
        map.put("pic_type", getEffectFileType());
        return map;
    }

    /**
     * The public accessors delegate to realmGet$/realmSet$ rather than touching the fields. On a
     * managed proxy the overridden pair is used instead, so reads and writes go to the stored
     * object.
     */
    public String getEffectFileType() {
        return realmGet$effectFileType();
    }

    public void setEffectFileType(String effectFileType) {
        realmSet$effectFileType(effectFileType);
    }

    /**
     * headwearId is an int here. HeadwearModel.buyHeadWear takes it as a long and
     * getHeadWearDetail as a String, so callers convert between these types.
     */
    public int getHeadwearId() {
        return realmGet$headwearId();
    }

    public void setHeadwearId(int headwearId) {
        realmSet$headwearId(headwearId);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getHeadwearName() {
        return realmGet$headwearName();
    }

    public void setHeadwearName(String headwearName) {
        realmSet$headwearName(headwearName);
    }

    public String getPic() {
        return realmGet$pic();
    }

    public void setPic(String pic) {
        realmSet$pic(pic);
    }

    public String getEffect() {
        return realmGet$effect();
    }

    public void setEffect(String effect) {
        realmSet$effect(effect);
    }

    /**
     * price, originalPrice and renewPrice are plain ints. This class enforces no unit, range or
     * relation among them.
     */
    public int getPrice() {
        return realmGet$price();
    }

    public void setPrice(int price) {
        realmSet$price(price);
    }

    public int getRenewPrice() {
        return realmGet$renewPrice();
    }

    public void setRenewPrice(int renewPrice) {
        realmSet$renewPrice(renewPrice);
    }

    public int getSeq() {
        return realmGet$seq();
    }

    public void setSeq(int seq) {
        realmSet$seq(seq);
    }

    /**
     * days and expireDays are independent ints. Neither is derived here from expireTime or
     * createTime.
     */
    public int getDays() {
        return realmGet$days();
    }

    public void setDays(int days) {
        realmSet$days(days);
    }

    public int getExpireDays() {
        return realmGet$expireDays();
    }

    public void setExpireDays(int expireDays) {
        realmSet$expireDays(expireDays);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public int getComeFrom() {
        return realmGet$comeFrom();
    }

    public void setComeFrom(int comeFrom) {
        realmSet$comeFrom(comeFrom);
    }

    public boolean isEnable() {
        return realmGet$enable();
    }

    public void setEnable(boolean enable) {
        realmSet$enable(enable);
    }

    /**
     * used and enable are separate booleans read independently of each other. Nothing in this
     * class keeps them consistent with status.
     */
    public boolean isUsed() {
        return realmGet$used();
    }

    public void setUsed(boolean used) {
        realmSet$used(used);
    }

    /**
     * uid, createTime and updateTime are longs stored as given. No time-unit conversion happens in
     * this class.
     */
    public long getUid() {
        return realmGet$uid();
    }

    public void setUid(long uid) {
        realmSet$uid(uid);
    }

    public long getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    public long getUpdateTime() {
        return realmGet$updateTime();
    }

    public void setUpdateTime(long updateTime) {
        realmSet$updateTime(updateTime);
    }

    public int getTimeInterval() {
        return realmGet$timeInterval();
    }

    public void setTimeInterval(int timeInterval) {
        realmSet$timeInterval(timeInterval);
    }

    public int getLabelType() {
        return realmGet$labelType();
    }

    public void setLabelType(int labelType) {
        realmSet$labelType(labelType);
    }

    public String getLimitDesc() {
        return realmGet$limitDesc();
    }

    public void setLimitDesc(String limitDesc) {
        realmSet$limitDesc(limitDesc);
    }

    public int getOriginalPrice() {
        return realmGet$originalPrice();
    }

    public void setOriginalPrice(int originalPrice) {
        realmSet$originalPrice(originalPrice);
    }

    public String getRedirectLink() {
        return realmGet$redirectLink();
    }

    public void setRedirectLink(String redirectLink) {
        realmSet$redirectLink(redirectLink);
    }

    public String getTagUrl() {
        return realmGet$tagUrl();
    }

    public void setTagUrl(String tagUrl) {
        realmSet$tagUrl(tagUrl);
    }

    public String getTagDesc() {
        return realmGet$tagDesc();
    }

    public void setTagDesc(String tagDesc) {
        realmSet$tagDesc(tagDesc);
    }

    public String getTagSkipUrl() {
        return realmGet$tagSkipUrl();
    }

    public void setTagSkipUrl(String tagSkipUrl) {
        realmSet$tagSkipUrl(tagSkipUrl);
    }

    public String getTagSecondDesc() {
        return realmGet$tagSecondDesc();
    }

    public void setTagSecondDesc(String tagSecondDesc) {
        realmSet$tagSecondDesc(tagSecondDesc);
    }

    public String getSvgUrl() {
        return realmGet$svgUrl();
    }

    public void setSvgUrl(String svgUrl) {
        realmSet$svgUrl(svgUrl);
    }

    /**
     * Implements IExpireTime using the same delegation as the other accessors, so a managed proxy
     * also serves expireTime from storage.
     */
    @Override
    public long getExpireTime() {
        return realmGet$expireTime();
    }

    @Override
    public void setExpireTime(long expireTime) {
        realmSet$expireTime(expireTime);
    }

    /**
     * On a plain instance, each realmGet$ method just returns its field. These are the methods the
     * class must provide to satisfy the generated proxy interface it implements, so renaming or
     * removing one breaks compilation.
     */
    @Override
    public int realmGet$comeFrom() {
        return comeFrom;
    }

    @Override
    public long realmGet$createTime() {
        return createTime;
    }

    @Override
    public int realmGet$days() {
        return days;
    }

    @Override
    public String realmGet$effect() {
        return effect;
    }

    @Override
    public String realmGet$effectFileType() {
        return effectFileType;
    }

    @Override
    public boolean realmGet$enable() {
        return enable;
    }

    @Override
    public int realmGet$expireDays() {
        return expireDays;
    }

    @Override
    public long realmGet$expireTime() {
        return expireTime;
    }

    @Override
    public int realmGet$headwearId() {
        return headwearId;
    }

    @Override
    public String realmGet$headwearName() {
        return headwearName;
    }

    @Override
    public int realmGet$labelType() {
        return labelType;
    }

    @Override
    public String realmGet$limitDesc() {
        return limitDesc;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$originalPrice() {
        return originalPrice;
    }

    @Override
    public String realmGet$pic() {
        return pic;
    }

    @Override
    public int realmGet$price() {
        return price;
    }

    @Override
    public String realmGet$redirectLink() {
        return redirectLink;
    }

    @Override
    public int realmGet$renewPrice() {
        return renewPrice;
    }

    @Override
    public int realmGet$seq() {
        return seq;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$svgUrl() {
        return svgUrl;
    }

    @Override
    public String realmGet$tagDesc() {
        return tagDesc;
    }

    @Override
    public String realmGet$tagSecondDesc() {
        return tagSecondDesc;
    }

    @Override
    public String realmGet$tagSkipUrl() {
        return tagSkipUrl;
    }

    @Override
    public String realmGet$tagUrl() {
        return tagUrl;
    }

    @Override
    public int realmGet$timeInterval() {
        return timeInterval;
    }

    @Override
    public long realmGet$uid() {
        return uid;
    }

    @Override
    public long realmGet$updateTime() {
        return updateTime;
    }

    @Override
    public boolean realmGet$used() {
        return used;
    }

    /**
     * The realmSet$ methods are plain field writes with no validation. Any value, including null
     * Strings, zero or negative numbers, is stored as given.
     */
    @Override
    public void realmSet$comeFrom(int comeFrom) {
        this.comeFrom = comeFrom;
    }

    @Override
    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public void realmSet$days(int days) {
        this.days = days;
    }

    @Override
    public void realmSet$effect(String effect) {
        this.effect = effect;
    }

    @Override
    public void realmSet$effectFileType(String effectFileType) {
        this.effectFileType = effectFileType;
    }

    @Override
    public void realmSet$enable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public void realmSet$expireDays(int expireDays) {
        this.expireDays = expireDays;
    }

    @Override
    public void realmSet$expireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    @Override
    public void realmSet$headwearId(int headwearId) {
        this.headwearId = headwearId;
    }

    @Override
    public void realmSet$headwearName(String headwearName) {
        this.headwearName = headwearName;
    }

    @Override
    public void realmSet$labelType(int labelType) {
        this.labelType = labelType;
    }

    @Override
    public void realmSet$limitDesc(String limitDesc) {
        this.limitDesc = limitDesc;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$originalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    @Override
    public void realmSet$pic(String pic) {
        this.pic = pic;
    }

    @Override
    public void realmSet$price(int price) {
        this.price = price;
    }

    @Override
    public void realmSet$redirectLink(String redirectLink) {
        this.redirectLink = redirectLink;
    }

    @Override
    public void realmSet$renewPrice(int renewPrice) {
        this.renewPrice = renewPrice;
    }

    @Override
    public void realmSet$seq(int seq) {
        this.seq = seq;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$svgUrl(String svgUrl) {
        this.svgUrl = svgUrl;
    }

    @Override
    public void realmSet$tagDesc(String tagDesc) {
        this.tagDesc = tagDesc;
    }

    @Override
    public void realmSet$tagSecondDesc(String tagSecondDesc) {
        this.tagSecondDesc = tagSecondDesc;
    }

    @Override
    public void realmSet$tagSkipUrl(String tagSkipUrl) {
        this.tagSkipUrl = tagSkipUrl;
    }

    @Override
    public void realmSet$tagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    @Override
    public void realmSet$timeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    @Override
    public void realmSet$uid(long uid) {
        this.uid = uid;
    }

    @Override
    public void realmSet$updateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Last member of the realmSet$ group. Each persisted property has a matching field,
     * realmGet$/realmSet$ pair and public accessor pair, and a new property added here would keep
     * that same pattern.
     */
    @Override
    public void realmSet$used(boolean used) {
        this.used = used;
    }
}
