// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api), not served. Customer service is a remote service
// this machine cannot reach: init records the options, setUserInfo takes the visitor, the service screen opens a session
// of that visitor (a plain stand-in panel, no staff answers), closeSession ends it, logout forgets both; unread count is 0.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Unicorn {
    /** Result code of a request only the service's staff could answer (rating a session): the server is not reachable. */
    public static final int CODE_SERVICE_UNAVAILABLE = 408;

    private static YSFOptions options;
    private static YSFUserInfo user;
    private static String sessionId;
    private static int sessions;
    private static final List<UnreadCountChangeListener> unreadListeners = new CopyOnWriteArrayList<>();

    private Unicorn() {
    }

    public static boolean init(Context context, String appKey, YSFOptions ysfOptions, UnicornImageLoader imageLoader) {
        options = ysfOptions;
        return true;
    }

    public static boolean setUserInfo(YSFUserInfo userInfo, RequestCallback callback) {
        if (userInfo == null || userInfo.userId == null) return false;
        user = userInfo;
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(null));
        return true;
    }

    /** Opens a session of the visitor set last (none without one) and its screen. */
    public static ServiceMessageFragment newServiceFragment(String title, ConsultSource source) {
        sessionId = user == null ? null : user.userId + "-" + (++sessions);
        return ServiceMessageFragment.of(title, sessionId);
    }

    /** The session open now, or null. */
    public static String sessionId() {
        return sessionId;
    }

    /** Ends the session of that id if it is the one open. */
    public static void closeSession(String id) {
        if (id != null && id.equals(sessionId)) sessionId = null;
    }

    public static void logout() {
        user = null;
        sessionId = null;
    }

    public static int getUnreadCount() {
        return 0;
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean register) {
        if (register) unreadListeners.add(listener);
        else unreadListeners.remove(listener);
    }
}
