/*
 * Read-only update details: a download link, an int status code, and the version text with its
 * description; nothing here interprets status.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class NewestVersionInfo implements Serializable {
    private String downloadLink;
    private int status;
    private String updateVersion;
    private String updateVersionDesc;

    public String getDownloadLink() {
        return downloadLink;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateVersion() {
        return updateVersion;
    }

    public String getUpdateVersionDesc() {
        return updateVersionDesc;
    }
}
