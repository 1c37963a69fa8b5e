/*
 * Base for request callbacks: onHttpStart and onParseRspData only log by default, and subclasses
 * must implement onResponse to receive the final HttpStatus.
 */
package com.talvatia.pay.lib.httplibrary.okhttp;

import com.talvatia.pay.utils.LogUtils;

/**
 * http回调
 */
public abstract class HttpCallback {


    public abstract void onResponse(HttpStatus httpStatus);

    /**
     * 开始执行请求
     */
    public void onHttpStart() {
        LogUtils.d("HttpCallback load...");
    }

    /**
     * 解析执行结果,用于预处理
     */
    public void onParseRspData(HttpStatus httpStatus) {
        LogUtils.d("HttpCallback onParseRspData...");
    }
}
