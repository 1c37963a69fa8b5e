/*
 * Keeps a user's coordinates, place names, and a distance with a show-distance flag as a
 * Realm-persisted, Serializable object. Its accessors route through realmGet$/realmSet$ so a Realm
 * proxy can back them with stored data. showDist combines the flag with a positive-distance check
 * to decide whether a distance should be displayed. toMap adds the province to a parameter map
 * that other beans' toMap methods can also fill.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;
import io.realm.com_bravatro_xchat_android_core_user_bean_UserLocationInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UserLocationInfo extends RealmObject implements Serializable,
        com_bravatro_xchat_android_core_user_bean_UserLocationInfoRealmProxyInterface {
    private long uid;

    //经度
    private double longitude;
    /**
     * Both coordinates are plain doubles and start at 0.0 on a new instance until a setter is
     * called.
     */
    private double latitude;

    private String province;//用户常住地
    private String city;
    private String street;

    /**
     * showDist compares this value with 0.0, so only a positive distance counts as showable.
     */
    private double dist;    // 距离
    private boolean isShowDist; // 是否显示距离

    public UserLocationInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns true only when isShowDist is set and the IEEE bit pattern of dist, read as a long,
     * is greater than that of 0.0, which is 0. Positive doubles map to positive longs in the same
     * order, so dist 1.5 gives true. Both 0.0 and -0.0 give false, and so does any negative
     * distance, whose sign bit makes the long negative.
     */
    public boolean showDist() {
        return isShowDist() && Double.doubleToLongBits(realmGet$dist()) > Double.doubleToLongBits(0.0);
    }
    /**
     * 转换成map
     */
    public Map<String, Object> toMap(Map<String, Object> params) {
        // A null map is replaced by a new HashMap; otherwise the caller's map is changed in place
        // and returned. This lets one map pass through several toMap calls, for example this one
        // and UserMicLightInfo.toMap. An existing user_province entry is overwritten, and a null
        // province is stored as a null value.
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("user_province", getProvince());
        return params;
    }

    public long getUid() {
        return realmGet$uid();
    }

    public void setUid(long uid) {
        realmSet$uid(uid);
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    public void setLongitude(double longitude) {
        realmSet$longitude(longitude);
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    public void setLatitude(double latitude) {
        realmSet$latitude(latitude);
    }

    public String getProvince() {
        return realmGet$province();
    }

    public void setProvince(String province) {
        realmSet$province(province);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public String getStreet() {
        return realmGet$street();
    }

    public void setStreet(String street) {
        realmSet$street(street);
    }

    public double getDist() {
        return realmGet$dist();
    }

    public void setDist(double dist) {
        realmSet$dist(dist);
    }

    public boolean isShowDist() {
        return realmGet$isShowDist();
    }

    public void setShowDist(boolean showDist) {
        realmSet$isShowDist(showDist);
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public double realmGet$dist() {
        return dist;
    }

    @Override
    public boolean realmGet$isShowDist() {
        return isShowDist;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public String realmGet$province() {
        return province;
    }

    @Override
    public String realmGet$street() {
        return street;
    }

    @Override
    public long realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$dist(double dist) {
        this.dist = dist;
    }

    @Override
    public void realmSet$isShowDist(boolean isShowDist) {
        this.isShowDist = isShowDist;
    }

    @Override
    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$province(String province) {
        this.province = province;
    }

    @Override
    public void realmSet$street(String street) {
        this.street = street;
    }

    @Override
    public void realmSet$uid(long uid) {
        this.uid = uid;
    }
}
