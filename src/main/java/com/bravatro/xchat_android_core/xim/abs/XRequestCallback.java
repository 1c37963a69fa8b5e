/*
 * A result callback with three outcomes, each empty by default, so implementers override only the
 * ones they need.
 */
package com.bravatro.xchat_android_core.xim.abs;

public interface XRequestCallback<T> {
    default void onSuccess(T param) {

    }

    default void onFailed(int code) {

    }

    default void onException(Throwable exception) {

    }
}
