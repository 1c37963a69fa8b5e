/*
 * Base Single observer that ignores subscription and turns every error into a message string, so
 * subclasses handle only success and onErrorMsg.
 */
package com.bravatro.xchat_android_core.utils.net;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * 类的介绍：支持bean化解析的观察者
 */
public abstract class BeanObserver<T> implements SingleObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public abstract void onSuccess(T t);

    public abstract void onErrorMsg(String error);

    @Override
    public void onError(Throwable e) {
        // A throwable without a message is reported as an empty string, never as null.
        if (e.getMessage() == null) {
            onErrorMsg("");
            return;
        }
        onErrorMsg(e.getMessage());
    }
}
