/*
 * Checked exception whose toString prefixes the message with its class name, or gives the bare
 * name when there is no message.
 */
package com.tordarel.downloader.download.request.error;

public class EmptyFileError extends Exception {

    public EmptyFileError(String detailMessage) {
        super(detailMessage);
    }

    @Override
    public String toString() {
        String desc = getLocalizedMessage();
        if (desc != null) {
            return "EmptyFileError: " + desc;
        }
        return "EmptyFileError";
    }
}
