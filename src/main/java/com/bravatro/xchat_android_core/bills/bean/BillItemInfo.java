/*
 * Holds one group of bill entries with a total for that group. BillRecordInfo uses it as the value
 * type in each map of its bill list.
 */
package com.bravatro.xchat_android_core.bills.bean;

import java.io.Serializable;
import java.util.List;

public class BillItemInfo implements Serializable {
    private List<BillInfo> billSearchVos;
    private double totalBill;

    public List<BillInfo> getBillSearchVos() {
        return billSearchVos;
    }

    public void setBillSearchVos(List<BillInfo> billSearchVos) {
        this.billSearchVos = billSearchVos;
    }

    public double getTotalBill() {
        return totalBill;
    }

    public void setTotalBill(double totalBill) {
        this.totalBill = totalBill;
    }
}
