/*
 * One read-only flag, false unless filled when the object is parsed.
 */
package com.bravatro.xchat_android_core.auth.entity;

import java.io.Serializable;

public class SuperAccountInfo implements Serializable {
    private boolean superAccount;

    public boolean isSuperAccount() {
        return superAccount;
    }
}
