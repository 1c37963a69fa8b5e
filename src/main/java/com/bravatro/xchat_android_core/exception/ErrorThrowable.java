/*
 * Extends Throwable directly rather than Exception, so a catch (Exception e) block does not catch
 * it.
 */
package com.bravatro.xchat_android_core.exception;

public class ErrorThrowable extends Throwable {
    public ErrorThrowable(String message) {
        super(message);
    }
}
