/*
 * Null-tolerant collection checks: null counts as empty with size 0, so callers need no separate
 * null test.
 */
package com.bravatro.xchat_android_library.utils;

import java.util.Collection;

public class ListUtils {
    public static boolean isListEmpty(Collection list) {
        return list == null || list.size() == 0;
    }

    public static boolean isListNonEmpty(Collection list) {
        return !isListEmpty(list);
    }

    public static int getListSize(Collection list) {
        return list == null ? 0 : list.size();
    }
}
