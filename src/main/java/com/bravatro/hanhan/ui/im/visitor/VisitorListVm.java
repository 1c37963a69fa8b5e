/*
 * Supplies the paged request behind the visitor list: getSingle builds a GET to /visit/user/list
 * from the current uid and ticket, the type set by the fragment, the base class's page field and a
 * fixed page size of 20.
 */
package com.bravatro.hanhan.ui.im.visitor;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.im.visit.VisitBean;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class VisitorListVm extends BaseListViewModel<VisitBean> {

    private Api api = RxNet.create(Api.class);
    private int pageSize = 20;

    /**
     * Set by VisitorListFragment before the first load and sent as the type query parameter.
     */
    public int type; 

    @Override
    public Single<ServiceResult<List<VisitBean>>> getSingle() {
        // uid and ticket are read again on every call, so each page uses the login that is current
        // at that moment.
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.getTopicRank(uid, ticket, type, page, pageSize);
    }

    public interface Api {
        // 最近看过我 / 我看过的人 分页接口
        @GET("/visit/user/list")
        Single<ServiceResult<List<VisitBean>>> getTopicRank(@Query("uid") long uid,
                                                            @Query("ticket") String ticket,
                                                            @Query("type") int type,
                                                            @Query("page") int page,
                                                            @Query("pageSize") int pageSize);
    }
}
