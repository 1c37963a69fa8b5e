/*
 * Handles the current user's check-in: getCheckInList fetches the check-in state and
 * setReceiveAward claims a reward. Both calls send the uid as a string and the login ticket, and
 * both are unwrapped by RxHelper.singleMainResult.
 */
package com.bravatro.hanhan.home.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.bean.SignInGetBean;
import com.bravatro.xchat_android_core.home.bean.SignInSetBean;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import retrofit2.http.POST;
import retrofit2.http.Query;

public class SignInVm extends BaseViewModel {

    public Api api = RxNet.create(Api.class);

    public Single<SignInGetBean> getCheckInList(){
        return api.getCheckInList(String.valueOf(AuthModel.get().getCurrentUid()),AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * The caller's heavenNum goes out as the heavenNum query parameter, even though the interface
     * names that parameter type.
     */
    public Single<SignInSetBean> setReceiveAward(int heavenNum){
        return api.setReceiveAward(String.valueOf(AuthModel.get().getCurrentUid()),AuthModel.get().getTicket(),
                heavenNum).compose(RxHelper.singleMainResult());
    }

    public interface Api {
        @POST("checkIn/list")
        Single<ServiceResult<SignInGetBean>> getCheckInList(@Query("uid") String uid, @Query("ticket") String ticket);

        @POST("checkIn/receiveAward")
        Single<ServiceResult<SignInSetBean>> setReceiveAward(@Query("uid") String uid, @Query("ticket") String ticket,
                                                             @Query("heavenNum") int type);
    }
}
