/*
 * Serializable nameplate with static and dynamic pictures, a status code and a text. It can be
 * built empty or copied field by field from a MyPlateInfo, and toMap writes the same four values
 * out under string keys.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;
import java.util.Map;

public class UserNamePlateInfo implements IUserNamePlate, Serializable {
    private String dynPic;
    private String pic;
    private int picStatus;
    private String textDesc;

    public String getDynPic() {
        return dynPic;
    }

    public String getPic() {
        return pic;
    }

    public int getPicStatus() {
        return picStatus;
    }

    public String getTextDesc() {
        return textDesc;
    }

    public UserNamePlateInfo() {
    }

    /**
     * A null info throws NullPointerException at the first getter call.
     */
    public UserNamePlateInfo(MyPlateInfo info) {
        pic = info.getPic();
        dynPic = info.getDynPic();
        textDesc = info.getTextDesc();
        picStatus = info.getPicStatus();
    }

    /**
     * Writes into and returns the caller's own map; existing entries under these four keys are
     * overwritten, and picStatus is boxed to Integer.
     */
    public Map<String, Object> toMap(Map<String, Object> map) {
        map.put("pic", pic);
        map.put("dynPic", dynPic);
        map.put("textDesc", textDesc);
        map.put("picStatus", picStatus);
        return map;
    }
}
