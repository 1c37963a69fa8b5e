/*
 * Exception that carries only a message, which it passes unchanged to BaseException.
 */
package com.bravatro.xchat_android_core.gift.exception;

import com.bravatro.xchat_android_core.base.BaseException;

public class GiftOutOfDateException extends BaseException {
    public GiftOutOfDateException(String message) {
        super(message);
    }
}
