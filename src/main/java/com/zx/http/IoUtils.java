/*
 * Closes a possibly null resource and swallows any exception its close throws.
 */
package com.zx.http;

import java.io.Closeable;

public class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
