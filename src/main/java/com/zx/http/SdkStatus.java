package com.zx.http;

public class SdkStatus {
    /** 0 when not authorized. */
    public static volatile int authorizationState;
}
