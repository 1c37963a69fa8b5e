/*
 * Generic reply envelope holding a status code, a message, a typed payload and a timestamp. The
 * static factories and the chainable setters fill it, and callers check isSuccess or isRecharge
 * before reading getData. The error getters return the message, and getErrorMessage falls back to
 * a shared default text when the message is empty.
 */
package com.bravatro.xchat_android_core.bean.response;

import android.text.TextUtils;

import com.bravatro.xchat_android_core.utils.net.RxHelper;

import java.io.Serializable;

/**
 * Server reply wrapper: {"code":200,"message":"...","data":...,"timestamp":...}. Code 200 is success.
 */
public class ServiceResult<T> implements Serializable {
    private int code;
    private String message;
    private T data;
    private long timestamp;

    public static <T> ServiceResult<T> success(T data) {
        // Delegates with a null message and code 200, so isSuccess on the result returns true.
        return success(data, null, 200);
    }

    public static <T> ServiceResult<T> success(T data, String message, int code) {
        // The timestamp is not set here, so it stays 0 for results built by the factories.
        ServiceResult<T> result = new ServiceResult<>();
        result.data = data;
        result.message = message;
        result.code = code;
        return result;
    }

    public boolean isSuccess() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns this so calls can be chained, for example setCode(500).setMessage("x").
     */
    public ServiceResult<T> setCode(int code) {
        this.code = code;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public ServiceResult<T> setMessage(String message) {
        this.message = message;
        return this;
    }

    public T getData() {
        return data;
    }

    public ServiceResult<T> setData(T data) {
        this.data = data;
        return this;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Unlike the other setters this returns void, so it cannot be used in a chain.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Code 2103: the balance is not enough, the user has to recharge.
     */
    public boolean isRecharge() {
        return code == 2103;
    }

    public String getError() {
        // Returns the raw message, which may be null or empty; use getErrorMessage for displayable
        // text.
        return message;
    }

    public String getErrorMessage() {
        // TextUtils.isEmpty treats null and "" alike, so both yield RxHelper.DEFAULT_MSG; for
        // example, a null message gives the default text, and "Timeout" stays "Timeout".
        return TextUtils.isEmpty(message) ? RxHelper.DEFAULT_MSG : message;
    }
}
