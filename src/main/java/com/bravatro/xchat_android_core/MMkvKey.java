/*
 * Gathers string constants used as keys for locally stored settings: beauty-filter levels, a
 * personalization switch and its chosen city, first-show flags, camera orientation, and encrypt,
 * sign and password entries. The class only defines values and has no behaviour.
 */
package com.bravatro.xchat_android_core;

public class MMkvKey {

    /**
     * 美颜
     */
    public static final String WHITEN = "whiten";//美白
    public static final String SMOOTH = "smooth";//磨皮
    public static final String OVERALL = "Internal_Deform_Overall";//缩脸
    public static final String BIG_EYE = "Internal_Deform_Eye";//大眼

    public static final String OPEN_PERSONALITY = "open_personality";//个性化设置是否开启
    /**
     * 个性化设置开启的城市
     */
    public static final String OPEN_CITY = "open_city";//存储开启的城市名字
    public static final String OPEN_CITY_INDEX = "open_city_index";//存储开启的城市的索引
    public static final String OPEN_CITY_PROVINCE = "open_city_province";//存储开启的城市的省份

    public static final String SHOW_FIRST_OPEN_LIVE_MSG = "show_first_open_live_msg";

    /**
     * The string value, not the constant's name, is the stored key, so renaming the constant still
     * leaves saved data reachable.
     */
    public static  final String CAMERA_ORIENtATION="camera_orientation";

    public static final String SHOW_FIRST_ATTENTION_MSG = "show_first_attention_msg";

    public static final String KEY_ENCRYPT = "key_encrypt";
    public static final String KEY_SIGN = "key_sign";
    public static final String KEY_PWD = "key_pwd";
}
