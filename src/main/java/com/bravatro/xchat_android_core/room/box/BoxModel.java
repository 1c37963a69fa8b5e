/*
 * Wraps the box, magic-ball, lucky-lightning and ice-world draw endpoints behind one process-wide
 * instance that also remembers four user toggles across launches. get() returns the lazily built
 * singleton, whose constructor creates the Api proxy through RxNet and loads the toggles from
 * SharedPreferenceUtils; each setter updates the in-memory flag and writes it back under its key.
 * Request methods read the current uid and ticket from AuthModel and the room uid from UserUtils
 * or AvRoomDataManager at call time. They call the Api endpoint chosen by the box type and shape
 * the reply with RxHelper transformers, either unwrapping the payload or returning the raw
 * ServiceResult.
 */
package com.bravatro.xchat_android_core.room.box;

import com.tordarel.utils.BasicConfig;
import com.bravatro.xchat_android_core.UserUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.LampStatus;
import com.bravatro.xchat_android_core.room.bean.BoxOpenStatusInfo;
import com.bravatro.xchat_android_core.room.bean.ConfigImgUrl;
import com.bravatro.xchat_android_core.room.bean.KeyInfo;
import com.bravatro.xchat_android_core.room.bean.MagicBallPrizeInfo;
import com.bravatro.xchat_android_core.room.bean.OpenBoxResult;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_core.room.box.bean.BoxActInfo;
import com.bravatro.xchat_android_core.room.box.bean.BoxCritActInfo;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_core.wheelsurf.bean.WheelSurfMessageBean;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.DeviceUuidUtils;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class BoxModel extends BaseModel {

    /**
     * Box type codes that callers pass in and that openBox, buyKey, getKeyInfo and getPrizes
     * compare against; a code that matches no branch falls back to the gold endpoints.
     */
    public static int BOX_TYPE_GOLD = 1;
    public static final int BOX_TYPE_DIAMOND = 2;
    //魔法球
    public static final int BOX_TYPE_MAGIC = 3;
    public static final int BOX_TYPE_LUCK_LIGHTNING = 200;
    public static final int BOX_TYPE_ICE_WORLD = 199;
    /**
     * Preference keys for the four toggles; each is read once in the constructor and rewritten by
     * the matching setter.
     */
    private String msg_key = "box_msg_open";
    private String anim_key = "box_anim_open";
    private String anim_water_key = "water_anim_open";
    private String single_gift_key = "single_gift_key";
    /**
     * In-memory copies of the persisted toggles, so the getters never touch storage; when nothing
     * is stored, messages and single gift default to true and both animations to false.
     */
    private boolean msgOpen;
    private boolean animOpen;
    private boolean animWaterOpen;
    private boolean isSingleGift;

    /**
     * Endpoint proxy shared by every request method; it is created once because the model is a
     * singleton.
     */
    private Api api;

    /**
     * Private, so the only instance is the one held by BoxModelHelper; the stored toggle values
     * are read here, at the first call to get().
     */
    private BoxModel() {
        api = RxNet.create(Api.class);
        msgOpen = SharedPreferenceUtils.get(msg_key, true);
        animOpen = SharedPreferenceUtils.get(anim_key, false);
        animWaterOpen = SharedPreferenceUtils.get(anim_water_key, false);
        isSingleGift = SharedPreferenceUtils.get(single_gift_key, true);
    }

    public boolean isMsgOpen() {
        return msgOpen;
    }

    /**
     * Each setter changes the field and persists it in the same call, so the value survives a
     * restart and the next construction reads it back.
     */
    public void setMsgOpen(boolean msgOpen) {
        this.msgOpen = msgOpen;
        SharedPreferenceUtils.put(msg_key, msgOpen);
    }

    public boolean isAnimWaterOpen() {
        return animWaterOpen;
    }

    public void setAnimWaterOpen(boolean animWaterOpen) {
        SharedPreferenceUtils.put(anim_water_key, animWaterOpen);
        this.animWaterOpen = animWaterOpen;
    }

    public boolean isAnimOpen() {
        return animOpen;
    }

    public void setAnimOpen(boolean animOpen) {
        this.animOpen = animOpen;
        SharedPreferenceUtils.put(anim_key, animOpen);
    }

    public boolean isSingleGift() {
        return isSingleGift;
    }

    public void setSingleGift(boolean isSingleGift) {
        this.isSingleGift = isSingleGift;
        SharedPreferenceUtils.put(single_gift_key, isSingleGift);
    }

    /**
     * Returns BoxModelHelper.instance; the JVM initialises the holder class on first access, which
     * builds the model lazily and at most once without explicit locking.
     */
    public static BoxModel get() {
        return BoxModelHelper.instance;
    }

    /**
     * The rule lookups turn ServiceResult<ConfigImgUrl> into a bare ConfigImgUrl through
     * handleBeanData, so a caller only ever sees the payload.
     */
    public Single<ConfigImgUrl> getRule() {
        return api.getRule()
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 开运灵光玩法
     */
    public Single<ConfigImgUrl> getLuckLightningRule() {
        return api.getLuckLightningRule()
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }


    public Single<ConfigImgUrl> getWaterRule() {
        return api.getWaterRule()
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 获取魔法球的玩法介绍
     */
    public Single<ConfigImgUrl> getMagicBallRule() {
        return api.getMagicBallRule()
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 获取太空号的玩法介绍
     */
    public Single<ConfigImgUrl> getRocketRule() {
        // Unlike the other rule lookups, only handleBeanData is composed here, with no
        // handleSchedulers step.
        return api.getRocketRule()
                .compose(RxHelper.handleBeanData());
    }


    /**
     * Starts from the gold draw request and swaps in the diamond request when boxType is
     * BOX_TYPE_DIAMOND; every other type uses the gold endpoint. The gold request passes roomUid
     * as a nullable Long, so a room uid of 0 becomes null and Retrofit leaves that form field out.
     * The diamond request always sends the number, plus the ticket.
     */
    public Single<ServiceResult<OpenBoxResult>> openBox(int boxType, int keyNum, boolean sendMessage) {
         Single<ServiceResult<OpenBoxResult>> single = api.openBox(keyNum, sendMessage, AuthModel.get().getCurrentUid(),
                UserUtils.getCurrentRoomUid() == 0 ? null : UserUtils.getCurrentRoomUid())
                .compose(RxHelper.handleSchedulers());
        if (BOX_TYPE_DIAMOND == boxType) {
            single = api.openDiamondBox(keyNum, sendMessage, AuthModel.get().getCurrentUid(),
                    UserUtils.getCurrentRoomUid(),
                    AuthModel.get().getTicket())
                    .compose(RxHelper.handleSchedulers());
        }

        return single;
    }

    /**
     * Uses the same form fields and the same 0-to-null room handling as the gold draw, but posts
     * to the polling draw endpoint; there is no diamond variant.
     */
    public Single<ServiceResult<OpenBoxResult>> autoOpenBox(int keyNum, boolean sendMessage) {
       return api.autoOpenBox(keyNum, sendMessage, AuthModel.get().getCurrentUid(),
               UserUtils.getCurrentRoomUid() == 0 ? null : UserUtils.getCurrentRoomUid())
               .compose(RxHelper.handleSchedulers());
    }

    /**
     * Applies handleSchedulers before handleBeanData, the reverse of the rule lookups, and yields
     * the unwrapped BoxOpenStatusInfo for the given type.
     */
    public Single<BoxOpenStatusInfo> getBoxOpenStatusInfo(int type) {
        return api.getBoxOpenStatusInfo(type)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }


    /**
     * Returns the raw ServiceResult so the caller can inspect the code and data itself; page,
     * pageSize, sortType, uid and boxType pass through unchanged, with the current ticket added.
     */
    public Single<ServiceResult<List<PrizeInfo>>> getPrizeRecord(int page, int pageSize, String sortType, long uid, int boxType) {
        return api.getPrizeRecord(page, pageSize, sortType, uid, boxType, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());

    }


    /**
     * 获取中奖历史记录（魔法球）
     */
    public Single<ServiceResult<List<PrizeInfo>>> getMagicBallPrizeRecord(int page, int pageSize, String sortType, long uid) {
        // Magic-ball history has its own endpoint, which takes no boxType.
        return api.getMagicBallPrizeRecord(page,pageSize,sortType,uid, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());
    }




    /**
     * Builds the gold purchase, which also carries the room uid from AvRoomDataManager and
     * headMsg, then swaps in the diamond purchase for BOX_TYPE_DIAMOND. The diamond purchase sends
     * only uid, keyNum and ticket, so headMsg is dropped for diamond keys.
     */
    public Single<KeyInfo> buyKey(int boxType, int keyNum, String headMsg) {
        Single<ServiceResult<KeyInfo>> single = api.buyKey(keyNum, AuthModel.get().getCurrentUid(),
                AuthModel.get().getTicket(), AvRoomDataManager.get().getRoomUid(), headMsg);

        if (BoxModel.BOX_TYPE_DIAMOND == boxType) {
            single = api.buyDiamondKey(AuthModel.get().getCurrentUid(), keyNum, AuthModel.get().getTicket());
        }
        return single.compose(RxHelper.handleSchedulers())
                .flatMap(new Function<ServiceResult<KeyInfo>, Single<KeyInfo>>() {
                    @Override
                    public Single<KeyInfo> apply(ServiceResult<KeyInfo> result) throws Exception {
                        // Turns the ServiceResult into either the KeyInfo or a typed error.
                        // Success with data emits the KeyInfo, and code 10108 becomes a
                        // ServerException carrying 10108. Code 2103 becomes
                        // BalanceNotEnoughExeption, so callers can catch it by type. Anything
                        // else, including success with null data, becomes a ServerException with
                        // the server's message and code.
                        if (result.isSuccess() && result.getData() != null) {
                            return Single.just(result.getData());
                        } else if (result.getCode() == 10108) {
                            return Single.error(new ServerException("未实名认证", 10108));
                        } else if (result.getCode() == 2103) {
                            return Single.error(new BalanceNotEnoughExeption("余额不足"));
                        } else {
                            return Single.error(new ServerException(result.getMessage(), result.getCode()));
                        }
                    }
                });
    }

    /**
     * Diamond keys come from their own endpoint and every other type reads the gold key count;
     * both replies go through RxHelper.singleMainResult to yield a plain KeyInfo.
     */
    public Single<KeyInfo> getKeyInfo(int boxType) {
        if (boxType == BOX_TYPE_DIAMOND) {
            return api.getDiamondKeyInfo(AuthModel.get().getCurrentUid())
                    .compose(RxHelper.singleMainResult());
        } else {
            return api.getKeyInfo(AuthModel.get().getCurrentUid()).compose(RxHelper.singleMainResult());
        }
    }

    /**
     * Resolves the room uid from AvRoomDataManager's current room info, using 0 when none is set,
     * then picks the prize-pool endpoint by box type.
     */
    public Single<ServiceResult<List<PrizeInfo>>> getPrizes(int boxType) {
        long roomUid;
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            roomUid = 0;
        } else {
            roomUid = AvRoomDataManager.get().mCurrentRoomInfo.getUid();
        }
        switch (boxType) {
            case BOX_TYPE_DIAMOND:
                // BOX_TYPE_DIAMOND reads its pool from getWaterPrizes, which hits
                // /box/diamond/prizes.
                return api.getWaterPrizes(roomUid).compose(RxHelper.<ServiceResult<List<PrizeInfo>>>handleSchedulers());
            case BOX_TYPE_LUCK_LIGHTNING:
                return api.prizesLightning(roomUid).compose(RxHelper.<ServiceResult<List<PrizeInfo>>>handleSchedulers());
            case BOX_TYPE_ICE_WORLD:
                return api.prizesTurntable(roomUid).compose(RxHelper.<ServiceResult<List<PrizeInfo>>>handleSchedulers());
            case BOX_TYPE_MAGIC:
                // The magic-ball pool ignores roomUid and returns a MagicBallPrizeInfo. The
                // flatMap copies its pool prize list, plus the code, message and timestamp, into a
                // new ServiceResult, so every branch hands back the same type.
                return api.getMagicBallPrizes().compose(RxHelper.<ServiceResult<MagicBallPrizeInfo>>handleSchedulers())
                        .flatMap(new Function<ServiceResult<MagicBallPrizeInfo>, Single<ServiceResult<List<PrizeInfo>>>>() {
                            @Override
                            public Single<ServiceResult<List<PrizeInfo>>> apply(ServiceResult<MagicBallPrizeInfo> magicBallPrizeInfoServiceResult) throws Exception {
                                magicBallPrizeInfoServiceResult.getData().getPoolPrizeList();
                                ServiceResult<List<PrizeInfo>> resultTmp = new ServiceResult<>();
                                resultTmp.setData(magicBallPrizeInfoServiceResult.getData().getPoolPrizeList())
                                        .setCode(magicBallPrizeInfoServiceResult.getCode())
                                        .setMessage(magicBallPrizeInfoServiceResult.getMessage())
                                        .setTimestamp(magicBallPrizeInfoServiceResult.getTimestamp());
                                return Single.just(resultTmp);
                            }
                        });
            // Gold and any unrecognised type use the prizesV2 endpoint.
            default:
                return api.getPrizes(roomUid).compose(RxHelper.<ServiceResult<List<PrizeInfo>>>handleSchedulers());
        }
    }

    /**
     * Unwraps the reply to a BoxCritActInfo after handleSchedulers.
     */
    public Single<BoxCritActInfo> getBoxCritActInfo() {
        return api.getBoxCritActInfo()
                .compose(RxHelper.<ServiceResult<BoxCritActInfo>>handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }


    /**
     * The second argument is sent as the msgType form field, and the untyped reply is returned as
     * it is after handleSchedulers.
     */
    public Single<Object> testBoxPushMsg(String roomUid, String toUid) {
        return api.testBoxPushMsg(roomUid,toUid)
                .compose(RxHelper.handleSchedulers());

    }

    /**
     * Posts the current uid, the ticket, the given type and the room uid from AvRoomDataManager,
     * then reduces the reply to a BoxActInfo through singleMainResult.
     */
    public Single<BoxActInfo> getBoxAct(int type) {
        return api.getBoxActivity(AuthModel.get().getCurrentUid(),
                AuthModel.get().getTicket(), type, AvRoomDataManager.get().getRoomUid())
                .compose(RxHelper.singleMainResult());

    }

    /**
     * Fetches draw notices for one box type as a list of WheelSurfMessageBean, reduced through
     * singleMainResult.
     */
    public Single<List<WheelSurfMessageBean>> getDrawNotice(int boxType) {
        return api.getDrawNotice(boxType).compose(RxHelper.singleMainResult());
    }

    /**
     * 魔法球-单人,一轮转
     */
    public Single<ServiceResult<OpenBoxResult>> magicBallOpen(int ballNum,boolean sendMessage) {
        // The single magic-ball and ice-world draws send the ball count in the keyNum field and
        // pass the room uid as a plain long with no null substitution. They also add the ticket
        // and the device id from DeviceUuidUtils.
        Single<ServiceResult<OpenBoxResult>> single = api.magicBallOpen(ballNum, sendMessage,AuthModel.get().getCurrentUid(),
                UserUtils.getCurrentRoomUid(),
                AuthModel.get().getTicket(), DeviceUuidUtils.getDeviceId(BasicConfig.INSTANCE.getAppContext()))
                .compose(RxHelper.<ServiceResult<OpenBoxResult>>handleSchedulers());

        return single;
    }

    public Single<ServiceResult<OpenBoxResult>> iceWorldOpen(int ballNum,boolean sendMessage) {
        Single<ServiceResult<OpenBoxResult>> single = api.iceWorldOpen(ballNum, sendMessage,AuthModel.get().getCurrentUid(),
                UserUtils.getCurrentRoomUid(),
                AuthModel.get().getTicket(), DeviceUuidUtils.getDeviceId(BasicConfig.INSTANCE.getAppContext()))
                .compose(RxHelper.<ServiceResult<OpenBoxResult>>handleSchedulers());

        return single;
    }

    /**
     * 魔法球-单人,多轮转
     */
    public Single<ServiceResult<OpenBoxResult>> magicBallMultiOpen(int ballNum,boolean sendMessage) {
        // The multi-round magic-ball draw posts to the polling endpoint and, unlike the single
        // draw, sends no device id.
        Single<ServiceResult<OpenBoxResult>> single = api.magicBallMultiOpen(ballNum,sendMessage, AuthModel.get().getCurrentUid(),
                UserUtils.getCurrentRoomUid(),
                AuthModel.get().getTicket())
                .compose(RxHelper.<ServiceResult<OpenBoxResult>>handleSchedulers());

        return single;
    }
    /**
     * Reads the magic-ball LampStatus for the current user and unwraps it from the ServiceResult.
     */
    public Single<LampStatus> getMagicBallLampStatus() {
        return api.getMagicBallInfo(AuthModel.get().getCurrentUid()).
                compose(RxHelper.<ServiceResult<LampStatus>>handleSchedulers()).
                compose(RxHelper.<LampStatus>handleBeanData());
    }

    /**
     * Retrofit endpoint declarations. Relative paths resolve against the base URL configured in
     * RxNet, while paths starting with a slash replace the base URL's path.
     */
    public interface Api {

        /**
         * Form-encoded draw; roomUid is a boxed Long, so a null value is omitted from the body.
         */
        @FormUrlEncoded
        @POST("box/drawV3")
        Single<ServiceResult<OpenBoxResult>> openBox(@Field("keyNum") int keyNum, @Field("sendMessage") boolean sendMessage,
                                                     @Field("uid") long uid, @Field("roomUid") Long roomUid);


        @FormUrlEncoded
        @POST("box/diamond/draw")
        Single<ServiceResult<OpenBoxResult>> openDiamondBox(@Field("keyNum") int keyNum, @Field("sendMessage") boolean sendMessage,
                                                            @Field("uid") long uid, @Field("roomUid") long roomUid,
                                                            @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("box/polling/draw")
        Single<ServiceResult<OpenBoxResult>> autoOpenBox(@Field("keyNum") int keyNum, @Field("sendMessage") boolean sendMessage,
                                                         @Field("uid") long uid, @Field("roomUid") Long roomUid);

        @GET("box/configimgurl")
        Single<ServiceResult<ConfigImgUrl>> getRule();

        @GET("/gift/rocket/rule/url")
        Single<ServiceResult<ConfigImgUrl>> getRocketRule();

        @GET("box/lightning/configimgurl")
        Single<ServiceResult<ConfigImgUrl>> getLuckLightningRule();

        @GET("/box/diamond/configimgurl")
        Single<ServiceResult<ConfigImgUrl>> getWaterRule();

        @GET("/magicBall/ruleUrl")
        Single<ServiceResult<ConfigImgUrl>> getMagicBallRule();

        @GET("box/open/status")
        Single<ServiceResult<BoxOpenStatusInfo>> getBoxOpenStatusInfo(@Query("type") int type);

        @GET("box/drawrecord")
        Single<ServiceResult<List<PrizeInfo>>> getPrizeRecord(@Query("page") int page, @Query("pageSize") int pageSize,
                                                              @Query("sortType") String sortType, @Query("uid") long uid,
                                                              @Query("boxType") int boxType, @Query("ticket") String ticket);
        /**
         * 获取魔法球抽奖记录
         */
        @GET("/magicBall/draw/record")
        Single<ServiceResult<List<PrizeInfo>>> getMagicBallPrizeRecord(@Query("page") int page, @Query("pageSize") int pageSize,
                                                              @Query("sortType") String sortType, @Query("uid") long uid,
                                                                        @Query("ticket") String ticket);

        @GET("box/userkey")
        Single<ServiceResult<KeyInfo>> getKeyInfo(@Query("uid") long uid);

        @GET("box/diamond/userkey")
        Single<ServiceResult<KeyInfo>> getDiamondKeyInfo(@Query("uid") long uid);

        @GET("box/prizesV2")
        Single<ServiceResult<List<PrizeInfo>>> getPrizes(@Query("roomUid") long roomUid);

        @GET("/box/diamond/prizes")
        Single<ServiceResult<List<PrizeInfo>>> getWaterPrizes(@Query("roomUid") long roomUid);


        /**
         * 魔法球奖品列表
         */
        @GET("/magicBall/prizes/list")
        Single<ServiceResult<MagicBallPrizeInfo>> getMagicBallPrizes();

        /**
         * 获取魔法球的开关信息
         */
        @GET("/magicBall/info")
        Single<ServiceResult<LampStatus>> getMagicBallInfo(@Query("uid") long uid);


        @FormUrlEncoded
        @POST("box/buykey")
        Single<ServiceResult<KeyInfo>> buyKey(@Field("keyNum") int keyNum, @Field("uid") long uid,
                                              @Field("ticket") String ticket,
                                              @Field("roomUid") long roomUid,@Field("headMsg") String headMsg);

        @FormUrlEncoded
        @POST("box/diamond/buykey")
        Single<ServiceResult<KeyInfo>> buyDiamondKey(@Field("uid") long uid, @Field("keyNum") int keyNum,
                                                     @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("box/crit/act/pushmsg")
        Single<Object> testBoxPushMsg(@Field("roomUid") String roomUid,@Field("msgType") String msgType);

        @GET("box/crit/act")
        Single<ServiceResult<BoxCritActInfo>> getBoxCritActInfo();


        @GET("box/diamond/prizes")
        Single<ServiceResult<List<PrizeInfo>>> getDiamondBoxJackpotInfo();

        @GET("box/prizesLightning")
        Single<ServiceResult<List<PrizeInfo>>> prizesLightning(@Query("roomUid") long roomUid);

        @GET("box/prizesTurntable")
        Single<ServiceResult<List<PrizeInfo>>> prizesTurntable(@Query("roomUid") long roomUid);

        @FormUrlEncoded
        @POST("box/act")
        Single<ServiceResult<BoxActInfo>> getBoxActivity(
                @Field("uid") long uid, @Field("ticket") String ticket,
                @Field("type") int type, @Field("roomUid") long roomUid);

        @GET("box/queryBoxNoticeRecord")
        Single<ServiceResult<List<WheelSurfMessageBean>>> getDrawNotice(@Query("boxType") int boxType);

        @FormUrlEncoded
        @POST("/magicBall/draw")
        Single<ServiceResult<OpenBoxResult>> magicBallOpen(@Field("keyNum") int keyNum, @Field("sendMessage") boolean sendMessage, @Field("uid") long uid,
                                                           @Field("roomUid") long roomUid,
                                                           @Field("ticket") String ticket, @Field("deviceId") String deviceId);



        @FormUrlEncoded
        @POST("box/drawTurntableV2")
        Single<ServiceResult<OpenBoxResult>> iceWorldOpen(@Field("keyNum") int keyNum, @Field("sendMessage") boolean sendMessage, @Field("uid") long uid,
                                                           @Field("roomUid") long roomUid,
                                                           @Field("ticket") String ticket, @Field("deviceId") String deviceId);



        @FormUrlEncoded
        @POST("/magicBall/polling/draw")
        Single<ServiceResult<OpenBoxResult>> magicBallMultiOpen(@Field("keyNum") int keyNum, @Field("sendMessage") boolean sendMessage, @Field("uid") long uid,
                                                                @Field("roomUid") long roomUid,
                                                                @Field("ticket") String ticket);


    }

    /**
     * Holder whose static field is created when the class is first loaded through BoxModel.get();
     * its private constructor prevents instances of the holder itself.
     */
    public static class BoxModelHelper {
        private static BoxModel instance = new BoxModel();

        private BoxModelHelper() {}
    }
}
