/*
 * Fetches the square view data for the current user in one request and unwraps the ServiceResult
 * through RxHelper.singleMainResult, so callers receive the SquareViewBean itself.
 */
package com.bravatro.hanhan.home.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.SquareViewBean;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class PersonFragmentVm extends BaseViewModel {

    public Api api = RxNet.create(Api.class);


    public Single<SquareViewBean> getSquareViewData(){
        // Only the uid is sent; this request carries no login ticket.
        return api.getSquareViewData(AuthModel.get().getCurrentUid()).compose(RxHelper.singleMainResult());
    }



    public interface Api {

        @GET("/home/square/view")
        Single<ServiceResult<SquareViewBean>> getSquareViewData(@Query("uid") long uid);

    }

}
