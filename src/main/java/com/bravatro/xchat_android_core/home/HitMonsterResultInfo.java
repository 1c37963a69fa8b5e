/*
 * Holds one long serverTime, read-only, which stays zero unless assigned from outside the class.
 */
package com.bravatro.xchat_android_core.home;

import java.io.Serializable;

public class HitMonsterResultInfo implements Serializable {
    private long serverTime;

    public long getServerTime() {
        return serverTime;
    }
}
