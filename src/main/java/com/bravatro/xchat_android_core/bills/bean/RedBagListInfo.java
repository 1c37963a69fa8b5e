/*
 * Wraps a list of maps, each mapping a string key to a list of RedBagInfo records.
 */
package com.bravatro.xchat_android_core.bills.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class RedBagListInfo implements Serializable {
    /**
     * Has no setter, so it stays null unless filled externally; callers should guard against null.
     */
    private List<Map<String, List<RedBagInfo>>> billList;

    public List<Map<String, List<RedBagInfo>>> getBillList() {
        return billList;
    }
}
