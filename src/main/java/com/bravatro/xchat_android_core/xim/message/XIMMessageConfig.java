package com.bravatro.xchat_android_core.xim.message;

import java.io.Serializable;

public class XIMMessageConfig implements Serializable {
    public String enableHistory;
    public String enablePersist;
    public String enablePush;
    public String enablePushNick;
    public String enableRoaming;
    public String enableRoute;
    public String enableSelfSync;
    public int enableUnreadCount;
}
