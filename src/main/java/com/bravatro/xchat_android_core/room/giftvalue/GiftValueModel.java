/*
 * Sends the current room's gift contribution value actions to the server: turning the display on
 * or off, reporting mic up, down and jump, and reading or clearing the values. Every call reads
 * the room uid from AvRoomDataManager when it runs, so it targets whatever room is current at that
 * moment. Action calls drop the response body and yield a String through
 * RxHelper.handleIgnoreData, while getAll and clearSingleMicValue unwrap a RoomGiftValue.
 * currentTimeVersion is held in memory and only read or written through its accessors.
 */
package com.bravatro.xchat_android_core.room.giftvalue;

import com.google.gson.JsonElement;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.giftvalue.bean.RoomGiftValue;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class GiftValueModel extends BaseModel implements IGiftValueModel {

    /**
     * Plain field with no synchronization; set and read only through the two accessors.
     */
    private long currentTimeVersion;
    private final Api api = RxNet.create(Api.class);

    /**
     * The holder class is initialized on the first get(), and class initialization makes that
     * single creation thread-safe.
     */
    public static final class Helper {
        public static final GiftValueModel INSTANCE = new GiftValueModel();

        private Helper() {}
    }

    public static GiftValueModel get() {
        return Helper.INSTANCE;
    }

    @Override
    public Single<String> openGiftValue(boolean open) {
        long roomUid = AvRoomDataManager.get().getRoomUid();

        // Open and close share parameters and differ only in endpoint.
        return (open ? api.open(AuthModel.get().getCurrentUid(), roomUid) : api.close(AuthModel.get().getCurrentUid(), roomUid)).compose(RxHelper.handleIgnoreData());
    }

    @Override
    public Single<String> upMic(long uid, int position) {

        // The uid argument is sent as micUid.
        return api.upMic(AvRoomDataManager.get().getRoomUid(), uid, position)
                .compose(RxHelper.handleIgnoreData());
    }

    @Override
    public Single<String> downMic(int position, String account) {
        // The account string is converted to a long with JavaUtil.str2long before sending.
        return api.downMic(AvRoomDataManager.get().getRoomUid(),
                JavaUtil.str2long(account), position).compose(RxHelper.handleIgnoreData());
    }

    @Override
    public Single<String> jumpMic(long uid, int position, int oldPosition) {
        // The interface takes the new position before the old, while the request lists the old one
        // first; for example jumpMic(7, 3, 1) sends oldPosition 1 and newPosition 3.
        return api.jumpMic(AvRoomDataManager.get().getRoomUid(), uid, oldPosition, position)
                .compose(RxHelper.handleIgnoreData());
    }

    @Override
    public Single<RoomGiftValue> getAll(String targetUids) {
        // targetUids is passed through unchanged as one query value.
        return api.getAll(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(),
                targetUids, AuthModel.get().getTicket()).compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<RoomGiftValue> clearSingleMicValue(long micUid) {
        long uid = AuthModel.get().getCurrentUid();
        // The current user is sent as uid and the mic user as targetUid.
        return api.clearSingleMicValue(uid, AvRoomDataManager.get().getRoomUid(),
                micUid).compose(RxHelper.singleMainResult());
    }

    @Override
    public long getCurrentTimeVersion() {
        return currentTimeVersion;
    }

    @Override
    public void setCurrentTimeVersion(long currentTimeVersion) {
        this.currentTimeVersion = currentTimeVersion;
    }

    /**
     * Paths start with "/", so Retrofit resolves them from the host root rather than below any
     * path in the base URL.
     */
    public interface Api {
        /**
         * 开启榜单贡献值显示
         */
        @POST("/room/gift/value/v2/open")
        @FormUrlEncoded
        Single<ServiceResult<JsonElement>> open(@Field("uid") long uid, @Field("roomUid") long targetUid);

        /**
         * 关闭榜单贡献值显示
         */
        @POST("/room/gift/value/v2/close")
        @FormUrlEncoded
        Single<ServiceResult<JsonElement>> close(@Field("uid") long uid, @Field("roomUid") long targetUid);

        /**
         * 有人上麦调用
         */

        @POST("/room/gift/value/up/mic")
        @FormUrlEncoded
        Single<ServiceResult<JsonElement>> upMic(@Field("roomUid") long roomUid,
                                                 @Field("micUid") long micUid,
                                                 @Field("position") int position);

        /**
         * 有人下麦时调用
         */

        @POST("/room/gift/value/down/mic")
        @FormUrlEncoded
        Single<ServiceResult<JsonElement>> downMic(@Field("roomUid") long roomUid,
                                                   @Field("micUid") long micUid, @Field("position") int position);

        /**
         * 有人跳麦时调用
         */
        @POST("/room/gift/value/jump/mic")
        @FormUrlEncoded
        Single<ServiceResult<JsonElement>> jumpMic(@Field("roomUid") long roomUid,
                                                   @Field("micUid") long micUid,
                                                   @Field("oldPosition") int oldPosition,
                                                   @Field("newPosition") int position);

        /**
         * 获取全部榜单贡献值
         */

        @GET("/room/gift/value/mic/get")
        Single<ServiceResult<RoomGiftValue>> getAll(@Query("uid") long uid,
                                                    @Query("roomUid") long roomUid,
                                                    @Query("targetUids") String targetUids,
                                                    @Query("ticket") String ticket
                                                   );

        /**
         * 清除某个麦位的贡献值
         */
        @FormUrlEncoded
        @POST("/room/gift/value/v2/clean")
        Single<ServiceResult<RoomGiftValue>> clearSingleMicValue(@Field("uid") long uid,
                                                                 @Field("roomUid") long roomUid,
                                                                 @Field("targetUid") long targetUid);

    }

}
