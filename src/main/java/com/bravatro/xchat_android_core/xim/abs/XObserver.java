/*
 * Single-method callback that receives one event of type T.
 */
package com.bravatro.xchat_android_core.xim.abs;

public interface XObserver<T> {
    void onEvent(T t);
}
