/*
 * Pages through moment lists or recommended authors and sends the actions around a moment to the
 * server through a Retrofit interface created in the constructor. getSingle reads the public
 * fields getCircleList, force, type, userId and topicText, plus the inherited page and pageSize,
 * to choose one of three list endpoints, so callers set those fields before a page is requested.
 * Most requests read the current uid and ticket from AuthModel at call time. Every method returns
 * a Single for the caller to subscribe to; some unwrap results through RxHelper and
 * bindToLifecycle, others return the full ServiceResult.
 */
package com.mellador.siyu.circle.viewmodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.CircleBannerBean;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CircleListVm<D extends MultiItemEntity> extends BaseListViewModel<D> {
    /**
     * When true getSingle loads moments; when false it loads recommended authors instead.
     */
    public boolean getCircleList = true;   //获取圈子列表 else 获取推荐数据
    /**
     * Sent as tagType. It also decides isCardType, and a value of 1 keeps getSingle off the pool
     * endpoint.
     */
    public int type;     //类型
    /**
     * Declared with the raw Api type, so its calls return raw Single values that getSingle can
     * hand back as lists of D; the declared elements are MeCircleBean or RecommendUserCircle, so D
     * must fit them.
     */
    public Api api;
    /**
     * The pool endpoint is used only when this is true, isGreenMoment() is true and type is not 1.
     */
    public boolean force = true;
    /**
     * Sent as topicText on the plain list endpoint only; the pool request leaves it out.
     */
    public String topicText;   //话题
    public Consumer<String> matchConsumer;
    public int realType;
    /**
     * Sent as targetUid on the plain list endpoint; the pool and recommend requests leave it out.
     */
    public long userId;
    public void setGetCircleList(boolean getCircleList) {
        this.getCircleList = getCircleList;
    }

    /**
     * 分页size
     */
    public CircleListVm() {
        // Creates the Retrofit service once per view model and sets the inherited pageSize to 12,
        // which every list request sends.
        api = RxNet.create(Api.class);
        pageSize = 12;
    }

    public void setMatchConsumer(Consumer<String> matchConsumer) {
        this.matchConsumer = matchConsumer;
    }

    /**
     * 判断是否是卡片类型
     */
    public boolean isCardType() {
        return type == 13 || type == 2;
    }

    /**
     * 获取分页的数据
     */
    @Override
    public Single<ServiceResult<List<D>>> getSingle() {
        if (getCircleList) {
            // Example: type 2 with force true during a green moment goes to moments/list/pool,
            // while type 1 always goes to moments/list with userId and topicText.
            return force && AppUpgradeHelper.isGreenMoment() && type != 1 ?
                    api.getCircleListPool(AuthModel.get().getCurrentUid() + "", page, pageSize, AuthModel.get().getTicket(), type) :
                    api.getCircleList(AuthModel.get().getCurrentUid() + "", page, pageSize, AuthModel.get().getTicket(), type, userId, topicText);
        } else {
            // The recommend endpoint ignores type, userId and topicText, and it sends uid as a
            // long, whereas both moment-list endpoints get it as a concatenated string.
            return api.getAuthorRecommend(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), page, pageSize);
        }
    }

    //点赞
    public Single<ServiceResult<SimpleUserInfo>> thumbsup(MeCircleBean meCircleBean, int pos) {
        Single.zip(getSingle().compose(RxHelper.handleBeanData()), getSingle().compose(RxHelper.handleBeanData()), new BiFunction<List<D>, List<D>, List>() {
            @Override
            public List apply(List<D> o, List<D> o2) throws Exception {
                return null;
            }
        });
        // The moment id is sent as parent and its author's uid as targetUid, so getMe() must not
        // be null; the full ServiceResult is returned, with schedulers and lifecycle binding
        // applied.
        return api.thumbsup(AuthModel.get().getCurrentUid(), meCircleBean.getId(), meCircleBean.getMe().getUid(), AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers())
                .compose(bindToLifecycle());
    }

    /*
     * 删除动态
     * */
    public Single<String> deleteCircle(String circleId) {
        // Sends only uid and the moment id, with no ticket; the lifecycle binding is applied
        // before singleMainResult(true) yields a Single<String>.
        return api.deleteCircle(AuthModel.get().getCurrentUid(), circleId)
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult(true));
    }


    /**
     * 设置动态状态接口
     */
    public Single<String> setCirclePrivacy(String circleId, int privacy) {
        // Same chain as deleteCircle, but the request also carries the ticket; privacy passes
        // through unchanged.
        return api.setCirclePrivacy(AuthModel.get().getCurrentUid(), circleId, privacy, AuthModel.get().getTicket())
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * 获取声音的数据池里面的数据
     */
    public Single<MeCircleBean> getSoundPool() {
        // Unlike deleteCircle, handleSchedulers runs first, and singleMainResult is called with no
        // argument.
        return api.getSoundPool(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers())
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 获取详情
     */
    public Single<MeCircleBean> getCircleDetail(String circleId) {
        // This chain has no bindToLifecycle step; handleBeanData runs before handleSchedulers.
        return api.getCircleDetail(AuthModel.get().getCurrentUid() + "", circleId, AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 屏蔽
     * targetUid 目标用户id
     */
    public Single<String> shieldAuthor(long uid, String ticket, long targetUid) {
        // The caller supplies uid and ticket instead of AuthModel; both ids become strings by
        // concatenation, and targetUid is sent as authorUid.
        return api.shieldAuthor(uid + "", ticket, targetUid + "")
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 获取话题列表轮播图数据
     */
    public Single<List<CircleBannerBean>> getTopicBannerList() {
        // Only handleBeanData is applied, with no scheduler or lifecycle step, and no uid or
        // ticket is sent.
        return api.getTopicBannerList().compose(RxHelper.handleBeanData());
    }

    /**
     * 获取绿洲数量
     */
    public Single<Integer> getMomentsAmount() {
        // Sends only the uid and, like getTopicBannerList, applies handleBeanData alone.
        return api.getMomentsAmount(AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleBeanData());
    }

    /**
     * 动态相关api
     */
    public interface Api<D extends MultiItemEntity> {

        /**
         * 声音动态的池子
         */
        @GET("moments/sound/pool/get")
        Single<ServiceResult<MeCircleBean>> getSoundPool(@Query("uid") long uid, @Query("ticket") String ticket);

        /**
         * 最新数据的池子，走数据池子
         */
        @GET("moments/list/pool")
        Single<ServiceResult<List<MeCircleBean>>> getCircleListPool(@Query("uid") String uid, @Query("pageNum") int page,
                                                                    @Query("pageSize") int pageSize,
                                                                    @Query("ticket") String ticket,
                                                                    @Query("tagType") int type);

        /**
         * 获取动态数据
         */
        @GET("moments/list")
        Single<ServiceResult<List<MeCircleBean>>> getCircleList(@Query("uid") String uid, @Query("pageNum") int page,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("ticket") String ticket,
                                                                @Query("tagType") int type,
                                                                @Query("targetUid") long targetUid,
                                                                @Query("topicText") String topicText);

        /**
         * 删除动态
         */
        @FormUrlEncoded
        @POST("moments/del")
        Single<ServiceResult<String>> deleteCircle(@Field("uid") long uid, @Field("id") String circleId);

        /**
         * 动态设置状态
         */
        @FormUrlEncoded
        @POST("moments/privacy")
        Single<ServiceResult<String>> setCirclePrivacy(@Field("uid") long uid, @Field("id") String circleId,
                                                       @Field("privacy") int privacy, @Field("ticket") String ticket);

        /**
         * 获取动态详情
         */
        @GET("moments/list/id")
        Single<ServiceResult<MeCircleBean>> getCircleDetail(@Query("uid") String uid, @Query("id") String momentId, @Query("ticket") String ticket);

        /**
         * 获取动态详情（动态分享口令）
         */
        @GET("moments/share")
        Single<ServiceResult<MeCircleBean>> getMomentsShare(@Query("uid") long uid, @Query("id") String momentId);

        /**
         * 给动态点赞
         */
        @FormUrlEncoded
        @POST("moments/crazy/thumbsup")
        Single<ServiceResult<SimpleUserInfo>> thumbsup(@Field("uid") long uid, @Field("parent") String id,
                                                       @Field("targetUid") long targetUid, @Field("ticket") String ticket);

        /**
         * 获取推荐作者数据
         */
        @GET("moments/author/recommend")
        Single<ServiceResult<List<RecommendUserCircle>>> getAuthorRecommend(@Query("uid") long type, @Query("ticket") String ticket,
                                                                            @Query("page") int page, @Query("pageSize") int pageSize);

        /**
         * 屏蔽特定动态（推荐）
         * rxUid 发起用户，uid 目标用户id
         */
        @FormUrlEncoded
        @POST("moments/shield/author")
        Single<ServiceResult<String>> shieldAuthor(@Field("uid") String rxUid, @Field("ticket") String ticket,
                                                   @Field("authorUid") String uid);

        /**
         * The leading slash makes Retrofit resolve this path from the host root of the base URL,
         * dropping any base path, unlike the relative paths above.
         */
        @GET("/topic/banner/list")
        Single<ServiceResult<List<CircleBannerBean>>> getTopicBannerList();

        /**
         * 获取绿洲数量接口
         **/
        @GET("moments/amount")
        Single<ServiceResult<Integer>> getMomentsAmount(@Query("uid")long uid);

    }
}
