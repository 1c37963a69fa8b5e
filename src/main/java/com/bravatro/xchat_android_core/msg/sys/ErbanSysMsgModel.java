/*
 * Groups the Retrofit endpoint used to act on a system message. Its reply is parsed as a
 * ServiceResult wrapping an ApproveMsgInfo and delivered as an RxJava Single.
 */
package com.bravatro.xchat_android_core.msg.sys;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 消息model
 */

public class ErbanSysMsgModel {

    public interface Api {

        @POST
        Single<ServiceResult<ApproveMsgInfo>> requestUrl(
                @Url String url,
                @Query("type") int type,
                @Query("uid") String uid,
                @QueryMap Map<String, String> params
        );
    }
}
