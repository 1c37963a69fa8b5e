/*
 * ServerError subtype that keeps its message in its own field instead of the superclass, so
 * getMessage stays null while toString shows it.
 */
package com.tordarel.downloader.download.request.error;

public class EtagError extends ServerError {

    private String mDetailMessage;

    public EtagError(String detailMessage) {
        this.mDetailMessage = detailMessage;
    }

    @Override
    public String toString() {
        if (mDetailMessage != null) {
            return "EtagError: " + mDetailMessage;
        }
        return "EtagError";
    }
}
