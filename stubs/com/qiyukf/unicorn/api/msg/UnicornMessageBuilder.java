// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api.msg): the customer-service session.
package com.qiyukf.unicorn.api.msg;

import com.qiyukf.unicorn.api.Unicorn;

public final class UnicornMessageBuilder {
    private UnicornMessageBuilder() {
    }

    /** The session the service screen opened, until it is closed (null when none is open). */
    public static String getSessionId() {
        return Unicorn.sessionId();
    }
}
