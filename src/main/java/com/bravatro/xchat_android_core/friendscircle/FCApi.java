package com.bravatro.xchat_android_core.friendscircle;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.friendscircle.bean.FCAttentionUserInfo;
import com.bravatro.xchat_android_core.friendscircle.bean.MsgCounter;
import com.bravatro.xchat_android_core.friendscircle.bean.MsgListInfo;
import com.bravatro.xchat_android_core.friendscircle.bean.PersonalHomepageWorksListInfo;
import com.bravatro.xchat_android_core.friendscircle.bean.TestSysMsgMengshengBean;
import com.bravatro.xchat_android_core.friendscircle.bean.WorksTotalInfo;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for works, comments, background music and messages. POST calls send the login
 * ticket as a form field, while most GET calls send no ticket.
 */
public interface FCApi {

	/**
	 * 批量关注
	 * @param targetUids 目标用户ids
	 */
	@FormUrlEncoded
	@POST("/fans/batchFollow")
	Single<ServiceResult<String>> batchFollow(@Field("uid") long uid, @Field("targetUids") String targetUids, @Field("ticket") String ticket);

	/**
	 * 资源上传成功之后提交该数据
	 * @param uid                                       long	用户ID
	 * @param cover	封面图地址					String	封面图地址
	 * @param duration								int		作品时长，单位：毫秒，兼容图文时取值0
	 * @param atUids				String	@的用户ID（多个用户ID使用英文逗号隔开）
	 * @param isPublic									boolean	true：表示公开；false：表示私密    //选择谁可以
	 * @param address									String	地理位置字符，例如：北京市朝阳区
	 * @param topic										String	话题字符，例如：#皇族雾View#
	 * @param content									String			内容
	 * @param isSave									boolean	文档参数，可忽略该参数
	 */
	@FormUrlEncoded
	@POST("/works/save")
	Single<ServiceResult<String>> worksSave(@Field("uid") long uid, @Field("cover") String cover, @Field("url") String url,
	                                        @Field("duration") int duration, @Field("atUids") String atUids, @Field("isPublic") boolean isPublic,
	                                        @Field("address") String address, @Field("topic") String topic, @Field("content") String content,
	                                        @Field("isSave") boolean isSave, @Field("ticket") String ticket);

 	/**
	 * 推送作品之前校验用户发布限制
	 */
	@FormUrlEncoded
	@POST("/works/check")
	Single<ServiceResult<String>> worksCheck(@Field("uid") long uid, @Field("ticket") String ticket);

	/**
	 * 点赞作品
	 */
	@FormUrlEncoded
	@POST("/works/like")
	Single<ServiceResult<String>> worksLike(@Field("uid") long uid, @Field("worksId") String worksId, @Field("ticket") String ticket);

	/**
	 * 作品播放量自增接口，拉作品随机列表的时候调一次
	 */
	@FormUrlEncoded
	@POST("/works/play")
	Single<ServiceResult<String>> worksPlay(@Field("uid") long uid, @Field("worksId") String worksId, @Field("ticket") String ticket);


	/**
	 * 频繁调用刷新作品列表，size = 1 即可
	 */
	@FormUrlEncoded
	@POST("/works/refresh")
	Single<ServiceResult<List<WorksInfo>>> worksRandom(@Field("uid") long uid, @Field("ticket") String ticket, @Field("size") int size);

	/**
	 * 获取作品详情
	 */
	@GET("/works/get")
	Single<ServiceResult<WorksInfo>> worksGet(@Query("uid") long uid, @Query("worksId") String worksId);

	/**
	 * 评论保存
	 * @param worksId			String	作品ID
	 * @param pCommentId				String	一级评论ID（评论一级评论的时候该参数为：0）
	 * @param content  String	评论内容
	 * @param atUids     String	@用户ID（多个@的用户ID之间使用英文逗号","隔开）
	 * @param targetUid  long		目标用户ID（回复谁就是谁的ID）
	 * @param type        int			评论类型（1：文字评论；2：表情评论）
	 */
	@FormUrlEncoded
	@POST("/works/comment/save")
	Single<ServiceResult<CommentInfo>> saveComment(@Field("uid") long uid, @Field("worksId") String worksId,
												   @Field("pCommentId") String pCommentId, @Field("content") String content,
												   @Field("atUids") String atUids, @Field("targetUid") long targetUid,
												   @Field("type") int type, @Field("ticket") String ticket);

	/**
	 * 删除评论
	 * @param commentId  String	评论ID（一级评论ID或二级评论ID）
	 */
	@FormUrlEncoded
	@POST("/works/comment/del")
	Single<ServiceResult<String>>delComment(@Field("targetUid") long uid, @Field("commentId") String commentId, @Field("ticket") String ticket);

	/**
	 * 点赞评论
	 * @param commentId  String	评论ID（一级评论ID或二级评论ID）
	 */
	@FormUrlEncoded
	@POST("/works/comment/like")
	Single<ServiceResult<String>> likeComment(@Field("uid") long uid, @Field("commentId") String commentId, @Field("ticket") String ticket);


