package com.zx.http;

import java.util.Arrays;
import java.util.List;

/**
 * The interceptors every call goes through: header bridging, then the network exchange.
 */
public class HttpClient {
    public final List<HttpInterceptor> interceptors = Arrays.asList(new BridgeInterceptor(), new CallServerInterceptor());
}
