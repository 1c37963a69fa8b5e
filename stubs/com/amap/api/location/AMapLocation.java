// Stand-in for AMap location (com.amap.api.location), which no registry serves: a location fix, or the error that stood in for one.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /** AMap's code for "no fix: no GPS, Wi-Fi or cell data available". */
    public static final int ERROR_CODE_FAILURE_LOCATION = 13;

    private int errorCode;
    private String errorInfo = "";
    private String locationDetail = "";
    /**
     * Country, district, city code, ad code, address, POI name and location type have no setters
     * in this stub, so they stay empty or 0; the real AMapLocation has a setter for each.
     */
    private int locationType;
    private String country = "", province = "", city = "", district = "", street = "";
    private String cityCode = "", adCode = "", address = "", poiName = "";
    private final AMapLocationQualityReport qualityReport = new AMapLocationQualityReport();

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public void setErrorInfo(String errorInfo) { this.errorInfo = errorInfo; }
    public String getLocationDetail() { return locationDetail; }
    public void setLocationDetail(String detail) { this.locationDetail = detail; }
    public int getLocationType() { return locationType; }
    public int getSatellites() { return qualityReport.getGPSSatellites(); }
    public String getCountry() { return country; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public void setStreet(String street) { this.street = street; }
    public String getCityCode() { return cityCode; }
    public String getAdCode() { return adCode; }
    public String getAddress() { return address; }
    public String getPoiName() { return poiName; }
    public AMapLocationQualityReport getLocationQualityReport() { return qualityReport; }
}
