/*
 * Holds the cross-room PK state for the current room on one lazily created shared instance, and
 * wraps the Retrofit endpoints that start, invite, refuse, cancel and close a PK and run ranked
 * matching. Successful requestPkInfo and acceptPK responses fill multiRoomPkInfo. Each side lookup
 * compares that info's room ids or uids with the current room from AvRoomDataManager to decide
 * which side is the opponent. The opponent room id drives stream forwarding and the per-uid play
 * streams tracked in pkOpponentUidList; adding, removing or muting those streams does nothing
 * until PK info is set. release and resetInfoInEndPk stop the streams and then drop the info.
 */
package com.bravatro.xchat_android_core.room.multi_room_pk;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.im.custom.bean.GiftPackageAttachment;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.bean.CrossRoomPkInvite;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkBean;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkInitBean;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkInviteBean;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkLevelBean;
import com.bravatro.xchat_android_core.room.pk.PkRefuseTimeInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * function: 跨房间pk 模型
 */
public class MultiRoomPkModel {
    /**
     * Set from the audio engine's return value in startForwardStream, so a failed start leaves it
     * false and a later call retries. It is volatile so a write on one thread is seen by readers
     * on other threads.
     */
    public volatile boolean isStreamForwardStarted = false;
    private static final String TAG = "FmPk";
    /**
     * Ranked PK start-up data, filled by rankPkInit on success or by the setter, and cleared by
     * release.
     */
    private RankPkInitBean mRankPkInitBean;
    /**
     * Result prize package read by rankPkResultDestroy; cleared by release.
     */
    private GiftPackageAttachment giftPackageAttachment;
    /**
     * Last mute-all choice: set by muteAllPkOpponent, forced true when addPkOpponentUid mutes a
     * new opponent, and reset to false by release.
     */
    private boolean cacheIsMuteAllPkOpponent;

    public RankPkInitBean getRankPkInitBean() {
        return mRankPkInitBean;
    }

    public void setRankPkInitBean(RankPkInitBean rankPkInitBean) {
        this.mRankPkInitBean = rankPkInitBean;
    }

    public GiftPackageAttachment getGiftPackageAttachment() {
        return giftPackageAttachment;
    }

    public void setGiftPackageAttachment(GiftPackageAttachment giftPackageAttachment) {
        this.giftPackageAttachment = giftPackageAttachment;
    }

    /**
     * Posts the stored package through IMNetEaseManager, passing 145 with it, only when the
     * package exists and has at least one prize. The reference is kept afterwards; release is what
     * clears it.
     */
    public void rankPkResultDestroy() {
        if (giftPackageAttachment != null && !ListUtils.isListEmpty(giftPackageAttachment.prizes)) {
            IMNetEaseManager.get().noticeRoomCustomAttachment(145, giftPackageAttachment);
        }
    }

    private RankPkInviteBean rankPkInvite;

    public RankPkInviteBean getRankPkInvite() {
        return rankPkInvite;
    }

    public boolean isRankPk() {
        return  getPkInfo() != null && getPkInfo().isRank();
    }

    /**
     * True when the current user's uid matches the rank uid of either side, main or target, so
     * both anchors count. False without PK info or when neither side has rank data.
     */
    public boolean isRankPkAnchor() {
        if (getPkInfo() == null) {
            return false;
        }

        RankPkBean pkRankMsg = getPkInfo().getPkRankMsg();
        if (pkRankMsg != null && AuthModel.get().getCurrentUid() == pkRankMsg.getUid()) {
            return true;
        }

        RankPkBean targetPkRankMsg = getPkInfo().getTargetPkRankMsg();
        if (targetPkRankMsg != null && AuthModel.get().getCurrentUid() == targetPkRankMsg.getUid()) {
            return true;
        }

        return false;
    }

    public void setRankPkInvite(RankPkInviteBean rankPkInvite) {
        this.rankPkInvite = rankPkInvite;
    }

    private CrossRoomPkInvite pkInvite;


    public CrossRoomPkInvite getPkInvite() {
        return pkInvite;
    }

    public void setPkInvite(CrossRoomPkInvite pkInvite) {
        this.pkInvite = pkInvite;
    }

