/*
 * Holds the string keys and enum values used when building log-upload and click-event records. The
 * static String constants are field names, and three enums pair each constant with the text or
 * number it stands for. The class has no state or behavior of its own: callers read the constants
 * and call getName or getLevel on the enums.
 */
package com.bravatro.xchat_android_core.statistic.protocol;

/**
 * <p> 日志上传,点击事件 协议
 */

public class LogProtocol {
    /***** log上传 Protocol Key *****/
    public static final String KEY_EVENT_TYPE = "event_type";
    public static final String KEY_EVENT_NAME = "event_name";
    public static final String KEY_DEVICE_CODE = "device_code";
    public static final String KEY_TRACE_ID = "trace_id";
    public static final String KEY_UID = "uid";
    public static final String KEY_ROOM_UID = "room_uid";
    public static final String KEY_IP = "ip";
    public static final String KEY_EXT = "ext";
    public static final String KEY_BUSINESS_MODULE = "business_module";
    /**
     * The text held here is "info", not "error_info", so the constant's name and its string
     * differ.
     */
    public static final String KEY_ERROR_INFO = "info";
    public static final String KEY_FUNCTIONAL_DATA = "functional_data";
    public static final String KEY_UP_TIME = "up_time";
    public static final String KEY_PAGE_DURATION = "page_duration";
    public static final String KEY_REFERRER_TITLE = "referrer_title";
    public static final String KEY_PAGE_NAME = "page_name";
    /**
     * The stored text is "is_first_time", which does not match the constant name.
     */
    public static final String KEY_FIRST_INSTALL = "is_first_time";

    public static final String KEY_APP = "app_name";
    public static final String KEY_APP_VERSION = "app_ver";
    public static final String KEY_OS = "os";
    public static final String KEY_OS_VERSION = "os_ver";
    public static final String KEY_DEVICE_OAID = "device_oaid";

    /******* log上传 统计数据中 异常错误 Key ********/
    public static final String KEY_ERROR_EVENT = "__topic__";
    /**
     * Despite its KEY_ prefix, this constant holds enter_room_error, which names one specific
     * error rather than a field.
     */
    public static final String KEY_ERROR_VALUE = "enter_room_error";
    public static final String KEY_ERROR_TYPE = "et";
    public static final String KEY_ERROR_MESSAGE = "message";
    public static final String KEY_ERROR_URL = "server_url";

    /******* 点击事件 协议定义 ************/
    public enum Topic {
        /**
         * getName returns the text in parentheses, such as "SystemLog". The built-in name()
         * returns the Java identifier, such as TOPIC_SYSTEM_LOG, so the two must not be mixed up.
         */
        TOPIC_SYSTEM_LOG("SystemLog"),
        TOPIC_IM_LOG("IMLog"),
        TOPIC_AUDIO_LOG("AudioLog"),
        TOPIC_SOCIALIZATION_LOG("SocializationLog"),
        TOPIC_OTHER_SDK_LOG("OtherSDKLog"),
        TOPIC_BUSINESS_LOG("BusinessLog"),
        TOPIC_MONSTER_LOG("MonsterLog");

        /**
         * Assigned once in the constructor and never reassigned in this class, even though it is
         * not declared final.
         */
        private String name;

        Topic(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public enum Event {
        /**
         * Event texts mix camel case ("ImLogin"), underscores ("Gift_P2P", "Monster_willAppear")
         * and lower case ("room_get"), so anything reading them must match each string exactly.
         */
        EVENT_APNS("APNs"),
        EVENT_LINK_ME("LinkMe"),
        EVENT_MEMORY_WARNING("MemoryWarning"),
        EVENT_NULL_CRASH("NullCrash"),
        EVENT_IM_LOGIN("ImLogin"),
        EVENT_IM_FRIEND("ImFriend"),
        EVENT_IM_MESSAGE("ImMessage"),
        EVENT_IM_CHANNEL("ImChannel"),
        EVENT_IM_KICK("ImKick"),
        EVENT_IM_KICKED("ImKicked"),
        EVENT_AUDIO_SDK("AudioSDK"),
        EVENT_AUDIO_CHANNEL("AudioChannel"),
        EVENT_SHARE("Share"),
        EVENT_REALM("Realm"),
        EVENT_WCDB("WCDB"),
        EVENT_GIFT_P2P("Gift_P2P"),
        EVENT_GIFT_CHANNEL("Gift_channel"),
        EVENT_PURSE("Purse"),
        EVENT_NOBLE("Noble"),
        EVENT_REGISTER("Register"),
        EVENT_LOGIN("Login"),
        EVENT_VERIFY_CODE("VerifyCode"),
        EVENT_FILL_USER_DATA("FillUserData"),
        EVENT_MONSTER_WILL_APPEAR("Monster_willAppear"),
        EVENT_MONSTER_GAME_RESULT("Monster_gameResult"),
        EVENT_MONSTER_ONGOING_MONSTER("Monster_onGoingMonster"),
        EVENT_ROOM_GET("room_get");

        private String name;

        Event(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Levels run from 1 to 5 as severity rises. For example, getLevel() >= LEVEL_WARN.getLevel()
     * keeps only warnings and errors, while ordinal() would give 0 to 4 instead.
     */
    public enum LogLevel {
        LEVEL_VERBOSE(1),
        LEVEL_DEBUG(2),
        LEVEL_INFO(3),
        LEVEL_WARN(4),
        LEVEL_ERROR(5);

        private int level;

        LogLevel(int level) {
            this.level = level;
        }

        public int getLevel() {
            return level;
        }
    }
}
