/*
 * Sends HTTP requests through OkHttp and hands results back through a Handler. Two default clients
 * (long and short timeout) are built in the constructor with a restricted hostname check. A
 * matching wifi-bound pair is built by setWifiClient when a wifi network appears, and
 * getOkHttpClient picks one of the four per call. reqAsync builds and enqueues the request; on
 * completion it runs onParseRspData on the OkHttp thread, then posts onResponse. fyPostAsync wraps
 * a caller's callback to read the JSON envelope and DES-decrypt its message. init must run before
 * requests so the Handler exists.
 */
package com.talvatia.pay.lib.httplibrary.okhttp;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;

import com.talvatia.pay.LMAppConfig;
import com.talvatia.pay.sdk.FUPayManager;
import com.talvatia.pay.utils.DesUtils;
import com.talvatia.pay.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpManager {

    /**
     * Shared instance, created on the first getInstance call.
     */
    public static HttpManager manager;
    /**
     * Content type used for POST_JSON request bodies.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public static SimpleDateFormat formatYYYY_MM_DD_HHMMSS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * 长超时Client
     */
    public OkHttpClient longHttpClient;
    /**
     * 短超时Client
     */
    public OkHttpClient shortHttpClient;

    /**
     * wifi长超时Client
     */
    public OkHttpClient longWifiHttpClient;
    /**
     * wifi短超时Client
     */
    public OkHttpClient shortWifiHttpClient;

    //请求超时时间
    public long connectTimeSecond = 20;
    /**
     * These seconds apply only to the long-timeout clients; the short clients use a fixed 3
     * seconds. The constructor reads them once, so later changes reach only a long wifi client
     * built fresh in setWifiClient.
     */
    public long readTimeSecond = 60;
    public long writeTimeSecond = 60;

    /**
     * Created in init on the calling thread's Looper. onHttpStart and every onResponse are posted
     * to it.
     */
    public Handler handler;
    /**
     * 监听wifi、有线网络连接状态
     */
    public ConnectivityManager connectivityManager;
    /**
     * 是否支持网络切换 true支持
     */
    public boolean supportNetChange;
    /**
     * 是否已经wifi连接
     */
    public boolean wifi;
    /**
     * 是否有以太网连接
     */
    public boolean hasETH;

    /**
     * When false, init creates only the Handler and registers no network callbacks, so
     * getOkHttpClient never picks the wifi clients.
     */
    public boolean useNetChange = true;

    /**
     * Told when ethernet comes or goes and when the wifi clients are ready. A null listener means
     * these events are dropped.
     */
    public OnNetworkChangeListener onNetworkChangeListener;


    /**
     * Both default clients share one TLS setup built on the platform trust store. If any step
     * throws, the exception is printed and both clients stay null.
     */
    public HttpManager() {
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's installed CA certificates.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());
            // OkHttp's sslSocketFactory overload needs the X509TrustManager that backs the socket
            // factory, so the first manager from the same factory is passed along.
            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            // Long client: no automatic retry, HTTP/1.1 only, and timeouts from the fields above
            // (20 s connect, 60 s read and write at construction).
            this.longHttpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(false)
                    .sslSocketFactory(socketFactory, trustManager)
                    .hostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            LogUtils.d("long hostName:" + hostname);
                            LogUtils.d("LMAppConfig.getAllBaseUrl():" + LMAppConfig.getAllBaseUrl());
                            if ((LMAppConfig.getAllBaseUrl().replaceAll("https://", "")
                                    .replaceAll("/", "").equals(hostname)||"netpay.cmbchina.com".equals(hostname))
                                    && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
                                    ) {
                                return true;
                            } else {
                                return false;//false拒绝认证  true 通过认证
                            }
                        }
                    })
                    .connectTimeout(connectTimeSecond, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeSecond, TimeUnit.SECONDS)
                    .readTimeout(readTimeSecond, TimeUnit.SECONDS)
                    .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                    .build();
            // Short client: the same TLS setup and host rule, but with 3-second connect, write and
            // read timeouts, so a stalled call gives up after about 3 s per phase.
            this.shortHttpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(false)
                    .sslSocketFactory(socketFactory, trustManager)
                    .hostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            LogUtils.d("short hostName:" + hostname);
                            LogUtils.d("LMAppConfig.getAllBaseUrl():" + LMAppConfig.getAllBaseUrl());
                            if ((LMAppConfig.getAllBaseUrl().replaceAll("https://", "")
                                    .replaceAll("/", "").equals(hostname) ||
                                    "netpay.cmbchina.com".equals(hostname))
                                    && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)) {
                                return true;
                            } else {
                                return false;//false拒绝认证  true 通过认证
                            }
                        }
                    })
                    .connectTimeout(3, TimeUnit.SECONDS)
                    .writeTimeout(3, TimeUnit.SECONDS)
                    .readTimeout(3, TimeUnit.SECONDS)
                    .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                    .build();
        } catch (Exception e) {
            // After a failure here, getOkHttpClient returns null for the default pair.
            e.printStackTrace();
        }
    }

    /**
     * The first call builds the manager and later calls return that same object. The constructor's
     * TLS setup runs only on that first call.
     */
    public static HttpManager getInstance() {
        if (manager == null) {
            synchronized (HttpManager.class) {
                manager = new HttpManager();
            }
        }
        return manager;
    }

    /**
     * Replaces any earlier listener. Events that fire while no listener is set are not replayed.
     */
    public void setOnNetworkChangeListener(OnNetworkChangeListener onNetworkChangeListener) {
        this.onNetworkChangeListener = onNetworkChangeListener;
    }


    /**
     * 初始化网络监听
     */
    public void init(Context context) {
        // new Handler() binds to the calling thread's Looper, so init must run on a thread that
        // has one; posted callbacks run there.
        handler = new Handler();
        if (!useNetChange) {
            return;
        }
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Network requests need API 21. On older devices no wifi or ethernet tracking happens and
        // only the default clients are used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {

                NetworkRequest.Builder wifiRequst = new NetworkRequest.Builder();
                // Asks for an internet-capable wifi network. requestNetwork reports it through
                // onAvailable even when another network is the system default.
                wifiRequst.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                wifiRequst.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
                ConnectivityManager.NetworkCallback wifiNetworkCallback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        super.onAvailable(network);
                        LogUtils.i("ConnectivityManager NetworkCallback onAvailable wifi");
                        // Each time a wifi network becomes available, both wifi clients are
                        // rebuilt to route through it.
                        setWifiClient(network);

                    }
                };
                connectivityManager.requestNetwork(wifiRequst.build(), wifiNetworkCallback);
                NetworkRequest.Builder ethRequest = new NetworkRequest.Builder();
                // The ethernet request names only the transport and adds no capability
                // requirement.
                ethRequest.addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET);
                ConnectivityManager.NetworkCallback ethNetworkCallback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        super.onAvailable(network);
                        LogUtils.i("ConnectivityManager NetworkCallback onAvailable eth");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // From API 23, bindProcessToNetwork is used; before that, the static
                            // setProcessDefaultNetwork. Either one makes ethernet the default for
                            // the whole process, including the default clients.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                LogUtils.i("设置默认网络为有线网络 " + connectivityManager.bindProcessToNetwork(network));
                            } else {
                                LogUtils.i("设置默认网络为有线网络 " + ConnectivityManager.setProcessDefaultNetwork(network));
                            }
                        }
                        // The flag is set before the listener is told, so a listener that reads
                        // hasETH sees true.
                        hasETH = true;
                        if (onNetworkChangeListener != null) {
                            onNetworkChangeListener.onNetworkEthChange(hasETH);
                        }
                    }

                    @Override
                    public void onLost(Network network) {
                        super.onLost(network);
                        hasETH = false;
                        LogUtils.i("ConnectivityManager NetworkCallback onLost eth");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // On loss, API 23 and later rebind the process to whatever the
                                // system now reports as active. A null active network clears the
                                // binding. Older versions clear the process default directly.
                                Network activeNetwork = connectivityManager.getActiveNetwork();
                                connectivityManager.bindProcessToNetwork(activeNetwork);
                            } else {
                                ConnectivityManager.setProcessDefaultNetwork(null);
                            }
                            LogUtils.i("网线断开，设置最佳网络模式");
                        }
                        if (onNetworkChangeListener != null) {
                            onNetworkChangeListener.onNetworkEthChange(hasETH);
                        }
                    }
                };
                // If either registration throws, the exception is printed and any registration
                // after it is skipped.
                connectivityManager.requestNetwork(ethRequest.build(), ethNetworkCallback);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds or rebuilds the long and short wifi clients so their sockets come from this Network
     * and host names resolve through it. The first time, fresh builders get the same timeouts and
     * protocol as the matching default client. Later calls copy the existing wifi clients, so only
     * the socket factory and DNS change.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void setWifiClient(Network network) {
        SocketFactory factory = network.getSocketFactory();
        OkHttpClient.Builder okHttpClientBuilder;
        if (longWifiHttpClient == null) {
            okHttpClientBuilder = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(false)
                    .connectTimeout(connectTimeSecond, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeSecond, TimeUnit.SECONDS)
                    .readTimeout(readTimeSecond, TimeUnit.SECONDS)
                    .protocols(Collections.singletonList(Protocol.HTTP_1_1));
        } else {
            okHttpClientBuilder = longWifiHttpClient.newBuilder();
        }
        OkHttpClient.Builder shortHttpClientBuilder;
        if (shortWifiHttpClient == null) {
            shortHttpClientBuilder = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(false)
                    .connectTimeout(3, TimeUnit.SECONDS)
                    .writeTimeout(3, TimeUnit.SECONDS)
                    .readTimeout(3, TimeUnit.SECONDS)
                    .protocols(Collections.singletonList(Protocol.HTTP_1_1));
        } else {
            shortHttpClientBuilder = shortWifiHttpClient.newBuilder();
        }
        // The DNS object is a single shared instance, so pointing it at a new network also changes
        // lookups for wifi clients built earlier.
        NetworkDns dns = NetworkDns.getInstance();
        dns.setNetwork(network);
        okHttpClientBuilder.socketFactory(factory).dns(dns);
        shortHttpClientBuilder.socketFactory(factory).dns(dns);
        longWifiHttpClient = okHttpClientBuilder.build();
        shortWifiHttpClient = shortHttpClientBuilder.build();
        LogUtils.i("初始化wifiOkHttpCLient " + (this.longWifiHttpClient != null));
        // Marks the wifi clients as built. The listener receives the current ethernet flag, not a
        // wifi flag.
        supportNetChange = true;
        if (onNetworkChangeListener != null) {
            onNetworkChangeListener.onNetworkHttpWifi(hasETH);
        }
    }

    /**
     * All three flags must be true. For example, useNetChange and supportNetChange true with wifi
     * false gives false, and the default clients are used.
     */
    public boolean useWifiNetwork() {
        return useNetChange && supportNetChange && wifi;
    }

    /**
     * longTimeout picks the 20/60-second pair over the 3-second pair, and useWifiNetwork picks the
     * wifi-bound pair over the default one. The result is null if the chosen client was never
     * built.
     */
    public final OkHttpClient getOkHttpClient(boolean longTimeout) {
        // 支持网络切换且当前是wifi时使用wifi网络
        if (useWifiNetwork()) {
            LogUtils.i("使用WifiHttpClient wifi：" + wifi);
            return longTimeout ? longWifiHttpClient : shortWifiHttpClient;
        } else {
            LogUtils.i("使用默认HttpClient wifi:  " + wifi);
            return longTimeout ? longHttpClient : shortHttpClient;
        }
    }

    public final Request.Builder requestBuilder(String url, HttpMethod method, Map<String, String> header, HttpParams params) {
        // A null params becomes an empty set, so a request with no parameters can still be built.
        if (params == null) {
            params = new HttpParams();
        }
        Request.Builder builder = new Request.Builder();
        if (header != null) {
            Headers headers = Headers.of(header);
            builder.headers(headers);
        }
        // The plain URL is set first; the GET branch later overwrites it with the version that
        // carries the query.
        builder.url(url);
        List<HttpFile> httpFiles = params.httpFiles;
        if (httpFiles == null) {
            // Without files, the method picks the encoding. GET puts each parameter in the query
            // string, POST sends a URL-encoded form, and POST_JSON sends params.getJSON() as the
            // body.
            switch (method) {
                case GET:
                    // Any query already in the URL is kept and parameters are appended. For
                    // example, ".../q?a=1" with {b:2} becomes ".../q?a=1&b=2".
                    HttpUrl.Builder queryBuilder = HttpUrl.parse(url).newBuilder();
                    //拼接键值参数
                    for (String s : params.keySet()) {
                        // Every value is sent as its toString() form.
                        queryBuilder.addQueryParameter(s, params.get(s).toString());
                    }
                    builder.url(queryBuilder.build());
                    break;
                case POST:
                    //拼接键值参数
                    FormBody.Builder paramsBuilder = new FormBody.Builder();
                    for (String s : params.keySet()) {
                        paramsBuilder.add(s, params.get(s).toString());
                    }
                    builder.post(paramsBuilder.build());
                    break;
                case POST_JSON:
                    //拼接JSON参数
                    String jsonParams = params.getJSON();
                    builder.post(RequestBody.create(JSON, jsonParams));
                    break;
            }

        } else {
            // With files present, the method is ignored and a multipart form POST is built. Each
            // file becomes a part named by its key, using the file's own name as filename, and
            // plain parameters follow as text parts.
            MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (HttpFile httpFile : httpFiles) {
                File file = new File(httpFile.getFilePath());
                multipartBodyBuilder.addFormDataPart(httpFile.getKey(), file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
            for (String p : params.keySet()) {
                multipartBodyBuilder.addFormDataPart(p, params.get(p).toString());
            }
            MultipartBody multipartBody = multipartBodyBuilder.build();
            builder.post(multipartBody);
        }
        LogUtils.d("request url=" + url);
        LogUtils.d("request platform=" + params.platformType);
        // getJSON is logged for every method, including GET and form posts.
        LogUtils.d("request params\n" +   params.getJSON());
        return builder;
    }

    public void reqAsync(String url, HttpMethod method, Map<String, String> header, HttpParams params, final HttpCallback callback) {
        // Defaults to the long-timeout clients.
        reqAsync(url, true, method, header, params, callback);
    }

    public void reqAsync(String url, boolean longTimeout, HttpMethod method, Map<String, String> header, HttpParams params, final HttpCallback callback) {
        if (callback != null) {
            // onHttpStart is skipped when init has not run yet, because the Handler is still null.
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onHttpStart();
                    }
                });
            }
        }
        // A new status per call, captured by the OkHttp callback. It starts as a failure and is
        // filled in as results arrive.
        final HttpStatus status = new HttpStatus();
        if (params != null) {
            status.tag = params.tag;
        }
        OkHttpClient httpClient = getOkHttpClient(longTimeout);
        Request.Builder builder = requestBuilder(url, method, header, params);
        Call call = httpClient.newCall(builder.build());
        // Start time, used only to log the elapsed milliseconds.
        final long start = System.currentTimeMillis();
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.d("url=" + url);
                LogUtils.d("rsp:请求失败 耗时：" + (System.currentTimeMillis() - start) + e);
                // Only a socket timeout sets timeOut; other IO errors leave it false. success
                // stays false, and msg is replaced with a generic network-failure text.
                if (e instanceof SocketTimeoutException) {
                    status.setTimeOut(true);
                }
                if (callback != null) {
                    status.msg = "网络请求失败,请检查网络";
                    notifyCallback(callback, status);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any HTTP response, including 4xx and 5xx, counts as transport success. httpCode
                // holds the real status, and the parse step decides business success.
                status.success = true;
                status.httpCode = response.code();
                status.msg = "成功";
                // The whole body is read into a String on the OkHttp thread. An OkHttp body can be
                // read this way only once.
                status.obj = response.body().string();
                LogUtils.d("url=" + url);
                LogUtils.d("httpCode=" + response.code() + " 耗时：" + (System.currentTimeMillis() - start));
                LogUtils.d("rsp:\n" + status.obj);
                if (callback != null) {
                    // Parsing runs here on the OkHttp thread before onResponse is posted to the
                    // Handler, so it can rewrite the status before the caller sees it.
                    callback.onParseRspData(status);
                    notifyCallback(callback, status);
                }
            }
        });
    }

    public void fyPostAsync(String url, HttpParams params, final HttpCallback callback) {
        // Sends params as a URL-encoded form POST.
        fyPostAsync(url, HttpMethod.POST, params, callback);
    }

    public void fyPostJsonAsync(String url, HttpParams params, final HttpCallback callback) {
        // Sends params as a JSON body; HttpUtils.asyncWithUri uses this path.
        fyPostAsync(url, HttpMethod.POST_JSON, params, callback);

    }

    public void fyPostAsync(String url, HttpMethod httpMethod, final HttpParams params, final HttpCallback callback) {
        // Wraps the caller's callback. Start and response are forwarded, and the parse step reads
        // the JSON envelope. params must be non-null here because its platformType is read on
        // success.
        reqAsync(url, httpMethod, null, params, new HttpCallback() {
            @Override
            public void onHttpStart() {
                super.onHttpStart();
                if (callback != null) {
                    callback.onHttpStart();
                }
            }

            @Override
            public void onParseRspData(HttpStatus httpStatus) {
                super.onParseRspData(httpStatus);
                if (httpStatus.success) {
                    try {
                        // Only the ALL platform type is parsed. For other types the status keeps
                        // what reqAsync set, with success true and code "-1".
                        switch (params.platformType) {
                            case ALL:
                                handleAllRes(params, httpStatus, callback);
                                break;
                            default:
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A body that is not valid JSON turns the call into a failure with a
                        // try-again-later message.
                        httpStatus.success = false;
                        httpStatus.msg = "请求数据错误，请稍后再试";
                    }
                } else {
                    // On transport failure, code is still "-1", so the message becomes, for
                    // example, "[-1]网络请求失败,请检查网络".
                    httpStatus.msg = "[" + httpStatus.code + "]" + httpStatus.msg;
                }
            }

            @Override
            public void onResponse(HttpStatus httpStatus) {
                if (callback != null) {
                    callback.onResponse(httpStatus);
                }
            }
        });
    }

    /**
     * Only resp_code "0000" counts as success. For example, {"resp_code":"0000","resp_desc":"ok"}
     * sets success true and msg "ok" and goes on to decrypt. Any other code, or a missing one
     * (optString gives ""), sets success false and skips decryption.
     */
    public final void handleAllRes(final HttpParams params, final HttpStatus httpStatus, final HttpCallback callback) throws JSONException {
        JSONObject obj = new JSONObject(httpStatus.obj.toString());
        httpStatus.code = obj.optString("resp_code");
        httpStatus.success = "0000".equals(httpStatus.code);
        httpStatus.msg = obj.optString("resp_desc");
        httpStatus.rspJSONObject = obj;
        if (httpStatus.success) {
            httpStatus.decodeRSARspMsg = decodeDESRspMsg(httpStatus);
        }

        // The caller's own onParseRspData runs only after a successful decode, still on the OkHttp
        // thread.
        if (httpStatus.success && null != callback) {
            callback.onParseRspData(httpStatus);
        }
    }


    /**
     * Re-parses the body and takes its "message" field. It decrypts that with the current pay
     * model's order_token as the key, or with an empty key when no pay model is set. Any failure,
     * such as a body with no message field, is printed and yields an empty string.
     */
    public final String decodeDESRspMsg(HttpStatus httpStatus) {
        String json = "";
        try {
            JSONObject obj = new JSONObject(httpStatus.obj.toString());
            Object message = obj.opt("message");
            String key = "";
            if (FUPayManager.getInstance().getPayModel() != null
                    ) {
                key = FUPayManager.getInstance().getPayModel().order_token;
            }

            LogUtils.i("message=" + message.toString());
            json = DesUtils.decryptDES(message.toString(), key);
            LogUtils.i("message=" + json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Posts onResponse to the Handler so it runs on the thread that called init. This needs init
     * to have run first.
     */
    public final void notifyCallback(final HttpCallback callback, final HttpStatus httpStatus) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(httpStatus);
            }
        });
    }
}
