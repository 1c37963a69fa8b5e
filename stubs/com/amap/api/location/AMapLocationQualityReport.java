// Stand-in for AMap location (com.amap.api.location), which no registry serves: what the device had to locate with.
package com.amap.api.location;

public class AMapLocationQualityReport {
    private boolean wifiAble;
    private int gpsSatellites;
    private String networkType = "";
    private long netUseTime;

    public boolean isWifiAble() { return wifiAble; }
    public int getGPSSatellites() { return gpsSatellites; }
    public String getNetworkType() { return networkType; }
    public long getNetUseTime() { return netUseTime; }
}
