package com.bravatro.xchat_android_library.net.rxnet;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the app over one OkHttp client. The app's start calls
 * {@link #init} with the server base URL and its interceptors (params/sign, net key, network
 * state, log); calling it again (e.g. a test pointing at a local server) rebuilds the client.
 */
public class RxNet {
    private static volatile OkHttpClient okHttpClient;
    private static volatile Retrofit retrofit;
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    public static synchronized void init(String baseUrl, Interceptor... interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                if (interceptor != null) builder.addInterceptor(interceptor);
            }
        }
        okHttpClient = builder.build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        SERVICES.clear();
    }

    @SuppressWarnings("unchecked")
    public static <T> T create(Class<T> service) {
        Retrofit r = retrofit;
        if (r == null) throw new IllegalStateException("RxNet.init has not been called");
        Object api = SERVICES.get(service);
        if (api == null) {
            api = r.create(service);
            SERVICES.put(service, api);
        }
        return (T) api;
    }

    public static OkHttpClient getOkHttpClient() {
        OkHttpClient client = okHttpClient;
        if (client == null) throw new IllegalStateException("RxNet.init has not been called");
        return client;
    }
}
