// Stand-in for AMap location (com.amap.api.location), which no registry serves: the app's callback for each fix.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