    public interface Api {


        /**
         * roomUid is the inviting room and targetRoomUid the accepting one, as acceptPK fills
         * them.
         */
        @FormUrlEncoded
        @POST("/room/pk/cross/room/begin")
        Single<ServiceResult<MultiRoomPkInfo>> acceptPk(@Field("roomUid") long roomUid, @Field("targetRoomUid") long targetRoomUid,
                                                        @Field("duration") long duration, @Field("uid") long uid,
                                                        @Field("inviteUid") long inviteUid, @Field("isRank") boolean isRank);

        @FormUrlEncoded
        @POST("/room/pk/cross/room/force/close")
        Single<ServiceResult<JsonElement>> forceClosePk(@Field("roomUid") long roomUid, @Field("targetRoomUid") long targetRoomUid, @Field("isEndLive") boolean endLive);

        @FormUrlEncoded
        @POST("/room/pk/cross/room/cancel/invite")
        Single<ServiceResult<JsonElement>> canCelInvitePk(@Field("roomUid") long roomUid, @Field("targetRoomUid") long targetRoomUid);

        /**
         * flag true means the room pulls the other room's stream; setMuteAllPkOpponentMicro sends
         * the inverse of its mute argument here.
         */
        @FormUrlEncoded
        @POST("/room/saveIsPullOtherRoomStream")
        Single<ServiceResult<Void>> saveIsPullOtherRoomStream(@Field("uid") long uid, @Field("roomUid") long roomUid, @Field("flag") boolean flag);


        @GET("/room/pk/cross/room/getRuning")
        Single<ServiceResult<MultiRoomPkInfo>> requestPkInfo(@Query("roomUid") long roomUid, @Query("uid") long uid);

        @FormUrlEncoded
        @POST("/room/pk/cross/room/invite")
        Single<ServiceResult<CrossRoomPkInvite>> randomInvitePK(@Field("roomUid") long roomUid, @Field("randomOneFlag") boolean isRandom, @Field("duration") long duration);

        @FormUrlEncoded
        @POST("/room/pk/cross/room/invite")
        Single<ServiceResult<CrossRoomPkInvite>> invitePK(@Field("roomUid") long roomUid, @Field("targetRoomUid") long targetRoomUid, @Field("randomOneFlag") boolean isRandom, @Field("duration") long duration);

        @FormUrlEncoded
        @POST("/room/pk/cross/room/refuse/invite")
        Single<ServiceResult<JsonElement>> refuseInvite(@Field("roomUid") long roomUid, @Field("targetRoomUid") long targetRoomUid);

        @FormUrlEncoded
        @POST("/room/pk/cross/rank/support")
        Single<ServiceResult<String>> rankPkSupport(@Field("clickNum") long clickNum, @Field("roomUid") long roomUid, @Field("uid") long uid);

        @FormUrlEncoded
        @POST("/room/pk/cross/rank/match")
        Single<ServiceResult<RankPkInviteBean>> rankPkMatch(@Field("duration") long duration, @Field("roomUid") long roomUid, @Field("uid") long uid);

        @FormUrlEncoded
        @POST("/room/pk/cross/rank/refuse/match")
        Single<ServiceResult<String>> rankRejectPk(@Field("id") long id, @Field("roomUid") long roomUid, @Field("uid") long uid);

        @FormUrlEncoded
        @POST("/room/pk/cross/rank/init/level")
        Single<ServiceResult<RankPkLevelBean>> rankPkLevel(@Field("uid") long uid);

        @GET("/room/pk/cross/rank/get/info")
        Single<ServiceResult<RankPkInitBean>> rankPkInit(@Query("uid") long uid);

        @FormUrlEncoded
        @POST("/room/pk/cross/rank/cancel/match")
        Single<ServiceResult<String>> rankPkCancelMatch(@Field("roomUid") long roomUid, @Field("uid") long uid);


    }

    private Api api;

    /**
     * volatile so the double-checked lazy init in get publishes a fully built instance.
     */
    private volatile static MultiRoomPkModel mInstance;

    public MultiRoomPkModel() {
        api = RxNet.create(Api.class);
    }

