/*
 * Null check that returns its argument, so it can be used inline in an expression.
 */
package com.zx.http;

public class Preconditions {
    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}
