/*
 * Builds the absolute address of each room animation file by joining one shared host prefix with a
 * file name. All values are static constants computed once when the class is initialized, so
 * nothing here changes at run time and callers only read them.
 */
package com.bravatro.xchat_android_constants;

/**
 * Addresses of the animation files (SVGA, or MP4 for VAP) the rooms play. The host is a placeholder.
 */
public class AnimUrl {
    /**
     * Every constant below is this prefix plus a bare file name, so the prefix must end in a
     * slash. For example, pk_vs becomes the prefix followed directly by pk_vs.svga. Changing the
     * prefix moves every address at once.
     */
    private static final String HOST = "https://media.example/";

    public static final String fm_left_top_mic = HOST + "fm_left_top_mic.svga";
    public static final String vip_bg = HOST + "vip_bg.svga";
    public static final String VideoRoomLoading = HOST + "VideoRoomLoading.svga";
    public static final String room_sound_wave = HOST + "room_sound_wave.svga";
    public static final String pk_vs = HOST + "pk_vs.svga";
    public static final String mvp_bg = HOST + "mvp_bg.svga";
    public static final String pk_win_yellow = HOST + "pk_win_yellow.svga";
    public static final String pk_win_blue = HOST + "pk_win_blue.svga";
    public static final String pk_draw = HOST + "pk_draw.svga";
    public static final String rank_pk_start = HOST + "rank_pk_start.svga";
    public static final String magic_anim = HOST + "magic_anim.svga";
    public static final String line_love2 = HOST + "line_love2.svga";
    public static final String fm_cap_gold = HOST + "fm_cap_gold.svga";
    public static final String fm_cap_silver = HOST + "fm_cap_silver.svga";
    public static final String fm_fan_join_success = HOST + "fm_fan_join_success.svga";
    public static final String rank_pk_product = HOST + "rank_pk_product.svga";
    public static final String gift_redpacket_send = HOST + "gift_redpacket_send.svga";
    /**
     * From here on the entries end in .mp4 and are meant for the VAP player; those above are .svga
     * files.
     */
    public static final String vap_fm_title = HOST + "vap_fm_title.mp4";
    public static final String magicball_normal_state = HOST + "magicball_normal_state.mp4";
    public static final String the_one_guide1 = HOST + "the_one_guide1.mp4";
    public static final String the_one_guide2 = HOST + "the_one_guide2.mp4";
    public static final String the_one_guide3 = HOST + "the_one_guide3.mp4";
    public static final String the_one_guide4 = HOST + "the_one_guide4.mp4";
    public static final String the_one_bg_video = HOST + "the_one_bg_video.mp4";
    public static final String fm_room_default = HOST + "fm_room_default.mp4";
    public static final String magic_ball_magic_state = HOST + "magic_ball_magic_state.mp4";
    public static final String box_anim = HOST + "box_anim.mp4";
    public static final String the_one_up_mic_bg = HOST + "the_one_up_mic_bg.mp4";
    public static final String the_one_up_mic_fg = HOST + "the_one_up_mic_fg.mp4";
}
