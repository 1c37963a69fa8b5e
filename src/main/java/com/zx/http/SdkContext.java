/*
 * Process-wide singleton built through the Holder class, which the JVM initializes on first
 * access; its AuthManager keeps the state in a volatile field so writes are visible across
 * threads.
 */
package com.zx.http;

public class SdkContext {
    public final AuthManager authManager = new AuthManager();

    public static class Holder {
        public static final SdkContext INSTANCE = new SdkContext();
    }

    /** Keeps the SDK's authorization state. */
    public static class AuthManager {
        private volatile int authState;

        public void updateAuthState(int state) {
            authState = state;
        }
    }
}
