// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.mixpush): Huawei push service base (no Huawei push on this machine).
package com.netease.nimlib.sdk.mixpush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HWPushMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
