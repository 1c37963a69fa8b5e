/*
 * Sends a dating choice for the current user in the current room. The room and user come from
 * AvRoomDataManager and AuthModel, and mic positions come from AvRoomDataManager. chooseLover
 * checks the picked member and both mic positions before it posts anything. noChoose posts to the
 * same endpoint without the lover fields. Both unwrap the ServiceResult into its payload.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class BlindDateSelectedVm extends BaseViewModel {
    public Api api = RxNet.create(BlindDateSelectedVm.Api.class);

    public Single<String> chooseLover(RoomQueueInfo message) {
        Map<String, Object> params = new HashMap<>();
        AvRoomDataManager avRoomDataManager = AvRoomDataManager.get();
        long roomUid = avRoomDataManager.getRoomUid();
        AuthModel authModel = AuthModel.get();
        long uid = authModel.getCurrentUid();
        String ticket = authModel.getTicket();
        ChatRoomMember mChatRoomMember = message.mChatRoomMember;
        // With no member on the queue entry there is no account to look up, so this returns an
        // error Single and makes no network call.
        if (mChatRoomMember == null) {
            return Single.error(new Throwable("对象为空"));
        }
        int myMicPosition = avRoomDataManager.getMicPosition(uid);
        int loverMicPosition = avRoomDataManager.getMicPosition(mChatRoomMember.getAccount());
        // Only values below -1 are rejected. For example, -2 for either side gives an error
        // Single, while -1 or 0 passes and is sent unchanged.
        if (myMicPosition < -1 || loverMicPosition < -1) {
            return Single.error(new Throwable("麦序错误"));
        }
        params.put("roomUid", roomUid);
        params.put("ticket", ticket);
        params.put("uid", uid);
        params.put("loverUid", mChatRoomMember.getAccount());
        params.put("myMicPosition", myMicPosition);
        params.put("loverMicPosition", loverMicPosition);
        return api.chooseLover(params).compose(RxHelper.singleMainResult(true));
    }

    /**
     * Sends only the room, ticket, uid and own mic position. It leaves out loverUid and
     * loverMicPosition and uses the same chooseLover endpoint.
     */
    public Single<String> noChoose() {
        Map<String, Object> params = new HashMap<>();
        AvRoomDataManager avRoomDataManager = AvRoomDataManager.get();
        long roomUid = avRoomDataManager.getRoomUid();
        AuthModel authModel = AuthModel.get();
        long uid = authModel.getCurrentUid();
        String ticket = authModel.getTicket();
        int myMicPosition = avRoomDataManager.getMicPosition(uid);
        params.put("roomUid", roomUid);
        params.put("ticket", ticket);
        params.put("uid", uid);
        params.put("myMicPosition", myMicPosition);
        return api.chooseLover(params).compose(RxHelper.singleMainResult(true));
    }

    public interface Api {
        @FormUrlEncoded
        @POST("/room/dating/choose/lover")
        Single<ServiceResult<String>> chooseLover(@FieldMap Map<String, Object> map);

    }
}
