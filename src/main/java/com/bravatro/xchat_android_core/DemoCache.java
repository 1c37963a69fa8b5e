/*
 * Persists login, init, splash, noble and counter data across launches in one private preferences
 * file. Every write goes through put, which picks a typed setter for strings, ints, longs and
 * booleans and turns any other object into JSON. Object readers go back through readJson, which
 * returns null when the key is missing or the JSON no longer parses. Primitive readers call the
 * preference getters directly with their own defaults. The status bar notification config is the
 * exception: it lives only in a static field and is lost when the process ends.
 */
package com.bravatro.xchat_android_core;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravatro.xchat_android_core.auth.entity.AccountInfo;
import com.bravatro.xchat_android_core.auth.entity.ThirdUserInfo;
import com.bravatro.xchat_android_core.auth.entity.TicketInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftListInfo;
import com.bravatro.xchat_android_core.initial.SplashComponent;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.noble.NobleConfig;
import com.bravatro.xchat_android_core.noble.NobleRight;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.tordarel.utils.BasicConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Local cache of account, init, splash, noble and counter data, kept in a private SharedPreferences
 * file; objects are stored as JSON.
 */
public class DemoCache {
    /**
     * One shared Gson instance serves all writes and reads, so stored objects follow Gson's
     * field-name mapping.
     */
    private static final Gson GSON = new Gson();
    private static StatusBarNotificationConfig statusBarNotificationConfig;

    /**
     * Looks the file up on every call. Android returns the same cached SharedPreferences object
     * for a given name within a process, so repeated calls stay cheap.
     */
    private static SharedPreferences sp() {
        return BasicConfig.INSTANCE.getAppContext().getSharedPreferences("demo_cache", Context.MODE_PRIVATE);
    }

