/*
 * Result of one egg-smash or box-open call: the prizes won, the diamonds spent, the keys and
 * diamonds left, and the remaining chances. It is a plain mutable holder with no derived values.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.List;

/**
 * <p> 砸蛋结果 </p>
 *
 */

public class OpenBoxResult implements Serializable {

    /**
     * The list reference as set, which is null if never assigned. The getter returns the same
     * list, not a copy.
     */
    private List<PrizeInfo> prizeItemList;           //打开宝箱后获得的道具
    /**
     * A double, matching goldNum, while the key and chance counts are ints.
     */
    private double spendGold;                       //花费 APP 钻石
    private int remainKeyNum;                       //剩余钥匙数量
    private double goldNum;                         //剩余 APP 钻石
    /**
     * Raw int with no lower bound enforced; zero is stored as given.
     */
    private int boxAvailableNum;                    //可砸金蛋机会

    public List<PrizeInfo> getPrizeItemList() {
        return prizeItemList;
    }

    public void setPrizeItemList(List<PrizeInfo> prizeItemList) {
        this.prizeItemList = prizeItemList;
    }

    public double getSpendGold() {
        return spendGold;
    }

    public void setSpendGold(double spendGold) {
        this.spendGold = spendGold;
    }

    public int getRemainKeyNum() {
        return remainKeyNum;
    }

    public void setRemainKeyNum(int remainKeyNum) {
        this.remainKeyNum = remainKeyNum;
    }

    public double getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(double goldNum) {
        this.goldNum = goldNum;
    }

    public int getBoxAvailableNum() {
        return boxAvailableNum;
    }

    public void setBoxAvailableNum(int boxAvailableNum) {
        this.boxAvailableNum = boxAvailableNum;
    }
}
