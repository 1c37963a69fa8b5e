package com.bravatro.xchat_android_core.base;

/**
 * Error whose message is shown to the user as it is (see ErrorTipUtils.getMsg).
 */
public class BaseException extends Exception {
    public BaseException() {
        super();
    }

    public BaseException(String message) {
        super(message);
    }
}
