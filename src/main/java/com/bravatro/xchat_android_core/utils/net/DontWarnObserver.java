/*
 * Single observer whose subclasses override accept, which gets data and a message, or
 * acceptThrowable, which gets data and the throwable. Both hooks run on success and on error, and
 * data is null on error.
 */
package com.bravatro.xchat_android_core.utils.net;

import android.text.TextUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.net.UnknownHostException;

/**
 * 类的介绍：不回调错误的观察者
 * 当请求成功或者失败的时候回调data 可以为null的
 */
public abstract class DontWarnObserver<T> implements SingleObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(T data) {
        accept(data, null);
        acceptThrowable(data, null);
    }

    public void accept(T data, String err) {

    }

    public void acceptThrowable(T data, Throwable err) {

    }

    @Override
    public void onError(Throwable e) {
        String message = e != null ? e.getMessage() : null;
        // Unknown-host failures and null or empty messages are all replaced by the same fixed
        // network-error text before accept runs.
        if (e instanceof UnknownHostException) {
            message = "网络错误";
        }
        accept(null, TextUtils.isEmpty(message) ? "网络错误" : message);
        acceptThrowable(null, e);
    }
}
