// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api.event.entry): outcome of connecting to staff.
package com.qiyukf.unicorn.api.event.entry;

public class ConnectionStaffResultEntry {
    private final int code;
    private final int staffType;

    public ConnectionStaffResultEntry(int code, int staffType) {
        this.code = code;
        this.staffType = staffType;
    }

    public int getCode() {
        return code;
    }

    public int getStaffType() {
        return staffType;
    }
}
