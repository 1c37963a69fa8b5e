package com.zx.http;

import java.io.IOException;

public class HttpCall {
    public final HttpClient client;
    public final HttpRequest request;

    public HttpCall(HttpClient client, HttpRequest request) {
        this.client = client;
        this.request = request;
    }

    /** Sends the request on the calling thread. */
    public HttpResponse execute() throws IOException {
        // Starts at index 0 with no connection, so nothing is applied here, and the first
        // interceptor receives the chain at index 1.
        return new ConnectionChain(client.interceptors, 0, request, null).proceed(request, null);
    }
}
