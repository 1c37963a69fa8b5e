/*
 * Fetches version information from the server for a client version string. A single VersionModel
 * is reached through get(), and it owns a Retrofit-style Api proxy built by RxNet. The raw
 * ServiceResult from the version/v2/get endpoint goes through RxHelper's bean and scheduler
 * transformers before callers see it.
 */
package com.bravatro.xchat_android_core.version;

import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.VersionInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class VersionModel extends BaseModel implements IVersionModel {
    public static class VersionModelHolder {
        /**
         * Built when VersionModelHolder is first touched, which happens on the first get() call,
         * so class loading makes the creation happen once.
         */
        private static VersionModel instance = new VersionModel();

        private VersionModelHolder() {
        }
    }

    public static VersionModel get() {
        return VersionModelHolder.instance;
    }

    private VersionModel() {

    }

    /**
     * Field initializers run when the private constructor runs, so the single instance owns the
     * only proxy.
     */
    private Api api = RxNet.create(Api.class);

    @Override
    public Single<VersionInfo> getVersion(String version) {
        // The request emits nothing until subscribed; handleBeanData is applied before
        // handleSchedulers.
        return api.getVersion(version)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    public interface  Api {
        @GET("version/v2/get")
        Single<ServiceResult<VersionInfo>> getVersion(@Query("version") String version);
    }
}
