/*
 * Wraps an OkHttp response body so that reading it reports percentage progress to the listener
 * registered under the request URL in ProgressInterceptor.LISTENER_MAP. Content type and length
 * are delegated to the wrapped body. source() wraps the original source in a ProgressSource once
 * and caches the buffered result, so later calls share one running count.
 */
package com.bravatro.hanhan.support.glide;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody{

    public ResponseBody responseBody;

    public ProgressListener listener;

    public BufferedSource bufferedSource;

    public ProgressResponseBody(String url, ResponseBody responseBody){
        this.responseBody=responseBody;
        // The listener is looked up once, here; if none is registered for the URL, reads proceed
        // with no reports.
        listener = ProgressInterceptor.LISTENER_MAP.get(url);
    }

    @Override public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override public long contentLength() {
        return responseBody.contentLength();
    }

    @Override public BufferedSource source() {
        if (bufferedSource==null)
        {
            bufferedSource= Okio.buffer(new ProgressSource(responseBody.source()));
        }
        return bufferedSource;
    }

    public class ProgressSource extends ForwardingSource {

        public long totalBytesRead = 0;
        public int currentProgress;

        public ProgressSource(Source source) {
            super(source);
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            long bytesRead = super.read(sink, byteCount);

            long fullLength = responseBody.contentLength();
            if (bytesRead == -1) {
                // End of stream sets the total to the full length, so the final percentage
                // computes to 100.
                totalBytesRead = fullLength;
            } else {
                totalBytesRead += bytesRead;
            }
            // For example, 2500 of 10000 bytes gives 25, and the listener fires only when this
            // differs from the previous read's value.
            int progress = (int) (100f * totalBytesRead / fullLength);
            if(listener!=null&&progress!=currentProgress){
                listener.onProgress(progress);
            }
            // Once the full length is reached the listener is dropped, so any later read reports
            // nothing.
            if (listener!=null&&totalBytesRead==fullLength)
            {
                listener=null;
            }
            currentProgress = progress;
            return bytesRead;
        }
    }
}
