package com.zx.http;

import java.io.InputStream;

public abstract class HttpResponseBody {

    /**
     * Always yields a Streamed body. The stream is held but not read or closed here, so whoever
     * consumes it must close it.
     */
    public static HttpResponseBody create(ContentType contentType, long contentLength, InputStream stream) {
        return new Streamed(contentType, contentLength, stream);
    }

    /** A body read from a stream; contentLength is -1 when unknown. */
    public static class Streamed extends HttpResponseBody {
        public final ContentType contentType;
        public final long contentLength;
        public final InputStream stream;

        /**
         * Stores the values as given, with no check on the length or the stream.
         */
        public Streamed(ContentType contentType, long contentLength, InputStream stream) {
            this.contentType = contentType;
            this.contentLength = contentLength;
            this.stream = stream;
        }
    }
}
