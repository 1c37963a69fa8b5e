/*
 * Describes one mic light item a user holds, covering wearing state, purchase and expiry times,
 * display images, prices and links, as a Realm-persisted, Serializable object. Every public getter
 * and setter is a one-line pass-through to the matching realmGet$/realmSet$ method. On a plain
 * instance that method uses the field; on a Realm proxy it can use stored data instead. toMap
 * exports only the two svg addresses, into a caller-supplied or new map, so they can be sent
 * together with entries added by other beans' toMap methods.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;
import io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UserMicLightInfo extends RealmObject implements Serializable,
        com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface {

    /**
     * This uid is an int, unlike the long uid in the other beans of this package, so a uid copied
     * in from them has to fit the int range.
     */
    private int uid;
    private int id;
    /**
     * Only this boolean marks the item as worn; nothing in this class ties it to status or
     * expireTime.
     */
    private boolean used;//是否正在佩戴

    /**
     * buyTime and expireTime are longs, while expireDays and days are separate ints. No method
     * here derives one from another, so each must be set on its own.
     */
    private long buyTime;//申请时间
    private long expireTime;//过期时间
    private int status;//状态
    private int expireDays;//剩余天数


    private String name;//名字
    private String pic;//小图地址
    private String effect;//效果图地址
    /**
     * price and renewPrice are strings while originalPrice below is an int, so a price cannot be
     * compared with originalPrice without parsing it first.
     */
    private String price;//价格
    private String renewPrice;//续费价格

    private int days;//有效期天数
    /**
     * Stored as a raw int; this class has no mapping for its values.
     */
    private int labelType;//标签类型


    private String limitDesc;//限制说明
    private int originalPrice;//原价
    private String redirectLink;//跳转链接
    /**
     * Stored and returned unchanged; this class applies no unit or conversion to it.
     */
    private int timeInterval;//间隔时间

    /**
     * These two addresses are the only fields that toMap exports.
     */
    private String svgUrl;//动态麦光svg地址
    private String svgInnerUrl;//个人中心图片效果对应的动态麦光svg地址


    /**
     * Injects the Realm object context when the instance is a proxy; otherwise every field keeps
     * its Java default of 0, false or null.
     */
    public UserMicLightInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    public int getUid() {
        return realmGet$uid();
    }

    public void setUid(int uid) {
        realmSet$uid(uid);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    /**
     * Reads through realmGet$used, so on a proxy the result reflects stored state rather than the
     * plain field.
     */
    public boolean isUsed() {
        return realmGet$used();
    }

    public void setUsed(boolean used) {
        realmSet$used(used);
    }

    public long getBuyTime() {
        return realmGet$buyTime();
    }

    public void setBuyTime(long buyTime) {
        realmSet$buyTime(buyTime);
    }

    public long getExpireTime() {
        return realmGet$expireTime();
    }

    public void setExpireTime(long expireTime) {
        realmSet$expireTime(expireTime);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public int getExpireDays() {
        return realmGet$expireDays();
    }

    public void setExpireDays(int expireDays) {
        realmSet$expireDays(expireDays);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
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

    public String getPrice() {
        return realmGet$price();
    }

    public void setPrice(String price) {
        realmSet$price(price);
    }

    public String getRenewPrice() {
        return realmGet$renewPrice();
    }

    public void setRenewPrice(String renewPrice) {
        realmSet$renewPrice(renewPrice);
    }

    public int getDays() {
        return realmGet$days();
    }

    public void setDays(int days) {
        realmSet$days(days);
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

    public int getTimeInterval() {
        return realmGet$timeInterval();
    }

    public void setTimeInterval(int timeInterval) {
        realmSet$timeInterval(timeInterval);
    }

    public String getSvgUrl() {
        return realmGet$svgUrl();
    }

    public void setSvgUrl(String svgUrl) {
        realmSet$svgUrl(svgUrl);
    }

    public String getSvgInnerUrl() {
        return realmGet$svgInnerUrl();
    }

    public void setSvgInnerUrl(String svgInnerUrl) {
        realmSet$svgInnerUrl(svgInnerUrl);
    }

    /**
     * 转换成map
     */
    public Map<String, Object> toMap(Map<String, Object> params) {
        // A null map is replaced by a new HashMap; a given map is filled in place and returned, so
        // UserLocationInfo.toMap and this method can fill the same map. Existing vip_mic_light and
        // vip_mic_light_inner entries are overwritten, and a null address is stored as null. For
        // example, with svgUrl set and svgInnerUrl unset, the map gets one address and one null
        // value.
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("vip_mic_light", getSvgUrl());
        params.put("vip_mic_light_inner", getSvgInnerUrl());
        return params;
    }

    /**
     * From here on are the field-level accessors that the public methods delegate to. They are the
     * only code that reads or writes the fields, so a check added to a public setter would not
     * cover writes made by calling realmSet$ directly.
     */
    @Override
    public long realmGet$buyTime() {
        return buyTime;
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
    public int realmGet$expireDays() {
        return expireDays;
    }

    @Override
    public long realmGet$expireTime() {
        return expireTime;
    }

    @Override
    public int realmGet$id() {
        return id;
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
    public String realmGet$price() {
        return price;
    }

    @Override
    public String realmGet$redirectLink() {
        return redirectLink;
    }

    @Override
    public String realmGet$renewPrice() {
        return renewPrice;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$svgInnerUrl() {
        return svgInnerUrl;
    }

    @Override
    public String realmGet$svgUrl() {
        return svgUrl;
    }

    @Override
    public int realmGet$timeInterval() {
        return timeInterval;
    }

    @Override
    public int realmGet$uid() {
        return uid;
    }

    @Override
    public boolean realmGet$used() {
        return used;
    }

    @Override
    public void realmSet$buyTime(long buyTime) {
        this.buyTime = buyTime;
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
    public void realmSet$expireDays(int expireDays) {
        this.expireDays = expireDays;
    }

    @Override
    public void realmSet$expireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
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
    public void realmSet$price(String price) {
        this.price = price;
    }

    @Override
    public void realmSet$redirectLink(String redirectLink) {
        this.redirectLink = redirectLink;
    }

    @Override
    public void realmSet$renewPrice(String renewPrice) {
        this.renewPrice = renewPrice;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$svgInnerUrl(String svgInnerUrl) {
        this.svgInnerUrl = svgInnerUrl;
    }

    @Override
    public void realmSet$svgUrl(String svgUrl) {
        this.svgUrl = svgUrl;
    }

    @Override
    public void realmSet$timeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    @Override
    public void realmSet$uid(int uid) {
        this.uid = uid;
    }

    @Override
    public void realmSet$used(boolean used) {
        this.used = used;
    }
}
