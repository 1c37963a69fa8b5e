package com.zx.http;

import java.util.HashMap;
import java.util.Map;

public class BaseApi {

    /** Headers every SDK request carries. */
    protected static Map<String, String> getHeaderInfo() {
        // Builds a new map on each call, so callers can add headers without affecting other
        // requests.
        Map<String, String> info = new HashMap<>();
        info.put("Accept", "application/json");
        return info;
    }
}
