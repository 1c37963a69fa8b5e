/*
 * Result of a red packet check: status holds one of NORMAL, GRABBED, EMPTY or OVERDUE, with
 * grabAmount alongside.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;

public class RedPacketStatus implements Serializable {

    public static final int NORMAL = 1;
    public static final int GRABBED = 2;
    public static final int EMPTY = 3;
    public static final int OVERDUE = 4;

    public int status;
    public int grabAmount;

}
