/*
 * Runs a chat room's PK from the client side: it calls the PK HTTP endpoints through the
 * Retrofit-annotated Api, caches the running PK in AvRoomDataManager, drives a once-per-second
 * countdown that posts CountDowmEvent values on RxBus, and announces PK changes as custom chat
 * room messages through IMNetEaseManager. Calls that return fresh PK state (getTeamPkInfo,
 * addPkTime, addPkModeTime) restart the countdown from the server's remaining time. Only one
 * countdown runs at a time, because each start disposes the one before it. Gift and vote handlers
 * change scores in place, either on a RoomPkInfo, whose teams are matched by their first member's
 * uid, or on a two-slot left/right array split by mic position.
 */
package com.bravatro.xchat_android_core.room.pk;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomPKTeamSimple;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.PkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PkVoteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.TeamPkAddTimeAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.bean.PkTitleTag;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class PkModel {

    /**
     * Endpoint proxy for the Api interface below, built once per PkModel and shared by every
     * request method here.
     */
    private Api api = RxNet.create(Api.class);

    /**
     * Handle of the running countdown; countDown replaces it and release disposes it, so at most
     * one timer posts events at a time.
     */
    private Disposable subscribe;

    /**
     * Returns the single shared instance, which is created when the Helper holder class is first
     * loaded.
     */
    public static PkModel get() {
        return PkModel.Helper.INSTANCE;
    }

    /**
     * Stops the current countdown without posting a final 0 event, because a disposed sequence
     * never reaches doOnComplete.
     */
    public void release() {
        if (subscribe != null) subscribe.dispose();
    }


    /**
     * Counts down from time milliseconds in whole seconds: take(time / 1000) lets through one tick
     * per full second, and each tick maps to time - tick * 1000. For time = 5000 it posts 5000,
     * 4000, 3000, 2000 and 1000, one second apart on the main thread, then 0 on completion. For
     * time below 1000 no tick passes, so the completion branch runs at once. Any earlier countdown
     * is disposed first and never posts its 0.
     */
    public void countDown(long time) {
        if (subscribe != null) subscribe.dispose();
        subscribe = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .take(time / 1000)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(along -> Observable.just(time - along * 1000))
                .doOnComplete(() -> {
                    // This runs only when the countdown finishes on its own; the room type is
                    // changed only when room info exists and the room is not a video chat room,
                    // and the final 0 event is posted in either case.
                    if (AvRoomDataManager.get().mCurrentRoomInfo != null && !AvRoomDataManager.get().isVideoChatRoom()) {
                        AvRoomDataManager.get().mCurrentRoomInfo.setType(3);
                    }
                    RxBus.get().post(new CountDowmEvent(0));
                })
                .subscribe(aLong -> RxBus.get().post(new CountDowmEvent(aLong)));
    }

    /**
     * Starts a PK between the uids in pkUIds with pkType 0. The current uid is sent as both the
     * operator and the caller, and the topic is sent with a fixed label in front of it. The result
     * is not cached here, unlike startTeamPk.
     */
    public Single<RoomPkInfo> startPk(String pkUIds, long duration, String pkTopic, int pkModel, int voteCount, int promoteNum, long promoteScore, int statisticalMethod) {
        return api.startPk(pkUIds, 0, pkModel, duration, AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), AuthModel.get().getCurrentUid(), "PK内容：" + pkTopic, voteCount, promoteNum, promoteScore, statisticalMethod)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * Starts a team PK with pkType 2 and pkModel 0. On success the returned state becomes
     * AvRoomDataManager's roomPkInfo, so later score updates work on the same object.
     */
    public Single<RoomPkInfo> startTeamPk(long duration, String pkTopic) {
        return api.startTeamPk(2, 0, duration, AvRoomDataManager.get().getRoomUid(), AuthModel.get().getTicket(), AuthModel.get().getCurrentUid(), "PK惩罚：" + pkTopic)
                .compose(RxHelper.singleMainResult(true))
                .doOnSuccess(roomPkInfo -> AvRoomDataManager.get().roomPkInfo = roomPkInfo);
    }

    /**
     * Fetches the running PK without caching it or starting a countdown; callers handle the result
     * themselves.
     */
    public Single<RoomPkInfo> getPkInfo() {
        return api.getPkingInfo(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getTicket(), AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Fetches the running team PK, restarts the countdown from its remaining time and caches it,
     * so a client that joins partway through sees the same clock as the server.
     */
    public Single<RoomPkInfo> getTeamPkInfo() {
        return api.getTeamPkingInfo(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getTicket(), AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult())
                .doOnSuccess(roomPkInfo -> {
                    PkModel.get().countDown(roomPkInfo.getPkRemainTime());
                    AvRoomDataManager.get().roomPkInfo = roomPkInfo;
                });
    }


    /**
     * Ends the PK for the current room; the cached roomPkInfo and the countdown are left as they
     * are.
     */
    public Single<String> closePk() {
        return api.closePk(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getTicket(), AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * Force-closes the team PK; the success hook does nothing, so cached state and the countdown
     * stay untouched.
     */
    public Single<String> closeTeamPk() {
        return api.closeTeamPk(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getTicket(), AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult(true))
                .doOnSuccess(result -> {
                });
    }

    /**
     * Adds time to the team PK. On success the countdown restarts from the server's new remaining
     * time, not from the old remaining time plus time, and the room is told through a custom
     * message.
     */
    public Single<RoomPkInfo> addPkTime(long time) {
        return api.addPkTime(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getTicket(), AuthModel.get().getCurrentUid(), time)
                .compose(RxHelper.singleMainResult(true))
                .doOnSuccess(roomPkInfo -> {
                    countDown(roomPkInfo.getPkRemainTime());
                    // The message carries the sender's cached nick and uid, the new remaining time
                    // and the amount added, so receivers can both show who extended the PK and
                    // reset their own timers.
                    TeamPkAddTimeAttachment teamPkAddTimeAttachment = new TeamPkAddTimeAttachment(518);
                    teamPkAddTimeAttachment.nick = UserModel.get().getCacheLoginUserInfo().getNick();
                    teamPkAddTimeAttachment.uid = AuthModel.get().getCurrentUid();
                    teamPkAddTimeAttachment.pkRemainTime = roomPkInfo.getPkRemainTime();
                    teamPkAddTimeAttachment.addTime = time;
                    ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), teamPkAddTimeAttachment);
                    // The message sent back is added to the local message list so the sender sees
                    // it too.
                    IMNetEaseManager.get().sendChatRoomMessage(message, false)
                            .subscribe(sentMessage -> IMNetEaseManager.get().addMessages(sentMessage));
                });
    }

    /**
     * Same flow as addPkTime, but against the PK-mode endpoint and with attachment type 519
     * instead of 518.
     */
    public Single<RoomPkInfo> addPkModeTime(long addDuaration) {
        return api.addPkModeTime(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid(), addDuaration)
                .compose(RxHelper.singleMainResult(true))
                .doOnSuccess(roomPkInfo -> {
                    countDown(roomPkInfo.getPkRemainTime());

                    TeamPkAddTimeAttachment teamPkAddTimeAttachment = new TeamPkAddTimeAttachment(519);
                    teamPkAddTimeAttachment.nick = UserModel.get().getCacheLoginUserInfo().getNick();
                    teamPkAddTimeAttachment.uid = AuthModel.get().getCurrentUid();
                    teamPkAddTimeAttachment.pkRemainTime = roomPkInfo.getPkRemainTime();
                    teamPkAddTimeAttachment.addTime = addDuaration;
                    ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), teamPkAddTimeAttachment);
                    IMNetEaseManager.get().sendChatRoomMessage(message, false)
                            .subscribe(sentMessage -> IMNetEaseManager.get().addMessages(sentMessage));
                });
    }


    /**
     * HTTP endpoints for PK; every response is wrapped in ServiceResult and is unwrapped by the
     * RxHelper transformers at the call sites.
     */
    public interface Api {

        /**
         * Current PK for a room, queried by roomUid.
         */
        @GET("room/pk/getRuning")
        Single<ServiceResult<RoomPkInfo>> getPkingInfo(@Query("roomUid") long roomUid,
                                                       @Query("ticket") String ticket,
                                                       @Query("uid") long uid);

        @GET("room/pk/group/getRuning")
        Single<ServiceResult<RoomPkInfo>> getTeamPkingInfo(@Query("roomUid") long roomUid,
                                                           @Query("ticket") String ticket,
                                                           @Query("uid") long uid);

        /**
         * Form fields for starting a PK; teams is passed through unchanged from startPk's pkUIds
         * string.
         */
        @FormUrlEncoded
        @POST("room/pk/begin")
        Single<ServiceResult<RoomPkInfo>> startPk(@Field("teams") String teams,
                                                  @Field("pkType") int pkType,
                                                  @Field("pkModel") int pkModel,
                                                  @Field("duration") long duration,
                                                  @Field("roomUid") long roomUid,
                                                  @Field("operUid") long operUid,
                                                  @Field("ticket") String ticket,
                                                  @Field("uid") long uid,
                                                  @Field("pkTopic") String pkTopic,
                                                  @Field("voteCount") int voteCount,
                                                  @Field("promoteNum") int promoteNum,
                                                  @Field("promoteScore") long promoteScore,
                                                  @Field("statisticalMethod") int statisticalMethod);

        @FormUrlEncoded
        @POST("room/pk/group/begin")
        Single<ServiceResult<RoomPkInfo>> startTeamPk(@Field("pkType") int pkType,
                                                      @Field("pkModel") int pkModel,
                                                      @Field("duration") long duration,
                                                      @Field("roomUid") long roomUid,
                                                      @Field("ticket") String ticket,
                                                      @Field("uid") long uid,
                                                      @Field("pkTopic") String pkTopic);

        @FormUrlEncoded
        @POST("room/pk/close")
        Single<ServiceResult<String>> closePk(@Field("roomUid") long roomUid,
                                              @Field("ticket") String ticket,
                                              @Field("uid") long uid);

        //增加pk时间
        @FormUrlEncoded
        @POST("room/pk/group/add/time")
        Single<ServiceResult<RoomPkInfo>> addPkTime(@Field("roomUid") long roomUid,
                                                    @Field("ticket") String ticket,
                                                    @Field("uid") long uid,
                                                    @Field("addDuration") long addDuration);

        /**
         * Casts voteNum votes for targetUid in the PK named by pkId; the reply gives the target's
         * updated pkVal.
         */
        @FormUrlEncoded
        @POST("room/pk/vote")
        Single<ServiceResult<PkVoteInfo>> vote(@Field("roomUid") long roomUid,
                                               @Field("targetUid") long targetUid,
                                               @Field("uid") long uid,
                                               @Field("voteNum") int voteNum,
                                               @Field("ticket") String ticket,
                                               @Field("pkId") String pkId);

        @FormUrlEncoded
        @POST("room/pk/group/force/close")
        Single<ServiceResult<String>> closeTeamPk(@Field("roomUid") long roomUid,
                                                  @Field("ticket") String ticket,
                                                  @Field("uid") long uid);
        //增加pk模式时间
        @FormUrlEncoded
        @POST("/room/pk/add/time")
        Single<ServiceResult<RoomPkInfo>> addPkModeTime(@Field("roomUid") long roomUid,
                                                        @Field("uid") long uid,
                                                        @Field("addDuration") long addDuration);


        /**
         * PK title tag looked up by erbanNo; getPkTitleTag below returns the wrapped ServiceResult
         * rather than unwrapping it.
         */
        @GET("/act/pkTag/get/info")
        Single<ServiceResult<PkTitleTag>> getPkTitleTag(@Query("erbanNo") String erbanNo);

    }

    /**
     * Holder class: the JVM initialises INSTANCE once, when Helper is first used, which makes
     * get() lazy without locking.
     */
    public static final class Helper {
        public static final PkModel INSTANCE = new PkModel();

        private Helper() {
        }
    }

    /**
     * Adds up the scores of every team; for scores 30 and 70 it returns 100.
     */
    public static int getMax(RoomPkInfo roomPkInfo) {
        int i = 0;
        List<RoomPkInfo.PkTeamsBean> teams = roomPkInfo.getPkTeams();
        for (RoomPkInfo.PkTeamsBean team : teams) {
            i = i + team.getScore();
        }
        return i;
    }

    /**
     * Same sum over the simple team list; the running total is cast back to int after each
     * addition.
     */
    public static int getMax(List<RoomPKTeamSimple> teams) {
        int i = 0;
        for (RoomPKTeamSimple team : teams) {
            i = (int) (i + team.getScore());
        }
        return i;
    }

    /**
     * @param roomPkInfo
     * @param start      开始true 结束false
     * @param callBack
     */
    public void sendPkStartMsg(RoomPkInfo roomPkInfo, boolean start, CallBack callBack) {
        // The attachment type depends on start. On start the current user's cached nick and uid
        // become the operator, set on the very roomPkInfo passed in, before it is sent to the
        // current room id with callBack notified of the result.
        PkAttachment pkAttachment = new PkAttachment(start ? 516 : 512);
        pkAttachment.roomPkInfo = roomPkInfo;
        if (start) {
            SimpleUserInfo simpleUserInfo = new SimpleUserInfo();
            simpleUserInfo.setNick(UserModel.get().getCacheLoginUserInfo().getNick());
            simpleUserInfo.setUid(AuthModel.get().getCurrentUid());
            pkAttachment.roomPkInfo.setOperUser(simpleUserInfo);
        }
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(AvRoomDataManager.get().getRoomId() + "", pkAttachment);
        IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, callBack);
    }

    /**
     * Decides whether a gift counts toward PK scores. A null receive info or gift never counts.
     * During a team PK, only currency "5" is excluded; otherwise luck packets, knapsack gifts and
     * gifts with a gift tool are excluded as well.
     */
    private boolean isAddPkValueGift(GiftReceiveInfo giftReceiveInfo) {
        if (giftReceiveInfo != null && giftReceiveInfo.getGift() != null) {
            if (AvRoomDataManager.get().isTeamPking()) {
                return !giftReceiveInfo.getGift().getCurrency().equals("5");
            } else {
                return !giftReceiveInfo.getGift().getCurrency().equals("5") && !giftReceiveInfo.getGift().isLuckPacket() && !giftReceiveInfo.isKnapGift() && !giftReceiveInfo.getGift().isHasGiftTool();
            }
        }

        return false;
    }

    /**
     * Adds one single-target gift to the matching team's score and returns the same, mutated
     * roomPkInfo. A null gift leaves it unchanged.
     */
    public RoomPkInfo updateOnePkScore(RoomPkInfo roomPkInfo, GiftReceiveInfo giftReceiveInfo) {
        if (giftReceiveInfo.getGift() != null) {
            // No scores are changed while the PK has status 13.
            if (roomPkInfo.getPkStatus() == 13) {
                return roomPkInfo;
            }
            List<RoomPkInfo.PkTeamsBean> teams = roomPkInfo.getPkTeams();
            for (RoomPkInfo.PkTeamsBean team : teams) {
                // A team is found through its first member's uid, so only gifts to that member
                // move the team's score.
                if (team.getTeamMembers().get(0).getUid() == giftReceiveInfo.getTargetUid()) {
                    if (isAddPkValueGift(giftReceiveInfo)) {
                        // Score grows by actual gold price times count; a gift worth 10 sent 3
                        // times adds 30.
                        team.setScore(team.getScore() + giftReceiveInfo.getGift().getActualGoldPrice() * giftReceiveInfo.getGiftNum());
                    }
                }
            }
        }

        return roomPkInfo;
    }

    /**
     * 获取一个礼物在两边的数量
     *
     * @param giftReceiveInfo
     * @return
     */
    public int[] getOneGiftTeamScore(GiftReceiveInfo giftReceiveInfo, int[] giftValues) {
        // Adds one gift's value to slot 0 or 1 of giftValues by the receiver's mic position and
        // returns the same array. A receiver on a mic outside 0 to 7, or a gift that does not
        // count, leaves it unchanged.
        int pos = AvRoomDataManager.get().getMicPosition(giftReceiveInfo.getTargetUid());
        if (isLeftTeam(pos) && isAddPkValueGift(giftReceiveInfo)) {
            giftValues[0] = giftValues[0] + giftReceiveInfo.getGift().getActualGoldPrice() * giftReceiveInfo.getGiftNum();
        } else if (isrightTeam(pos) && isAddPkValueGift(giftReceiveInfo)) {
            giftValues[1] = giftValues[1] + giftReceiveInfo.getGift().getActualGoldPrice() * giftReceiveInfo.getGiftNum();
        }
        return giftValues;
    }

    /**
     * Multi-target form: each target uid is placed on its own side, so a gift worth 10 × 2 sent to
     * mics 0 and 2 adds 20 to each slot.
     */
    public int[] getAllGiftTeamScore(GiftReceiveInfo giftReceiveInfo, int[] giftValues) {
        if (giftReceiveInfo.getGift() == null) return giftValues;
        for (int i = 0; i < giftReceiveInfo.getTargetUids().size(); i++) {
            int pos = AvRoomDataManager.get().getMicPosition(giftReceiveInfo.getTargetUids().get(i));
            if (isLeftTeam(pos) && isAddPkValueGift(giftReceiveInfo)) {
                giftValues[0] = giftValues[0] + giftReceiveInfo.getGift().getActualGoldPrice() * giftReceiveInfo.getGiftNum();
            } else if (isrightTeam(pos) && isAddPkValueGift(giftReceiveInfo)) {
                giftValues[1] = giftValues[1] + giftReceiveInfo.getGift().getActualGoldPrice() * giftReceiveInfo.getGiftNum();
            }
        }
        return giftValues;
    }

    /**
     * 多重礼物效果
     *
     * @param list
     * @param giftValues
     * @return
     */
    public int[] getAllGiftTeamScore(List<GiftReceiveInfo> list, int[] giftValues) {
        // Multi-gift form: each entry uses its own receiver, gift and count, and a null list
        // returns giftValues untouched.
        if (list == null) return giftValues;
        for (GiftReceiveInfo ri : list) {
            int pos = AvRoomDataManager.get().getMicPosition(ri.getTargetUid());
            int giftNum = ri.getGiftNum();
            // A count of 0 is treated as 1, so a gift worth 10 with count 0 still adds 10.
            if (giftNum == 0) giftNum = 1;
            if (isLeftTeam(pos) && isAddPkValueGift(ri)) {
                giftValues[0] = giftValues[0] + ri.getGift().getActualGoldPrice() * giftNum;
            } else if (isrightTeam(pos) && isAddPkValueGift(ri)) {
                giftValues[1] = giftValues[1] + ri.getGift().getActualGoldPrice() * giftNum;
            }
        }
        return giftValues;
    }


    /**
     * Applies a multi-target gift to roomPkInfo: each target uid is checked against every team's
     * first member, so a team gains price × count once for each of its uids in the list.
     */
    public RoomPkInfo updateAllPkScore(RoomPkInfo roomPkInfo, GiftReceiveInfo giftReceiveInfo) {
        if (giftReceiveInfo.getGift() != null) {
            if (roomPkInfo.getPkStatus() == 13) {
                return roomPkInfo;
            }
            List<Long> uids = giftReceiveInfo.getTargetUids();
            for (Long uid : uids) {
                List<RoomPkInfo.PkTeamsBean> teams = roomPkInfo.getPkTeams();
                for (RoomPkInfo.PkTeamsBean team : teams) {
                    if (team.getTeamMembers().get(0).getUid() == uid && isAddPkValueGift(giftReceiveInfo)) {
                        team.setScore(team.getScore() + giftReceiveInfo.getGift().getActualGoldPrice() * giftReceiveInfo.getGiftNum());
                    }
                }
            }
        }
        return roomPkInfo;
    }

    /**
     * Applies several received gifts at once. An empty or null list, or status 13, returns
     * roomPkInfo unchanged, and a count of 0 is again treated as 1.
     */
    public RoomPkInfo updateAllPkScore(RoomPkInfo roomPkInfo, List<GiftReceiveInfo> giftReceiveInfo) {
        if (ListUtils.isListEmpty(giftReceiveInfo)) return roomPkInfo;
        if (roomPkInfo.getPkStatus() == 13) {
            return roomPkInfo;
        }
        for (GiftReceiveInfo ri : giftReceiveInfo) {
            List<RoomPkInfo.PkTeamsBean> teams = roomPkInfo.getPkTeams();
            for (RoomPkInfo.PkTeamsBean team : teams) {
                if (team.getTeamMembers().get(0).getUid() == ri.getTargetUid() && isAddPkValueGift(ri)) {
                    int giftNum = ri.getGiftNum();
                    if (giftNum == 0) giftNum = 1;
                    team.setScore(team.getScore() + ri.getGift().getActualGoldPrice() * giftNum);
                }
            }
        }
        return roomPkInfo;
    }

    /**
     * Applies a broadcast vote total to the team whose first member's uid matches the attachment's
     * uid.
     */
    public RoomPkInfo updateVoteScore(RoomPkInfo roomPkInfo, PkVoteAttachment pkVoteAttachment) {
        if (roomPkInfo.getPkStatus() == 13) {
            return roomPkInfo;
        }
        List<RoomPkInfo.PkTeamsBean> teams = roomPkInfo.getPkTeams();
        for (RoomPkInfo.PkTeamsBean team : teams) {
            if (team.getTeamMembers().get(0).getUid() == pkVoteAttachment.uid) {
                // Scores only move up: with a score of 7, a pkVal of 9 sets it to 9, while a pkVal
                // of 5 leaves it at 7, so a lower total that arrives later cannot pull the score
                // back.
                if (pkVoteAttachment.pkVal > team.getScore()) {
                    team.setScore(pkVoteAttachment.pkVal);
                }
            }
        }
        return roomPkInfo;
    }

    /**
     * Mic positions 0, 1, 4 and 5 make up the left side (slot 0 of giftValues).
     */
    private boolean isLeftTeam(int pos) {
        if (pos == 0 || pos == 1 || pos == 4 || pos == 5) {
            return true;
        }
        return false;
    }

    /**
     * Mic positions 2, 3, 6 and 7 make up the right side (slot 1 of giftValues).
     */
    private boolean isrightTeam(int pos) {
        if (pos == 2 || pos == 3 || pos == 6 || pos == 7) {
            return true;
        }
        return false;
    }

    /**
     * Sends one vote. On success it broadcasts the target's new pkVal to the room as a
     * PkVoteAttachment, which other clients can feed to updateVoteScore.
     */
    public Single<PkVoteInfo> vote(long targetUid, String pkId) {
        return api.vote(AvRoomDataManager.get().getRoomUid(), targetUid, AuthModel.get().getCurrentUid(), 1, AuthModel.get().getTicket(), pkId)
                .compose(RxHelper.singleMainResult(true))
                .doOnSuccess(pkVoteInfo -> {
                    PkVoteAttachment pkVoteAttachment = new PkVoteAttachment();
                    pkVoteAttachment.uid = pkVoteInfo.uid;
                    pkVoteAttachment.pkVal = pkVoteInfo.pkVal;
                    ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), pkVoteAttachment);
                    // Once the message is sent, room event 811 is raised locally with it, so the
                    // sender's own screen updates as well; a failed send triggers nothing.
                    IMNetEaseManager.get().sendChatRoomMessage(message, new CallBack<ChatRoomMessage>() {
                        @Override
                        public void onSuccess(ChatRoomMessage param) {
                            IMNetEaseManager.get().noticeRoomEvent(param, 811);
                        }

                        @Override
                        public void onFail(int code, String error) {

                        }
                    });
                });
    }

    //pk称号
    public Single<ServiceResult<PkTitleTag>> getPkTitleTag(String erbanNo) {
        // Returns the whole ServiceResult, with the result check done by handleIgnoreDataCheckCode
        // and threading by handleSchedulers.
        return api.getPkTitleTag(erbanNo)
                .compose(RxHelper.handleIgnoreDataCheckCode())
                .compose(RxHelper.handleSchedulers());
    }
}
