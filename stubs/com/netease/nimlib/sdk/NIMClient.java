// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk): entry point handing out the in-memory services.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.local.Future;
import com.netease.nimlib.local.LocalNim;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.misc.MiscService;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.util.api.RequestResult;

public final class NIMClient {
    private static SDKOptions options;
    private static StatusBarNotificationConfig notificationConfig;
    private static boolean notificationOn = true;

    private NIMClient() {
    }

    /**
     * Empty in this stub, while the SDK performs its initialization here.
     */
    public static void initSDK() {
    }

    public static void config(Context context, LoginInfo info, SDKOptions sdkOptions) {
        options = sdkOptions;
        if (sdkOptions != null) notificationConfig = sdkOptions.statusBarNotificationConfig;
        if (info != null) LocalNim.get().authService.login(info);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        LocalNim nim = LocalNim.get();
        Object s = null;
        if (clazz == AuthService.class) s = nim.authService;
        else if (clazz == AuthServiceObserver.class) s = nim.authServiceObserver;
        else if (clazz == MsgService.class) s = nim.msgService;
        else if (clazz == MsgServiceObserve.class) s = nim.msgServiceObserve;
        else if (clazz == ChatRoomService.class) s = nim.chatRoomService;
        else if (clazz == ChatRoomServiceObserver.class) s = nim.chatRoomServiceObserver;
        else if (clazz == FriendService.class) s = nim.friendService;
        else if (clazz == FriendServiceObserve.class) s = nim.friendServiceObserve;
        else if (clazz == TeamService.class) s = nim.teamService;
        else if (clazz == UserService.class) s = nim.userService;
        else if (clazz == SystemMessageService.class) s = nim.systemMessageService;
        else if (clazz == MiscService.class) s = nim.miscService;
        else if (clazz == MixPushService.class) s = nim.mixPushService;
        // Only the service classes listed above are served, and any other interface gets
        // IllegalArgumentException, while the SDK also hands out its other service interfaces.
        if (s == null) throw new IllegalArgumentException("no such NIM service: " + clazz);
        return (T) s;
    }

    public static StatusCode getStatus() {
        return LocalNim.get().status();
    }

    public static <T> RequestResult<T> syncRequest(InvocationFuture<T> future) {
        return ((Future<T>) future).result();
    }

    /**
     * Only stores the flag in this stub, while the SDK turns its status-bar notifications on or
     * off.
     */
    public static void toggleNotification(boolean on) {
        notificationOn = on;
    }

    /**
     * Only replaces the stored config in this stub, while the SDK applies the new settings to its
     * notifications.
     */
    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }
}
