// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api.event.entry): a request to talk to staff.
package com.qiyukf.unicorn.api.event.entry;

public class RequestStaffEntry {
}
