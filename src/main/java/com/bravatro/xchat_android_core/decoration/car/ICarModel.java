/*
 * Contract for listing a user's cars, browsing the store, buying, using and gifting cars, with
 * each call returned as an RxJava Single; CarModel implements it.
 */
package com.bravatro.xchat_android_core.decoration.car;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;

import io.reactivex.Single;

import java.util.List;

public interface ICarModel extends IModel {
    /**
     * CarModel gives this no separate behaviour: it forwards to getUserCars with the same uid and
     * paging.
     */
    Single<ServiceResult<List<CarInfo>>> getMyCars(long uid, int page, int pageSize);

    // 获取用户拥有的座驾
    Single<ServiceResult<List<CarInfo>>> getUserCars(final long uid, final int page, final int pageSize);

    // 获取座驾商店的座驾
    Single<ServiceResult<List<CarInfo>>> getStoreCars(long uid, String page, String pageSize);

    // 支付购买座驾
    Single<ServiceResult<CarInfo>> buyThisCar(int carId);

    // 驾驭座驾
    Single<ServiceResult<Void>> driveThisCar(int carId);

    // 赠送座驾
    Single<String> sendCar(final String targetUid, final String carId);
}
