/*
 * Carries a user's uid, nick, avatar, vip info, level info and car, and chooses which animation
 * URL to expose. getShowMpUrl reads only the car. getNewCarMp4Url prefers the car's new MP4 URL
 * and uses the level object's wealth car URL only when no car is set at all.
 */
package com.bravatro.xchat_android_core.bean;

import android.text.TextUtils;

import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

public class RoomNewCarIn {
    private String uid;
    private String nick;
    private String avatar;
    private UserVipInfo userVipInfo;
    private UserLevelVo userLevelVo;
    private CarInfo carport;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public UserVipInfo getUserVipInfo() {
        return userVipInfo;
    }

    public void setUserVipInfo(UserVipInfo userVipInfo) {
        this.userVipInfo = userVipInfo;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        this.userLevelVo = userLevelVo;
    }

    public CarInfo getCarport() {
        return carport;
    }

    public void setCarport(CarInfo carInfo) {
        this.carport = carInfo;
    }

    /**
     * Returns null rather than an empty string when the car is missing or its URL is empty.
     */
    public String getShowMpUrl() {
        if (carport != null && !TextUtils.isEmpty(carport.getShowMpUrl())) {
            return carport.getShowMpUrl();
        } else {
            return null;
        }
    }

    /**
     * Because the level check sits in the else-if, a non-null car with an empty new URL skips the
     * level fallback. For example, a car with an empty URL and a level holding a wealth URL still
     * returns null.
     */
    public String getNewCarMp4Url() {
        if (carport != null) {
            if (!TextUtils.isEmpty(carport.getNewMpUrl())) {
                return carport.getNewMpUrl();
            }
        } else if (userLevelVo != null) {
            String newCarMp4 = userLevelVo.getWealthMp4Car();
            if (!TextUtils.isEmpty(newCarMp4)) {
                return newCarMp4;
            }
        }
        return null;
    }

    /**
     * True exactly when getNewCarMp4Url yields a non-empty string, so it follows the same
     * car-first rule.
     */
    public boolean isNewCarMp4() {
        return !TextUtils.isEmpty(getNewCarMp4Url());
    }
}
