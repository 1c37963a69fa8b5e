package com.zx.http;

import java.io.IOException;

public interface HttpInterceptor {
    HttpResponse intercept(Chain chain) throws IOException;

    interface Chain {
        /**
         * Exposes only the request; advancing the chain needs ConnectionChain.proceed.
         */
        HttpRequest request();
    }
}
