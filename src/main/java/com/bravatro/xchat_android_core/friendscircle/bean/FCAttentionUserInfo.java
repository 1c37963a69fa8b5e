/*
 * Empty type with no fields or methods of its own.
 */
package com.bravatro.xchat_android_core.friendscircle.bean;

public class FCAttentionUserInfo {
}
