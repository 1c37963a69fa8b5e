/*
 * Loads FindInfo for the signed-in user through a Retrofit API built in the private constructor
 * and reached via a holder-backed singleton. loadFindData reads the current uid and calls the
 * top-list endpoint. It unwraps the ServiceResult into its data, or into a BaseException carrying
 * the server message. The request runs on the IO scheduler and results arrive on the main thread.
 */
package com.bravatro.xchat_android_core.find;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class FindModel implements IFindModel {

    private Api api;

    public interface Api {
        @GET("/advertise/advTopList")
        Single<ServiceResult<FindInfo>> loadFindData(@Query("uid") long uid);
    }

    private FindModel() {
        api = RxNet.create(Api.class);
    }

    public static final class InstanceHolder {
        public static final IFindModel instance = new FindModel();

        private InstanceHolder() {}
    }

    public static IFindModel get() {
        return InstanceHolder.instance;
    }

    @Override
    public Single<FindInfo> loadFindData() {
        long uid = AuthModel.get().getCurrentUid();
        // A uid of 0 or below fails at once, with no request sent.
        if (uid <= 0)
            return Single.error(new BaseException("找不到当前用户uid"));
        return api.loadFindData(uid)
                .flatMap(response -> {
                    // A non-success result becomes an error, so subscribers only see data from
                    // successful responses.
                    if(response.isSuccess()){
                        return Single.just(response.getData());
                    }else{
                        return Single.error(new BaseException(response.getMessage()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
