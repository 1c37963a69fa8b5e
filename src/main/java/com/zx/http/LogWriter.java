/*
 * Single-method output target that takes level, tag, message and throwable for each entry.
 */
package com.zx.http;

public interface LogWriter {
    void write(int level, String tag, String msg, Throwable t);
}
