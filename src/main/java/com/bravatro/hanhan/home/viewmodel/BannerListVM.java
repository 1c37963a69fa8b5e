/*
 * Fetches the banner list for a given uid and unwraps the ServiceResult with
 * RxHelper.singleMainResult(false), so callers receive a plain list.
 */
package com.bravatro.hanhan.home.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class BannerListVM extends BaseViewModel {

    public Api api = RxNet.create(Api.class);

    public Single<List<BannerBean>> getBannerList(long uid) {
        // The uid comes from the caller, not from AuthModel, and no login ticket is sent.
        return api.getBannerList(uid).compose(RxHelper.singleMainResult(false));
    }

    public interface Api {
        /**
         * In Retrofit the leading slash resolves the path from the host root, not below any path
         * in the base URL.
         */
        @GET("/banner/list")
        Single<ServiceResult<List<BannerBean>>> getBannerList(@Query("uid") long uid);
    }
}
