/*
 * Checked exception whose toString prefixes the message with its class name, or gives the bare
 * name when there is no message.
 */
package com.tordarel.downloader.download.request.error;

public class ShaCheckError extends Exception {

    public ShaCheckError(String detailMessage) {
        super(detailMessage);
    }

    @Override
    public String toString() {
        String desc = getLocalizedMessage();
        if (desc != null) {
            return "ShaCheckError: " + desc;
        }
        return "ShaCheckError";
    }
}
