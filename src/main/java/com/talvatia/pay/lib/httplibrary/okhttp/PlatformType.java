package com.talvatia.pay.lib.httplibrary.okhttp;

/**
 * Which server a request goes to: ALL is the aggregate pay server (its replies are checked and
 * decrypted by HttpManager), WEB_CMB the bank page whose reply is passed on raw.
 */
public enum PlatformType {
    ALL,
    WEB_CMB
}
