// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): copies text to the system clipboard.
package com.netease.nim.uikit.common.util.sys;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardUtil {
    private ClipboardUtil() {
    }

    public static void clipboardCopyText(Context context, CharSequence text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText(null, text == null ? "" : text));
    }

    public static void copyToClipboard(Context context, String text) {
        clipboardCopyText(context, text);
    }
}