    /**
     * Passing null deletes the key instead of storing anything, which is how the remove methods
     * clear entries. A String is stored raw, not as JSON, so saveNobleConfigs keeps the caller's
     * JSON text unchanged and readNobleConfigs can parse it as a map. Each key must keep one value
     * type, because a preference getter of another type throws ClassCastException.
     */
    private static void put(String key, Object value) {
        SharedPreferences.Editor e = sp().edit();
        if (value == null) {
            e.remove(key);
        } else if (value instanceof String) {
            e.putString(key, (String) value);
        } else if (value instanceof Integer) {
            e.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            e.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            e.putBoolean(key, (Boolean) value);
        } else {
            // Any other object, such as a List of uids, becomes a JSON string; for example a list
            // of 1 and 2 is saved as the text [1,2].
            e.putString(key, GSON.toJson(value));
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after a save already sees the new value.
        e.apply();
    }

    /**
     * The caller's target type decides the result type; a list or map must be passed as a
     * TypeToken type so Gson keeps the element types.
     */
    private static <T> T readJson(String key, Type type) {
        String json = sp().getString(key, null);
        if (json == null) return null;
        try {
            // Any parse failure is swallowed and reported as null, the same as a missing key, so
            // callers cannot tell the two apart.
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveCurrentAccountInfo(AccountInfo info) {
        put("account_info", info);
    }

    public static AccountInfo readCurrentAccountInfo() {
        return readJson("account_info", AccountInfo.class);
    }

    public static void saveTicketInfo(TicketInfo info) {
        put("ticket_info", info);
    }

    public static TicketInfo readTicketInfo() {
        return readJson("ticket_info", TicketInfo.class);
    }

    public static void saveThirdUserInfo(ThirdUserInfo info) {
        put("third_user_info", info);
    }

    public static void saveGiftList(GiftListInfo info) {
        put("gift_list", info);
    }

    public static GiftListInfo readGiftList() {
        return readJson("gift_list", GiftListInfo.class);
    }

    public static void saveInitInfo(InitInfo info) {
        put("init_info", info);
    }

    public static InitInfo readInitInfo() {
        return readJson("init_info", InitInfo.class);
    }

    public static void saveInitInfoSavingTime(long time) {
        put("init_info_time", time);
    }

    /**
     * Returns 0 when no time was ever saved.
     */
    public static long readInitInfoSavingTime() {
        return sp().getLong("init_info_time", 0L);
    }

    public static void saveSplashInfo(SplashComponent info) {
        put("splash_info", info);
    }

    public static SplashComponent readSplashInfo() {
        return readJson("splash_info", SplashComponent.class);
    }

    public static void removeSplashInfo() {
        put("splash_info", null);
    }

    public static void saveSplashInfos(List<SplashComponent> infos) {
        put("splash_infos", infos);
    }

    public static List<SplashComponent> readSplashInfos() {
        return readJson("splash_infos", new TypeToken<List<SplashComponent>>() {
        }.getType());
    }

    public static void saveSplashPicture(String path) {
        put("splash_picture", path);
    }

    public static String readSplashPicture() {
        return sp().getString("splash_picture", null);
    }

    public static void removeSplashPicture() {
        put("splash_picture", null);
    }

    public static void saveNobleVersion(String version) {
        put("noble_version", version);
    }

    public static String readNobleVersion() {
        return sp().getString("noble_version", null);
    }

    public static void saveNobleConfigs(String json) {
        put("noble_configs", json);
    }

    public static Map<String, NobleConfig> readNobleConfigs() {
        return readJson("noble_configs", new TypeToken<Map<String, NobleConfig>>() {
        }.getType());
    }

    public static void saveNobleRights(String json) {
        put("noble_rights", json);
    }

    public static Map<String, NobleRight> readNobleRights() {
        return readJson("noble_rights", new TypeToken<Map<String, NobleRight>>() {
        }.getType());
    }

    /**
     * Kept only in memory, unlike everything else here; readStatusBarNotificationConfig returns
     * null until this is called in the current process.
     */
    public static void saveStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        statusBarNotificationConfig = config;
    }

    public static StatusBarNotificationConfig readStatusBarNotificationConfig() {
        return statusBarNotificationConfig;
    }

    public static void saveRingCloseUserIds(List<Long> uids) {
        put("ring_close_uids", uids);
    }

    public static List<Long> readRingCloseUserIds() {
        // A missing or unreadable list becomes a new empty list, so callers can iterate or add
        // without a null check; changes to it are not stored until the list is saved again.
        List<Long> list = readJson("ring_close_uids", new TypeToken<List<Long>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static void saveVibrateCloseUserIds(List<Long> uids) {
        put("vibrate_close_uids", uids);
    }

    public static List<Long> readVibrateCloseUserIds() {
        List<Long> list = readJson("vibrate_close_uids", new TypeToken<List<Long>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static void saveSendOpenLiveStr(String s) {
        put("send_open_live_str", s);
    }

    public static String readSendOpenLiveStr() {
        // Defaults to the empty string rather than null when nothing was saved.
        return sp().getString("send_open_live_str", "");
    }

    public static void saveCircleFirstGuide(boolean shown) {
        put("circle_first_guide", shown);
    }

    public static void saveCommentATCount(int count) {
        put("comment_at_count", count);
    }

    public static int readCommentATCount() {
        return sp().getInt("comment_at_count", 0);
    }

    public static void saveThumbsCount(int count) {
        put("thumbs_count", count);
    }

    public static int readThumbsCount() {
        return sp().getInt("thumbs_count", 0);
    }

    public static void saveCommentAvatar(int type, String avatar) {
        // Each type gets its own key; for example, type 2 is stored under comment_avatar_2.
        put("comment_avatar_" + type, avatar);
    }

    public static String readCommentAvatar(int type) {
        return sp().getString("comment_avatar_" + type, "");
    }

    public static void saveCommentAvatarType(int type) {
        put("comment_avatar_type", type);
    }

    public static int readCommentAvatarType() {
        return sp().getInt("comment_avatar_type", 0);
    }

    public static void saveVisitCount(int count) {
        put("visit_count", count);
    }

    public static int readVisitCount() {
        return sp().getInt("visit_count", 0);
    }

    public static void saveFriendsCount(int count) {
        put("friends_count", count);
    }

    public static int readFriendsCount() {
        return sp().getInt("friends_count", 0);
    }

    public static void saveMuteMsgCount(int count) {
        put("mute_msg_count", count);
    }

    public static int readMuteMsgCount() {
        return sp().getInt("mute_msg_count", 0);
    }
}
