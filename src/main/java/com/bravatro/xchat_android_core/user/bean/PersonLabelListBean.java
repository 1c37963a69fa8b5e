/*
 * Serializable bean holding a single label name, exposed only through a getter.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class PersonLabelListBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
