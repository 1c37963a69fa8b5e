package com.bravatro.xchat_android_core.magic.exception;

import com.bravatro.xchat_android_core.base.BaseException;

public class MagicOutOfDateException extends BaseException {
    public MagicOutOfDateException(String message) {
        super(message);
    }
}
