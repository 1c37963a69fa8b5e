/*
 * Wraps a list of maps, each mapping a string key to a list of ExpendInfo records.
 */
package com.bravatro.xchat_android_core.bills.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ExpendListInfo implements Serializable {
    /**
     * May be null, and each map may hold several keys; callers must iterate over both levels.
     */
    private List<Map<String, List<ExpendInfo>>> billList;

    public List<Map<String, List<ExpendInfo>>> getBillList() {
        return billList;
    }
}
