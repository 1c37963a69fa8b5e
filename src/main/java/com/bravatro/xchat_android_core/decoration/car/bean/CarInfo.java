/*
 * Holds one car record that Gson fills from server JSON and that Realm can store, with display
 * data, prices, expiry and shop tag fields. Each public getter and setter goes through the
 * realmGet$ and realmSet$ pair for its field instead of touching the field directly. A Realm proxy
 * subclass that overrides those pairs therefore reads and writes the database rather than these
 * plain fields. Identity rests on the car id alone, used by both equals and hashCode. The int
 * constants name values for tag kinds and statuses.
 */
package com.bravatro.xchat_android_core.decoration.car.bean;

import com.google.gson.annotations.SerializedName;
import com.bravatro.xchat_android_core.decoration.IExpireTime;

import io.realm.RealmObject;
import io.realm.com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CarInfo extends RealmObject implements Serializable, IExpireTime,
        com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface {
    public static final int TAG_TYPE_NEW = 1;
    public static final int TAG_TYPE_DISCOUNT = 2;
    public static final int TAG_TYPE_LIMIT = 3;
    public static final int TAG_TYPE_EXCLUSIVE = 4;

    /**
     * These are status values. The status field starts at STATUS_INVALID (0) until JSON or
     * setStatus gives it another value.
     */
    public static final int STATUS_INVALID = 0;
    public static final int STATUS_OFF_SHELF = 1;
    public static final int STATUS_OUT_OF_DATE = 2;
    public static final int STATUS_USER_CAN_USE = 3;
    public static final int TAG_TYPE_NORMAL = 0;
    /**
     * Key under which toMap stores the car name.
     */
    public static final String CAR_NAME = "carName";

    /**
     * Gson fills this from the JSON key id. It is the only value equals and hashCode look at.
     */
    @SerializedName("id")
    private int carId;
    private String name;
    private String pic;
    private long price;
    private long renewPrice;
    @SerializedName("effect")
    private String effect;
    private String mp4Url;
    private String newMpUrl;
    private String showMpUrl;
    /**
     * Has no SerializedName, so Gson reads the JSON key isGive. Its accessors are named isGive and
     * setGive.
     */
    private boolean isGive;
    /**
     * isUsing treats 1 as in use and any other value, including the default 0, as not in use.
     */
    private int using;

    /**
     * Filled from the JSON key expireDate but read through getRemainingDay. Gson builds objects
     * with the no-argument constructor, so when the key is absent the value stays -1 rather than
     * 0.
     */
    @SerializedName("expireDate")
    private int remainingDay = -1;
    /**
     * Backs the IExpireTime contract through getExpireTime and setExpireTime. Gson reads it from
     * the JSON key expireTime.
     */
    private long expireTime;
    /**
     * Starts at -1 for the same reason as remainingDay, so a missing JSON value can be told apart
     * from zero.
     */
    private int days = -1;

    private int nobleId;
    /**
     * These three fields are public, but their getters and setters still go through realmGet$ and
     * realmSet$. Reading them directly skips any proxy override.
     */
    public int expireDays;
    public int status = STATUS_INVALID;
    public int limitType;
    private int labelType;
    private String limitDesc;
    private int originalPrice;
    private String redirectLink;

    private String tagUrl;
    private String tagDesc;
    private String tagSkipUrl;
    private String tagSecondDesc;

    /**
     * Only a Realm proxy subclass gets its object context injected here. A plain new CarInfo skips
     * this step and keeps the field defaults above.
     */
    public CarInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Compares against 1 only; for example, using values of 0 or 2 both give false.
     */
    public boolean isUsing() {
        return getUsing() == 1;
    }

    /**
     * Required by IExpireTime, and routed through realmGet$expireTime like the other getters.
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
     * Two objects are equal when their runtime classes match and their car ids match; no other
     * field is compared. Because getClass is used, objects of different runtime classes are never
     * equal, even with the same id.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CarInfo other = (CarInfo) obj;
        return realmGet$carId() == other.realmGet$carId();
    }

    /**
     * Returns the id itself, which keeps it consistent with equals; for example, id 12 gives hash
     * 12. The id must not change with setCarId while the object sits in a hash-based collection,
     * or it will be looked up in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return realmGet$carId();
    }

    /**
     * Reads the name from the car argument, not from this object. If map is null a new HashMap is
     * created. Only the name is written, under carName, replacing any earlier value for that key,
     * and the same map is returned so calls can be chained.
     */
    public Map<String, Object> toMap(Map<String, Object> map, CarInfo car) {
        if (map == null) {
            map = new HashMap<String, Object>();
        }
        map.put(CarInfo.CAR_NAME, car.getName());
        return map;
    }

    public int getCarId() {
        return realmGet$carId();
    }

    public void setCarId(int carId) {
        realmSet$carId(carId);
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

    public String getMp4Url() {
        return realmGet$mp4Url();
    }

    public void setMp4Url(String mp4Url) {
        realmSet$mp4Url(mp4Url);
    }

    public String getNewMpUrl() {
        return realmGet$newMpUrl();
    }

    public void setNewMpUrl(String newMpUrl) {
        realmSet$newMpUrl(newMpUrl);
    }

    public long getRenewPrice() {
        return realmGet$renewPrice();
    }

    public void setRenewPrice(long renewPrice) {
        realmSet$renewPrice(renewPrice);
    }

    public long getPrice() {
        return realmGet$price();
    }

    public void setPrice(long price) {
        realmSet$price(price);
    }

    /**
     * The getter and the setter are named differently, isGive and setGive, but both use the isGive
     * field.
     */
    public boolean isGive() {
        return realmGet$isGive();
    }

    public void setGive(boolean give) {
        realmSet$isGive(give);
    }

    public int getUsing() {
        return realmGet$using();
    }

    public void setUsing(int using) {
        realmSet$using(using);
    }

    /**
     * Returns -1 when the JSON had no expireDate and nothing has set a value since.
     */
    public int getRemainingDay() {
        return realmGet$remainingDay();
    }

    public void setRemainingDay(int remainingDay) {
        realmSet$remainingDay(remainingDay);
    }

    /**
     * Returns -1 unless JSON or setDays supplied a value.
     */
    public int getDays() {
        return realmGet$days();
    }

    public void setDays(int days) {
        realmSet$days(days);
    }

    public int getNobleId() {
        return realmGet$nobleId();
    }

    public void setNobleId(int nobleId) {
        realmSet$nobleId(nobleId);
    }


    /**
     * Backed by the public expireDays field through the realm accessor pair.
     */
    public int getExpireDays() {
        return realmGet$expireDays();
    }

    public void setExpireDays(int expireDays) {
        realmSet$expireDays(expireDays);
    }

    public int getLimitType() {
        return realmGet$limitType();
    }

    public void setLimitType(int limitType) {
        realmSet$limitType(limitType);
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

    /**
     * Returns STATUS_INVALID unless JSON or setStatus supplied another value.
     */
    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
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

    public String getShowMpUrl() {
        return realmGet$showMpUrl();
    }

    public void setShowMpUrl(String showMpUrl) {
        realmSet$showMpUrl(showMpUrl);
    }

    /**
     * From here to the end of the class are the field accessors required by the Realm proxy
     * interface. On an unmanaged object each simply returns or assigns its field.
     */
    @Override
    public int realmGet$carId() {
        return carId;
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
        // Backs getExpireTime, and through it the IExpireTime contract.
        return expireTime;
    }

    @Override
    public boolean realmGet$isGive() {
        return isGive;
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
    public int realmGet$limitType() {
        return limitType;
    }

    @Override
    public String realmGet$mp4Url() {
        return mp4Url;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$newMpUrl() {
        return newMpUrl;
    }

    @Override
    public int realmGet$nobleId() {
        return nobleId;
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
    public long realmGet$price() {
        return price;
    }

    @Override
    public String realmGet$redirectLink() {
        return redirectLink;
    }

    @Override
    public int realmGet$remainingDay() {
        // Backs getRemainingDay, which returns the value Gson read from expireDate.
        return remainingDay;
    }

    @Override
    public long realmGet$renewPrice() {
        return renewPrice;
    }

    @Override
    public String realmGet$showMpUrl() {
        return showMpUrl;
    }

    @Override
    public int realmGet$status() {
        return status;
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
    public int realmGet$using() {
        return using;
    }

    /**
     * Changing the id here also changes equals and hashCode results for this object.
     */
    @Override
    public void realmSet$carId(int carId) {
        this.carId = carId;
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
    public void realmSet$isGive(boolean isGive) {
        this.isGive = isGive;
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
    public void realmSet$limitType(int limitType) {
        this.limitType = limitType;
    }

    @Override
    public void realmSet$mp4Url(String mp4Url) {
        this.mp4Url = mp4Url;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$newMpUrl(String newMpUrl) {
        this.newMpUrl = newMpUrl;
    }

    @Override
    public void realmSet$nobleId(int nobleId) {
        this.nobleId = nobleId;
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
    public void realmSet$price(long price) {
        this.price = price;
    }

    @Override
    public void realmSet$redirectLink(String redirectLink) {
        this.redirectLink = redirectLink;
    }

    @Override
    public void realmSet$remainingDay(int remainingDay) {
        // Overwrites the -1 default, after which a missing value can no longer be detected.
        this.remainingDay = remainingDay;
    }

    @Override
    public void realmSet$renewPrice(long renewPrice) {
        this.renewPrice = renewPrice;
    }

    @Override
    public void realmSet$showMpUrl(String showMpUrl) {
        this.showMpUrl = showMpUrl;
    }

    @Override
    public void realmSet$status(int status) {
        // Assigns the public status field that getStatus reads through realmGet$status.
        this.status = status;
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
    public void realmSet$using(int using) {
        // Sets the raw value that isUsing compares with 1.
        this.using = using;
    }
}
