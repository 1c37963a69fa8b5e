/*
 * Holds an award notice made of a message, a title, a routing type and value, and a plan id, all
 * kept in public fields. parseData first passes the JSON to the superclass, then copies only the
 * keys that are present, so an absent key leaves its field unchanged. packData writes the same
 * five keys back out. mSecond is never read or written by either method.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class MonsterAwardAttachment extends CustomAttachment {

    public String msg;
    public int routerType;
    public String routerValue;
    public String title;
    public int mSecond;
    public long planId;

    public MonsterAwardAttachment() {
        super(19, 191);
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        // The superclass sees the JSON before any field here is filled.
        super.parseData(jsonObject);
        // A null object leaves every field as it was.
        if (jsonObject != null) {
            if (jsonObject.containsKey("msg")) {
                this.msg = jsonObject.getString("msg");
            }
            if (jsonObject.containsKey("routerType")) {
                // The key must hold a number. A present but null value cannot be unboxed into the
                // int field.
                this.routerType = jsonObject.getInteger("routerType");
            }
            if (jsonObject.containsKey("routerValue")) {
                this.routerValue = jsonObject.getString("routerValue");
            }
            if (jsonObject.containsKey("title")) {
                this.title = jsonObject.getString("title");
            }
            if (jsonObject.containsKey("planId")) {
                // Same rule for the long field: the key needs a non-null number.
                this.planId = jsonObject.getLong("planId");
            }
        }
    }

    @Override
    public JSONObject packData() {
        // All five keys are written even if nothing was parsed. In that case routerType and planId
        // go out as 0 and the strings as null.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("routerType", routerType);
        jsonObject.put("msg", msg);
        jsonObject.put("routerValue", routerValue);
        jsonObject.put("title", title);
        jsonObject.put("planId", planId);
        return jsonObject;
    }
}
