/*
 * Static facade over the instant messaging layer: every public method forwards to one
 * IMessageHelper, created on first use as a NIMMessageHelper. Callers never hold the helper
 * themselves; the static field is the only shared state. recycle() releases the current helper and
 * clears the field, so the next call through this class builds a new helper that has not received
 * earlier init or config calls.
 */
package com.bravatro.xchat_android_core.xim;

import android.app.Application;

import com.bravatro.xchat_android_core.auth.entity.AccountInfo;
import com.bravatro.xchat_android_core.xim.abs.IMessageHelper;
import com.bravatro.xchat_android_core.xim.abs.XObserver;
import com.bravatro.xchat_android_core.xim.abs.XRequestCallback;
import com.bravatro.xchat_android_core.xim.message.XIMMessage;
import com.bravatro.xchat_android_core.xim.nim.NIMMessageHelper;

/**
 * 管理工具类
 */
public class XIMUtils {

    /**
     * volatile makes a helper assigned by one thread fully visible to threads that read it outside
     * the lock in getHelper.
     */
    private static volatile IMessageHelper messageHelper;

    /**
     * Double-checked creation: the unlocked check skips the lock once a helper exists, and the
     * second check inside the lock stops two threads that both saw null from creating two helpers.
     */
    private static IMessageHelper getHelper() {
        if (messageHelper == null) {
            synchronized (XIMUtils.class) {
                if (messageHelper == null) {
                    messageHelper = new NIMMessageHelper();
                }
            }
        }
        return messageHelper;
    }

    /**
     * Does nothing when no helper exists; otherwise the helper releases its resources before the
     * field is cleared.
     */
    public static void recycle() {
        if (messageHelper != null) {
            messageHelper.recycle();
            messageHelper = null;
        }
    }

    public static void init(Application context) {
        getHelper().init(context);
    }

    public static void config(Application context, final XIMOptions config) {
        getHelper().config(context, config);
    }

    public static void login(AccountInfo info, XRequestCallback callback) {
        getHelper().login(info, callback);
    }

    public static void logout() {
        getHelper().logout();
    }

    public static void observeOnlineStatus(XObserver<OnlineStatus> observer, boolean register) {
        getHelper().observeOnlineStatus(observer, register);
    }

    /**
     * Like every forwarding method here, this creates a helper if none exists, even right after
     * recycle().
     */
    public static int getStatus() {
        return getHelper().getStatus();
    }

    /**
     * 发送消息
     */
    public static void sendMessage(final XIMMessage message,
                                   boolean resend,
                                   XRequestCallback callback) {
        getHelper().sendMessage(message, resend, callback);
    }

    /**
     * Forwards ramoteExt and the callback unchanged to the helper's sendLocalMessage.
     */
    public static void sendLocalMessage(final XIMMessage message, boolean ramoteExt, XRequestCallback callback) {
        getHelper().sendLocalMessage(message, ramoteExt, callback);
    }

    public static void updateStatusBarNotificationConfig(XIMStatusBarNotificationConfig config) {
        getHelper().updateStatusBarNotificationConfig(config);
    }

}
