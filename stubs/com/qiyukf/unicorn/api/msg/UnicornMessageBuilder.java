// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api.msg): the customer-service session.
package com.qiyukf.unicorn.api.msg;

public final class UnicornMessageBuilder {
    private UnicornMessageBuilder() {
    }

    /** No service session can exist without the service. */
    public static String getSessionId() {
        return null;
    }
}
