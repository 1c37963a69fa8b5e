/*
 * Wraps the FCApi endpoints for works, comments, background music, messages and follows in a
 * singleton created on first get(). Most methods fill in the signed-in uid from UserUtils and the
 * ticket from AuthModel at call time. They then pass the response through RxHelper transformers
 * for threading and for unwrapping the ServiceResult into its data. A few take uid and ticket from
 * the caller or skip unwrapping, and no method keeps state beyond the shared api.
 */
package com.bravatro.xchat_android_core.friendscircle;

import com.bravatro.xchat_android_core.UserUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.friendscircle.bean.FCAttentionUserInfo;
import com.bravatro.xchat_android_core.friendscircle.bean.MsgCounter;
import com.bravatro.xchat_android_core.friendscircle.bean.MsgListInfo;
import com.bravatro.xchat_android_core.friendscircle.bean.PersonalHomepageWorksListInfo;
import com.bravatro.xchat_android_core.friendscircle.bean.TestSysMsgMengshengBean;
import com.bravatro.xchat_android_core.friendscircle.bean.WorksTotalInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

public class FCModel {

	/**
	 * Retrofit proxy created once in the private constructor, through which the request methods
	 * go.
	 */
	private final FCApi api;

	public static class SingletonHolder {
		private static FCModel instance = new FCModel();

		private SingletonHolder() {}
	}

	private FCModel() {
		api = RxNet.create(FCApi.class);
	}

	public static FCModel get() {
		return SingletonHolder.instance;
	}

	/**
	 * Unlike most methods here, the string is unwrapped before the scheduler transformer is
	 * applied.
	 */
	public Single<String> worksSave(String cover, String url, int duration, String atUids,
									boolean isPublic, String address, String topic,
									String content, boolean isSave) {
		return api.worksSave(UserUtils.getUserUid(), cover, url, duration, atUids, isPublic, address, topic, content, isSave, AuthModel.get().getTicket())
				.compose(RxHelper.handleStringData())
				.compose(RxHelper.handleSchedulers());
	}


	public Single<String> worksCheck() {
		return api.worksCheck(UserUtils.getUserUid(), AuthModel.get().getTicket())
				.compose(RxHelper.handleSchedulers())
				.compose(RxHelper.handleStringData());
	}

	public Single<String> worksLike(String worksId) {
		return api.worksLike(UserUtils.getUserUid(), worksId, AuthModel.get().getTicket())
				.compose(RxHelper.handleSchedulers())
				.compose(RxHelper.handleStringData());
	}

	/**
	 * Asks the refresh endpoint for exactly one work and emits that element; an empty list makes
	 * get(0) throw, which map delivers as an error.
	 */
	public Single<WorksInfo> worksRandom() {
		return api.worksRandom(UserUtils.getUserUid(), AuthModel.get().getTicket(), 1)
				.compose(RxHelper.handleSchedulers())
				.compose(RxHelper.handleBeanData())
				.map(worksInfos -> worksInfos.get(0));
	}

	public Single<WorksInfo> worksGet(String worksId) {
		return api.worksGet(UserUtils.getUserUid(), worksId)
				.compose(RxHelper.handleSchedulers())
				.compose(RxHelper.handleBeanData());
	}

	public Single<CommentInfo> saveComment(String worksId, String pCommentId,
										   String content, String atUids, int type, long targetUid) {
		return api.saveComment(UserUtils.getUserUid(), worksId, pCommentId, content, atUids, targetUid, type, AuthModel.get().getTicket())
				.compose(RxHelper.handleSchedulers())
				.compose(RxHelper.handleBeanData());
	}

	/**
	 * Sends the caller's uid, not the session uid, as the targetUid field, alongside the session
	 * ticket.
	 */
	public Single<String> delComment(long uid, String commentId) {
		return api.delComment(uid, commentId, AuthModel.get().getTicket())
				.compose(RxHelper.handleSchedulers())
				.compose(RxHelper.handleStringData());
	}

	public Single<String> likeComment(String commentId) {
		return api.likeComment(UserUtils.getUserUid(), commentId, AuthModel.get().getTicket())
				.compose(RxHelper.handleSchedulers())
				.compose(RxHelper.handleStringData());
	}

	/**
	 * Here data is unwrapped before the scheduler transformer, the reverse of most methods in this
	 * class.
	 */
	public Single<List<CommentInfo>> getCommentList(String worksId, int page, int pageSize) {
		return api.getCommentList(UserUtils.getUserUid(), worksId, page, pageSize)
				.compose(RxHelper.handleBeanData())
				.compose(RxHelper.handleSchedulers());

	}

	public Single<List<CommentInfo>> getReplyList(String commentId, int page, int pageSize) {
		return api.getReplyList(UserUtils.getUserUid(), commentId, page, pageSize)
				.compose(RxHelper.handleBeanData())
				.compose(RxHelper.handleSchedulers());
	}

