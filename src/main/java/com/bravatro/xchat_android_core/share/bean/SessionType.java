/*
 * Converts an int share-target code into a NIM SessionTypeEnum.
 */
package com.bravatro.xchat_android_core.share.bean;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * Share target kind: 1 a user (P2P), 2 a team.
 */
public class SessionType {
    public static SessionTypeEnum get(int type) {
        switch (type) {
            case 1:
                return SessionTypeEnum.P2P;
            case 2:
                return SessionTypeEnum.Team;
            // Any other code, such as 0 or 3, maps to SessionTypeEnum.None instead of failing.
            default:
                return SessionTypeEnum.None;
        }
    }
}
