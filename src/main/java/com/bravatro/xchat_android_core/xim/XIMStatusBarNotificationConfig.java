/*
 * Serializable pair of flags, both false until set.
 */
package com.bravatro.xchat_android_core.xim;

import java.io.Serializable;

public class XIMStatusBarNotificationConfig implements Serializable {
    public boolean ring;
    public boolean vibrate;
}
