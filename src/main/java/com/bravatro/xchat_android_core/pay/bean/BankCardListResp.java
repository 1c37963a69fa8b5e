/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.bravatro.xchat_android_core.pay.bean;

public class BankCardListResp {
}
