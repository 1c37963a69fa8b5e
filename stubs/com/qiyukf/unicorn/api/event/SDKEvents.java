// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api.event): app handlers of SDK events.
package com.qiyukf.unicorn.api.event;

public class SDKEvents {
    public EventProcessFactory eventProcessFactory;
}
