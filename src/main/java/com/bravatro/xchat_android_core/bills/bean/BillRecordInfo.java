/*
 * Holds a bill record: a grand total plus a list of maps. Each map links a string key to a
 * BillItemInfo group, and each group carries its own entries and total.
 */
package com.bravatro.xchat_android_core.bills.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class BillRecordInfo implements Serializable {
    private double totalRmb;
    private List<Map<String, BillItemInfo>> billList;


    public double getTotalRmb() {
        return totalRmb;
    }

    public void setTotalRmb(double totalRmb) {
        this.totalRmb = totalRmb;
    }

    public List<Map<String, BillItemInfo>> getBillList() {
        return billList;
    }

    public void setBillList(List<Map<String, BillItemInfo>> billList) {
        this.billList = billList;
    }
}