    /**
     * The unsynchronized first check skips the lock once the instance exists. The second check
     * inside the lock stops two racing threads from each building one.
     */
    public static MultiRoomPkModel get() {
        if (mInstance == null) {
            synchronized (MultiRoomPkModel.class) {
                if (mInstance == null) {
                    mInstance = new MultiRoomPkModel();
                }
            }
        }
        return mInstance;
    }

    public Api getApi() {
        return api;
    }

    /**
     * Current PK snapshot. Null means no PK, which turns opponent lookups into null, 0, -1 or
     * no-op results.
     */
    private MultiRoomPkInfo multiRoomPkInfo;
    /**
     * Uids whose play streams were started from the opponent room, kept free of duplicates by
     * addPkOpponentUid. The capacity of 4 only sizes the backing array and is not a limit.
     */
    private final List<Long> pkOpponentUidList = new ArrayList<>(4);

    public void setPkInfo(MultiRoomPkInfo multiRoomPkInfo) {
        this.multiRoomPkInfo = multiRoomPkInfo;
    }

    public MultiRoomPkInfo getPkInfo() {
        return multiRoomPkInfo;
    }

    /**
     * 获取pk对手房间号
     */
    public String getPkOpponentRoomId() {
        if (multiRoomPkInfo == null) {
            return null;
        }

        //当前房间id是否是主房间
        if (multiRoomPkInfo.roomId == AvRoomDataManager.get().getRoomId()) {
            return String.valueOf(multiRoomPkInfo.targetRoomId);
        }

        // Reached whenever the current room is not the main one. Example: in a 100-vs-200 PK, room
        // 200 (or any other room) gets "100", while room 100 takes the branch above and gets
        // "200".
        return String.valueOf(multiRoomPkInfo.roomId);
    }

    /**
     * 开始拉对手流
     */
    public void startForwardStream() {
        // The flag keeps a second call from starting forwarding twice while it is already running.
        if (multiRoomPkInfo != null && !isStreamForwardStarted && AvRoomDataManager.get().myIsOnMic()) { // 玩家在麦位上
            long targetRoomId = multiRoomPkInfo.targetRoomId;
            String targetRoomToken = multiRoomPkInfo.targetRoomToken;
            // Fields are stored from the main room's view. When the current room is the target,
            // the code swaps to the main room's id and token so forwarding always points at the
            // other room.
            if (targetRoomId == AvRoomDataManager.get().getRoomId()) {
                targetRoomId = multiRoomPkInfo.roomId;
                targetRoomToken = multiRoomPkInfo.roomToken;
            }
            isStreamForwardStarted = AudioEngineManager.get().startForwardStream(targetRoomToken, String.valueOf(targetRoomId));
        }
        // Runs even when forwarding was skipped, so opponent seat streams are still picked up on
        // repeat calls.
        addPkOpponent();
    }

    public void addPkOpponent() {
        if (!AvRoomDataManager.get().isFmAndFmPkRoom()) { //不是 fm&fm pk 房间，不需加对手流
             return;
        }
        com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (AvRoomDataManager.get().isFmCarouselPkRoom()) {//fm 轮播pk：拉 5-10 号麦位成员的流
            // With fewer than 12 seat entries no opponent is added; otherwise six seats, 5 through
            // 10, are scanned.
            if (mMicQueueMemberMap != null && mMicQueueMemberMap.size() >= 12) {
                for (int i = 5; i <= 10; i++) {
                    handleMicQueue(mMicQueueMemberMap, i);
                }
            }
        } else {//fm pk：拉 3-6 号麦位成员的流
            // With fewer than 6 seat entries no opponent is added; otherwise four seats, 3 through
            // 6, are scanned.
            if (mMicQueueMemberMap != null && mMicQueueMemberMap.size() >= 6) {
                for (int i = 3; i <= 6; i++) {
                    handleMicQueue(mMicQueueMemberMap, i);
                }
            }
        }
    }

