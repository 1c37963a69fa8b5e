/*
 * Rank entry extending FunBaseRankBean with a gold amount stored as a double and an int rank
 * number, each exposed through a plain getter and setter.
 */
package com.bravatro.xchat_android_core.bean;

import com.bravatro.xchat_android_core.home.bean.FunBaseRankBean;

public class FmRoomPushRankBean extends FunBaseRankBean{

    private double goldAmount;
    private int rankNo;

    public double getGoldAmount() {
        return goldAmount;
    }

    public void setGoldAmount(double goldAmount) {
        this.goldAmount = goldAmount;
    }

    public int getRankNo() {
        return rankNo;
    }

    public void setRankNo(int rankNo) {
        this.rankNo = rankNo;
    }
}
