/*
 * Holds a UserDataCardInfo that callers attach through the setter. parseData and packData only
 * delegate to CustomAttachment, so the card info never enters or leaves the JSON payload and lives
 * only on this instance.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.user.bean.UserDataCardInfo;

public class HeaderAttachment extends CustomAttachment {

    private UserDataCardInfo mUserDataCardInfo;

    public void setUserDataCardInfo(UserDataCardInfo userDataCardInfo) {
        mUserDataCardInfo = userDataCardInfo;
    }

    public HeaderAttachment() {
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        super.parseData(jsonObject);
    }

    @Override
    public JSONObject packData() {
        return super.packData();
    }

    public UserDataCardInfo getUserDataCardInfo() {
        return mUserDataCardInfo;
    }
}
