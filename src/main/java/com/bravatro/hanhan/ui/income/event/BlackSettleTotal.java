package com.bravatro.hanhan.ui.income.event;

/**
 * Posted on RxBus with the settled total (in RMB) of the grey-coin bills.
 */
public class BlackSettleTotal {
    private final double totalRmb;

    public BlackSettleTotal(double totalRmb) {
        this.totalRmb = totalRmb;
    }

    public double getTotalRmb() {
        return totalRmb;
    }
}
