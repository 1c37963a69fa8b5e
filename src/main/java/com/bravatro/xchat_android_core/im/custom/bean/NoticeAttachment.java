/*
 * Holds a notice payload: title, description, picture and web links, page and router targets, a
 * topic id and a plan id, each with a getter and setter. parseData reads them from the fastjson
 * object, and packData writes every field back under the same key names, so a pack followed by a
 * parse restores the values.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class NoticeAttachment extends CustomAttachment {

    private String title;
    private String desc;
    private String picUrl;
    private String webUrl;
    private int pageType;
    private int routerType;
    private String routerValue;
    private String topicId;
    /**
     * Stays 0 on a new object unless a parsed payload has "planId".
     */
    public long planId;

    public long getPlanId() {
        return planId;
    }

    public void setPlanId(long planId) {
        this.planId = planId;
    }


    public NoticeAttachment(int first, int second) {
        super(first, second);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public int getRouterType() {
        return routerType;
    }

    public void setRouterType(int routerType) {
        this.routerType = routerType;
    }

    public String getRouterValue() {
        return routerValue;
    }

    public void setRouterValue(String routerValue) {
        this.routerValue = routerValue;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);
        // getString gives null for a missing key, so these four string fields are cleared when
        // their keys are absent.
        title = data.getString("title");
        desc = data.getString("desc");
        picUrl = data.getString("picUrl");
        webUrl = data.getString("webUrl");
        // pageType is overwritten only when the key exists, so it otherwise keeps its earlier
        // value. A key holding null fails when unboxed into int.
        if (data.containsKey("pageType"))
            pageType = data.getInteger("pageType");
        // routerType is read with getIntValue, so a payload without routerType yields 0.
        routerType = data.getIntValue("routerType");
        // Like the other strings, routerValue becomes null when the key is missing.
        routerValue = data.getString("routerValue");
        //话题
        topicId = data.getString("topicId");
        // Same pattern as pageType: a present key holding null throws on unboxing into long.
        if(data.containsKey("planId")){
            planId = data.getLong("planId");
        }
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("title", title);
        data.put("desc", desc);
        data.put("picUrl", picUrl);
        data.put("webUrl", webUrl);
        // The numbers are packed with no checks, so an object that was never parsed still writes
        // pageType 0, routerType 0 and planId 0 next to null strings.
        data.put("pageType", pageType);
        data.put("routerType", routerType);
        data.put("routerValue", routerValue);
        data.put("topicId", topicId);
        data.put("planId",planId);
        return data;
    }
}
