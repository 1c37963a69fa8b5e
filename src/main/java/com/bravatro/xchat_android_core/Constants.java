package com.bravatro.xchat_android_core;

/**
 * App-wide settings. nimAppKey is the IM SDK app key; it is set at start-up, before the IM SDK is
 * configured (NIMMessageHelper reads it).
 */
public class Constants {
    public static String nimAppKey;
    /** Sub-directory of the cache for recorded and downloaded audio. */
    public static final String CACHE_DIR = "audio";
    /** Stroke colours for avatars in message lists (placeholder: one neutral colour). */
    public static final int[] BG_COLORS = {0xFFFFFFFF};
}
