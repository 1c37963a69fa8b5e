/*
 * Base checked exception for request failures, created with or without a message.
 */
package com.tordarel.downloader.download.request.error;

public class RequestError extends Exception {

    public RequestError(String detailMessage) {
        super(detailMessage);
    }
    public RequestError() {
        super();
    }
}
