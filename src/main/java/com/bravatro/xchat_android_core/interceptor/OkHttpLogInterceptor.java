/*
 * Logs each request and its response with the elapsed time. Where the pub_enc header is "true", it
 * also logs a decrypted copy of the body. The per-request key is found by decrypting the pub_key
 * header with the app's params key, which reverses how ParamsInterceptor builds that header. So
 * this interceptor only sees pub_key if it runs after ParamsInterceptor.
 */
package com.bravatro.xchat_android_core.interceptor;

import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.codec.AESUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class OkHttpLogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long startNs = System.nanoTime();
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody requestBody = request.body();
        // 跟随请求下来的需要解密的key字段
        String key = ParamsInterceptor.getKey(request.headers());
        //解析body
        String requestLog = "";
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            String oldRequestLog = buffer.readString(StandardCharsets.UTF_8);
            requestLog = "Post的数据---->\n" + oldRequestLog;

            // The "data=" prefix is stripped and the rest URL-decoded before decrypting, matching
            // the single encrypted form field ParamsInterceptor sends.
            if (ParamsInterceptor.needEncryption(request.headers())) {
                requestLog += "\n解密后：" + AESUtils.decrypt(AESUtils.decrypt(BasicConfig.INSTANCE.getParamsKey(), key), URLDecoder.decode(oldRequestLog.replace("data=", ""), "utf-8"));
            }
            buffer.close();
        }

        String host = request.headers().get("Host");
        // Requests whose Host header equals this one host are not logged; a request with no Host
        // header is still logged.
        if (host == null || !host.equals("img.example")) {
            L.i("okTag", "发送请求: ---->" + method + '\n' + url.toString() + "\n\n" + requestLog);
        }
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        // peekBody copies at most 1 MiB (1048576 bytes) without consuming the real body, so the
        // caller can still read it in full.
        ResponseBody responseBody = response.peekBody(1048576L);
        String contentType = response.headers().get("content-type");
        // && binds tighter than ||, so the body is logged when the content type contains that
        // exact text (no space after the semicolon) or when the response is marked encrypted.
        if (contentType != null && contentType.contains("application/json;charset=UTF-8") ||
                ParamsInterceptor.needEncryption(response.headers())) {
            String oldBody = responseBody.string();
            String body = "接收响应: ---->\n" + response.request().url()
                    + "\n\n响应时间: ---->" + tookMs
                    + "\n\n返回数据: ---->\n" + oldBody;
            if (ParamsInterceptor.needEncryption(response.headers())) {
                body += "\n解密后：" + AESUtils.decrypt(AESUtils.decrypt
                                (BasicConfig.INSTANCE.getParamsKey(), key),
                        oldBody);
            }
            L.i("okTag", body);
        }
        return response;
    }
}
