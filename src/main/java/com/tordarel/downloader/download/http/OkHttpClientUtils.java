/*
 * Holds one shared OkHttpClient built from a builder with a connect timeout of 10 * 1000 ms (10
 * seconds) and read and write timeouts of 30 seconds.
 */
package com.tordarel.downloader.download.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpClientUtils {
    public static OkHttpClientUtils mOkHttpClientUtils;
    public OkHttpClient.Builder okHttpClientBuilder;
    public OkHttpClient okHttpClient;

    public static OkHttpClientUtils getInstance() {
        if (mOkHttpClientUtils == null) {
            synchronized (OkHttpClientUtils.class) {
                if (mOkHttpClientUtils == null) {
                    mOkHttpClientUtils = new OkHttpClientUtils();
                }
            }
        }
        return mOkHttpClientUtils;
    }


    public OkHttpClientUtils() {
        okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.connectTimeout(10 * 1000, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.readTimeout(30 * 1000, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.writeTimeout(30 * 1000, TimeUnit.MILLISECONDS);
    }


    /**
     * Built on the first call and cached, so later changes to okHttpClientBuilder have no effect
     * once a client exists.
     */
    public OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = okHttpClientBuilder.build();
        }
        return okHttpClient;
    }


    /**
     * Replaces the cached client without using the builder, so its timeouts do not apply to the
     * replacement. Passing null makes the next getOkHttpClient call rebuild from the builder.
     */
    public void setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }
}
