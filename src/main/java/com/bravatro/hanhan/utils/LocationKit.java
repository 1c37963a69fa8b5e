/*
 * Holds location data for the process: a LiveData with the last saved AMapLocation, a table that
 * normalizes province names, and reverse geocoding of a latitude/longitude into an address through
 * the AMap GeocodeSearch API. The single instance is created through the Helper holder, and its
 * constructor fills the alias table. getAddress wraps the callback-based search in an RxJava
 * Flowable that is subscribed on the computation scheduler and delivers on the Android main
 * thread.
 */
package com.bravatro.hanhan.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bravatro.hanhan.application.XChatApplication;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Cancellable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LocationKit {

    public MutableLiveData<AMapLocation> mCacheLocation;
    /**
     * Keys are matched against the trimmed input of getProvinceAlias; entries are put by
     * initProvinceAlias from the constructor.
     */
    public final HashMap<String, String> mProvinceAliasMap = new HashMap<>();

    private LocationKit() {
        mCacheLocation = new MutableLiveData<>();
        initProvinceAlias();
    }

    public static LocationKit get() {
        return Helper.INSTANCE;
    }

    /**
     * Trims the input, then returns its mapped value if it is a key, otherwise the trimmed text.
     * For example " 广东 " gives "广东省", "西藏自治区" gives "西藏", "北京市", not a key, comes back unchanged,
     * and null gives null.
     */
    public String getProvinceAlias(@Nullable String province) {
        if (province == null) {
            return null;
        }
        final String trim = province.trim();
        return mProvinceAliasMap.containsKey(trim) ? mProvinceAliasMap.get(trim) : trim;
    }

    @NonNull
    public LiveData<AMapLocation> getCacheLocation() {
        return mCacheLocation;
    }

    /**
     * Uses LiveData.setValue, which must be called on the main thread; observers of
     * getCacheLocation then receive the new location.
     */
    public void saveCacheLocation(@NonNull AMapLocation aMapLocation) {
        mCacheLocation.setValue(aMapLocation);
    }

    public Flowable<RegeocodeAddress> getAddress(double latitude, double longitude) {
        // A new GeocodeSearch is built on each call with the application instance, so separate
        // calls do not share a listener.
        GeocodeSearch geocoderSearch = new GeocodeSearch(XChatApplication.instance());
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        // Searches within 200 meters of the point, with coordinates in the AMap system.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        Flowable<RegeocodeAddress> flowable = Flowable.create(new FlowableOnSubscribe<RegeocodeAddress>() {
            @Override
            public void subscribe(FlowableEmitter<RegeocodeAddress> emitter) throws Exception {
                // Nothing is registered if the subscriber cancelled before subscribe ran.
                if (emitter.isCancelled()) return;
                GeocodeSearch.OnGeocodeSearchListener onGeocodeSearchListener = new GeocodeSearch.OnGeocodeSearchListener() {

                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int conde
                    ) {
                        // 1000 为成功返回码
                        if (conde == 1000) {
                            if (!emitter.isCancelled()) {
                                emitter.onNext(regeocodeResult.getRegeocodeAddress());
                                emitter.onComplete();
                            }
                        } else {
                            // Any non-success code completes without an item, so subscribers see
                            // an empty stream rather than an error.
                            emitter.onComplete();
                        }
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    }
                };

                // On cancel or disposal the listener is detached, so a late search result reaches
                // no emitter.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        geocoderSearch.setOnGeocodeSearchListener(null);
                    }
                });
                // The listener and cancellable are set before the asynchronous search starts, so a
                // result cannot arrive before it can be handled.
                geocoderSearch.setOnGeocodeSearchListener(onGeocodeSearchListener);
                geocoderSearch.getFromLocationAsyn(query);
            }
        }, BackpressureStrategy.LATEST);
        // subscribeOn only moves the subscribe call that starts the search; observeOn moves each
        // emitted address and the completion to the main thread.
        return flowable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Two groups: full names of autonomous regions and special administrative regions map to their
     * short forms, while short province names map to the form with the province suffix. Full
     * province names such as "广东省" are not keys, so getProvinceAlias returns them unchanged.
     */
    public final void initProvinceAlias() {
        mProvinceAliasMap.put("内蒙古自治区", "内蒙古");
        mProvinceAliasMap.put("广西壮族自治区", "广西");
        mProvinceAliasMap.put("西藏自治区", "西藏");
        mProvinceAliasMap.put("宁夏回族自治区", "宁夏");
        mProvinceAliasMap.put("新疆维吾尔自治区", "新疆");
        mProvinceAliasMap.put("香港特别行政区", "香港");
        mProvinceAliasMap.put("澳门特别行政区", "澳门");

        mProvinceAliasMap.put("广东", "广东省");
        mProvinceAliasMap.put("河北", "河北省");
        mProvinceAliasMap.put("山西", "山西省");
        mProvinceAliasMap.put("辽宁", "辽宁省");
        mProvinceAliasMap.put("吉林", "吉林省");
        mProvinceAliasMap.put("江苏", "江苏省");
        mProvinceAliasMap.put("浙江", "浙江省");
        mProvinceAliasMap.put("安徽", "安徽省");
        mProvinceAliasMap.put("福建", "福建省");
        mProvinceAliasMap.put("江西", "江西省");
        mProvinceAliasMap.put("山东", "山东省");
        mProvinceAliasMap.put("河南", "河南省");
        mProvinceAliasMap.put("湖北", "湖北省");
        mProvinceAliasMap.put("湖南", "湖南省");
        mProvinceAliasMap.put("海南", "海南省");
        mProvinceAliasMap.put("四川", "四川省");
        mProvinceAliasMap.put("贵州", "贵州省");
        mProvinceAliasMap.put("云南", "云南省");
        mProvinceAliasMap.put("陕西", "陕西省");
        mProvinceAliasMap.put("甘肃", "甘肃省");
        mProvinceAliasMap.put("青海", "青海省");
        mProvinceAliasMap.put("台湾", "台湾省");
        mProvinceAliasMap.put("黑龙江", "黑龙江省");
    }

    /**
     * JVM class initialization creates INSTANCE once, the first time Helper is used, normally
     * through get().
     */
    public static final class Helper {
        public static final LocationKit INSTANCE = new LocationKit();
    }
}
