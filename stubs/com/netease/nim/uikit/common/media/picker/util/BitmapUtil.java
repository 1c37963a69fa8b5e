// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): bitmap helpers.
package com.netease.nim.uikit.common.media.picker.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public final class BitmapUtil {
    private BitmapUtil() {
    }

    /** Decodes a Base64 image (with or without a data: prefix); null when it is not one. */
    public static Bitmap stringToBitmap(String string) {
        if (string == null) return null;
        int comma = string.startsWith("data:") ? string.indexOf(',') : -1;
        try {
            byte[] bytes = Base64.decode(string.substring(comma + 1), Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
