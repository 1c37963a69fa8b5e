/*
 * Base class for nameplates whose getters check the runtime subclass, RoomFanPlateInfo or
 * MyPlateInfo, and map each one's own fields to a shared icon, level picture, text and worn flag.
 * Any other type gets "", null, "" and false.
 */
package com.bravatro.xchat_android_core.room.fanclub;

import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;

import java.io.Serializable;

public class PlateInfo implements Serializable {

    public String getIcon() {
        if (this instanceof RoomFanPlateInfo) {
            return ((RoomFanPlateInfo) this).getPicUrl();
        } else if (this instanceof MyPlateInfo) {
            return ((MyPlateInfo) this).getPic();
        } else {
            return "";
        }
    }

    /**
     * Only fan plates have a level picture; MyPlateInfo gets null here, unlike the empty string
     * getIcon returns.
     */
    public String getLevelPic() {
        if (this instanceof RoomFanPlateInfo) {
            return ((RoomFanPlateInfo) this).getLevelIcon();
        } else {
            return null;
        }
    }

    public String getText() {
        if (this instanceof RoomFanPlateInfo) {
            return ((RoomFanPlateInfo) this).getNameplateName();
        } else if (this instanceof MyPlateInfo) {
            return ((MyPlateInfo) this).getTextDesc();
        } else {
            return "";
        }
    }

    public boolean used() {
        if (this instanceof RoomFanPlateInfo) {
            return ((RoomFanPlateInfo) this).getWear();
        } else if (this instanceof MyPlateInfo) {
            return ((MyPlateInfo) this).isUsed();
        } else {
            return false;
        }
    }
}
