/*
 * Log sink that can be asked per level and tag whether a message would be logged.
 */
package com.zx.http;

public interface LogHandler {
    boolean isLoggable(int level, String tag);

    void log(int level, String tag, String msg, Throwable t);
}
