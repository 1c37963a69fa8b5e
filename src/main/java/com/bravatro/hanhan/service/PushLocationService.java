/*
 * Uses the AMap location client to get the device position every 10 seconds. Once IM login is
 * active, it uploads the position through UserModel.saveMyLocation and caches it through
 * LocationKit. onCreate builds the client from getDefaultOption and attaches locationListener.
 * onStartCommand starts locating only when fine-location permission is granted. onDestroy stops
 * and destroys the client and disposes pending reverse-geocode work. A fix that lacks a country or
 * provider is reverse-geocoded first. A successful upload on either path calls stopLocation, so
 * updates end after the first saved position until the next start command.
 */
package com.bravatro.hanhan.service;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.tordarel.log.L;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.utils.LocationKit;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Function: 后台上传定位服务
 */
public class PushLocationService extends Service {

    /**
     * Owned by this service: initLocation creates it and onDestroy destroys it.
     */
    public AMapLocationClient mLocationClient;
    /**
     * Holds the reverse-geocode subscriptions, which are disposed together in onDestroy.
     */
    public CompositeDisposable mCompositeDisposable;

    public static void start(@NonNull Context context) {
        Intent intent = new Intent(context, PushLocationService.class);
        // This uses plain startService, so the service never enters the foreground.
        context.startService(intent);
    }

    public static void stop(@NonNull Context context) {
        Intent intent = new Intent(context, PushLocationService.class);
        context.stopService(intent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mCompositeDisposable = new CompositeDisposable();
        initLocation();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without the permission the client stays idle and the service keeps running with no
        // updates. A start command after the permission is granted begins locating.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopLocation();
        if (mLocationClient != null){
            mLocationClient.onDestroy();
        }

        // Disposing drops any reverse-geocode result still on its way, so its callback cannot
        // upload after the service is destroyed.
        mCompositeDisposable.dispose();
    }

    public void startLocation() {
        // Stopping before starting means each start command restarts locating rather than leaving
        // an earlier run in place.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    public void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * Any earlier client is stopped, unregistered and destroyed before a new one is built.
     * onCreate calls this while the field is still null.
     */
    public final void initLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(locationListener);
            mLocationClient.onDestroy();
        }
        // The client is built on the application instance from XChatApplication, not on this
        // service.
        mLocationClient = new AMapLocationClient(XChatApplication.instance());
        AMapLocationClientOption option = getDefaultOption();
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(locationListener);

    }

