/*
 * Wraps a list of maps, each mapping a string key to a list of IncomeInfo records.
 */
package com.bravatro.xchat_android_core.bills.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class IncomeListInfo implements Serializable {
    /**
     * May be null; each map entry holds a list of records under its key, so reading needs two
     * nested loops.
     */
    private List<Map<String, List<IncomeInfo>>> billList;

    public List<Map<String, List<IncomeInfo>>> getBillList() {
        return billList;
    }
}
