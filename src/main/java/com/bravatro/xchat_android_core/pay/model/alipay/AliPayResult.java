/*
 * Wraps a status map, such as the one requestAliPay gets from the Alipay SDK, into typed fields,
 * and holds user-facing messages for the SDK's status codes. The constructor walks the raw map
 * once. It keeps resultStatus and memo as strings and parses the result entry as JSON with
 * fastjson into AliPayResponseResult; other keys are ignored, and a null map leaves every field
 * null. Callers can look up getResultStatus() in resultStatusMap to get the message for a known
 * code.
 */
package com.bravatro.xchat_android_core.pay.model.alipay;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class AliPayResult implements Serializable {

    public static final String ALI_PAY_SUCCESS = "9000";    // 成功

    public static final String ALI_PAY_ONGOING = "8000";    // 处理中

    public static final String ALI_PAY_FAIL = "4000";       // 失败

    public static final String ALI_PAY_REPEAT_REQUEST = "5000"; // 请求重复

    public static final String ALI_PAY_CANCEL = "6001";     // 取消

    public static final String ALI_PAY_NETWORK_ERROR = "6002";  // 网络异常

    public static final String ALI_PAY_RESULT_UNKNOWN = "6004"; // 结果未知

    /**
     * Public and mutable, filled once in the static block with one message per constant above, so
     * looking up a status outside those seven returns null.
     */
    public static Map<String, String> resultStatusMap = new HashMap<>();

    static {
        resultStatusMap.put(ALI_PAY_SUCCESS, "充值成功");
        // Both 8000 and 6004 tell the user the charge may already have succeeded and to contact
        // support, so these codes do not mean a failure.
        resultStatusMap.put(ALI_PAY_ONGOING, "正在处理中，充值结果未知（有可能已经成功），请联系客服");
        resultStatusMap.put(ALI_PAY_FAIL, "充值失败");
        resultStatusMap.put(ALI_PAY_REPEAT_REQUEST, "重复请求");
        resultStatusMap.put(ALI_PAY_CANCEL, "充值取消");
        resultStatusMap.put(ALI_PAY_NETWORK_ERROR, "网络连接出错");
        resultStatusMap.put(ALI_PAY_RESULT_UNKNOWN, "充值结果未知（有可能已经成功），请联系客服");
    }

    public AliPayResult(Map<String, String> rawResultMap) {
        if (rawResultMap == null)
            return;
        for (String key : rawResultMap.keySet()) {
            if (TextUtils.equals(key, "resultStatus"))
                resultStatus = rawResultMap.get(key);
            else if (TextUtils.equals(key, "result"))
                result = JSON.parseObject(rawResultMap.get(key), AliPayResponseResult.class);
            else if (TextUtils.equals(key, "memo"))
                memo = rawResultMap.get(key);
        }
    }

    private String resultStatus;

    private AliPayResponseResult result;

    private String memo;

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus +
                "};memo={" + memo +
                "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public AliPayResponseResult getResult() {
        return result;
    }

}
