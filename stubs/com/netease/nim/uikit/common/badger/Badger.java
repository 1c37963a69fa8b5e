// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): launcher icon badge. No launcher badge API exists here;
// the count is only kept.
package com.netease.nim.uikit.common.badger;

public final class Badger {
    private static int count;

    private Badger() {
    }

    public static void updateBadgerCount(int unread) {
        count = Math.max(0, unread);
    }
}
