/*
 * Generic result callback: onSuccess delivers the data, onFail an error code and message.
 */
package com.bravatro.xchat_android_library.net.rxnet.callback;

public interface CallBack<T> {
    void onSuccess(T data);

    void onFail(int code, String error);
}
