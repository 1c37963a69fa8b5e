/*
 * Has no fields or methods, so an instance carries no data.
 */
package com.bravatro.xchat_android_core.activity.bean;

public class LotteryInfo {
}
