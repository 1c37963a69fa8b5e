/*
 * Carries an account and an aitText, plus an originalNick when the three-argument constructor is
 * used; no field has a setter.
 */
package com.bravatro.xchat_android_core.room.event;

public class RoomAitEvent {
    private String account;
    private String aitText;
    private String content;
    private String originalNick;

    public String getAccount() {
        return account;
    }

    public String getAitText() {
        return aitText;
    }

    public String getContent() {
        return content;
    }

    public String getOriginalNick() {
        return originalNick;
    }

    /**
     * Leaves originalNick null, so anyone reading getOriginalNick after this constructor must
     * handle null.
     */
    public RoomAitEvent(String account, String aitText) {
        this.account = account;
        this.aitText = aitText;
    }

    public RoomAitEvent(String account, String aitText, String originalNick) {
        this.account = account;
        this.aitText = aitText;
        this.originalNick = originalNick;
    }
}
