/*
 * An eagerly created singleton cache of pitch data keyed by song id. The JSON overload parses with
 * JsonUtil and delegates to the object overload. An exception while parsing or storing is
 * swallowed, so the map stays as it was.
 */
package com.bravatro.xchat_android_core.ktv.manage;

import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVPitch;

import java.util.HashMap;
import java.util.Map;

public class ZGKTVPitchManager {
    private static final String TAG = "ZGKTVPitchManager";

    private volatile static ZGKTVPitchManager mInstance = new ZGKTVPitchManager();

    private final Map<String, ZGKTVPitch> mPitchMap = new HashMap<>();

    private ZGKTVPitchManager() {
    }

    public static ZGKTVPitchManager getInstance() {
        if (mInstance == null) {
            synchronized (ZGKTVPitchManager.class) {
                if (mInstance == null) {
                    mInstance = new ZGKTVPitchManager();
                }
            }
        }
        return mInstance;
    }

    public ZGKTVPitch getPitch(String zgSongId) {
        return mPitchMap.get(zgSongId);
    }


    public void putPitch(String zgSongId, String pitchJson) {
        try {
            // If parsing fails, nothing is stored and nothing is logged.
            putPitch(zgSongId, JsonUtil.fromJson(pitchJson, ZGKTVPitch.class));
        } catch (Exception e) {
        }
    }


    public void putPitch(String zgSongId, ZGKTVPitch pitch) {
        L.i(TAG, "putPitch :songID:" + zgSongId + "pitch 为空" + (pitch == null));
        // A null pitch is stored as a null value, so getPitch returns null both for such entries
        // and for unknown ids.
        mPitchMap.put(zgSongId, pitch);
    }

    public void clearData() {
        mPitchMap.clear();
    }
}
