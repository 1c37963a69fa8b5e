/*
 * Starts one asynchronous OkHttp call per IOkRequest on the shared client, using the request's url
 * and headers, and reports the outcome back to the request. mCalls holds calls that have not yet
 * ended, keyed by request. The entry is removed before either outcome is passed on.
 */
package com.tordarel.downloader.download.http;

import com.tordarel.downloader.download.request.error.RequestError;
import com.tordarel.downloader.download.request.okrequest.IOkRequest;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpDownload {
    public ConcurrentHashMap<IOkRequest, Call> mCalls = new ConcurrentHashMap<>();

    public void downloadFile(final IOkRequest downloadRequest) {
        Request.Builder urlRequestBuilder = new Request.Builder().url(downloadRequest.getUrl());
        addHeaders(urlRequestBuilder, downloadRequest.getHeaders());
        Request request = urlRequestBuilder.build();
        Call call = OkHttpClientUtils.getInstance().getOkHttpClient().newCall(request);
        mCalls.put(downloadRequest, call);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                mCalls.remove(downloadRequest);
                // A transport failure reaches the request as a RequestError holding only the
                // exception message.
                downloadRequest.onResponseFail(new RequestError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                mCalls.remove(downloadRequest);
                // On a response these three run in order on OkHttp's callback thread. If
                // parseResponse throws, onParseFinish is not called.
                downloadRequest.onParseStart();
                downloadRequest.parseResponse(response);
                downloadRequest.onParseFinish();
            }
        });

    }

    public final void addHeaders(Request.Builder urlRequestBuilder, Map<String, String> headers) {
        for (String key : headers.keySet()) {
            urlRequestBuilder.addHeader(key, headers.get(key));
        }
    }
}
