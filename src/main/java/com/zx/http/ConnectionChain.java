/*
 * Walks the interceptor list one step per proceed call. Each call hands the interceptor at the
 * current index a new chain at index plus one, so a chain never changes, and proceeding past the
 * list throws. With two interceptors, chain 0 passes chain 1 to interceptor 0, and chain 1 passes
 * chain 2 to interceptor 1.
 */
package com.zx.http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

/**
 * Passes a request through the interceptors in turn, with the connection the bridge opened.
 */
public class ConnectionChain implements HttpInterceptor.Chain {
    public final List<HttpInterceptor> interceptors;
    public final int index;
    public final HttpRequest request;
    public final HttpURLConnection connection;

    public ConnectionChain(List<HttpInterceptor> interceptors, int index, HttpRequest request, HttpURLConnection connection) {
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
        this.connection = connection;
    }

    @Override
    public HttpRequest request() {
        return request;
    }

    /** Applies the request's method and headers to the connection and runs the next interceptor. */
    public HttpResponse proceed(HttpRequest request, HttpURLConnection connection) throws IOException {
        if (index >= interceptors.size()) throw new IllegalStateException("no interceptor left");
        // Headers are applied only when a connection exists, and before it connects, as
        // setRequestProperty requires. A body turns on output so that it can be written.
        if (connection != null) {
            connection.setRequestMethod(request.method);
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (request.body != null) connection.setDoOutput(true);
        }
        return interceptors.get(index).intercept(new ConnectionChain(interceptors, index + 1, request, connection));
    }
}
