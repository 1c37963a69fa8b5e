/*
 * Mutable visibility option with an id, a name and a description, each with a plain getter and
 * setter; the int id defaults to 0.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

public class WhoCanSeeBean implements Serializable {
    private String describe;
    private int id;
    private String name;

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
