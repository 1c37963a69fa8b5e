// Stand-in for the Sud-repackaged commons-compress (org.apache.commons.sudcompress), which no registry serves: quiet close.
package org.apache.commons.sudcompress.utils;

import java.io.Closeable;
import java.io.IOException;

public class IOUtils {
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
