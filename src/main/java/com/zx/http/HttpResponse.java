package com.zx.http;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpResponse {
    public final int code;
    public final String message;
    public final Map<String, List<String>> headers;
    public final HttpResponseBody body;
    public final HttpRequest request;

    /**
     * Keeps the builder's header map itself, not a copy, so changing that map after build also
     * changes this response.
     */
    HttpResponse(Builder builder) {
        code = builder.code;
        message = builder.message;
        headers = builder.headers;
        body = builder.body;
        request = builder.request;
    }

    /** The first value of the header (name matched ignoring case), or null. */
    public String header(String name) {
        // A linear scan. The name must be non-null, and a null key never matches. An entry with a
        // null or empty list is skipped, so a later match can still win.
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (name.equalsIgnoreCase(entry.getKey()) && entry.getValue() != null && !entry.getValue().isEmpty()) {
                return entry.getValue().get(0);
            }
        }
        return null;
    }

    public static class Builder {
        public int code;
        public String message;
        public Map<String, List<String>> headers = new HashMap<>();
        public HttpResponseBody body;
        public HttpRequest request;

        public Builder() {
        }

        public Builder(HttpResponse response) {
            code = response.code;
            message = response.message;
            // Copies the map but shares its value lists with the source response.
            headers = new HashMap<>(response.headers);
            body = response.body;
            request = response.request;
        }

        /**
         * The constructor is package-private, so code outside this package creates responses only
         * through build().
         */
        public HttpResponse build() {
            return new HttpResponse(this);
        }
    }
}
