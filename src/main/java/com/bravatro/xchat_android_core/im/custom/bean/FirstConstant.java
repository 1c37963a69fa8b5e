package com.bravatro.xchat_android_core.im.custom.bean;

/**
 * Custom message type numbers (first / second) that are named by their value.
 */
public class FirstConstant {
    public static final int FIRST_88 = 88;
    public static final int FIRST_94 = 94;
    public static final int FIRST_1904 = 1904;
    public static final int SECOND_881 = 881;
    public static final int SECOND_1905 = 1905;
    public static final int SECOND_1906 = 1906;
    public static final int SECOND_9414 = 9414;
}
