/*
 * Declares a list view model over HomeItem with its own pageSize of 20 and an Api interface that
 * has no methods. getSingle supplies no request.
 */
package com.bravatro.hanhan.home.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.bean.HomeItem;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

public class RoomRecommendVm extends BaseListViewModel<HomeItem> {

    public Api api = RxNet.create(Api.class);

    public int pageSize = 20;

    @Override
    public Single<ServiceResult<List<HomeItem>>> getSingle() {
        return null;
    }

    public interface Api {
    }


}
