/*
 * Event carrying a red packet id and a gold amount, both fixed at construction.
 */
package com.bravatro.xchat_android_core.im;

public class RedPacketEvent {
    private int gold;
    private String redPacketId;

    public int getGold() {
        return gold;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    /**
     * Takes the id first and the gold amount second.
     */
    public RedPacketEvent(String redPacketId, int gold) {
        this.redPacketId = redPacketId;
        this.gold = gold;
    }
}
