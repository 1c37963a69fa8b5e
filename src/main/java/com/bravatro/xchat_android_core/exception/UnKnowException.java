/*
 * BaseException subclass with only a no-argument constructor, so it carries no custom message.
 */
package com.bravatro.xchat_android_core.exception;

import com.bravatro.xchat_android_core.base.BaseException;

public class UnKnowException extends BaseException {
    public UnKnowException() {
        super();
    }
}
