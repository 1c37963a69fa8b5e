/*
 * Backs a proxy recharge screen: on start it fetches the current user's agency account into
 * proxyInfo, and commit sends a transfer of goldNum to targetUid, both through the Api interface
 * built by RxNet. The two bindable string fields are filled by the view and parsed only when
 * commit runs; each request carries the session ticket and current uid from AuthModel.
 */
package com.bravatro.hanhan.ui.wallet.model;

import androidx.databinding.ObservableField;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.withdraw.bean.ProxyChargeInfo;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ProxyChargeVm extends BaseViewModel {
    public ObservableField<ProxyChargeInfo> proxyInfo = new ObservableField<>();
    //目标uid
    public ObservableField<String> targetUid = new ObservableField<>();
    public ObservableField<String> goldNum = new ObservableField<>();
    private Api api = RxNet.create(Api.class);

    public interface Api {

        @GET("agency_charge/h5/account")
        Single<ServiceResult<ProxyChargeInfo>> getProxyInfo(@Query("web_token") String tocken, @Query("uid") long uid);

        @FormUrlEncoded
        @POST("agency_charge/h5/transfer")
        Single<ServiceResult<String>> agencyCharge(@Field("web_token") String tocken,
                                                   @Field("uid") long uid,
                                                   @Field("siyuTargetId") long targetUid,
                                                   @Field("amount") long amount,
                                                   @Field("paymentPwd") String pwd);
    }

    /**
     * Nothing is sent until the caller subscribes; the password passes through DESAndBase64 first,
     * and bindToLifecycle ties the request to this view model's lifecycle.
     */
    public Single<String> commit(String pwd) {
        return api.agencyCharge(AuthModel.get().getTicket(), (AuthModel.get().getCurrentUid()),
                JavaUtil.str2long(targetUid.get()), JavaUtil.str2long(goldNum.get()),
                DESAndBase64(pwd))
                .compose(RxHelper.singleMainResult(true))
                .compose(bindToLifecycle());
    }

    @Override
    public void onStart() {
        super.onStart();

        api.getProxyInfo(AuthModel.get().getTicket(),AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult())
                .compose(bindToLifecycle())
                .subscribe(bean -> {
                    // proxyInfo stays unset until the request succeeds, so bound views must handle
                    // an empty value.
                    proxyInfo.set(bean);
                });
    }
}
