/*
 * Pages through the comments of one moment and sends the actions around it: posting and liking
 * comments; liking the moment, deleting it and changing its privacy; counting comments; deleting a
 * comment; shielding an author; and fetching quick emoticons and a recommended entry. The setters
 * fill the state that getSingle and getCommentList read (mCircleId, mIsRoot, mSortType, mSort,
 * mChildPage and isFilterGift), so these are set before a page is requested. getSingle pages with
 * the inherited page counter, while getCommentList uses mChildPage, so the two lists can page
 * independently. Most requests read the current uid and ticket from AuthModel at call time.
 */
package com.mellador.siyu.circle.viewmodel;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.room.face.Emoticon;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CommentVm extends BaseListViewModel<CommentsBean> {
    public Api api;

    /**
     * 动态的id,获取特定动态下的评论
     */
    public String mCircleId;

    /**
     * 是否获取子评论列表
     */
    public int mIsRoot;

    /**
     * 默认排序方式
     */
    public int mSortType;
    /**
     * 默认顺序
     */
    public int mSort;

    /**
     * Page number used only by getCommentList; getSingle sends the inherited page instead.
     */
    public int mChildPage;
    /**
     * Sent as isFilterGift on both comment-list requests, 1 when true and 0 when false.
     */
    public boolean isFilterGift;

    /**
     * Creates the Retrofit service and leaves the inherited pageSize unchanged.
     */
    public CommentVm() {
        api = RxNet.create(Api.class);
    }

    public void setCircleId(String circleId) {
        this.mCircleId = circleId;
    }

    public void setIsRoot(int isRoot) {
        mIsRoot = isRoot;
    }

    public void setSortType(int sortType) {
        mSortType = sortType;
    }

    public void setSort(int sort) {
        mSort = sort;
    }

    public void setChildPage(int childPage) {
        mChildPage = childPage;
    }

    /**
     * 获取分页数据
     */
    @Override
    public Single<ServiceResult<List<CommentsBean>>> getSingle() {
        // The page size sent depends on mIsRoot: 1 sends the inherited pageSize, and any other
        // value sends 8, so mIsRoot 0 asks for 8 comments per page. A null mCircleId leaves the id
        // parameter out, because Retrofit skips null query values.
        return api.getCommentList(mCircleId, mIsRoot, AuthModel.get().getCurrentUid() + "",
                page, mIsRoot == 1 ? pageSize : 8, mSortType, mSort, AuthModel.get().getTicket(),isFilterGift ? 1 : 0);
    }

    /**
     * 根据id获取子评论/评论列表
     */
    public Single<List<CommentsBean>> getCommentList() {
        // Same request as getSingle, except that mChildPage replaces page and the result is
        // unwrapped by handleBeanData and given schedulers rather than returned as a
        // ServiceResult.
        return api.getCommentList(mCircleId, mIsRoot, AuthModel.get().getCurrentUid() + "",
                mChildPage, mIsRoot == 1 ? pageSize : 8, mSortType, mSort, AuthModel.get().getTicket(),isFilterGift ? 1 : 0)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 对评论 或 对子评论评论
     */
    public Single<ServiceResult<CommentsBean>> comment(String text, String id, String targetUid,
                                                       String atUsers, String belongTo, int isRoot, Integer fastEmoticonId) {
        // attachments is always sent empty, and the other arguments pass straight through. A null
        // fastEmoticonId leaves that field out, because Retrofit skips null @Field values. The
        // full ServiceResult is returned with only schedulers applied.
        return api.comment(String.valueOf(AuthModel.get().getCurrentUid()), text, id,
                "", targetUid, atUsers, belongTo, isRoot, fastEmoticonId, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 给评论点赞
     */
    public Single<ServiceResult<String>> commentThumbs(CommentsBean commentsBean) {
        // The comment id goes as parent and its author's uid, turned into a string, as targetUid,
        // so getMe() must not be null.
        return api.commentThumbs(String.valueOf(AuthModel.get().getCurrentUid()),
                commentsBean.getId(), String.valueOf(commentsBean.getMe().getUid()), AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 给主动态点赞
     */
    public Single<ServiceResult<SimpleUserInfo>> momentThumbs(MeCircleBean meCircleBean) {
        // Same pattern for the moment itself, but the response carries a SimpleUserInfo instead of
        // a string.
        return api.momentThumbs(String.valueOf(AuthModel.get().getCurrentUid()),
                meCircleBean.getId(), String.valueOf(meCircleBean.getMe().getUid()), AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 获取评论总数
     */
    public Single<String> getCommentCount(String circleId) {
        // Only singleMainResult() is applied, with no scheduler or lifecycle step.
        return api.getCommentCount(circleId, String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 获取动态详情
     */
    public Single<MeCircleBean> getCircleDetail(String circleId) {
        // Same request as the detail call in CircleListVm, with the uid sent as a string.
        return api.getCircleDetail(String.valueOf(AuthModel.get().getCurrentUid()), circleId, AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 修改动态状态
     */
    public Single<String> setCirclePrivacy(String circleId, int privacy) {
        // privacy passes through unchanged; the lifecycle binding comes before
        // singleMainResult(true).
        return api.setCirclePrivacy(String.valueOf(AuthModel.get().getCurrentUid()), circleId, privacy, AuthModel.get().getTicket())
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * 删除动态
     */
    public Single<String> deleteCircle(String circleId) {
        // Sends only uid and the moment id, without the ticket that setCirclePrivacy sends.
        return api.deleteCircle(String.valueOf(AuthModel.get().getCurrentUid()), circleId)
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * Deletes one comment by id. The response is declared as a MeCircleBean but comes back typed
     * as Object after singleMainResult(false), with no scheduler or lifecycle step.
     */
    public Single<Object> deleteComment(@NonNull String commentId) {
        return api.deleteComment(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), commentId)
                .compose(RxHelper.singleMainResult(false));
    }

    public void setFilterGift(boolean isFilterGift) {
        this.isFilterGift = isFilterGift;
    }

    /**
     * 屏蔽
     * uid 发起用户，targetUid 目标用户id
     */
    public Single<String> shieldAuthor(long uid, String ticket, long targetUid) {
        // The caller supplies uid and ticket; both ids become strings by concatenation, and
        // targetUid is sent as authorUid.
        return api.shieldAuthor(uid + "", ticket, targetUid + "")
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 获取快捷语列表
     */
    public Single<List<Emoticon>> getFastEmoticonList() {
        // Sends no uid or ticket; handleBeanData unwraps the list, and handleSchedulers is
        // applied.
        return api.getFastEmoticonList()
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Requests moments/list/id/recommend with only targetUid and momentId and no current uid or
     * ticket; singleMainResult(false) gives back the MeCircleBean.
     */
    public Single<MeCircleBean> getRecommend(long targetUid, String momentId) {
        return api.getRecommend(targetUid, momentId)
                .compose(RxHelper.singleMainResult(false));
    }

    /**
     * Retrofit resolves the paths with a leading slash, /comment/del and
     * /moments/list/id/recommend, from the host root of the base URL; the rest are relative to its
     * path. uid travels as a string in most methods here but as a long in deleteComment.
     */
    public interface Api {

        /**
         * 删除动态
         */
        @FormUrlEncoded
        @POST("moments/del")
        Single<ServiceResult<String>> deleteCircle(@Field("uid") String uid, @Field("id") String circleId);

        /**
         * 获取动态详情
         */
        @GET("moments/list/id")
        Single<ServiceResult<MeCircleBean>> getCircleDetail(@Query("uid") String uid, @Query("id") String momentId, @Query("ticket") String ticket);

        /**
         * 获取评论评论分页数据（获取特定动态下的评论）
         *
         * @param circleId 动态id
         * @param isRoot   是否获取子评论评论列表
         */
        @GET("comment/list")
        Single<ServiceResult<List<CommentsBean>>> getCommentList(@Query("id") String circleId,
                                                                 @Query("isRoot") int isRoot, @Query("uid") String uid,
                                                                 @Query("pageNum") int page, @Query("pageSize") int pageSize,
                                                                 @Query("sortType") int sortType, @Query("sort") int sort, @Query("ticket") String ticket, @Query("isFilterGift") int isFilterGift);

        /**
         * 对评论 或 对子评论评论
         */
        @FormUrlEncoded
        @POST("moments/v2/comment")
        Single<ServiceResult<CommentsBean>> comment(@Field("uid") String uid, @Field("text") String text, @Field("id") String id,
                                                    @Field("attachments") String attachments, @Field("targetUid") String targetUid,
                                                    @Field("atUsers") String atUsers, @Field("belongTo") String belongTo,
                                                    @Field("isRoot") int isRoot, @Field("fastEmoticonId") Integer emoticonId, @Field("ticket") String ticket);

        /**
         * 给评论点赞
         *
         * @param parent 父动态/父评论id
         */
        @FormUrlEncoded
        @POST("comment/crazy/thumbsup")
        Single<ServiceResult<String>> commentThumbs(@Field("uid") String uid, @Field("parent") String parent,
                                                    @Field("targetUid") String targetUid, @Field("ticket") String ticket);

        /**
         * 给动态点赞
         *
         * @param parent 父动态id
         */
        @FormUrlEncoded
        @POST("moments/crazy/thumbsup")
        Single<ServiceResult<SimpleUserInfo>> momentThumbs(@Field("uid") String uid, @Field("parent") String parent,
                                                           @Field("targetUid") String targetUid, @Field("ticket") String ticket);

        /**
         * 获取动态评论总数
         */
        @GET("moments/comment/count")
        Single<ServiceResult<String>> getCommentCount(@Query("id") String id, @Query("uid") String uid, @Query("ticket") String ticket);

        /**
         * 动态设置状态
         */
        @FormUrlEncoded
        @POST("moments/privacy")
        Single<ServiceResult<String>> setCirclePrivacy(@Field("uid") String uid, @Field("id") String circleId,
                                                       @Field("privacy") int privacy, @Field("ticket") String ticket);

        /**
         * 屏蔽特定动态（推荐）
         * rxUid 发起用户，uid 目标用户id
         */
        @FormUrlEncoded
        @POST("moments/shield/author")
        Single<ServiceResult<String>> shieldAuthor(@Field("uid") String rxUid, @Field("ticket") String ticket,
                                                   @Field("authorUid") String uid);

        /**
         * 删除评论
         */
        @FormUrlEncoded
        @POST("/comment/del")
        Single<ServiceResult<MeCircleBean>> deleteComment(@Field("uid") long uid, @Field("ticket") String ticket, @Field("commentId") String commentId);

        /**
         * 获取快捷语列表
         */
        @GET("moments/fastEmoticons/list")
        Single<ServiceResult<List<Emoticon>>> getFastEmoticonList();

        /**
         * 查找动态下面的一条推荐评论
         *
         * @param targetUid 评论下面评论的用户ID
         * @param momentId  动态ID
         * @return Single
         */
        @GET("/moments/list/id/recommend")
        Single<ServiceResult<MeCircleBean>> getRecommend(@Query("targetUid") long targetUid, @Query("momentId") String momentId);

    }
}
