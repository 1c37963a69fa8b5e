// Stand-in for the NetEase NIM SDK internals: an already-completed call result, reported on the main looper.
package com.netease.nimlib.local;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.util.api.RequestResult;

/**
 * Every result is complete the moment it is made, so the callback only waits for the next
 * main-looper turn. Abort never cancels anything, unlike the SDK's abortable calls.
 */
public final class Future<T> implements AbortableFuture<T> {
    private static Handler main;
    final int code;
    final T data;
    final Throwable exception;

    private Future(int code, T data, Throwable exception) {
        this.code = code;
        this.data = data;
        this.exception = exception;
    }

    public static <T> Future<T> ok(T data) {
        return new Future<>(ResponseCode.RES_SUCCESS, data, null);
    }

    public static <T> Future<T> fail(int code) {
        return new Future<>(code, null, null);
    }

    public RequestResult<T> result() {
        return new RequestResult<>(code, data, exception);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) return;
        post(() -> {
            if (exception != null) callback.onException(exception);
            else if (code == ResponseCode.RES_SUCCESS) callback.onSuccess(data);
            else callback.onFailed(code);
        });
    }

    @Override
    public boolean abort() {
        return false;
    }

    static synchronized void post(Runnable r) {
        if (main == null) main = new Handler(Looper.getMainLooper());
        main.post(r);
    }
}
