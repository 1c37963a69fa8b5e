/*
 * Exception built from a message and an int code, kept immutable after construction.
 */
package com.bravatro.xchat_android_core.exception;

import com.bravatro.xchat_android_core.base.BaseException;

/**
 * Server refusal carrying the server code.
 */
public class NotRealNameYetException extends BaseException {
    /**
     * Final, so it stays as set by the constructor and cannot change later.
     */
    private final int code;

    public NotRealNameYetException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
