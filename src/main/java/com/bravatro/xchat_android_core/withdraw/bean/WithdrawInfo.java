/*
 * Serializable record of four public fields, read and written directly without accessors.
 */
package com.bravatro.xchat_android_core.withdraw.bean;

import java.io.Serializable;

public class WithdrawInfo implements Serializable {
    public String alipayAccount;
    public String alipayAccountName;
    public double diamondNum;
    public boolean isNotBoundPhone;
}
