/*
 * Describes one chat bubble decoration and stores it with Realm. It extends RealmObject and
 * implements the Realm proxy interface, and each public getter and setter forwards to a realmGet$
 * or realmSet$ method that reads or writes the matching private field. On a plain instance those
 * methods use the object's own fields, while a Realm proxy subclass overrides them to reach stored
 * data. getExpireTime/setExpireTime satisfy IExpireTime the same way. toMap is the only method
 * with logic: it copies the bubble's effect and SVG addresses into a parameter map under two keys,
 * with a fallback when the SVG address is empty.
 */
package com.bravatro.xchat_android_core.decoration.bubble;

import android.text.TextUtils;

import com.bravatro.xchat_android_core.decoration.IExpireTime;

import io.realm.RealmObject;
import io.realm.com_bravatro_xchat_android_core_decoration_bubble_BubbleInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Implementing the proxy interface directly is why every realmGet$/realmSet$ pair appears below.
 * Public accessors must call those methods rather than touch the fields, or a proxy's overrides
 * would be bypassed.
 */
public class BubbleInfo extends RealmObject implements Serializable, IExpireTime,
        com_bravatro_xchat_android_core_decoration_bubble_BubbleInfoRealmProxyInterface {
    /**
     * Every field is private and touched only inside its realmGet$/realmSet$ pair, so new fields
     * need a matching pair and accessors that delegate to it.
     */
    private int id;//标识id
    private boolean used;
    private String name;
    private String pic;
    private String effect;
    private long buyTime;
    /**
     * Stored as a String, like renewPrice, while originalPrice is an int. None of them is
     * converted or compared here.
     */
    private String price;//定价金额
    private String redirectLink;//跳转地址
    private long uid;
    private String renewPrice;
    private int days;
    private int labelType;// 标签类型:0:限时，1:送主播,2:送分销员
    private String limitDesc;
    private int originalPrice;
    private int timeInterval; // 动画播放时长
    /**
     * When non-empty, toMap sends this instead of effect under the iOS key.
     */
    private String svgUrl;
    private int resId;
    private int vipId;

    /**
     * On a plain instance the instanceof test is false and the constructor does nothing beyond
     * leaving the fields at their defaults.
     */
    public BubbleInfo() {
        // Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getUid() {
        return realmGet$uid();
    }

    public void setUid(long uid) {
        realmSet$uid(uid);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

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

    /**
     * Reads through realmGet$expireTime so that a managed proxy returns the stored value rather
     * than the plain field.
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
     * Declared in the middle of the class but handled like the other fields, reached only through
     * realmGet$/realmSet$expireTime.
     */
    private long expireTime;
    private int status; // 0：未购买。1：购买未启用。2：已启用。3：已过期
    /**
     * Kept apart from expireTime; nothing here derives one from the other or keeps them in step.
     */
    private int expireDays; // 到期时间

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

    public int getResId() {
        return realmGet$resId();
    }

    public void setResId(int resId) {
        realmSet$resId(resId);
    }

    public int getVipId() {
        return realmGet$vipId();
    }

    public void setVipId(int vipId) {
        realmSet$vipId(vipId);
    }

    /**
     * Fills the given map, or a new HashMap when params is null, and returns that same map.
     * Entries already in it are kept, except that the two bubble keys are overwritten. Example:
     * with effect E and an empty svgUrl, both keys get E; with svgUrl S, the Android key gets E
     * and the iOS key gets S.
     */
    public Map<String, Object> toMap(Map<String, Object> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        // The Android key always gets effect, even when effect is null.
        params.put("vip_android_bubble", realmGet$effect());
        // TextUtils.isEmpty treats null and "" alike, so a missing SVG address falls back to
        // effect; if effect is also null, both keys map to null.
        if (TextUtils.isEmpty(realmGet$svgUrl())) {
            params.put("vip_ios_bubble", realmGet$effect());
        } else {
            params.put("vip_ios_bubble", realmGet$svgUrl());
        }
        return params;
    }

    /**
     * From here on, the realmGet$/realmSet$ pairs are the only code that reads or writes the
     * fields directly. A proxy subclass overrides them to reach the stored data.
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
    public int realmGet$resId() {
        return resId;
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
    public int realmGet$timeInterval() {
        return timeInterval;
    }

    @Override
    public long realmGet$uid() {
        return uid;
    }

    @Override
    public boolean realmGet$used() {
        return used;
    }

    @Override
    public int realmGet$vipId() {
        return vipId;
    }

    /**
     * Setters assign without any check, so negative days, zero ids or null strings are stored
     * exactly as given.
     */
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
    public void realmSet$resId(int resId) {
        this.resId = resId;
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
    public void realmSet$timeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    @Override
    public void realmSet$uid(long uid) {
        this.uid = uid;
    }

    @Override
    public void realmSet$used(boolean used) {
        this.used = used;
    }

    @Override
    public void realmSet$vipId(int vipId) {
        this.vipId = vipId;
    }
}
