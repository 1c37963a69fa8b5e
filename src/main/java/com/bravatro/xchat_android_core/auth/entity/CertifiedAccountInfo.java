/*
 * Read-only certification flag and message; with no setters, both keep their defaults, false and
 * null, unless filled when parsed.
 */
package com.bravatro.xchat_android_core.auth.entity;

import java.io.Serializable;

public class CertifiedAccountInfo implements Serializable {
    private boolean isCertified;
    private String message;

    public boolean getIsCertified() {
        return isCertified;
    }

    public String getMessage() {
        return message;
    }
}
