/*
 * Searches topics by keyword for a list screen and fetches hot topics separately. getSingle feeds
 * the base list model with raw envelopes, while getTopicHot hands callers the list itself.
 */
package com.mellador.siyu.circle.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class TopicSearchVm extends BaseListViewModel<TopicSearchBean> {

    public interface Api {

        @GET("topic/search")
        Single<ServiceResult<List<TopicSearchBean>>> getTopicSearch(@Query("keyword") String keyword,
                                                                    @Query("page") int page,
                                                                    @Query("size") int size);

        @GET("topic/hot")
        Single<ServiceResult<List<TopicSearchBean>>> getTopicHot();
    }

    public Api api;

    public String keyword;
    /**
     * Sent as the size query; because the search is fixed to page 1, one load returns at most this
     * many topics.
     */
    public int pageSize = 15;

    public TopicSearchVm() {
        api = RxNet.create(Api.class);
    }

    @Override
    public Single<ServiceResult<List<TopicSearchBean>>> getSingle() {
        // Page is fixed at 1, not the inherited page counter, so every load asks for the first
        // page of results for the current keyword.
        return api.getTopicSearch(keyword, 1, pageSize);
    }

    /**
     * Not paged; RxHelper.handleBeanData turns the envelope into its list.
     */
    public Single<List<TopicSearchBean>> getTopicHot() {
        return api.getTopicHot().compose(RxHelper.handleBeanData());
    }

}
