/*
 * Holds the state of a room turntable and builds it from a RoomTurnTableAttachment by copying
 * fields.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.bravatro.xchat_android_core.im.custom.bean.RoomTurnTableAttachment;

import java.io.Serializable;

public class TurnTableAct implements Serializable {
    /**
     * * 转盘抽奖开启时间
     */
    public long magicOpenTime;
    /**
     * * 当前榜单
     */
    public int curMagicValue;
    /**
     * * 倒计时
     */
    public int magicDuration;
    /**
     * * 等级1 转盘需要开启的累计礼物价值
     */
    public int maxMagicValue;

    /**
     * 转盘次数
     */
    public int turnAvailableNum;

    /**
     * 当前时间戳毫秒
     */
    public Long systemTime;


    /**
     * Copies the six matching fields one to one with no conversion; attachment must be non-null or
     * the first read throws NullPointerException.
     */
    public static TurnTableAct transform(RoomTurnTableAttachment attachment) {
        TurnTableAct turnTableAct = new TurnTableAct();
        turnTableAct.magicOpenTime = attachment.magicOpenTime;
        turnTableAct.curMagicValue = attachment.curMagicValue;
        turnTableAct.magicDuration = attachment.magicDuration;
        turnTableAct.maxMagicValue = attachment.maxMagicValue;
        turnTableAct.turnAvailableNum = attachment.turnAvailableNum;
        // systemTime is a boxed Long, so unlike the other copied fields it can end up null.
        turnTableAct.systemTime = attachment.systemTime;
        return turnTableAct;
    }
}
