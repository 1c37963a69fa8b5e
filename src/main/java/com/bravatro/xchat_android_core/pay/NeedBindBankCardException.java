/*
 * Carries a message and an int code; getCode returns exactly the number passed to the constructor.
 */
package com.bravatro.xchat_android_core.pay;

import com.bravatro.xchat_android_core.base.BaseException;

/**
 * Server refusal carrying the server code.
 */
public class NeedBindBankCardException extends BaseException {
    /**
     * Final, so the code is fixed once the exception is built.
     */
    private final int code;

    public NeedBindBankCardException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
