package com.bravatro.hanhan.ui.setting.event;

/**
 * Posted on RxBus when a phone number has been verified.
 */
public class VerifyPhoneEvent {
    private final String phone;

    public VerifyPhoneEvent(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
