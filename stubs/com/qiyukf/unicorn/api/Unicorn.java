// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api), not served. Customer service is a remote service
// this machine cannot reach: init records the options, requests fail through the app's callbacks, unread count is 0.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Unicorn {
    /** Result code reported for every request: the customer-service server is not reachable. */
    public static final int CODE_SERVICE_UNAVAILABLE = 408;

    private static YSFOptions options;
    private static final List<UnreadCountChangeListener> unreadListeners = new CopyOnWriteArrayList<>();

    private Unicorn() {
    }

    public static boolean init(Context context, String appKey, YSFOptions ysfOptions, UnicornImageLoader imageLoader) {
        options = ysfOptions;
        return true;
    }

    public static boolean setUserInfo(YSFUserInfo userInfo, RequestCallback callback) {
        if (userInfo == null || userInfo.userId == null) return false;
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onFailed(CODE_SERVICE_UNAVAILABLE));
        return true;
    }

    public static ServiceMessageFragment newServiceFragment(String title, ConsultSource source) {
        return new ServiceMessageFragment();
    }

    public static void logout() {
    }

    public static int getUnreadCount() {
        return 0;
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean register) {
        if (register) unreadListeners.add(listener);
        else unreadListeners.remove(listener);
    }
}
