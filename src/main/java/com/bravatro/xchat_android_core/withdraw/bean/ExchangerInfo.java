/*
 * Serializable result of a withdrawal exchange: a user id and a diamond count.
 */
package com.bravatro.xchat_android_core.withdraw.bean;

import java.io.Serializable;

public class ExchangerInfo implements Serializable {
    /**
     * 用户ID
     */
    public long uid;
    /**
     * 钻石数
     */
    public double diamondNum;
}
