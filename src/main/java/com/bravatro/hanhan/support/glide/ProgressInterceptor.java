/*
 * Wraps a response body in ProgressResponseBody only when a listener is registered under the exact
 * request URL; every other response passes through unchanged. Listeners live in one static map
 * that all interceptor instances share.
 */
package com.bravatro.hanhan.support.glide;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor of Glide's client: a response whose URL has a registered ProgressListener
 * reports its download progress to it (ProgressResponseBody).
 */
public class ProgressInterceptor implements Interceptor {

    /**
     * Synchronized because registration and lookup can happen on different threads.
     */
    public static final Map<String, ProgressListener> LISTENER_MAP = Collections.synchronizedMap(new HashMap<>());

    public static void addListener(String url, ProgressListener listener) {
        LISTENER_MAP.put(url, listener);
    }

    public static void removeListener(String url) {
        LISTENER_MAP.remove(url);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // The key is the full URL string of the request actually sent, so a URL registered with a
        // different query or encoding will not match.
        String url = request.url().toString();
        // The check runs after proceed, so a listener added while the request was in flight still
        // applies to this response.
        if (response.body() == null || !LISTENER_MAP.containsKey(url)) {
            return response;
        }
        return response.newBuilder().body(new ProgressResponseBody(url, response.body())).build();
    }
}
