/*
 * Declares what an instant-messaging backend must provide. Setup and teardown take the
 * Application: init, config with XIMOptions, and recycle. A session opens with login, given an
 * AccountInfo, and reports its result through an XRequestCallback. Other members send messages and
 * update status-bar notification settings. Callers hear of online-status changes through an
 * XObserver, which one method registers or removes depending on its boolean flag.
 */
package com.bravatro.xchat_android_core.xim.abs;

import android.app.Application;

import com.bravatro.xchat_android_core.auth.entity.AccountInfo;
import com.bravatro.xchat_android_core.xim.OnlineStatus;
import com.bravatro.xchat_android_core.xim.XIMOptions;
import com.bravatro.xchat_android_core.xim.XIMStatusBarNotificationConfig;
import com.bravatro.xchat_android_core.xim.message.XIMMessage;

public interface IMessageHelper {

    /**
     * 初始化
     */
    void init(Application application);

    /**
     * 回收
     */
    void recycle();

    /**
     * 配置参数
     */
    void config(Application context, XIMOptions options);

    /**
     * login
     */
    void login(AccountInfo accountInfo, XRequestCallback callback);

    /**
     * logout
     */
    void logout();

    /**
     * getOnlineStatus
     */
    int getStatus();

    /**
     * 添加监听 登陆状态
     */
    void observeOnlineStatus(XObserver<OnlineStatus> observer, boolean register);

    /**
     * sendMessage
     */
    void sendMessage(XIMMessage ximMessage, boolean resend, XRequestCallback callback);

    /**
     * sendLocalMessage
     */
    void sendLocalMessage(XIMMessage ximMessage, boolean resend, XRequestCallback callback);

    /**
     * updateStatusBarNotificationConfig
     */
    void updateStatusBarNotificationConfig(XIMStatusBarNotificationConfig config);
}
