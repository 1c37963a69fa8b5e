/*
 * Sends a request for a given URL, method code and parameter map through ErbanSysMsgModel.Api,
 * adding the current user's uid. The ServiceResult reply is unwrapped into its ApproveMsgInfo, or
 * turned into an error carrying the server message. Work runs on the io scheduler and results
 * arrive on the Android main thread.
 */
package com.bravatro.hanhan.ui.im;

import com.bravatro.hanhan.utils.UserUtils;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.msg.sys.ApproveMsgInfo;
import com.bravatro.xchat_android_core.msg.sys.ErbanSysMsgModel;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ErbanSysMsgViewModel {

    private ErbanSysMsgModel.Api api;

    public ErbanSysMsgViewModel() {
        api = RxNet.create(ErbanSysMsgModel.Api.class);
    }

    public Single<ApproveMsgInfo> requestUrl(String requestUrl,int method, Map<String, String> params) {
        // The uid is read when requestUrl is called, not when the view model is built.
        String uid = String.valueOf(UserUtils.getUserUid());
        return api.requestUrl(requestUrl,method, uid, params)
                .flatMap(new Function<ServiceResult<ApproveMsgInfo>, SingleSource<ApproveMsgInfo>>() {
                    @Override
                    public SingleSource<ApproveMsgInfo> apply(ServiceResult<ApproveMsgInfo> resp) throws Exception {
                        // A success reply emits its data; any other reply ends the Single with a
                        // BaseException holding the server message, so subscribers get it in
                        // onError.
                        if (resp.isSuccess()) {
                            return Single.just(resp.getData());
                        } else {
                            return Single.error(new BaseException(resp.getMessage()));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
