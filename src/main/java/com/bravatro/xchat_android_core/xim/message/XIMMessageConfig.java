/*
 * Serializable set of eight per-message switches. As plain boolean fields they all start false, so
 * a new config turns every option off until a caller sets it.
 */
package com.bravatro.xchat_android_core.xim.message;

import java.io.Serializable;

public class XIMMessageConfig implements Serializable {
    public boolean enableHistory;
    public boolean enablePersist;
    public boolean enablePush;
    public boolean enablePushNick;
    public boolean enableRoaming;
    public boolean enableRoute;
    public boolean enableSelfSync;
    public boolean enableUnreadCount;
}
