/*
 * Lazily created singleton that reports another user through GET /risk/report, filling in the
 * current uid from AuthModel and applying the RxHelper scheduler transformer.
 */
package com.bravatro.xchat_android_core.common.model;

import com.google.gson.JsonObject;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * <p> 举报操作 </p>
 */
public class ReportModel {

    /**
     * Volatile so the double-checked locking in getInstance sees a fully built instance; the
     * second null check inside the lock stops two threads from each creating one.
     */
    private volatile static ReportModel sInstance;
    private Api api = RxNet.create(Api.class);

    public static ReportModel getInstance() {
        if (sInstance == null) {
            synchronized (ReportModel.class) {
                if (sInstance == null) {
                    sInstance = new ReportModel();
                }
            }
        }
        return sInstance;
    }

    private ReportModel() {
    }

    /**
     * 举报用户
     *
     * @param targetUid 被举报 uid
     * @param source    消息来源
     */
    public Single<JsonObject> reportPrivateChat(String targetUid, int source) {
        // The reporter's uid is read from AuthModel on each call, so it always reflects the
        // account signed in at that moment.
        return api.reportPrivateChat(String.valueOf(AuthModel.get().getCurrentUid()), targetUid, source)
                .compose(RxHelper.handleSchedulers());
    }

    public interface Api {

        @GET("/risk/report")
        Single<JsonObject> reportPrivateChat(@Query("uid") String uid, @Query("targetUid") String targetUid,
                                             @Query("source") int source);
    }
}