    /**
     * 拿到pk对手的uid便于拉对方声音
     */
    private void handleMicQueue(com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap, int i) {
        RoomQueueInfo mRoomQueueInfo;
        mRoomQueueInfo = mMicQueueMemberMap.get(i);
        // Empty seats and seats without a member are skipped. The member's account string is
        // parsed into the uid used for the play stream.
        if (mRoomQueueInfo != null && mRoomQueueInfo.mChatRoomMember != null) {
            Long micQueueUid = JavaUtil.str2long(mRoomQueueInfo.mChatRoomMember.getAccount());
            // Goes through addPkOpponentUid, so a duplicate uid is ignored and a new uid is muted
            // at once when the room has pulling turned off.
            MultiRoomPkModel.get().addPkOpponentUid(micQueueUid);
        }
    }

    /**
     * 停止拉对手流
     */
    public void stopForwardStream() {
        // Only clears the flag so the next startForwardStream can start again; no engine call is
        // made here.
        isStreamForwardStarted = false;
    }

    /**
     * 需要加入pk对手的uid
     */
    public void addPkOpponentUid(long uid) {
        // Without PK info there is no room to pull from, so nothing is recorded.
        String pkOpponentRoomId = getPkOpponentRoomId();
        if (TextUtils.isEmpty(pkOpponentRoomId)) {
            return;
        }
        // The list check means repeated calls for the same uid start its stream only once.
        if (!pkOpponentUidList.contains(uid)) {
            pkOpponentUidList.add(uid);
            AudioEngineManager.get().startPlayStream(pkOpponentRoomId, uid);
            // A new opponent that joins while the room does not pull the other stream gets volume
            // 0 at once, and the cache records mute-all as on.
            if (isMuteAllPkOpponent()) {
                cacheIsMuteAllPkOpponent = true;
                AudioEngineManager.get().setPlayVolume(uid, 0);
            }
        }
    }

    /**
     * 需要移除pk对手的uid
     */
    public void removePkOpponentUid(long uid) {
        final String pkOpponentRoomId = getPkOpponentRoomId();
        if (TextUtils.isEmpty(pkOpponentRoomId)) {
            return;
        }

        // uid is a primitive long, which cannot narrow to List.remove(int), so remove(Object) is
        // chosen and the uid is removed by value, not treated as an index.
        if (pkOpponentUidList.contains(uid)) {
            pkOpponentUidList.remove(uid);
            AudioEngineManager.get().stopPlayStream(pkOpponentRoomId, uid);
        }
    }

    /**
     * 0 when there is no PK; otherwise the main room's uid, whichever room the user is in.
     */
    public long getRoomUid() {
        return multiRoomPkInfo == null ? 0 : multiRoomPkInfo.getRoomUid();
    }

    /**
     * Derived from the current room's setting, not from cacheIsMuteAllPkOpponent. True when room
     * info exists and pulling the other room's stream is off; false without room info.
     */
    public boolean isMuteAllPkOpponent() {
        return AvRoomDataManager.get().mCurrentRoomInfo != null && !AvRoomDataManager.get().mCurrentRoomInfo.isPullOtherRoomStream();
    }

    /**
     * 静音全部对手
     */
    public void muteAllPkOpponent(boolean isMute) {
        // Cached before the early return, so the choice is kept even when no PK info is set yet.
        cacheIsMuteAllPkOpponent = isMute;
        final String pkOpponentRoomId = getPkOpponentRoomId();
        if (TextUtils.isEmpty(pkOpponentRoomId)) {
            return;
        }
        // Affects only the uids tracked now; uids added later go through the mute check in
        // addPkOpponentUid instead.
        for (Long uid : pkOpponentUidList) {
            AudioEngineManager.get().mutePlayStream(pkOpponentRoomId, uid, isMute);
        }
    }

