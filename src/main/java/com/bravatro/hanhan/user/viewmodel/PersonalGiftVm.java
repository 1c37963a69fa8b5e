/*
 * Supplies a user's gift wall to the list base class. getSingle fetches the wall for uid and posts
 * the full GiftWallListInfo on RxBus as a GiftWallEvent. It then repackages the item list as a
 * ServiceResult the base class consumes. uid is read when getSingle runs, so set it before
 * loading.
 */
package com.bravatro.hanhan.user.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.user.event.GiftWallEvent;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.GiftWallInfo;
import com.bravatro.xchat_android_core.user.bean.GiftWallListInfo;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class PersonalGiftVm extends BaseListViewModel<GiftWallInfo> {

    public Api api = RxNet.create(Api.class);

    public long uid;

    @Override
    public Single<ServiceResult<List<GiftWallInfo>>> getSingle() {
        return api.getGiftWall(String.valueOf(uid))
                .flatMap(new Function<ServiceResult<GiftWallListInfo>, SingleSource<? extends ServiceResult<List<GiftWallInfo>>>>() {
                    @Override
                    public SingleSource<? extends ServiceResult<List<GiftWallInfo>>> apply(ServiceResult<GiftWallListInfo> giftWallListInfoServiceResult) throws Exception {
                        // The event is posted inside flatMap, before the list reaches the base
                        // class, once for each response.
                        RxBus.get().post(new GiftWallEvent(giftWallListInfoServiceResult.getData()));
                        List<GiftWallInfo> resultList = new ArrayList<>();
                        // Copies the items into a new list and wraps it with code 200, so the base
                        // class gets a result marked successful with exactly these items.
                        resultList.addAll(giftWallListInfoServiceResult.getData().getItemVos());
                        ServiceResult<List<GiftWallInfo>> result = new ServiceResult<>();
                        result.setCode(200);
                        result.setData(resultList);
                        return Single.just(result);
                    }
                });
    }

    public interface Api {
        @GET("giftwall/user/list")
        Single<ServiceResult<GiftWallListInfo>> getGiftWall(@Query("uid") String uid);
    }
}
