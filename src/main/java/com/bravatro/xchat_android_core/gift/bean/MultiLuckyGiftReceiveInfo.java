/*
 * Empty class with no fields or methods, so an instance carries only its type.
 */
package com.bravatro.xchat_android_core.gift.bean;

public class MultiLuckyGiftReceiveInfo {
}
