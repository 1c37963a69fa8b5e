package com.zx.http;

import java.util.HashMap;
import java.util.Map;

public class HttpHelper {
    /**
     * A single shared client, so every user goes through the same interceptor list.
     */
    public static final HttpClient client = new HttpClient();

    public static HashMap<String, String> createHeaders(Map<String, String> info) {
        HashMap<String, String> headers = new HashMap<>();
        // A null map yields empty headers.
        if (info != null) headers.putAll(info);
        return headers;
    }
}
