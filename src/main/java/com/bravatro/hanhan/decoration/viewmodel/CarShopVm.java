/*
 * List view model for the store's cars, paged by the inherited page and pageSize and keyed by the
 * uid set through setUid.
 */
package com.bravatro.hanhan.decoration.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.car.CarModel;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;

import io.reactivex.Single;

import java.util.List;

public class CarShopVm extends BaseListViewModel<CarInfo> {
    public String uid;

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public Single<ServiceResult<List<CarInfo>>> getSingle() {
        // uid must already hold a numeric string, because Long.parseLong throws on null or
        // non-numeric input.
        return CarModel.get().getStoreCars(Long.parseLong(uid), String.valueOf(page), String.valueOf(pageSize));
    }

}
