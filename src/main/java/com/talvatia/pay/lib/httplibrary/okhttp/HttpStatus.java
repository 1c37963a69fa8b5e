/*
 * Result record for one request. It starts as a failure with code "-1" and httpCode -1. The
 * transport callback then fills in the HTTP outcome, and the envelope parser may overwrite
 * success, code, msg and the decrypted message.
 */
package com.talvatia.pay.lib.httplibrary.okhttp;

import org.json.JSONObject;

public class HttpStatus<T> {
    public boolean success = false;//是否成功
    public String code = "-1";//返回码
    public String msg;//返回消息 或网络异常的原因
    public String tag;//唯一标识
    public int httpCode = -1;//HTTP返回码 200
    public boolean timeOut;// true 超时
    public T obj;//返回的数据
    public JSONObject rspJSONObject;
    public String decodeRSARspMsg;

    public HttpStatus() {
        success = false;
        msg = "请求失败";
    }

    public void setTimeOut(boolean timeOut) {
        this.timeOut = timeOut;
    }
}
