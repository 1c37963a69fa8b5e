// Stand-in for AMap location (com.amap.api.location), which no registry serves: the locating device; none is available here, so each start reports a failed fix (error code 13) to the listener on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option;
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener l) {
        if (listener == l) listener = null;
    }

    public void startLocation() {
        started = true;
        mainHandler.post(() -> {
            AMapLocationListener l = listener;
            if (!started || l == null) return;
            AMapLocation failed = new AMapLocation("");
            failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            failed.setErrorInfo("no location fix available");
            failed.setLocationDetail("no GPS, Wi-Fi or cell location source on this device");
            l.onLocationChanged(failed);
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
