package com.talvatia.pay.http.model;

/**
 * Reply of the pay request. DataManager sets resp_code and resp_desc from the transport status.
 */
public class AllPayRes {
    public String resp_code;
    public String resp_desc;
}
