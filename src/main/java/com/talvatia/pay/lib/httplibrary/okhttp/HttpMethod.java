/*
 * The three request methods the HTTP layer tells apart, POST_JSON being a separate case from POST.
 */
package com.talvatia.pay.lib.httplibrary.okhttp;

public enum HttpMethod {
    GET,
    POST,
    POST_JSON
}
