/*
 * Mutable web game settings held in three public fields: a page URL, a logo and an int flag.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class WebGameConfigInfo implements Serializable {
    public String h5Url;
    public String miniLogo;
    public int playCollection;
}
