/*
 * Pairs a single BillInfo entry with a total and a time string in one flat row. Because it is
 * Serializable, a non-null BillInfo must also be serializable when the row is written.
 */
package com.bravatro.xchat_android_core.bills.bean;

import java.io.Serializable;

public class BillRecordItemInfo implements Serializable {
    private BillInfo billInfo;
    private double totalBill;
    private String time;

    public BillInfo getBillInfo() {
        return billInfo;
    }

    public void setBillInfo(BillInfo billInfo) {
        this.billInfo = billInfo;
    }

    public double getTotalBill() {
        return totalBill;
    }

    public void setTotalBill(double totalBill) {
        this.totalBill = totalBill;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
