package com.zx.http;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public class HttpRequest {
    public final URL url;
    public final String method;
    public final HashMap<String, String> headers;
    public final RequestBody2 body;
    public final Object tag;

    /**
     * Copies the header map so that later builder edits do not change the built request. Body and
     * tag are shared by reference, and url stays null unless url(String) was called.
     */
    public HttpRequest(Builder builder) {
        url = builder.urlValue;
        method = builder.method;
        headers = new HashMap<>(builder.headers);
        body = builder.body;
        tag = builder.tag;
    }

    public static class Builder {
        URL urlValue;
        public String method = "GET";
        public HashMap<String, String> headers = new HashMap<>();
        public RequestBody2 body;
        public Object tag;

        public Builder() {
        }

        public Builder(HttpRequest request) {
            urlValue = request.url;
            method = request.method;
            // Gives the new builder its own header map, so a modified request can be built without
            // touching the original.
            headers = new HashMap<>(request.headers);
            body = request.body;
            tag = request.tag;
        }

        public Builder url(String url) {
            try {
                urlValue = new URL(url);
            } catch (MalformedURLException e) {
                // A malformed URL surfaces as an unchecked IllegalArgumentException.
                throw new IllegalArgumentException(e);
            }
            return this;
        }
    }
}
