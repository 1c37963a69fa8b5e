/*
 * Realm-persisted, serializable record of one user's VIP status: level, display name, expiry time,
 * logo and avatar-frame image URLs, and a rocket barrage count. The constants name level values
 * the code compares against. isOverV3 tests the stored level, and toMap copies the level and logo
 * into a map under fixed keys, creating the map when none is given.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UserVipInfo extends RealmObject implements Serializable {
    public static final int VIP_NOT=0;
    public static final int VIP_LEVEL1=1;
    public static final int VIP_LEVEL2=2;
    public static final int VIP_LEVEL3=3;
    public static final int VIP_LEVEL5=5;

    private int vipLevel;
    private String vipName;
    private long expireTime;
    private String logo;
    private String avatarFrameMpUrl;
    private int rocketBarrageCount;
    private String longAvatarFrameMpUrl;

    public int getRocketBarrageCount() {
        return rocketBarrageCount;
    }

    public void setRocketBarrageCount(int rocketBarrageCount) {
        this.rocketBarrageCount = rocketBarrageCount;
    }

    /**
     * True only for levels 3 and 5; level 4 or any level above 5 gives false.
     */
    public boolean isOverV3() {
       return getVipId() == VIP_LEVEL3 || getVipId() == VIP_LEVEL5;
    }

    public String getLongAvatarFrameMpUrl() {
        return longAvatarFrameMpUrl;
    }

    public void setLongAvatarFrameMpUrl(String longAvatarFrameMpUrl) {
        this.longAvatarFrameMpUrl = longAvatarFrameMpUrl;
    }

    public String getAvatarFrameMpUrl() {
        return avatarFrameMpUrl;
    }

    public void setAvatarFrameMpUrl(String avatarFrameMpUrl) {
        this.avatarFrameMpUrl = avatarFrameMpUrl;
    }

    /**
     * The VIP id and the VIP level are the same stored value, vipLevel.
     */
    public int getVipId() {
        return vipLevel;
    }

    public void setVipId(int vipId) {
        this.vipLevel = vipId;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * A null map is replaced by a new HashMap; otherwise the given map is filled and returned,
     * overwriting any existing "vip_id" and "vip_logo" entries, and a null logo is stored as a
     * null value.
     */
    public Map<String, Object> toMap(Map<String, Object> dataMap) {
        if (dataMap == null){
            dataMap = new HashMap<>();
        }
        dataMap.put("vip_id", vipLevel);
        dataMap.put("vip_logo", logo);
        return dataMap;
    }
}
