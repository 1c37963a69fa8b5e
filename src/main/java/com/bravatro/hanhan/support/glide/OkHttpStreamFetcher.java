/*
 * Lets Glide download an image through an OkHttp Call.Factory. loadData copies the GlideUrl's
 * address and headers into a request and enqueues it with this object as the OkHttp callback.
 * onResponse or onFailure then hands a stream or an error to Glide's DataCallback. cleanup closes
 * what the response opened, and cancel stops the call in flight.
 */
package com.bravatro.hanhan.support.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches a GlideUrl's stream with an OkHttp call (headers of the GlideUrl included).
 */
public class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {

    private final Call.Factory client;
    private final GlideUrl url;
    private InputStream stream;
    private ResponseBody responseBody;
    /**
     * Kept from loadData for the asynchronous callbacks and dropped in cleanup.
     */
    private DataCallback<? super InputStream> callback;
    /**
     * volatile because cancel may run on a different thread from the one that assigned it in
     * loadData.
     */
    private volatile Call call;

    public OkHttpStreamFetcher(Call.Factory client, GlideUrl url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(url.toStringUrl());
        for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
            requestBuilder.addHeader(header.getKey(), header.getValue());
        }
        this.callback = callback;
        call = client.newCall(requestBuilder.build());
        // Asynchronous: OkHttp runs the request on its dispatcher and calls back on its own
        // threads.
        call.enqueue(this);
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // Network-level failures come here, including a call stopped by cancel.
        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // Kept even when the response fails, so cleanup can close it.
        responseBody = response.body();
        if (response.isSuccessful() && responseBody != null) {
            long contentLength = responseBody.contentLength();
            // contentLength is -1 when the server sends no length; ContentLengthInputStream checks
            // the bytes read against a known length.
            stream = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
            callback.onDataReady(stream);
        } else {
            // A non-2xx status, or a missing body, fails the load with the HTTP message and code,
            // for example 404.
            callback.onLoadFailed(new HttpException(response.message(), response.code()));
        }
    }

    @Override
    public void cleanup() {
        try {
            // The stream is closed before the body; an error closing the stream is swallowed, so
            // the body is still closed.
            if (stream != null) {
                stream.close();
            }
        } catch (IOException ignored) {
        }
        if (responseBody != null) {
            responseBody.close();
        }
        callback = null;
    }

    @Override
    public void cancel() {
        // Read once into a local, so the null check and cancel act on the same call.
        Call local = call;
        if (local != null) {
            local.cancel();
        }
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        // REMOTE tells Glide the data came from the network, which its automatic disk cache
        // strategy takes into account.
        return DataSource.REMOTE;
    }
}
