/*
 * IOException subclass whose four constructors pass their message and/or cause straight to
 * IOException, adding no state or behavior.
 */
package com.bravatro.xchat_android_core.base;

import java.io.IOException;

public class BaseIOException extends IOException {
    public BaseIOException() {
        super();
    }


    public BaseIOException(String message) {
        super(message);
    }


    public BaseIOException(String message, Throwable cause) {
        super(message, cause);
    }


    public BaseIOException(Throwable cause) {
        super(cause);
    }


}
