/*
 * Static shortcuts that read the logged-in user, its uid and the current room from their singleton
 * holders, plus a foreground check for this app's process. The room getters return 0 when no room
 * info is held, so callers get 0 rather than a NullPointerException outside a room.
 */
package com.bravatro.xchat_android_core;

import android.app.ActivityManager;
import android.content.Context;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.util.List;

/**
 * 用户工具类
 */
public class UserUtils {


    public static UserInfo getUserInfo() {
        return UserModel.get().getCacheLoginUserInfo();
    }

    public static long getUserUid() {
        return AuthModel.get().getCurrentUid();
    }

    public static long getCurrentRoomUid() {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return 0;
        }
        return AvRoomDataManager.get().mCurrentRoomInfo.getUid();
    }

    public static long getCurrentRoomId() {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return 0;
        }
        return AvRoomDataManager.get().mCurrentRoomInfo.getRoomId();
    }

    /**
     *
     * 判断本应用进程是否是前台进程
     *
     * @param context 上下文
     * @return boolean 是否在前台运行
     */
    public static boolean isAppOnForeground(Context context) {
        // A process counts only if it is marked IMPORTANCE_FOREGROUND and its name equals the
        // package name exactly, so a secondary process whose name adds a ':' suffix never matches.
        // A null process list yields false.
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses != null) {
            for (final ActivityManager.RunningAppProcessInfo app : appProcesses) {
                if (app.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && app.processName.equals(context.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
