package com.talvatia.pay.sdk;

/**
 * Pay server environment; LMAppConfig picks the base url and keys by it.
 */
public enum EnvType {
    DEV,
    UAT,
    PRO
}
