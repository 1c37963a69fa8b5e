// Stand-in for Umeng U-Link (com.umeng.umlink), which no registry serves: no U-Link service here, so each call reports an error to the listener.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

public class MobclickLink {
    private static final String UNAVAILABLE = "U-Link service is not available";

    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (listener != null) listener.onError(UNAVAILABLE);
    }

    public static void getInstallParams(Context context, boolean clipBoardEnabled, UMLinkListener listener) {
        if (listener != null) listener.onError(UNAVAILABLE);
    }
}
