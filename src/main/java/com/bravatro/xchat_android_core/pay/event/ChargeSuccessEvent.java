/*
 * Marker event with no fields; its type alone signals the occurrence.
 */
package com.bravatro.xchat_android_core.pay.event;

public class ChargeSuccessEvent {
    //充值成功
}
