// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk): status-bar notification settings.
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
    public NotificationFoldStyle notificationFoldStyle;
    public int ledARGB = -1;
    public int ledOnMs = -1;
    public int ledOffMs = -1;
    public String notificationSound;
    public boolean ring = true;
    public boolean vibrate = true;
}
