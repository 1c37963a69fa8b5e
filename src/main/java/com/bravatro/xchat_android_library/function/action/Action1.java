/*
 * Single-method callback that takes one value of type T and returns nothing.
 */
package com.bravatro.xchat_android_library.function.action;

public interface Action1<T> {
    void call(T t);
}
