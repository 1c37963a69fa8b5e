/*
 * Mutable generic pair with public first and second fields, either of which may be null. It has no
 * equals or hashCode override, so pairs compare by identity.
 */
package com.bravatro.xchat_android_core.bean;

public class PairBean<F, S> {
    public F first;
    public S second;

    public PairBean(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