    @NonNull
    public final AMapLocationClientOption getDefaultOption() {
        // The result is continuous high-accuracy locating every 10 s with a 30 s HTTP timeout and
        // address details requested. The listener checks country and provider from those details.
        AMapLocationClientOption option = new AMapLocationClientOption();
        /* *
         * 设置定位模式：
         AMapLocationMode.Battery_Saving （低功耗移动网络定位）；
         AMapLocationMode.Device_Sensors （仅设备定位模式）；
         AMapLocationMode.Hight_Accuracy （高精度定位模式-使用GPS、移动网络和WiFi定位）。
         */
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否优先返回GPS定位结果，如果30秒内GPS没有返回定位结果则进行网络定位。 注意：只有在高精度模式下的单次定位有效，其他方式无效
        option.setGpsFirst(false);
        // 设置网络请求超时时间
        option.setHttpTimeOut(30000);
        // 设置定位间隔(单位:毫秒)
        option.setInterval(10000);
        // 设置是否需要显示地址信息
        option.setNeedAddress(true);
        /* *
         * 设置是否只定位一次,默认为false
         不建议定位间隔小于1000毫秒进行单次定位时，建议单次定位结束后，请调用stopLocation()方法终止定位客户端，避免发生本次定位没有停止的情况下再紧接着探索下次定位。
         */
        option.setOnceLocation(false);
        /* *
         * 设置是否等待设备wifi刷新,默认为false。
         如果设置为true,会自动变为单次定位，持续定位时不要使用
         */
        option.setOnceLocationLatest(false);
        // This is a static setter, so it sets the protocol for every client in the process, not
        // just this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        // 设置是否使用传感器
        option.setSensorEnable(false);
        // 设置是否开启WIFI扫描 默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        option.setWifiScan(true);
        // 设置是否开启定位缓存机制
        option.setLocationCacheEnable(true);
        // Addresses come back in Chinese, which is why the listener compares the country with
        // "中国".
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.ZH);
        return option;
    }

    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                // Only fixes with error code 0 are uploaded, and only while IM login is active.
                // Every other non-null fix goes only to the debug report.
                if (location.getErrorCode() == 0 && AuthModel.get().isImLogin()) {

                    // This tests getProvider, the provider name, together with the country. If
                    // either is empty, the coordinates go through LocationKit's reverse geocoding
                    // instead of using the fix directly.
                    if (TextUtils.isEmpty(location.getCountry()) || TextUtils.isEmpty(location.getProvider())) {
                        Disposable disposable = LocationKit.get().getAddress(location.getLatitude(), location.getLongitude())
                                .subscribe(new Consumer<RegeocodeAddress>() {
                                    @Override
                                    public void accept(RegeocodeAddress regeocodeAddress) throws Exception {
                                        AMapLocation temp = new AMapLocation(LocationManager.GPS_PROVIDER);
                                        // If the province or country is missing, or the country is
                                        // not "中国", the coordinates become -2, -2 and province,
                                        // city and street become "海外". Otherwise the real
                                        // coordinates are kept, with the geocoded province and
                                        // city and an empty street.
                                        if (TextUtils.isEmpty(regeocodeAddress.getProvince()) || TextUtils.isEmpty(regeocodeAddress.getCountry())) {
                                            temp.setLatitude(-2);
                                            temp.setLongitude(-2);
                                            temp.setProvince("海外");
                                            temp.setCity("海外");
                                            temp.setStreet("海外");
                                        } else {
                                            if (!regeocodeAddress.getCountry().equals("中国")) {
                                                temp.setLatitude(-2);
                                                temp.setLongitude(-2);
                                                temp.setProvince("海外");
                                                temp.setCity("海外");
                                                temp.setStreet("海外");
                                            } else {
                                                temp.setLatitude(location.getLatitude());
                                                temp.setLongitude(location.getLongitude());
                                                temp.setProvince(regeocodeAddress.getProvince());
                                                temp.setCity(regeocodeAddress.getCity());
                                                temp.setStreet("");
                                            }

                                        }

                                        // The cache is written before the upload and again on
                                        // success, so a failed upload still leaves this location
                                        // cached.
                                        LocationKit.get().saveCacheLocation(temp);
                                        // The province is mapped through getProvinceAlias before
                                        // upload. The district comes from temp, which this branch
                                        // never sets.
                                        UserModel.get()
                                                .saveMyLocation(
                                                        temp.getLatitude(),
                                                        temp.getLongitude(),
                                                        LocationKit.get().getProvinceAlias(temp.getProvince()),
                                                        temp.getCity(),
                                                        temp.getDistrict())
                                                .doOnError(throwable -> {
                                                    L.i("PushLocationService saveMyLocation error msg = " + throwable.getMessage());
                                                })
                                                .doOnSuccess(accountInfo -> {
                                                    LocationKit.get().saveCacheLocation(temp);
                                                    // Success stops updates. An error only logs, so
                                                    // locating continues and the next fix retries the
                                                    // upload.
                                                    stopLocation();
                                                })
                                                .subscribe();
                                    }
                                });

                        // Tracked so that onDestroy can cancel a geocode still pending.
                        mCompositeDisposable.add(disposable);
                    } else {
                        // The same overseas rewrite is applied, but in place on the client's own
                        // object. A Chinese fix is uploaded with its own province, city and
                        // district.
                        if (!location.getCountry().equals("中国")) {
                            location.setLatitude(-2);
                            location.setLongitude(-2);
                            location.setProvince("海外");
                            location.setCity("海外");
                            location.setStreet("海外");
                        }

                        UserModel.get()
                                .saveMyLocation(
                                        location.getLatitude(),
                                        location.getLongitude(),
                                        LocationKit.get().getProvinceAlias(location.getProvince()),
                                        location.getCity(),
                                        location.getDistrict())
                                .doOnError(throwable -> {
                                    L.i("PushLocationService saveMyLocation error msg = " + throwable.getMessage());
                                })
                                .doOnSuccess(accountInfo -> {
                                    // On this path the cache is written only after a successful
                                    // upload.
                                    LocationKit.get().saveCacheLocation(location);
                                    stopLocation();
                                })
                                .subscribe();
                    }
                }

                if (Env.isRealDebug()) {
                    StringBuilder sb = new StringBuilder();
                    if (location.getErrorCode() == 0) {
                        sb.append("定位成功").append("\n");
                        sb.append("定位类型: " + location.getLocationType()).append("\n");
                        sb.append("经    度    : " + location.getLongitude()).append("\n");
                        sb.append("纬    度    : " + location.getLatitude()).append("\n");
                        sb.append("精    度    : " + location.getAccuracy() + "米").append("\n");
                        sb.append("提供者    : " + location.getProvider()).append("\n");

                        sb.append("速    度    : " + location.getSpeed() + "米/秒").append("\n");
                        sb.append("角    度    : " + location.getBearing()).append("\n");
                        // 获取当前提供定位服务的卫星个数
                        sb.append("星    数    : " + location.getSatellites()).append("\n");
                        sb.append("国    家    : " + location.getCountry()).append("\n");
                        sb.append("省            : " + location.getProvince()).append("\n");
                        sb.append("市            : " + location.getCity()).append("\n");
                        sb.append("城市编码 : " + location.getCityCode()).append("\n");
                        sb.append("区            : " + location.getDistrict()).append("\n");
                        sb.append("区域 码   : " + location.getAdCode()).append("\n");
                        sb.append("地    址    : " + location.getAddress()).append("\n");
                        sb.append("兴趣点    : " + location.getPoiName()).append("\n");
                    } else {
                        sb.append("定位失败").append("\n");
                        sb.append("错误码:" + location.getErrorCode()).append("\n");
                        sb.append("错误信息:" + location.getErrorInfo()).append("\n");
                        sb.append("错误描述:" + location.getLocationDetail()).append("\n");
                    }

                    sb.append("***定位质量报告***").append("\n");
                    sb.append("* WIFI开关：").append(location.getLocationQualityReport().isWifiAble() ? "开启" : "关闭").append("\n");
                    sb.append("* GPS星数：").append(location.getLocationQualityReport().getGPSSatellites()).append("\n");
                    sb.append("* 网络类型：" + location.getLocationQualityReport().getNetworkType()).append("\n");
                    sb.append("* 网络耗时：" + location.getLocationQualityReport().getNetUseTime()).append("\n");
                    sb.append("****************").append("\n");
                    String result = sb.toString();
                    L.d("PushLocationService", result);
                }
            } else {
                // A null location only logs, and the client keeps running.
                L.d("PushLocationService", "定位失败，loc is null");
            }

        }
    };

}
