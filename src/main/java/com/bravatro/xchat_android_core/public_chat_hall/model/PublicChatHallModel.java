/*
 * Implements the public chat hall model as one shared instance that registers itself on EventBus
 * when built. Entering the room and sending a message both block on the current user's info and
 * build an extension map keyed by the user's uid, filled from level, car, headwear, nameplate and
 * location data. They then call the NIM chat room service and deliver results on the Android main
 * thread. enterRoom records in PublicChatHallDataManager whether the failure code marks the user
 * as blacklisted, and exitRoom leaves the room whose id that manager holds. History and mute
 * requests go through a Retrofit Api created by RxNet.
 */
package com.bravatro.xchat_android_core.public_chat_hall.model;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.netease.nim.uikit.common.util.AntiSpamUtil;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.public_chat_hall.bean.PublicChatHallMessage;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_core.risk.exception.RiskException;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserLocationInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.event.CurrentUserInfoCompleteEvent;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class PublicChatHallModel extends BaseModel implements IPublicChatHallModel {

	/**
	 * Sent as the "type" query of getMyHistoryMessage to ask for messages that mention the current
	 * user, while QUERY_TYPE_SENT_BY_ME asks for messages the user sent.
	 */
	private static final int QUERY_TYPE_AIT_ME = 1;
	private static final int QUERY_TYPE_SENT_BY_ME = 2;
	private Api api = RxNet.create(Api.class);

	/**
	 * The instance is built the first time the holder class is initialised, which the JVM performs
	 * once and thread-safely, so get() needs no locking.
	 */
	public static class PublicChatHallModelHolder {
		public static final PublicChatHallModel instance = new PublicChatHallModel();
	}

	private PublicChatHallModel() {
		EventBus.getDefault().register(this);
	}

	public static PublicChatHallModel get() {
		return PublicChatHallModelHolder.instance;
	}

	@Override
	public Observable<EnterChatRoomResultData> enterRoom(long roomId, int fetchCount) {
		// Runs on a computation thread because of subscribeOn below, which lets the blockingGet on
		// user info wait without stalling the main thread.
		return Observable.<EnterChatRoomResultData>create(emitter -> {
			EnterChatRoomData data = new EnterChatRoomData(String.valueOf(roomId));
			long uid = AuthModel.get().getCurrentUid();
			UserInfo userInfo = UserModel.get().getUserInfo(uid, false).blockingGet();
			Map<String, Object> extension = null;
			// With no user info an error is emitted and extension stays null, so the null check
			// below returns before any enter request is made.
			if (userInfo == null) {
				emitter.onError(new BaseException("userInfo is null"));
			} else {
				extension = getUserExtension(userInfo, null);
			}
			if (extension == null) {
				return;
			}
			// An empty map, for example when the user produced no params, is not attached, so the
			// room is entered without an extension.
			if (extension.size() > 0) {
				// 进入房间需要设置拓展参数
				data.setExtension(extension);
			}
			NIMChatRoomSDK.getChatRoomService()
					.enterChatRoomEx(data, fetchCount)
					.setCallback(new RequestCallback<EnterChatRoomResultData>() {
						@Override
						public void onSuccess(EnterChatRoomResultData data) {
							// A successful enter clears the blacklist flag left by any earlier
							// failure.
							PublicChatHallDataManager.get().setInBlacklist(false);
							emitter.onNext(data);
							emitter.onComplete();
						}

						@Override
						public void onFailed(int code) {
							// Only failure code 13003 sets the flag true, and every other code
							// clears it. The error message is the code as text, e.g. "13003".
							PublicChatHallDataManager.get().setInBlacklist(code == 13003);
							emitter.onError(new BaseException(String.valueOf(code)));
						}

						@Override
						public void onException(Throwable exception) {
							PublicChatHallDataManager.get().setInBlacklist(false);
							emitter.onError(exception);
						}
					});
		})
				.subscribeOn(Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.unsubscribeOn(Schedulers.computation());
	}

	/**
	 * The id held by PublicChatHallDataManager is turned into a string by appending "". The
	 * blacklist flag is left unchanged.
	 */
	public void exitRoom() {
		NIMChatRoomSDK.getChatRoomService().exitChatRoom(PublicChatHallDataManager.get().getPublicChatHallId() + "");
	}

	@Nullable
	private Map<String, Object> getUserExtension(UserInfo userInfo, Map<String, Object> extension) {
		HeadWearInfo headWearInfo = userInfo.getUserHeadwear();
		UserLevelVo userLevelVo = userInfo.getUserLevelVo();
		CarInfo carInfo = userInfo.getCarInfo();
		UserNamePlateInfo namePlateInfo = userInfo.getUserNamePlate();
		UserLocationInfo locationInfo = userInfo.getUserLocationInfo();
		boolean isShowLocationInfo = userInfo.isOpenLocationShow();
		// Capacity 1 is enough because at most one key, the uid, is added here.
		if (extension == null) {
			extension = new HashMap<>(1);
		}
		// Passing null starts a fresh map; the later toMap calls extend it.
		Map<String, Object> params = userInfo.toMap(null, userInfo);
		if (userLevelVo != null) {
			// 用户等级
			params = userLevelVo.toMapForPublicChatHall(params);
		}
		if (carInfo != null) {
			params = carInfo.toMap(params, carInfo); // 用户座驾
		}
		if (headWearInfo != null && headWearInfo.getStatus() == 1) {
			// 佩戴中的头饰
			params = headWearInfo.toMap(params);
		}
		if (namePlateInfo != null) {
			// 用户名牌
			params = namePlateInfo.toMap(params);
		}
		if (locationInfo != null && isShowLocationInfo) {
			// 位置信息
			params = locationInfo.toMap(params);
		}
		// A null or empty params leaves extension as it was, so a message keeps its existing
		// remote extension untouched.
		if (params != null && params.size() > 0) {
			extension.put(String.valueOf(AuthModel.get().getCurrentUid()), params);
		}
		return extension;
	}

	/**
	 * The null check throws at call time, before anything subscribes. The user's decorations are
	 * merged into the message's existing remote extension, and the same map becomes both its local
	 * and remote extension.
	 */
	public Single<ChatRoomMessage> sendChatRoomMessage(ChatRoomMessage message, boolean resend) {
		if (message == null) {
			throw new IllegalArgumentException("ChatRoomMessage can't be null!");
		}
		return Single.<ChatRoomMessage>create(emitter -> {
			long uid = AuthModel.get().getCurrentUid();
			UserInfo userInfo = UserModel.get().getUserInfo(uid, false).blockingGet();
			// May be null for a message without an extension; getUserExtension then creates a new
			// map.
			Map<String, Object> extension = message.getRemoteExtension();
			if (userInfo == null) {
				emitter.onError(new BaseException("userInfo is null"));
			} else {
				extension = getUserExtension(userInfo, extension);
			}
			// Setting both extensions gives the local copy the same user data that recipients
			// receive.
			message.setLocalExtension(extension);
			message.setRemoteExtension(extension);

			// When the local anti-spam check returns true, the Single succeeds with the message
			// and sendMessage is never called for it.
			if (AntiSpamUtil.checkLocalAntiSpam(message)) {
				emitter.onSuccess(message);
			} else {
				NIMChatRoomSDK.getChatRoomService()
						.sendMessage(message, resend)
						.setCallback(new RequestCallback<Void>() {
							@Override
							public void onSuccess(Void param) {
								emitter.onSuccess(message);
							}

							@Override
							public void onFailed(int code) {
								//网易云信通信封装的RiskException
								BaseException baseException = RiskException.getRiskException(code);
								if (baseException == null) {
									baseException = new BaseException(String.valueOf(code));
								}
								emitter.onError(baseException);
							}

							@Override
							public void onException(Throwable exception) {
								emitter.onError(exception);
							}
						});
			}
		})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	@SuppressLint("CheckResult")
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void loadLoginUserInfo(UserInfo userInfo) {
	}

	@SuppressLint("CheckResult")
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUserInfoComplete(CurrentUserInfoCompleteEvent event) {
	}

	/*****************************************api******************************************************/
	@Override
	public Single<ServiceResult<List<PublicChatHallMessage>>> getAitMeHistoryMessage(int page) {
		// Page size is fixed at 20, and the uid is sent as a string query value.
		return api.getMyHistoryMessage(String.valueOf(AuthModel.get().getCurrentUid()), QUERY_TYPE_AIT_ME, page, 20)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	@Override
	public Single<ServiceResult<List<PublicChatHallMessage>>> getSentHistoryMessage(int page) {
		return api.getMyHistoryMessage(String.valueOf(AuthModel.get().getCurrentUid()), QUERY_TYPE_SENT_BY_ME, page, 20)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	@Override
	public Single<ServiceResult<Boolean>> addMute(long roomUid, long uid, long targetUid, long duration, String reason) {
		return api.addMute(roomUid, uid, targetUid, duration, reason).compose(RxHelper.handleSchedulers());
	}

	@Override
	public Single<ServiceResult<Boolean>> delMute(long roomUid, long uid, long targetUid) {
		return api.delMute(roomUid, uid, targetUid).compose(RxHelper.handleSchedulers());
	}

	/**
	 * Retrofit endpoints: history is a GET with query parameters, and the mute calls are
	 * form-encoded POSTs.
	 */
	public interface Api {
		@GET("/public/chatroom/getMsg")
		Single<ServiceResult<List<PublicChatHallMessage>>> getMyHistoryMessage(
				@Query("uid") String uid,
				@Query("type") int type,
				@Query("page") int page,
				@Query("pageSize") int pageSize);

		@FormUrlEncoded
		@POST("/room/mute/add")
		Single<ServiceResult<Boolean>> addMute(@Field("roomUid") long roomUid,
											   @Field("uid") long uid,
											   @Field("targetUid") long targetUid,
											   @Field("duration") long duration,
											   @Field("remark") String reason);
		@FormUrlEncoded
		@POST("/room/mute/del")
		Single<ServiceResult<Boolean>> delMute(@Field("roomUid") long roomUid,
										 	   @Field("uid") long uid,
											   @Field("targetUid") long targetUid);
	}
}
