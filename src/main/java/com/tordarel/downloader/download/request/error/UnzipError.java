/*
 * Checked exception that can wrap a cause. Its toString prefers the message, then the cause's
 * toString, then the bare name, so the two-argument constructor with a null message still shows
 * the underlying error.
 */
package com.tordarel.downloader.download.request.error;

public class UnzipError extends Exception {

    public UnzipError(String detailMessage) {
        super(detailMessage);
    }
    
    public UnzipError(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    @Override
    public String toString() {
        String desc = getLocalizedMessage();
        if (desc != null) {
            return "UnzipError: " + desc;
        }
        if (getCause() != null) {
            return "UnzipError: " + getCause().toString();
        }
        return "UnzipError";
    }
}
