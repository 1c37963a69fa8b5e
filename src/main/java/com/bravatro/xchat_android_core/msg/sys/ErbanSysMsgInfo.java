/*
 * A serializable system-message record holding a jump url, a review state, a router type and
 * value, string parameters and a layout string. convertToMap flattens it into a map of strings and
 * ints, with params stored as a JSON string. convertMapToObject reads that map back with the same
 * keys, so the two must be changed together.
 */
package com.bravatro.xchat_android_core.msg.sys;

import com.tordarel.utils.JsonUtil;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 消息 info
 */

public class ErbanSysMsgInfo implements Serializable {

    /**
     * 状态
     */
    public static final int STATE_UNTREATED = 1;
    public static final int STATE_AGREE = 2;
    public static final int STATE_REFUSED = 3;
    // 已过期
    public static final int STATE_OUT_DATE = 4;
    // 消息已过期
    public static final int MSG_HAS_EXPIRED = 7005;

    public static final int FAMILY_HAS_JOINED = 70002;

    public static final int FAMILY_HAS_REJECTED = 7003;


    /**
     * 跳转url
     */
    private String url;

    /**
     * 审核状态
     * <p>
     * 1:未审核(或未处理, 继续显示)
     * 2:审核通过
     * 3:审核不通过
     */
    private int state;

    /**
     * 路由类型
     */
    private int routerType;

    /**
     * 路由id
     */
    private int routerValue;

    /**
     * 参数集合
     */
    private Map<String, String> params;

    /**
     * 渲染 layout
     */
    private String layout;

    /**
     * info must not be null. params goes through JsonUtil as one JSON string, so every value in
     * the map is a String or a boxed int.
     */
    public static Map<String, Object> convertToMap(ErbanSysMsgInfo info) {
        Map<String, Object> map = new HashMap<>();
        map.put("url", info.getUrl());
        map.put("state", info.getState());
        map.put("routerType", info.getRouterType());
        map.put("routerValue", info.getRouterValue());
        map.put("layout", info.getLayout());
        map.put("params", JsonUtil.toJson(info.getParams()));
        return map;

    }

    /**
     * A null map yields an object with default fields. The state, routerType and routerValue
     * entries must be present and boxed as Integer: a missing key throws NullPointerException on
     * unboxing, and a Long or Double throws ClassCastException. A missing url becomes the text
     * "null" through String.valueOf.
     */
    public static ErbanSysMsgInfo convertMapToObject(Map<String, Object> stringObjectMap) {
        ErbanSysMsgInfo info = new ErbanSysMsgInfo();
        if (stringObjectMap != null) {

            info.setUrl(String.valueOf(stringObjectMap.get("url")));
            info.setState((int) stringObjectMap.get("state"));
            info.setRouterType((int) stringObjectMap.get("routerType"));
            info.setRouterValue((int) stringObjectMap.get("routerValue"));
            info.setLayout((String) stringObjectMap.get("layout"));

            String params = (String) stringObjectMap.get("params");

            // The anonymous TypeToken subclass keeps the generic type Map<String, String>, so the
            // JSON is rebuilt with that type despite erasure.
            Map<String, String> param = JsonUtil.fromJson(params, new TypeToken<Map<String, String>>() {
            }.getType());

            info.setParams(param);
        }
        return info;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getRouterType() {
        return routerType;
    }

    public void setRouterType(int routerType) {
        this.routerType = routerType;
    }

    public int getRouterValue() {
        return routerValue;
    }

    public void setRouterValue(int routerValue) {
        this.routerValue = routerValue;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }
}