    /**
     * Saves the setting on the server only; local streams are not touched here. flag is !mute, so
     * mute true stores pulling as off. Success maps to a user message, and failure maps to a
     * ServerException carrying the server code.
     */
    public Single<String> setMuteAllPkOpponentMicro(boolean mute) {
        return api.saveIsPullOtherRoomStream(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), !mute)
                .flatMap(serviceResult -> {
                    if (serviceResult.isSuccess()) {
                        return Single.just(mute ? "已关闭对方声音" : "已打开对方声音");
                    } else {
                        return Single.error(new ServerException(serviceResult.getMessage(), serviceResult.getCode()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    public Single<String> canCelInvite() {
        // Cancelling needs a stored invite sent from this room to another one: its roomUid must
        // equal the current room uid and its target must differ from it. Otherwise the Single
        // fails before any request is made.
        if (pkInvite == null || pkInvite.getRoomUid() != AvRoomDataManager.get().getRoomUid() || pkInvite.getTargetRoomUid() == AvRoomDataManager.get().getRoomUid()) {
            return Single.error(new Throwable("没有可取消的邀请"));
        }
        return api.canCelInvitePk(AvRoomDataManager.get().getRoomUid(), pkInvite.getTargetRoomUid())
                .flatMap(new Function<ServiceResult<JsonElement>, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(ServiceResult<JsonElement> serviceResult) throws Exception {
                        if (serviceResult.isSuccess()) {
                            return Single.just("成功");
                        } else {
                            return Single.error(new ServerException(serviceResult.getMessage(), serviceResult.getCode()));
                        }
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * True only in fm, fm avatar or fm carousel PK rooms, when the sender account parses to a
     * tracked opponent uid and the room does not pull the other room's stream.
     */
    public boolean checkUidIsOpponentAndMute(String fromAccount) {
        /*fm/avatar pk房间操作*/
        boolean isFmPkRoom = AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom();
        return isFmPkRoom &&
                pkOpponentUidList.contains(JavaUtil.str2long(fromAccount)) &&
                MultiRoomPkModel.get().isMuteAllPkOpponent();
    }

    /**
     * Refusal counter shared across calls; null until the first refusal and reset by release.
     */
    private PkRefuseTimeInfo pkRefuseTimeInfo;

    /**
     * 记录拒绝PK信息（60秒内累计拒绝次数）
     */
    public PkRefuseTimeInfo setPkRefuseTimeInfo() {
        if (pkRefuseTimeInfo == null) {
            pkRefuseTimeInfo = new PkRefuseTimeInfo();
        }
        long diffMs = System.currentTimeMillis() - pkRefuseTimeInfo.getFristRefusePkTime();
        // Integer division drops the remainder, so 59999 ms counts as 59 seconds and is still
        // inside the window.
        long diffSeconds = diffMs / (1000);
        // The window is anchored at the first refusal and does not slide. Refusals at t, t+30s and
        // t+50s count 1, 2 and 3. A refusal at t+75s is past the anchor, so it moves the anchor to
        // now and resets the count to 1.
        if (diffSeconds < 60) {
            pkRefuseTimeInfo.setTime(pkRefuseTimeInfo.getTime() + 1);
        } else {
            pkRefuseTimeInfo.setFristRefusePkTime(System.currentTimeMillis());
            pkRefuseTimeInfo.setTime(1);
        }
        return pkRefuseTimeInfo;
    }

    /**
     * Result code for one side during punishment: -1 when there is no PK, it is not punishing, or
     * the side has no team; 1 when the side's team id equals the winner; 2 when another team won;
     * 3 when winner is empty.
     */
    public int getTeamPkResult(boolean isOpponent) {
        if (getPkInfo() == null) {
            return -1;
        }
        if (!getPkInfo().isPunishing()) {
            return -1;
        }
        MultiRoomPkInfo.PkTeamsBean pkTeamsBean = getPkTeamsBean(isOpponent);
        if (pkTeamsBean == null) {
            return -1;
        }
        String winner = getPkInfo().getWinner();
        if (!TextUtils.isEmpty(winner)) {
            // Example: with winner "A", asking for the own team "A" gives 1, and asking for the
            // opponent team "B" gives 2.
            return TextUtils.equals(pkTeamsBean.getTeamId(), winner) ? 1 : 2;
        } else {//平局
            return 3;
        }
    }

    /**
     * The punishment image URL is exposed only while punishing; otherwise this returns null.
     */
    public String getPkPunishmentFace() {
        if (getPkInfo() == null) {
            return null;
        }
        if (!getPkInfo().isPunishing()) {
            return null;
        }
        return getPkInfo().getPunishImgUrl();
    }

    /**
     * Clears the URL on the shared PK info, so later getPkPunishmentFace calls return null until
     * new info arrives.
     */
    public void clearPkPunishmentFace() {
        if (getPkInfo() == null) {
            return;
        }
        getPkInfo().setPunishImgUrl(null);
    }

    /**
     * Returns -1 when there is no opponent team, which differs from the 0 that getRoomUid and
     * getOtherRoomUid return without a PK.
     */
    public long getFmPkOpponentRoomUid() {
        MultiRoomPkInfo.PkTeamsBean pkTeamsBean = getPkTeamsBean(true);
        if (pkTeamsBean != null) {
            return pkTeamsBean.getRoomUid();
        }
        return -1L;
    }

    /**
     * Returns an empty string, not null, when there is no PK.
     */
    public String getPkId() {
        return getPkInfo() != null ? getPkInfo().getPkId() : "";
    }

    /**
     * Returns the first team whose room uid differs from (opponent) or equals (own) the current
     * room uid. With teams for rooms 10 and 20, in room 10 true gives team 20 and false gives team
     * 10. If the current room is in neither team, true returns the first team and false returns
     * null.
     */
    public MultiRoomPkInfo.PkTeamsBean getPkTeamsBean(boolean isOpponent) {
        MultiRoomPkInfo pkInfo = getPkInfo();
        if (pkInfo == null) {
            return null;
        }
        List<MultiRoomPkInfo.PkTeamsBean> pkTeams = pkInfo.getPkTeams();
        if (ListUtils.isListEmpty(pkTeams)) {
            return null;
        }
        for (MultiRoomPkInfo.PkTeamsBean pkTeamsBean : pkTeams) {
            if (isOpponent) {
                if (pkTeamsBean.getRoomUid() != AvRoomDataManager.get().getRoomUid()) {
                    return pkTeamsBean;
                }
            } else {
                if (pkTeamsBean.getRoomUid() == AvRoomDataManager.get().getRoomUid()) {
                    return pkTeamsBean;
                }
            }
        }
        return null;
    }

    public RankPkBean getRankPkBean(boolean isTarget) {
        MultiRoomPkInfo pkInfo = getPkInfo();
        if (pkInfo == null) {
            return null;
        }
        // A PK room uid or current room uid below 1 means there is no usable room, so no side is
        // chosen.
        if (pkInfo.getRoomUid() < 1 || AvRoomDataManager.get().getRoomUid() < 1) {
            return null;
        }
        RankPkBean rankPkBean = null;

        RankPkBean targetRankPkBean = null;

        // pkRankMsg is treated as the main room's data and targetPkRankMsg as the target room's.
        // Each is mapped to own or opponent from the current room's view.
        if (pkInfo.getRoomUid() == AvRoomDataManager.get().getRoomUid()) {//当前房间是 pk 主房间
            rankPkBean = pkInfo.getPkRankMsg();
            targetRankPkBean = pkInfo.getTargetPkRankMsg();
        } else {
            rankPkBean = pkInfo.getTargetPkRankMsg();
            targetRankPkBean = pkInfo.getPkRankMsg();
        }

        if (isTarget) {//是否需要获取对手房间排位pk信息
            rankPkBean = targetRankPkBean;
        }

        return rankPkBean;
    }

    /**
     * 结束pk后，移除对手麦位的礼物值监听并释放pk信息
     */
    public void resetInfoInEndPk() {
        // Carousel rooms need more than 6 entries and clear seats from 6 upward. Fm and avatar PK
        // rooms need more than 4 and clear seats from 3 upward. Other rooms go straight to
        // release.
        if (AvRoomDataManager.get().isFmCarouselPkRoom()) {//fm 轮播pk
            com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
            if (mMicQueueMemberMap != null && mMicQueueMemberMap.size() > 6) {
                // The seat-map size is read once before the loop, so entries removed inside the
                // loop do not change its bound.
                int size = mMicQueueMemberMap.size();
                for (int i = 6; i < size; i++) {
                    resetGiftValue(mMicQueueMemberMap, i);
                }
            }
        } else if ((AvRoomDataManager.get().isFmAndFmPkRoom() || AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom())) {
            com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
            if (mMicQueueMemberMap != null && mMicQueueMemberMap.size() > 4) {
                int size = mMicQueueMemberMap.size();
                for (int i = 3; i < size; i++) {
                    resetGiftValue(mMicQueueMemberMap, i);
                }
            }
        }
        // Always runs, so PK state is dropped even when no seat was cleared.
        release();
    }

    /**
     * 清空麦位 giftValue 的观察监听并移除该麦位
     */
    private void resetGiftValue(com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap, int i) {
        RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(i);
        // A seat is removed only when it also has gift value data; seats without it stay in the
        // map.
        if (roomQueueInfo != null && roomQueueInfo.giftValueData != null) {
            roomQueueInfo.giftValueData.removeObserver();
            roomQueueInfo.giftValueData.removeExtraObserver();
            mMicQueueMemberMap.remove(i);
        }
    }

    /**
     * Clears all cached PK state. Opponent streams are stopped while multiRoomPkInfo is still set,
     * because getPkOpponentRoomId needs it to name the room. Nulling the info first would skip
     * every stopPlayStream.
     */
    public void release() {
        pkRefuseTimeInfo = null;
        cacheIsMuteAllPkOpponent = false;
        rankPkInvite = null;
        mRankPkInitBean = null;
        giftPackageAttachment = null;
        // Streams are stopped and the uid list cleared only in fm-and-fm or avatar-and-avatar PK
        // rooms; in other rooms the list keeps its entries.
        if (!pkOpponentUidList.isEmpty() && (AvRoomDataManager.get().isFmAndFmPkRoom() || AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom())) {
            final String pkOpponentRoomId = getPkOpponentRoomId();
            if (!TextUtils.isEmpty(pkOpponentRoomId)) {
                for (long uid : pkOpponentUidList) {
                    AudioEngineManager.get().stopPlayStream(pkOpponentRoomId, uid);
                }
            }
            pkOpponentUidList.clear();
        }
        multiRoomPkInfo = null;
    }


    /**
     * Asks for the running PK of the current room. On success with data, the response replaces
     * multiRoomPkInfo inside flatMap before it is emitted. Null data or a failed result becomes a
     * plain Throwable with no server code.
     */
    public Single<MultiRoomPkInfo> requestPkInfo() {
        return api.requestPkInfo(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid())
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        if (response.getData() != null) {
                            multiRoomPkInfo = response.getData();
                            return Single.just(multiRoomPkInfo);
                        }
                        return Single.error(new Throwable("DATA IS NULL."));
                    }
                    return Single.error(new Throwable(response.getMessage()));
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Closes the PK between the current room and targetRoomUid, passing isEndLive through
     * unchanged; success maps to a fixed message.
     */
    public Single<String> forceClosePk(long targetRoomUid, boolean isEndLive) {
        return api.forceClosePk(AvRoomDataManager.get().getRoomUid(), targetRoomUid, isEndLive)
                .flatMap(serviceResult -> {
                    if (serviceResult.isSuccess()) {
                        return Single.just("成功");
                    } else {
                        return Single.error(new ServerException(serviceResult.getMessage(), serviceResult.getCode()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Refuses on behalf of the current room. Success maps to a fixed message, and failure maps to
     * a ServerException with the server code.
     */
    public Single<String> refuseInvite(long targetRoomUid) {
        return api.refuseInvite(AvRoomDataManager.get().getRoomUid(), targetRoomUid)
                .flatMap(new Function<ServiceResult<JsonElement>, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(ServiceResult<JsonElement> serviceResult) throws Exception {
                        if (serviceResult.isSuccess()) {
                            return Single.just("成功");
                        } else {
                            return Single.error(new ServerException(serviceResult.getMessage(), serviceResult.getCode()));
                        }
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * roomUid is the inviting room; the current room is sent as the target and the current user as
     * uid. The returned info replaces multiRoomPkInfo, just as in requestPkInfo.
     */
    public Single<MultiRoomPkInfo> acceptPK(long roomUid, long duration, long inviteUid, boolean isRank) {
        return api.acceptPk(roomUid, AvRoomDataManager.get().getRoomUid(), duration, AuthModel.get().getCurrentUid(), inviteUid, isRank)
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        if (response.getData() != null) {
                            multiRoomPkInfo = response.getData();
                            return Single.just(multiRoomPkInfo);
                        }
                        return Single.error(new Throwable("DATA IS NULL."));
                    }
                    return Single.error(new Throwable(response.getMessage()));
                })
                .compose(RxHelper.handleSchedulers());
    }


    public Single<CrossRoomPkInvite> invitePk(long targetRoomUid, long duration) {
        // Checked locally before any request: unless the room is a home party room or the owner
        // can invite, the Single fails at once.
        if (!AvRoomDataManager.get().isHomePartyRoom() && !AvRoomDataManager.get().isOwnerCanInvitePk()) {
            return Single.error(new ServerException("需处于开播状态且在麦上才能发起PK"));
        }
        // Sends randomOneFlag false for a directed invite. A non-null result is stored, so
        // canCelInvite can cancel it later.
        return get().getApi().invitePK(AvRoomDataManager.get().getRoomUid(), targetRoomUid, false, duration)
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        if (response.getData() != null) {
                            get().setPkInvite(response.getData());
                        }
                        return Single.just(response.getData());
                    }
                    return Single.error(new ServerException(response.getMessage(), response.getCode()));
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 强关并邀请一个pk
     */
    public Single<String> forceCloseAndOneMorePkInvite(long targetRoomUid, long duration) {
        // Steps run in order: close with isEndLive false, then check permission, then invite.
        // Because the permission check comes after the close, a failing check leaves the old PK
        // closed with no new invite sent.
        return api.forceClosePk(AvRoomDataManager.get().getRoomUid(), targetRoomUid, false)
                .flatMap(serviceResult -> {
                    if (serviceResult.isSuccess()) {
                        if (AvRoomDataManager.get().isOwnerCanInvitePk()) {
                            return api.invitePK(AvRoomDataManager.get().getRoomUid(), targetRoomUid, false, duration)
                                    .flatMap(response -> {
                                        if (response.isSuccess()) {
                                            return Single.just("成功");
                                        } else {
                                            return Single.error(new ServerException(response.getMessage(), response.getCode()));
                                        }
                                    })
                                    .compose(RxHelper.handleSchedulers());
                        }
                        return Single.error(new ServerException("需处于开播状态且在麦上才能发起PK"));
                    } else {
                        return Single.error(new ServerException(serviceResult.getMessage(), serviceResult.getCode()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    public boolean isCacheIsMuteAllPkOpponent() {
        return cacheIsMuteAllPkOpponent;
    }

    /**
     * From the current room's view: in the main room this is the target room uid, otherwise it is
     * the main room uid; 0 when there is no PK.
     */
    public long getOtherRoomUid() {
        if (multiRoomPkInfo == null) {
            return 0;
        } else {
            long roomUid = AvRoomDataManager.get().getRoomUid();
            return roomUid == multiRoomPkInfo.getRoomUid() ? multiRoomPkInfo.getTargetRoomUid() : multiRoomPkInfo.getRoomUid();
        }
    }

    /**
     * The rank calls use RxHelper.handleBeanData instead of an inline success check. As the return
     * types show, it turns Single<ServiceResult<T>> into Single<T>.
     */
    public Single<String> rankPkSupport(long clickNum) {
        return api.rankPkSupport(clickNum, AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    public Single<RankPkInviteBean> rankPkMatch(long duration) {
        return api.rankPkMatch(duration, AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    public Single<String> rankPkReject(long id) {
        return api.rankRejectPk(id, AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    public Single<RankPkLevelBean> rankPkLevel() {
        return api.rankPkLevel(AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    /**
     * On success the fetched bean is cached in mRankPkInitBean for getRankPkInitBean to read;
     * release clears it.
     */
    public Single<RankPkInitBean> rankPkInit() {
        return api.rankPkInit(AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
                .doOnSuccess(rankPkInitBean -> {
                    this.mRankPkInitBean = rankPkInitBean;
                });
    }

    public Single<String> rankPkCancelMatch() {
        return api.rankPkCancelMatch(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }
}
