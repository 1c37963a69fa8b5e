/*
 * One upload entry: the file at filePath is sent as a multipart part named key.
 */
package com.talvatia.pay.lib.httplibrary.okhttp;

public class HttpFile {

    public String filePath;

    public String key;

    public String getFilePath() {
        return filePath;
    }

    public String getKey() {
        return key;
    }
}
