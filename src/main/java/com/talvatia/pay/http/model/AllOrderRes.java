package com.talvatia.pay.http.model;

/**
 * Decrypted reply of the matching pay request (see DataManager).
 */
public class AllOrderRes {
}
