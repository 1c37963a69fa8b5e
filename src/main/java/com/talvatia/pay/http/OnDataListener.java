package com.talvatia.pay.http;

import com.talvatia.pay.lib.httplibrary.okhttp.HttpStatus;

/**
 * Receives a DataManager reply; httpStatus.success tells whether it succeeded and obj holds the
 * parsed model.
 */
public interface OnDataListener<T> {
    void callBack(HttpStatus<T> httpStatus);
}
