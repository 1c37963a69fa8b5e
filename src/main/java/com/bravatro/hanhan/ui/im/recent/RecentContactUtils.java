package com.bravatro.hanhan.ui.im.recent;

import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.xim.nim.NimNotifierHelper;
import com.bravatro.xchat_android_library.utils.JavaUtil;

/**
 * The NIM accounts the app itself sends from (system messages, official notices, pushes), and
 * checks whether a contact is one of them.
 */
public class RecentContactUtils {

    /** 系统消息 (same ids as RecentContactsFragment). */
    public static final long SYSTEM_UID = Env.isDebug() ? 90292321L : 92307552L;
    /** 官方通知 */
    public static final long OFFICIAL_UID = Env.isDebug() ? 90297243L : 92938135L;
    /** The official notice entry at the top of the messages list opens the official account. */
    public static final long PUSH_OFFICIAL = OFFICIAL_UID;
    /** 推送 account of the notifications (NimNotifierHelper). */
    public static final String PUSH_UID = NimNotifierHelper.PUSH_UID;
    /** 小秘书: the tree holds no id for it, so no contact matches (0). */
    public static final long SECRETARY_UID = 0L;
    /** 互动消息: the tree holds no id for it, so no contact matches (0). */
    public static final long MSG_UID = 0L;

    private RecentContactUtils() {
    }

    /** Any of the app's own accounts: no profile, report, gifts or follow for them. */
    public static boolean isSysContacts(long uid) {
        return uid != 0 && (uid == SYSTEM_UID || uid == OFFICIAL_UID || uid == SECRETARY_UID
                || uid == MSG_UID || uid == JavaUtil.str2long(PUSH_UID));
    }

    public static boolean isSysContacts(String account) {
        return isSysContacts(JavaUtil.str2long(account));
    }

    /** The system account and the secretary account. */
    public static boolean isSysAndSecContacts(long uid) {
        return uid != 0 && (uid == SYSTEM_UID || uid == SECRETARY_UID);
    }

    public static boolean isSysAndSecContacts(String account) {
        return isSysAndSecContacts(JavaUtil.str2long(account));
    }

    public static boolean isPushMsg(String account) {
        return account != null && NimNotifierHelper.isPushMsg(account);
    }

    public static boolean isPushOfficialMsg(String account) {
        return String.valueOf(PUSH_OFFICIAL).equals(account);
    }
}
