package com.bravatro.xchat_android_core.gift;

/**
 * Told when sending a gift failed because the balance is not enough.
 */
public interface ChargeListener {
    void onNeedCharge();
}
