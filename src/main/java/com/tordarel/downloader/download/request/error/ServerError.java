/*
 * RequestError subtype the parsers throw for an unusable response, with or without a message.
 */
package com.tordarel.downloader.download.request.error;

public class ServerError extends RequestError {
    public ServerError(String detailMessage) {
        super(detailMessage);
    }
    public ServerError( ) {
        super();
    }

}
