/*
 * BaseException subtype that only passes its message up to the superclass constructor.
 */
package com.bravatro.xchat_android_core.room.exception;

import com.bravatro.xchat_android_core.base.BaseException;

public class AntiSpamHitException extends BaseException {
    public AntiSpamHitException(String message) {
        super(message);
    }
}