	/**
	 * 获取一级评论列表
	 * @param worksId     String	作品ID
	 * @param page						int	当前页码
	 * @param pageSize				int	分页大小
	 */
	@GET("/works/comment/list")
	Single<ServiceResult<List<CommentInfo>>> getCommentList(@Query("uid") long uid, @Query("worksId") String worksId,
	                                                        @Query("page") int page, @Query("pageSize") int pageSize);


	/**
	 * 获取二级评论列表
	 *
	 * @param commentId  String	父评论ID（一定是一级评论的评论ID）
	 * @param page						int	当前页码
	 * @param pageSize				int	分页大小
	 */
	@GET("/works/comment/reply/list")
	Single<ServiceResult<List<CommentInfo>>> getReplyList(@Query("uid") long uid, @Query("commentId") String commentId,
	                                                      @Query("page") int page, @Query("pageSize") int pageSize);


	/**
	 * Danmaku-style comment list for one work; sends neither uid nor ticket.
	 */
	@GET("/works/comment/barrage/list")
	Single<ServiceResult<List<CommentInfo>>> getBarrage(@Query("worksId") String worksId);


	/**
	 * Argument order is worksId, uid, ticket, unlike most calls here, which start with uid.
	 */
	@FormUrlEncoded
	@POST("/works/del")
	Single<ServiceResult<Object>> deleteWork(@Field("worksId") String worksId, @Field("uid")long uid, @Field("ticket") String ticket);

	/**
	 * 获取作品列表
	 *
	 * @param uid  用户ID
	 * @param page  int	当前页码
	 * @param pageSize  int	分页大小
	 */
	@FormUrlEncoded
	@POST("/works/queryByUser")
	Single<ServiceResult<List<PersonalHomepageWorksListInfo>>> getWorksList(@Field("uid") long uid,
	                                                                        @Field("page") int page, @Field("pageSize") int pageSize,
	                                                                        @Field("ticket") String ticket, @Field("targetUid") long targetUid);

	/**
	 * 获取点赞作品列表
	 *
	 * @param uid  用户ID
	 * @param targetUid  long	要看的用户ID
	 * @param page  int	当前页码
	 * @param pageSize  int	分页大小
	 */
	@FormUrlEncoded
	@POST("/works/likeList")
	Single<ServiceResult<List<PersonalHomepageWorksListInfo>>> getWorksLikeList(@Field("uid") long uid,
	                                                                            @Field("page") int page, @Field("pageSize") int pageSize,
	                                                                            @Field("ticket") String ticket, @Field("targetUid") long targetUid);

	/**
	 * 获取作品点赞和作品数量
	 *
	 * @param uid  用户ID
	 * @param ticket  用户ticket
	 * @param targetUid  要查看的用户ID
	 */
	@FormUrlEncoded
	@POST("/works/total")
	Single<ServiceResult<WorksTotalInfo>> getWorksTotalInfo(@Field("uid") long uid, @Field("ticket") String ticket, @Field("targetUid") long targetUid);

	/**
	 * 发送系统通知
	 */
	@GET("/works/test/send")
	Single<TestSysMsgMengshengBean> testSendSysMsg(@Query("to") String to, @Query("title") String title, @Query("content") String content,
													@Query("cover") String cover, @Query("routerType") String routerType,
													@Query("routerValue") String routerValue, @Query("first") int first,
													@Query("second") int second);

	/**
	 * 获取已关注用户的作品列表
	 */
	@FormUrlEncoded
	@POST("/works/follows")
	Single<ServiceResult<List<WorksInfo>>> getWorksFollows(@Field("uid") long uid,
															@Field("page")int page,
															@Field("pageSize")int pageSize,
															@Field("ticket")String ticket);
	/**
	 * 获取推荐用户列表
	 */
	@FormUrlEncoded
	@POST("/user/recoms")
	Single<ServiceResult<List<FCAttentionUserInfo>>> getRecommendUser(@Field("uid") long uid,
																	  @Field("size") int size);

	/**
	 * Tracks within one catalog, paged; sends no uid.
	 */
	@GET("/backgroundmusic/query")
    Single<ServiceResult<List<FCBgmInfo>>> getBgmList(@Query("catalogId") String catalogId,
													  @Query("page") int page,
													  @Query("pageSize") int pageSize);

	/**
	 * Every catalog together with its tracks in one call, as GroupBgm items.
	 */
	@GET("/backgroundmusic/group")
	Single<ServiceResult<List<GroupBgm>>> getGroupBgmList();

	/**
	 * type selects which message list is returned; the uid comes from the caller.
	 */
	@GET("/works/msg/list")
	Single<ServiceResult<List<MsgListInfo>>> getMsgList(@Query("uid") long uid, @Query("type")int type,
														@Query("page") int page,
														@Query("pageSize") int pageSize);

	/**
	 * Unread message counters for the given user.
	 */
	@GET("/works/msg/counter")
	Single<ServiceResult<MsgCounter>> getMsgCounter(@Query("uid") long uid);
}
