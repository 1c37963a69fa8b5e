/*
 * ServerError subtype thrown by doFinalFile on an MD5 mismatch; toString prefixes any message with
 * the class name.
 */
package com.tordarel.downloader.download.request.error;

public class Md5Error extends ServerError {
    public Md5Error(String detailMessage) {
        super(detailMessage);
    }
    
    @Override
    public String toString() {
        String desc = getLocalizedMessage();
        if (desc != null) {
            return "Md5Error: " + desc;
        }
        return "Md5Error";
    }
}
