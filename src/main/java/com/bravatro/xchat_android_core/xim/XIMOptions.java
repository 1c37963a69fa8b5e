package com.bravatro.xchat_android_core.xim;

import java.io.Serializable;

public class XIMOptions implements Serializable {
    public String cacheRootPath;
    public boolean isDebug;
    public String loginInfo;
    public String notificationEntrance;
    public String notificationSound;
    public XIMOptions.PushChannel pushChannel;

    public static class PushChannel implements Serializable {
    }
}
