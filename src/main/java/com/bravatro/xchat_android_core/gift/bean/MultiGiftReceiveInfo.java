/*
 * Adds nothing to GiftReceiveInfo; the inherited getClass-based equals keeps the two types
 * unequal.
 */
package com.bravatro.xchat_android_core.gift.bean;

public class MultiGiftReceiveInfo extends GiftReceiveInfo {
}
