/*
 * Configuration for the TheOne room: light on/off strings, counts, two gift infos, and three
 * synchronized String-to-Integer maps. Each map setter merges the given entries into the existing
 * map with putAll and returns this for chaining. Keys set earlier therefore survive, and each
 * getter hands back the same live map instance.
 */
package com.bravatro.xchat_android_core.bean;

import androidx.annotation.NonNull;

import com.bravatro.xchat_android_core.gift.bean.GiftInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TheOneRoomConfig {
    public String lightUp;
    public String lightOff;

    public int loveCnt;
    public int upFaceId;
    public GiftInfo sugarGift;
    public GiftInfo reloveGift;
    private final Map<String, Integer> sugarCntMap = Collections.synchronizedMap(new HashMap<>());
    private final Map<String, Integer> userLightStatus = Collections.synchronizedMap(new HashMap<>());
    private final Map<String, Integer> reloveCntMap = Collections.synchronizedMap(new HashMap<>());

    @NonNull
    public Map<String, Integer> getSugarCntMap() {
        return sugarCntMap;
    }

    /**
     * Passing null makes putAll throw a NullPointerException; a partially filled config keeps its
     * previous entries.
     */
    public TheOneRoomConfig setSugarCntMap(Map<String, Integer> sugarCntMap) {
        this.sugarCntMap.putAll(sugarCntMap);
        return this;
    }

    @NonNull
    public Map<String, Integer> getUserLightStatus() {
        return userLightStatus;
    }

    public TheOneRoomConfig setUserLightStatus(Map<String, Integer> userLightStatus) {
        this.userLightStatus.putAll(userLightStatus);
        return this;
    }

    @NonNull
    public Map<String, Integer> getReloveCntMap() {
        return reloveCntMap;
    }

    public TheOneRoomConfig setReloveCntMap(Map<String, Integer> reloveCntMap) {
        this.reloveCntMap.putAll(reloveCntMap);
        return this;
    }

}
