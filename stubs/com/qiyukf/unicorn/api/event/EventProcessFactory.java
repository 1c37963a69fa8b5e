// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api.event): gives the handler of an event type.
package com.qiyukf.unicorn.api.event;

public interface EventProcessFactory {
    UnicornEventBase eventOf(int eventType);
}
