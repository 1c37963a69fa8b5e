// Stand-in for Reyun Tracking (com.reyun.tracking), which no registry serves: no tracking service here, events are accepted and dropped.
package com.reyun.tracking.sdk;

public class Tracking {
    public static void setRegisterWithAccountID(String accountId) {
    }

    public static void setLoginSuccessBusiness(String accountId) {
    }
}
