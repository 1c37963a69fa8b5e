/*
 * Link-sharing attachment with title, url, img, desc, routerType and routerValue, always built
 * with the fixed type pair 22 and 226. The four-argument constructor fills only title, url, img
 * and desc; routerType and routerValue are set only by parseData.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class InAppSharingLinkAttachment extends CustomAttachment {
    private String desc;
    private String img;
    /**
     * Because the type is boxed, routerType stays null when parseData finds no routerType key,
     * instead of becoming 0.
     */
    private Integer routerType;
    private String routerValue;
    private String title;
    private String url;

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public Integer getRouterType() {
        return routerType;
    }

    public String getRouterValue() {
        return routerValue;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void parseData(JSONObject data) {
        if (data == null) return;
        desc = data.getString("desc");
        img = data.getString("img");
        routerType = data.getInteger("routerType");
        routerValue = data.getString("routerValue");
        title = data.getString("title");
        url = data.getString("url");
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("desc", desc);
        data.put("img", img);
        data.put("routerType", routerType);
        data.put("routerValue", routerValue);
        data.put("title", title);
        data.put("url", url);
        return data;
    }

    public InAppSharingLinkAttachment() {
        super(22, 226);
    }

    public InAppSharingLinkAttachment(String title, String url, String img, String desc) {
        // Runs the no-argument constructor first, so the fixed type pair is in place before the
        // four fields are assigned.
        this();
        this.title = title;
        this.url = url;
        this.img = img;
        this.desc = desc;
    }
}
