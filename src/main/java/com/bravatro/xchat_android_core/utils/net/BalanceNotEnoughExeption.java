/*
 * An exception that only passes its message to BaseException; callers tell it apart by class.
 */
package com.bravatro.xchat_android_core.utils.net;

import com.bravatro.xchat_android_core.base.BaseException;

public class BalanceNotEnoughExeption extends BaseException {
    public BalanceNotEnoughExeption(String message) {
        super(message);
    }
}
