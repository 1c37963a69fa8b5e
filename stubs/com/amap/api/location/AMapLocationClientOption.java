// Stand-in for AMap location (com.amap.api.location), which no registry serves: how a client is asked to locate.
package com.amap.api.location;

/**
 * Values are only stored here and nothing reads them, so no option changes what AMapLocationClient
 * reports; in AMap these settings steer how the client locates.
 */
public class AMapLocationClientOption {
    private static AMapLocationProtocol protocol = AMapLocationProtocol.HTTP;

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean gpsFirst, needAddress = true, onceLocation, onceLocationLatest;
    private boolean sensorEnable, wifiScan = true, locationCacheEnable = true;
    private long httpTimeOut = 30000, interval = 2000;
    private GeoLanguage geoLanguage = GeoLanguage.ZH;

    public static void setLocationProtocol(AMapLocationProtocol p) { protocol = p; }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { locationMode = mode; return this; }
    public AMapLocationClientOption setGpsFirst(boolean b) { gpsFirst = b; return this; }
    public AMapLocationClientOption setHttpTimeOut(long ms) { httpTimeOut = ms; return this; }
    public AMapLocationClientOption setInterval(long ms) { interval = ms; return this; }
    public AMapLocationClientOption setNeedAddress(boolean b) { needAddress = b; return this; }
    public AMapLocationClientOption setOnceLocation(boolean b) { onceLocation = b; return this; }
    public AMapLocationClientOption setOnceLocationLatest(boolean b) { onceLocationLatest = b; return this; }
    public AMapLocationClientOption setSensorEnable(boolean b) { sensorEnable = b; return this; }
    public AMapLocationClientOption setWifiScan(boolean b) { wifiScan = b; return this; }
    public AMapLocationClientOption setLocationCacheEnable(boolean b) { locationCacheEnable = b; return this; }
    public AMapLocationClientOption setGeoLanguage(GeoLanguage language) { geoLanguage = language; return this; }

    /**
     * Only Hight_Accuracy exists in this stub; AMap also has Battery_Saving and Device_Sensors.
     */
    public enum AMapLocationMode { Hight_Accuracy }

    /**
     * AMap also offers HTTPS here.
     */
    public enum AMapLocationProtocol { HTTP }

    /**
     * Only ZH exists in this stub; AMap also has DEFAULT and EN.
     */
    public enum GeoLanguage { ZH }
}