	/**
	 * Uses the caller's uid and ticket and applies only the scheduler transformer, with no
	 * handleBeanData unwrapping.
	 */
	public Single<Object> deleteWork(String worksId, long uid, String ticket) {
		return api.deleteWork(worksId, uid, ticket).compose(RxHelper.handleSchedulers());
	}

	/**
	 * isLike true picks the liked-works endpoint, otherwise the works list for targetUid; both
	 * reorder the arguments into the API's order of uid, page, pageSize, ticket, targetUid.
	 */
	public Single<List<PersonalHomepageWorksListInfo>> getWorksList(long uid, long targetUid, int page, int pageSize, String ticket, boolean isLike) {
		if (isLike)
			return api.getWorksLikeList(uid, page, pageSize, ticket, targetUid)
					.compose(RxHelper.handleSchedulers())
					.compose(RxHelper.handleBeanData());
		else
			return api.getWorksList(uid, page, pageSize, ticket, targetUid)
					.compose(RxHelper.handleSchedulers())
					.compose(RxHelper.handleBeanData());
	}

	/**
	 * All three identifiers come from the caller rather than the session.
	 */
	public Single<WorksTotalInfo> getWorksTotalInfo(long uid, String ticket, long targetUid) {
		return api.getWorksTotalInfo(uid, ticket, targetUid)
				.compose(RxHelper.handleSchedulers())
				.compose(RxHelper.handleBeanData());
	}

	/**
	 * The response type is not a ServiceResult, so only the scheduler transformer is applied.
	 */
	public Single<TestSysMsgMengshengBean> testSendSysMsg(String to, String title, String content, String cover,
														  String routerType, String routerValue, int first,
														  int second) {
		return api.testSendSysMsg(to, title, content, cover, routerType, routerValue, first, second)
				.compose(RxHelper.handleSchedulers());
	}

	/**
	 * Paged works from followed users, requested for the session user.
	 */
	public Single<List<WorksInfo>> getWorksFollows(int page, int pageSize) {
		return api.getWorksFollows(UserUtils.getUserUid(), page, pageSize, AuthModel.get().getTicket())
				.compose(RxHelper.handleSchedulers())
				.compose(RxHelper.handleBeanData());
	}

	/**
	 * size sets how many recommended users are requested, and no ticket is sent.
	 */
	public Single<List<FCAttentionUserInfo>> getRecommentUser(int size) {
		return api.getRecommendUser(UserUtils.getUserUid(), size)
				.compose(RxHelper.handleSchedulers())
				.compose(RxHelper.handleBeanData());
	}

	/**
	 * Catalog-scoped and paged, sent without uid or ticket.
	 */
	public Single<List<FCBgmInfo>> getBgmList(String catalogId, int page, int pageSize) {
		return api.getBgmList(catalogId, page, pageSize)
				.compose(RxHelper.handleSchedulers())
				.compose(RxHelper.handleBeanData());
	}

	public Single<List<GroupBgm>> getGroupBgmList() {
		return api.getGroupBgmList()
				.compose(RxHelper.handleSchedulers())
				.compose(RxHelper.handleBeanData());
	}

	/**
	 * uid comes from the caller, and type is passed through unchanged.
	 */
	public Single<List<MsgListInfo>> getMsgList(long uid, int type,
												int page, int pageSize) {
		return api.getMsgList(uid, type, page, pageSize)
				.compose(RxHelper.handleSchedulers())
				.compose(RxHelper.handleBeanData());
	}

	/**
	 * targetUids is sent as one form field, together with the session uid and ticket.
	 */
	public Single<String> batchFollow(String targetUids) {
		return api.batchFollow(UserUtils.getUserUid(), targetUids, AuthModel.get().getTicket())
				.compose(RxHelper.handleSchedulers())
				.compose(RxHelper.handleStringData());
	}

	public Single<List<CommentInfo>> getBarrage(String worksId) {
		return api.getBarrage(worksId)
				.compose(RxHelper.handleSchedulers())
				.compose(RxHelper.handleBeanData());
	}

	/**
	 * Message counters for the session user; no ticket is sent.
	 */
	public Single<MsgCounter> getMsgCounter() {
		return api.getMsgCounter(UserUtils.getUserUid())
				.compose(RxHelper.handleSchedulers())
				.compose(RxHelper.handleBeanData());
	}

	public Single<String> worksPlay(String worksId) {
		return api.worksPlay(UserUtils.getUserUid(), worksId, AuthModel.get().getTicket())
				.compose(RxHelper.handleSchedulers())
				.compose(RxHelper.handleStringData());
	}

	public Single<ServiceResult<WorksInfo>> bgmGet(long uid, String worksId) {
		return null;
	}


}
