// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): EventBus event, a contact was mentioned.
package com.netease.nim.uikit.business.ait.event;

public class AitContactAddEvent {
    private final String account;

    public AitContactAddEvent(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
