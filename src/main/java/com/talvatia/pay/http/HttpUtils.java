/*
 * Static front end over the shared HttpManager. init registers a network listener and then starts
 * network tracking, getHttpParams creates request parameters, and asyncWithUri turns an endpoint
 * value into a full URL and sends the parameters as a JSON POST. Responses come back through the
 * given HttpCallback.
 */
package com.talvatia.pay.http;

import android.content.Context;

import com.talvatia.pay.LMAppConfig;
import com.talvatia.pay.lib.httplibrary.okhttp.HttpCallback;
import com.talvatia.pay.lib.httplibrary.okhttp.HttpManager;
import com.talvatia.pay.lib.httplibrary.okhttp.HttpParams;
import com.talvatia.pay.lib.httplibrary.okhttp.OnNetworkChangeListener;

public class HttpUtils {

    public static void init(Context context) {
        // The listener is set before HttpManager.init, because init registers the network
        // callbacks that call it. Both handlers here ignore the events.
        HttpManager.getInstance().setOnNetworkChangeListener(new OnNetworkChangeListener() {
            @Override
            public void onNetworkHttpWifi(boolean isHttpWifiStatus) {
            }

            @Override
            public void onNetworkEthChange(boolean isEthConnected) {

            }
        });
        HttpManager.getInstance().init(context);
    }


    public static HttpParams getHttpParams() {
        return getHttpParams("");
    }

    /**
     * 获取请求参数
     */
    public static HttpParams getHttpParams(String signKey) {
        HttpParams params = new HttpParams();
        addDefaultParams(params);
        return params;
    }

    public static void asyncWithUri(String baseUrl, HttpUri httpUri, HttpParams params,
                                    HttpCallback callback) {
        // reqAsync copies this tag onto HttpStatus.tag, so the callback can tell which endpoint a
        // response belongs to.
        params.tag = httpUri.value;
        if (baseUrl == null) {
            // A null baseUrl falls back to the configured SDK base URL. Any other value, including
            // an empty one, is used as given.
            baseUrl = LMAppConfig.getBaseSdkUrl();
        }
        if (params.enableSign) {
            params.calcMacSign(LMAppConfig.signKey);
        }
        // The two parts are joined with no separator added, so any slash between host and path
        // must already be in one of them.
        String url = baseUrl + httpUri.toString();
        HttpManager.getInstance().fyPostJsonAsync(url, params, callback);
    }

    public static void addDefaultParams(HttpParams params) {

    }
}
