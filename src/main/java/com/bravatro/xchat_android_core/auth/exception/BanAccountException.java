package com.bravatro.xchat_android_core.auth.exception;

import com.bravatro.xchat_android_core.base.BaseException;

/**
 * Login refused because the account or device is banned until the given date.
 */
public class BanAccountException extends BaseException {
    private final long date;

    public BanAccountException(String message, long date) {
        super(message);
        this.date = date;
    }

    public long getDate() {
        return date;
    }
}
