/*
 * Single entry point for three circle requests. The shared instance holds an Api built by RxNet.
 * Each public method calls one endpoint and composes it with RxHelper.singleMainResult, which
 * turns the ServiceResult wrapper into the bare data type the screens receive.
 */
package com.mellador.siyu.circle;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.RedPointInfo;
import com.bravatro.xchat_android_core.circle.bean.TopicListBean;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Circle data shared by several screens: the topic tabs, the users who liked a moment and the
 * circle red-point counts.
 */
public class CircleModel extends BaseModel {

    public Api api = RxNet.create(Api.class);

    public static CircleModel get() {
        return Helper.INSTANCE;
    }

    private CircleModel() {
    }

    public Single<List<TopicListBean.RowsBean>> getTopicTab() {
        return api.getTopicTab().compose(RxHelper.singleMainResult());
    }

    public Single<List<UserInfo>> getThumbUserList(String momentId) {
        // Uid and ticket are read from AuthModel when this method is called, not when the Single
        // is subscribed, so a Single kept across a login change still sends the old ones.
        return api.getThumbUserList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), momentId)
                .compose(RxHelper.singleMainResult());
    }

    public Single<RedPointInfo> getRedPointCount() {
        return api.getRedPointCount(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Holder class: INSTANCE is built when get() first touches Helper, and JVM class
     * initialisation makes that happen once, even across threads.
     */
    public static final class Helper {
        public static final CircleModel INSTANCE = new CircleModel();
    }

    public interface Api {

        @GET("topic/categories")
        Single<ServiceResult<List<TopicListBean.RowsBean>>> getTopicTab();

        @GET("moments/thumbsup/list")
        Single<ServiceResult<List<UserInfo>>> getThumbUserList(@Query("uid") long uid,
                                                               @Query("ticket") String ticket,
                                                               @Query("momentId") String momentId);

        @GET("momentRec/getRedPoint")
        Single<ServiceResult<RedPointInfo>> getRedPointCount(@Query("uid") long uid,
                                                             @Query("ticket") String ticket);
    }
}
