package com.bravatro.xchat_android_core.interceptor;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * noParams
 * <p>作用：重新构建一个请求，不携带 https://xxx.xx.com/xxx?xxx=xxxx 后面通过 ? 传递的参数</p>
 */
public final class NoParamsInterceptor implements Interceptor {
    private static final String NO_PARAMS_HEADER_KEY = "_NO_PARAMS_HEADER_";

    public static final String NO_PARAMS_HEADER = NO_PARAMS_HEADER_KEY + ":1";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Any value of this header triggers the rebuild. NO_PARAMS_HEADER ("_NO_PARAMS_HEADER_:1")
        // is the name:value form callers add.
        if (request.headers().get(NO_PARAMS_HEADER_KEY) != null) {
            // Only scheme, host, port and encoded path are kept. The new request carries no headers or
            // body and defaults to GET.
            HttpUrl.Builder builder = new HttpUrl.Builder()
                    .scheme(request.url().scheme())
                    .host(request.url().host())
                    .port(request.url().port())
                    .encodedPath(request.url().encodedPath());
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(builder.build());
            request = requestBuilder.build();
            return chain.proceed(request);
        }
        return chain.proceed(request);
    }
}
