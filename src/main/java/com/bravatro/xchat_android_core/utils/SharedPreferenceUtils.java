/*
 * Keeps one app-wide SharedPreferences file, opened by init, and reads and writes values in it by
 * key, with exchange-rate helpers stored as text. init must run before any other method, because
 * every accessor uses the static preferences field. get chooses the typed getter from the runtime
 * class of the default value. put chooses the setter from the value's class, falls back to its
 * toString text, and writes with apply.
 */
package com.bravatro.xchat_android_core.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtils {
    private static final String TAG = "SharedPreferenceUtils";
    /**
     * Null until init runs, and shared by every method below.
     */
    private static SharedPreferences preferences;

    public static final String KEY_EXCHANGE_GOLD_RATE = "key_exchange_gold_rate";
    public static final String KEY_EXCHANGE_RATE = "key_exchange_rate";


    public static final String KEY_URL = "baseUrl";
    public static final String KEY_COUNT = "sendRoomMsgCount";
    public static final String KEY_OPEN_MONITOR = "openMonitor";
    public static final String KEY_OPEN_MIXING = "openMixing";
    public static final String KEY_NOT_SINGLE_CHAT = "isNotSingleChat";
    public static final String KEY_IS_CAN_SINGLE_CHAT = "isCanSingleChat";
    public static final String KEY_FIRST_SHOW_ATTENTION_MSG = "first_show_attention_msg";
    public static final String KEY_NOTIFY_USER_ATTENTION_SHOW = "user_attention_msg_show";
    public static final String KEY_NOTIFY_APP_ATTENTION_SHOW = "attention_msg_show";
    public static final String KEY_NOTIFY_APP_CHAT_SHOW = "notify_app_chat_show";
    public static final String KEY_FAST_MSG_SEND_UID = "KEY_FAST_MSG_SEND_UID"; // 快速回复指定用户消息
    public static final String KEY_OPEN_ELECTRIC_SOUND = "key_open_electric_sound";


    public static final String KEY_IS_FIRST_SHOW_HEADLINE = "key_is_first_show_headline";
    public static final String KEY_IS_FIRST_INSTALL = "key_is_first_install";

    public static final String KEY_FIRST_SHOW_OPEN_LIVE = "key_first_show_open_live";

    public static final String KEY_RELATIONSHIP_GUIDE = "KEY_RELATIONSHIP_GUIDE";


    public static final String KEY_TREE_ANGLE_MARK = "KEY_TREE_ANGLE_MARK";
    public static final String KEY_GIFT_NAMED_GUIDE = "KEY_GIFT_NAMED_GUIDE";
    public static final String KEY_RED_PACKET_HINT = "key_red_packet_hint";
    public static final String KEY_PARTY_GUIDE_VIDEO_GIFT_PANEL = "key_party_guide_video_gift_panel";
    public static final String KEY_BLIND_GUIDE_VIDEO_GIFT_PANEL = "key_blind_guide_video_gift_panel";

    public static final String KEY_GAME_GUIDE_FIND_PLAY = "key_game_guide_find_play";

    //用户动作状态列表
    public static final String KEY_ACTION_LIST_JSON = "key_action_set_json";


    public static void init(Context context) {
        // A repeat call reopens the same "meng_share_data" file and replaces the field.
        preferences = context.getSharedPreferences("meng_share_data", Context.MODE_PRIVATE);
    }

    private SharedPreferenceUtils() {
    }


    public static void setExchangeGoldRate(double rate) {
        // Stored as Double.toString text, so 1.5 becomes "1.5", and it must be read back with a
        // String default.
        SharedPreferenceUtils.put(KEY_EXCHANGE_GOLD_RATE, Double.toString(rate));
    }

    public static double getExchangeGoldRate() {
        // With nothing stored, the "0" default parses to 0.0. Stored text that is not a number
        // makes parseDouble throw NumberFormatException.
        String exchangeRate = SharedPreferenceUtils.get(KEY_EXCHANGE_GOLD_RATE, "0");
        return Double.parseDouble(exchangeRate);
    }

    public static void setExchangeRate(double rate) {
        SharedPreferenceUtils.put(KEY_EXCHANGE_RATE, Double.toString(rate));
    }

    public static double getExchangeRate() {
        String exchangeRate = SharedPreferenceUtils.get(KEY_EXCHANGE_RATE, "0");
        return Double.parseDouble(exchangeRate);
    }

    /**
     * The class of the default picks the getter, so get(key, 0) reads an int and get(key, 0L)
     * reads a long. A null default, or one of any other class such as Double, returns null without
     * reading. If the stored type differs from the getter, SharedPreferences throws
     * ClassCastException.
     */
    public static <T> T get(String key, T defaultValue) {
        T res = null;
        if (defaultValue instanceof String) {
            res = (T) preferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            res = (T) Integer.valueOf(preferences.getInt(key, (Integer) defaultValue));
        } else if (defaultValue instanceof Boolean) {
            res = (T) Boolean.valueOf(preferences.getBoolean(key, (Boolean) defaultValue));
        } else if (defaultValue instanceof Float) {
            res = (T) Float.valueOf(preferences.getFloat(key, (Float) defaultValue));
        } else if (defaultValue instanceof Long) {
            res = (T) Long.valueOf(preferences.getLong(key, (Long) defaultValue));
        }
        return res;
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor edit = preferences.edit();
        if (value instanceof String) {
            edit.putString(key, ((String) value));
        } else if (value instanceof Integer) {
            edit.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            edit.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            edit.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            edit.putLong(key, (Long) value);
        } else {
            // Any other type, such as Double, is stored as its toString text and must be read with
            // a String default.
            edit.putString(key, value.toString());
        }
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following get already sees the value.
        edit.apply();
    }

    public static void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public static boolean contains(String key) {
        return preferences.contains(key);
    }
}
