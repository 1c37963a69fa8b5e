package com.bravatro.xchat_android_core.ktv.model;

public class MusicAddModel {
    public static String getPlayInfo;
}
