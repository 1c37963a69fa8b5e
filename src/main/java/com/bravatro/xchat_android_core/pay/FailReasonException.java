/*
 * Exception that keeps an int code next to its message, so a handler can branch on the number
 * rather than parse text.
 */
package com.bravatro.xchat_android_core.pay;

import com.bravatro.xchat_android_core.base.BaseException;

/**
 * Server refusal carrying the server code.
 */
public class FailReasonException extends BaseException {
    /**
     * Final, so the code given to the constructor cannot change later.
     */
    private final int code;

    public FailReasonException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
