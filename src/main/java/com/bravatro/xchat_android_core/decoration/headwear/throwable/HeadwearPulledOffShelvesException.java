/*
 * Exception that carries only a message, passed through to BaseException.
 */
package com.bravatro.xchat_android_core.decoration.headwear.throwable;

import com.bravatro.xchat_android_core.base.BaseException;

public class HeadwearPulledOffShelvesException extends BaseException {
    public HeadwearPulledOffShelvesException(String message) {
        super(message);
    }
}
