// Stand-in for MobTech SecVerify one-click login (com.mob.secverify), which no registry serves: no carrier verify service here, so every verify reports "not supported" through the app's callbacks.
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.ui.component.LoginAdapter;

public class SecVerify {
    private static final int CODE_UNSUPPORTED = 6119140;
    private static final String MSG_UNSUPPORTED = "one-click login is not available on this device";

    private static boolean debugMode;
    private static boolean autoFinish = true;
    private static UiSettings uiSettings;
    private static Class<? extends LoginAdapter> adapterClass;
    private static OAuthPageEventCallback pageEventCallback;

    public static boolean isVerifySupport() {
        return false;
    }

    public static void setDebugMode(boolean debug) { debugMode = debug; }

    public static void autoFinishOAuthPage(boolean auto) { autoFinish = auto; }

    public static void setUiSettings(UiSettings settings) { uiSettings = settings; }

    public static void setAdapterClass(Class<? extends LoginAdapter> clazz) { adapterClass = clazz; }

    public static void OtherOAuthPageCallBack(OAuthPageEventCallback callback) { pageEventCallback = callback; }

    public static void preVerify(PreVerifyCallback callback) {
        if (callback != null) callback.onFailure(new VerifyException(CODE_UNSUPPORTED, MSG_UNSUPPORTED));
    }

    /** No authorization page opens, so the page callbacks never fire. */
    public static void verify(VerifyCallback callback) {
        if (callback != null) callback.onFailure(new VerifyException(CODE_UNSUPPORTED, MSG_UNSUPPORTED));
    }

    public static void finishOAuthPage() {
    }
}
