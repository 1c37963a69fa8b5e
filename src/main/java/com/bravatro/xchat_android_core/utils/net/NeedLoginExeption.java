/*
 * Exception passing its message to BaseException, distinguished only by its class.
 */
package com.bravatro.xchat_android_core.utils.net;

import com.bravatro.xchat_android_core.base.BaseException;

public class NeedLoginExeption extends BaseException {
    public NeedLoginExeption(String message) {
        super(message);
    }
}
