/*
 * Has no fields or methods; an instance holds no data beyond its class.
 */
package com.bravatro.xchat_android_core.pay.event;

public class UpdateWalletInfoEvent {
}
