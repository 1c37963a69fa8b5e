package com.bravatro.xchat_android_core.pay;

import com.bravatro.xchat_android_core.base.BaseException;

/**
 * A successful reply without data.
 */
public class NullDataException extends BaseException {
    public NullDataException() {
        super();
    }
}
