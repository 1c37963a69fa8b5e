/*
 * Nameplate record that adds ownership, display and expiry data to PlateInfo, and implements both
 * IUserNamePlate and IExpireTime. The used flag and expireTime can be changed, while all other
 * values have only getters.
 */
package com.bravatro.xchat_android_core.decoration.plate;

import com.bravatro.xchat_android_core.decoration.IExpireTime;
import com.bravatro.xchat_android_core.room.fanclub.PlateInfo;
import com.bravatro.xchat_android_core.user.bean.IUserNamePlate;

public class MyPlateInfo extends PlateInfo implements IUserNamePlate, IExpireTime {
    private String dynPic;
    /**
     * An int day count kept separately from expireTime; setExpireTime does not change it.
     */
    private int expireDays;
    private String namePlateName;
    /**
     * A static pic and a dynPic are both kept, with separate picStatus and status ints; nothing
     * here picks which one to show.
     */
    private String pic;
    private int picStatus;
    private int status;
    private String textDesc;
    private boolean used;
    private int userNameplateId;
    private long price;
    private long expireTime;

    public String getDynPic() {
        return dynPic;
    }

    public int getExpireDays() {
        return expireDays;
    }

    public String getNamePlateName() {
        return namePlateName;
    }

    public String getPic() {
        return pic;
    }

    public int getPicStatus() {
        return picStatus;
    }

    public int getStatus() {
        return status;
    }

    public String getTextDesc() {
        return textDesc;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public int getUserNameplateId() {
        return userNameplateId;
    }

    /**
     * Returns the same field as isUsed, so the two always agree; setUsed changes both results.
     */
    public boolean used() {
        return used;
    }

    public long getPrice() {
        return price;
    }

    /**
     * Together these satisfy IExpireTime, and the value is stored without conversion.
     */
    @Override
    public long getExpireTime() {
        return expireTime;
    }

    @Override
    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
