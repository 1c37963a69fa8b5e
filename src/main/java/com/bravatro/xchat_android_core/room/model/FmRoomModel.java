/*
 * Holds the client-side state and server calls for FM-type rooms: which streams of which FM
 * channel are playing, and the ring of room uids a user can swipe through. Playback state (room
 * uid, channel id, token and the stream id list) is set by updateFmData, adjusted one stream at a
 * time by checkAndUpdateFmStreamIds, and pushed to FmRadioEngineManager, which also holds the
 * shared volume and mute values. The swipe ring is filled by getFmRoomUidList on a five-minute
 * timer that chat room events start and stop. findRoomUidToScrollPage and
 * removeUidFromScrollRoomUidList move a page index over that ring. The remaining methods wrap
 * FmRoomService Retrofit calls in Rx Singles, most of which turn a failed ServiceResult into an
 * error, and one instance is shared through getInstance.
 */
package com.bravatro.xchat_android_core.room.model;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.google.gson.JsonElement;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.FmRadioEngineManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.bean.FmAudienceResult;
import com.bravatro.xchat_android_core.room.bean.FmRoomBroadcastInfo;
import com.bravatro.xchat_android_core.room.bean.FmRoomInfo;
import com.bravatro.xchat_android_core.room.bean.LiveEndInfo;
import com.bravatro.xchat_android_core.room.bean.LivePauseInfo;
import com.bravatro.xchat_android_core.room.event.FmPkCloseLiveEvent;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 云频道model
 */
public class FmRoomModel extends BaseModel {


    /**
     * Log tag for messages about the swipe ring and its refresh timer; playback messages use TAG
     * instead.
     */
    public static final String TAG_SCROLL = "FmScrollPage";

    /**
     * Retrofit proxy for the endpoints declared in FmRoomService, created by RxNet once per model
     * instance.
     */
    private final FmRoomService mFmRoomService = RxNet.create(FmRoomService.class);
    /**
     * Cached AvRoomDataManager used for room-type checks and the current room uid; several methods
     * call AvRoomDataManager.get() directly instead.
     */
    private AvRoomDataManager avRoomDataManager;


    /**
     * Channel id passed to FmRadioEngineManager.enterChannel and, as a string, to each per-stream
     * start and stop call; set by updateFmData and reset to 0 by clearFmPlay.
     */
    public long playRoomId;
    /**
     * Token handed to enterChannel together with playRoomId; set by updateFmData and cleared to
     * null by clearFmPlay.
     */
    public String playToken;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile FmRoomModel mInstance = null;

    /**
     * Subscription of the ring-refresh timer; null or disposed means no timer is running, which is
     * how startRequestScrollRoomUidListTimer avoids starting a second one.
     */
    private Disposable disposable;
    /**
     * Set through setInScrollChangeRoom; while true, the next event of type 20 only clears it
     * instead of stopping the timer and emptying the ring.
     */
    private boolean isInScrollChangeRoom;
    /**
     * Ring of room uids for swiping, refreshed by getFmRoomUidList; after any non-empty refresh it
     * contains the current room, inserted at the front if the server list lacked it.
     */
    private List<Long> scrollRoomUidList;
    /**
     * Index into scrollRoomUidList of the room being shown; reset to 0 whenever the timer stops.
     */
    private int mCurrentRoomPage;

    /**
     * Subscribes to chat room events for the lifetime of the singleton and reacts only while the
     * current room is an FM or FM avatar room. The returned Disposable is not kept, hence the
     * CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    public FmRoomModel() {
        this.avRoomDataManager = AvRoomDataManager.get();
        this.scrollRoomUidList = new ArrayList<>();

        // Event type 1 starts the refresh timer; type 20 either consumes the swipe flag or stops
        // the timer; types 2 and 8 always stop it. Any other type is ignored.
        IMNetEaseManager.get().getChatRoomEventObservable().subscribe(new Consumer<RoomEvent>() {
            @Override
            public void accept(RoomEvent roomEvent) throws Exception {
                if (roomEvent != null) {
                    if(avRoomDataManager.isFmRoom() || avRoomDataManager.isFmAvatarRoom()) {
                        int eventType = roomEvent.getEvent();
                        if (eventType == 1) {
                            startRequestScrollRoomUidListTimer();
                        } else if (eventType == 20) {
                            // When the flag is set, this event is absorbed and the flag cleared,
                            // so the ring and timer survive; only a type 20 arriving without the
                            // flag tears them down.
                            if (isInScrollChangeRoom) {
                                isInScrollChangeRoom = false;
                            } else {
                                stopRequestScrollRoomUidListTimer();
                            }
                        } else if (eventType == 2 || eventType == 8) {
                            stopRequestScrollRoomUidListTimer();
                        }
                    }
                }
            }
        });
    }


    /**
     * Double-checked locking: the unsynchronized read skips the lock once the instance exists, and
     * the second check inside the lock keeps two racing threads from each constructing one, which
     * would also register two event subscriptions.
     */
    public static FmRoomModel getInstance() {
        if (mInstance == null) {
            synchronized (FmRoomModel.class) {
                if (mInstance == null) {
                    mInstance = new FmRoomModel();
                }
            }
        }

        return mInstance;
    }

    public boolean isInScrollChangeRoom() {
        return isInScrollChangeRoom;
    }

    public void setInScrollChangeRoom(boolean inScrollChangeRoom) {
        isInScrollChangeRoom = inScrollChangeRoom;
    }

    /**
     * Returns the live list itself rather than a copy, so callers see later refreshes and clears.
     */
    public List<Long> getScrollRoomUidList() {
        return scrollRoomUidList;
    }

    /**
     * Removes the uid by value, because a long argument boxes to Long and selects
     * List.remove(Object), not remove(int). The page index is not bounds-checked here;
     * findRoomUidToScrollPage wraps an out-of-range target on its next call.
     */
    public void removeUidFromScrollRoomUidList(long uid, boolean upGlide) {
        L.d(FmRoomModel.TAG_SCROLL, "removeUidFromScrollRoomUidList roomUid=" + uid + " isScrollUpGlide=" + upGlide);
        scrollRoomUidList.remove(uid);

        if(upGlide) {
            --mCurrentRoomPage;
        } else {
            ++mCurrentRoomPage;
        }
    }

    /**
     * Steps one page forward for an upward swipe or one back otherwise, wrapping at both ends, and
     * takes one extra step if that lands on the room already shown. Example: ring [5,7,9], page 2,
     * upward gives 3, which wraps to 0 and uid 5; if the current room were 5 it steps to 1 and
     * returns 7. Returns -1 without moving the page when the second step also lands on the current
     * room, as with a one-entry ring. The ring must not be empty, since get would throw.
     */
    public long findRoomUidToScrollPage(boolean isUpGlide) {
        int targetPage = mCurrentRoomPage;
        if(isUpGlide) {
            ++targetPage;
        } else {
            --targetPage;
        }
        if(targetPage >= scrollRoomUidList.size()) {
            targetPage = 0;
        }
        if(targetPage <= -1) {
            targetPage = scrollRoomUidList.size() - 1;
        }
        long targetRoomUid = scrollRoomUidList.get(targetPage);
        long currentRoomUid = AvRoomDataManager.get().getRoomUid();
        if(!(targetRoomUid != currentRoomUid)) {
            // 与当uid，需要目标下一个uid
            if (isUpGlide) {
                ++targetPage;
            } else {
                --targetPage;
            }
            if(targetPage >= scrollRoomUidList.size()) {
                targetPage = 0;
            }
            if(targetPage <= -1) {
                targetPage = scrollRoomUidList.size() - 1;
            }
            targetRoomUid = scrollRoomUidList.get(targetPage);
        }

        if(targetRoomUid == AvRoomDataManager.get().getRoomUid()) {
            L.w(TAG_SCROLL, "findRoomUidToScrollPage fail, this uid is current roomUid.");
            return -1;
        }

        L.d(TAG_SCROLL, "findRoomUidToScrollPage isUpGlide=" + isUpGlide +" mCurrentRoomPage=" + targetPage + " roomUid=" + targetRoomUid);
        // The page is stored only on success, so a failed lookup leaves the position unchanged.
        mCurrentRoomPage = targetPage;
        return targetRoomUid;
    }

    /**
     * The interval has zero initial delay, so the first fetch happens at once and then every five
     * minutes. Each tick maps to a getFmRoomUidList request, and the logged value is the current
     * room's position in the refreshed ring. A failed request reaches doOnError and ends the whole
     * chain, because flatMap forwards the error.
     */
    private void startRequestScrollRoomUidListTimer() {
        // This guard keeps a single timer alive; a repeated event of type 1 while one is running
        // does nothing.
        if (disposable == null || disposable.isDisposed()) {
            L.d(TAG_SCROLL, "startRequestScrollRoomUidListTimer");
            disposable = Observable.interval(0, 5, TimeUnit.MINUTES)
                    .flatMap(aLong -> getInstance().getFmRoomUidList().toObservable())
                    .doOnError(throwable -> L.w(TAG_SCROLL, "request scrollRoomUidList fail, err=" + throwable.getMessage()))
                    .subscribe(position -> L.d(TAG_SCROLL, "request scrollRoomUidList success, size=" + scrollRoomUidList.size() + " curRoomInPosition=" + position));
        }
    }

    /**
     * Besides disposing the timer, it empties the ring and resets the page to 0, so a later start
     * begins from a fresh fetch.
     */
    private void stopRequestScrollRoomUidListTimer() {
        L.d(TAG_SCROLL, "stopRequestScrollRoomUidListTimer");
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }

        if(!ListUtils.isListEmpty(scrollRoomUidList)) {
            scrollRoomUidList.clear();
        }

        mCurrentRoomPage = 0;
    }

    //当前播放的streamId列表
    public List<Long> mFmPlayingStreamIdList = new ArrayList<>(4);
    /**
     * Log tag for playback and stream-list messages.
     */
    private static final String TAG = "FmRoomModel";

    /**
     * 跟新uid
     */
    public void checkAndUpdateFmStreamIds(List<Long> newUids) {
        // oldUids is the field itself, not a copy, so playFm(long) and stopFm(long) below change
        // it while it is being compared. Each call stops at most one stream and starts at most
        // one. Example: old [1,2], new [1,3] have equal sizes, so 2 is stopped, leaving old as
        // [1]; then 2 > 1 and 3 is started.
        List<Long> oldUids = mFmPlayingStreamIdList;

        if (Env.isRealDebug()) {
            String newUidsStr = ListUtils.isListEmpty(newUids) ? "[]" : Arrays.toString(newUids.toArray());
            String oldUidsStr = ListUtils.isListEmpty(oldUids) ? "[]" : Arrays.toString(oldUids.toArray());
            L.i(TAG, "updateFmData  newUids=" + newUidsStr + " oldUids=" + oldUidsStr);
        }

        // 上麦变多了，需要更新u
        if (newUids.size() > oldUids.size()) {
            // 计算那些uid不同
            for (Long streamId : newUids) {
                if (!oldUids.contains(streamId)) {
                    playFm(streamId);
                    // Only the first id not yet playing is started; a jump of two ids in one
                    // update starts one of them.
                    break;
                }
            }
        }
        // 上麦变少了
        else {
            // Equal sizes also reach this branch. A one-for-one swap stops the old id and then
            // starts the new one. stopFm(long) removes the stopped id from the field list.
            for (Long streamId : oldUids) {
                if (!newUids.contains(streamId)) {
                    // stopFm(long) removes from oldUids, the list this loop walks, so breaking
                    // right after it keeps the iterator from failing on its next step.
                    stopFm(streamId);
                    break;
                }
            }
            // Sizes are compared again after the removal; in a one-for-one swap the list is now
            // one shorter, which lets the new id start.
            if (newUids.size() > oldUids.size()) {
                for (Long streamId : newUids) {
                    if (!oldUids.contains(streamId)) {
                        playFm(streamId);
                        break;
                    }
                }
            }
        }
    }


    /**
     * 播放云频道
     */
    public void updateFmData(long newFmRoomUid, List<Long> streamIds, boolean force, long fmId, String token) {
        // Replaces all playback state at once: room uid, stream ids (copied into the existing
        // list, so the field keeps its identity), channel id and token. Nothing already playing is
        // stopped first; with force false the values are only stored for a later playFm().
        if (Env.isRealDebug()) {
            String idsStr = ListUtils.isListEmpty(streamIds) ? "[]" : Arrays.toString(streamIds.toArray());
            L.d(TAG, "updateFmData  fmRoomUid=" + newFmRoomUid + " uids=" + idsStr + " isAutoPlay=" + force);
        }
        mCurrentFmPlayingRoomUid = newFmRoomUid;
        mFmPlayingStreamIdList.clear();
        if (!ListUtils.isListEmpty(streamIds)) {
            mFmPlayingStreamIdList.addAll(streamIds);
        }
        playRoomId = fmId;
        playToken = token;
        if (force) {
            playFm();
        }
    }

    /***************************云频道 声网***********************************/

    public void releaseFmPlay(boolean asyncCall) {
        // Delegates teardown to the radio engine, passing asyncCall through unchanged.
        FmRadioEngineManager.get().release(asyncCall);
    }

    public boolean checkUidIsInFmStreamList(String uid) {
        // Converts the string uid with JavaUtil.str2long before looking it up among the playing
        // stream ids.
        return mFmPlayingStreamIdList.contains(JavaUtil.str2long(uid));
    }


    public long getCurrentFmPlayingRoomUid() {
        return mCurrentFmPlayingRoomUid;
    }

    /**
     * 云频道当前播放的房间id
     */
    public long mCurrentFmPlayingRoomUid;

    /**
     * 是否正在播放云频道声音
     *
     * @return
     */
    public boolean isPlayingFm() {
        // Any positive uid counts as playing; clearFmPlay writes -1 and updateFmData may store 0,
        // and both read as not playing.
        return mCurrentFmPlayingRoomUid > 0;
    }

    public int getCurrentFmVolume() {
        // Volume and mute live on FmRadioEngineManager, so they are shared with anything else
        // using that manager rather than kept per model.
        return FmRadioEngineManager.get().currentFmVolume;
    }

    public boolean isFmVolumeMute() {
        return FmRadioEngineManager.get().isFmVolumeMute;
    }

    /**
     * 播放
     */
    public void playFm() {
        // Joins the channel with every stored stream id at once; playRoomId, playToken and the
        // list must already be set, usually by updateFmData. The current uid is narrowed to int
        // for the engine call.
        FmRadioEngineManager.get().enterChannel(playRoomId, (int) AuthModel.get().getCurrentUid(), playToken, mFmPlayingStreamIdList);
    }

    /**
     * 同入口暂停
     */
    public void stopFm() {
        // Stops each stream, then leaves the channel with the same list; the list itself is kept
        // here and clearFmPlay empties it afterwards.
        L.d(TAG, "stopFm ");
        for (Long stream : mFmPlayingStreamIdList) {
            FmRadioEngineManager.get().stopFMStream(String.valueOf(playRoomId), stream);
        }
        FmRadioEngineManager.get().leaveChannel(mFmPlayingStreamIdList);
    }

    /**
     * 播放(一般是有人上麦)
     */
    public void playFm(long streamId) {
        // Recorded before the engine call so that the list matches what checkAndUpdateFmStreamIds
        // compares on its next call.
        mFmPlayingStreamIdList.add(streamId);

        FmRadioEngineManager.get().startFMStream(String.valueOf(playRoomId), streamId);
    }

    /**
     * 重连后，重新播放
     */
    public void replayFm() {
        // Restarts every listed stream without re-entering the channel; an empty list does
        // nothing.
        if ((mFmPlayingStreamIdList != null) && mFmPlayingStreamIdList.size() > 0) {
            for (long streamId : mFmPlayingStreamIdList)
                FmRadioEngineManager.get().startFMStream(String.valueOf(playRoomId), streamId);
        }
    }

    /**
     * 暂停(一般是有人下麦)
     */
    public void stopFm(long streamId) {
        // Boxing explicitly makes this a removal by value through List.remove(Object), not a
        // removal by index.
        mFmPlayingStreamIdList.remove(Long.valueOf(streamId));

        FmRadioEngineManager.get().stopFMStream(String.valueOf(playRoomId), streamId);
    }

    /**
     * 调节云频道声音大小
     */
    public void setFmVolume(int volume) {
        // Clamped to 0..200; for example 250 becomes 200 and -5 becomes 0.
        if (volume < 0) {
            volume = 0;
        } else if (volume > 200) {
            volume = 200;
        }
        // The stored volume changes only when at least one stream received it, so with no playing
        // streams the previous currentFmVolume is kept.
        boolean setFmVolume = false;
        for (long streamId : mFmPlayingStreamIdList) {
            FmRadioEngineManager.get().setFMVolume(streamId, volume);
            setFmVolume = true;
        }
        if (setFmVolume) {
            FmRadioEngineManager.get().currentFmVolume = volume;
        }
    }

    /**
     * 设置播放音乐的静音
     *
     * @param mute true为静音
     */
    public void setFmVolumeMute(boolean mute) {
        // Muting sends 0 to each stream but leaves currentFmVolume unchanged, so unmuting restores
        // the last set volume. The mute flag is stored even when no stream is listed.
        int volume = getCurrentFmVolume();
        for (long streamId : mFmPlayingStreamIdList) {
            if (mute) {
                FmRadioEngineManager.get().setFMVolume(streamId, 0);
            } else {
                FmRadioEngineManager.get().setFMVolume(streamId, volume);
            }
        }
        FmRadioEngineManager.get().isFmVolumeMute = mute;
    }

    /**
     * 停止云频道音乐
     */
    public void clearFmPlay() {
        // Runs only while a positive room uid is stored. stopFm() must run before the list is
        // cleared and playRoomId zeroed, because it reads both to stop each stream and leave the
        // channel.
        if (isPlayingFm()) {
            mCurrentFmPlayingRoomUid = -1;
            stopFm();
            mFmPlayingStreamIdList.clear();
            playRoomId = 0;
            playToken = null;
        }
    }


    /*****************************************************************/
    /*************************network************************/
    /*****************************************************************/

    /**
     * 获取云频道观众列表
     *
     * @param page
     * @param pageSize
     * @param roomUid
     * @return
     */
    public Single<FmAudienceResult> getAudienceList(int page, int pageSize, String roomUid) {
        // The ticket and current uid go with the page request. A failed ServiceResult becomes a
        // ServerException carrying its message and code; handleSchedulers is composed both before
        // and after the flatMap.
        return mFmRoomService.getFmAudienceList(AuthModel.get().getTicket(), page, pageSize, roomUid, AuthModel.get().getCurrentUid() + "")
                .compose(RxHelper.handleSchedulers())
                .flatMap(new Function<ServiceResult<FmAudienceResult>, SingleSource<? extends FmAudienceResult>>() {
                    @Override
                    public SingleSource<? extends FmAudienceResult> apply(ServiceResult<FmAudienceResult> fmAudienceResultServiceResult) throws Exception {
                        if (fmAudienceResultServiceResult.isSuccess()) {
                            return Single.just(fmAudienceResultServiceResult.getData());
                        }
                        return Single.error(new ServerException(fmAudienceResultServiceResult.getMessage(), fmAudienceResultServiceResult.getCode()));
                    }
                })
                .compose(RxHelper.<FmAudienceResult>handleSchedulers());
    }

    /**
     * 关注主播
     *
     * @param roomUid
     * @param anchor
     * @return
     */
    public Single<String> fmSubscribe(String roomUid, String anchor) {
        // Success yields a fixed confirmation string, not response data; failure becomes a
        // ServerException with the server message and code.
        return mFmRoomService.fmSubscribe(AuthModel.get().getTicket(), roomUid, AuthModel.get().getCurrentUid() + "", anchor)
                .flatMap(new Function<ServiceResult<JsonElement>, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(ServiceResult<JsonElement> fmSubResult) throws Exception {
                        if (fmSubResult.isSuccess()) {

                            return Single.just("成功");
                        }

                        return Single.error(new ServerException(fmSubResult.getMessage(), fmSubResult.getCode()));
                    }
                })
                .compose(RxHelper.<String>handleSchedulers());
    }

    /**
     * 取消关注
     *
     * @param roomUid
     * @param anchor
     * @return
     */
    public Single<String> fmUnSubscribe(String roomUid, String anchor) {
        // Same shape as fmSubscribe against the unsubscribe endpoint, with the same success string
        // and error mapping.
        return mFmRoomService.fmUnSubscribe(AuthModel.get().getTicket(), roomUid, AuthModel.get().getCurrentUid() + "", anchor)
                .flatMap(new Function<ServiceResult<JsonElement>, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(ServiceResult<JsonElement> fmSubResult) throws Exception {
                        if (fmSubResult.isSuccess()) {

                            return Single.just("成功");
                        }

                        return Single.error(new ServerException(fmSubResult.getMessage(), fmSubResult.getCode()));
                    }
                })
                .compose(RxHelper.<String>handleSchedulers());
    }

    /**
     * 开始/暂停 云电台
     *
     * @param roomUid
     * @return
     */
    public Single<String> fmLive(String roomUid) {
        // One endpoint both starts and pauses the broadcast; the emitted string is the response
        // data.
        return mFmRoomService.fmLive(AuthModel.get().getTicket(), roomUid, AuthModel.get().getCurrentUid() + "")
                .flatMap(new Function<ServiceResult<String>, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(ServiceResult<String> fmLiveResult) throws Exception {
                        if (fmLiveResult.isSuccess()) {
                            return Single.just(fmLiveResult.getData());
                        }
                        return Single.error(new ServerException(fmLiveResult.getMessage(), fmLiveResult.getCode()));
                    }
                })
                .compose(RxHelper.<String>handleSchedulers());
    }

    /**
     * 开启直播间
     *
     * @param roomUid
     * @return
     */
    public Single<String> fmOpenLive(String roomUid) {
        // Unlike fmLive, no ticket is sent; RxHelper.handleBeanData unwraps the ServiceResult.
        return mFmRoomService.fmStartLive(roomUid, AuthModel.get().getCurrentUid() + "")
                .compose(RxHelper.<String>handleBeanData())
                .compose(RxHelper.<String>handleSchedulers())
                ;
    }

    /**
     * 关闭直播间
     *
     * @param roomUid
     * @return
     */
    public Single<LiveEndInfo> fmCloseLive(String roomUid) {
        // Room type is read when the method is called, before the request, so the PK decision does
        // not depend on room state when the reply arrives.
        final boolean isFmPkRoom = AvRoomDataManager.get().isFmPkRoom() ||
                AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom();

        return mFmRoomService.fmEndLive(roomUid, AuthModel.get().getCurrentUid() + "")
                .compose(RxHelper.<LiveEndInfo>handleBeanData())
                .compose(RxHelper.<LiveEndInfo>handleSchedulers())
                .doOnSuccess(liveEndInfo -> {
                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                        AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(false);
                    }

                    if (isFmPkRoom) {
                        new FmPkCloseLiveEvent(liveEndInfo).postSticky();
                    }
                });
    }

    /**
     * 暂停直播间
     *
     * @param roomUid
     * @return
     */
    public Single<LivePauseInfo> fmPauseLive(String roomUid) {
        // Sends the current room id from AvRoomDataManager, not the user's uid, alongside roomUid.
        return mFmRoomService.fmPauseLive(roomUid, AvRoomDataManager.get().getRoomId2Str())
                .compose(RxHelper.<LivePauseInfo>handleBeanData())
                .compose(RxHelper.<LivePauseInfo>handleSchedulers());
    }

    /**
     * 继续直播间
     *
     * @param roomUid
     * @return
     */
    public Single<String> fmContinueLive(String roomUid) {
        // Same parameters as fmPauseLive, sent to the come-back endpoint.
        return mFmRoomService.fmComeBackLive(roomUid, AvRoomDataManager.get().getRoomId2Str())
                .compose(RxHelper.<String>handleBeanData())
                .compose(RxHelper.<String>handleSchedulers());

    }

    /**
     * fm查询【根据主播】
     * 查询主播列表(相同标签为同一组)【用于fm房间搜索】
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Single<List<FmRoomInfo>> getFmRoomList(int pageNum, int pageSize) {
        // Sends the current uid, the current room uid and the ticket; the caller supplies only
        // paging.
        return mFmRoomService
                .getFmRoomList(AuthModel.get().getCurrentUid(),
                        AvRoomDataManager.get().getRoomUid(),
                        AuthModel.get().getTicket(),
                        pageNum, pageSize)
                .compose(RxHelper.<List<FmRoomInfo>>handleBeanData())
                .compose(RxHelper.<List<FmRoomInfo>>handleSchedulers());
    }

    /**
     * 点击主播列表开始播放
     * 点击图标播放想关联的主播(上麦/下麦与播放和开关麦不冲突【有权限控制】)
     * 切换主播,传入主播的id
     *
     * @param uid
     * @return
     */
    public Single<String> playFmServiceInterface(long uid) {
        // Non-managers get an immediate error and no request is made.
        if (!AvRoomDataManager.get().isManager()) {
            return Single.error(new Throwable("仅房主/管理员才可切换播放"));
        }
        return mFmRoomService.playFm(AuthModel.get().getCurrentUid(),
                uid,
                AvRoomDataManager.get().getRoomUid(),
                AuthModel.get().getTicket())
                .map(new Function<ServiceResult, String>() {
                    // Both branches return the server message, so a reply whose success flag is
                    // false still arrives as a normal value; only a failed request itself produces
                    // an error.
                    @Override
                    public String apply(ServiceResult serviceResult) throws Exception {
                        if (serviceResult.isSuccess()) {
                            return serviceResult.getMessage();
                        }

                        return serviceResult.getMessage();
                    }
                })
                .compose(RxHelper.<String>handleSchedulers());
    }

    /**
     * 停止播放
     *
     * @return
     */
    public Single<String> stopFmServiceInterface(long anchorUid) {
        // Same manager check as playFmServiceInterface, made before any request.
        if (!AvRoomDataManager.get().isManager()) {
            return Single.error(new Throwable("仅房主/管理员才可切换播放"));
        }
        return mFmRoomService.stopFm(AuthModel.get().getCurrentUid(),
                anchorUid,
                AvRoomDataManager.get().getRoomUid(),
                AuthModel.get().getTicket())
                .flatMap(new Function<ServiceResult, SingleSource<String>>() {
                    // Success emits an empty string; failure becomes a plain Throwable with only
                    // the message, without the code a ServerException would carry.
                    @Override
                    public SingleSource<String> apply(ServiceResult serviceResult) throws Exception {
                        if (serviceResult.isSuccess()) {
                            return Single.just("");
                        }
                        return Single.error(new Throwable(serviceResult.getMessage()));
                    }
                })
                .compose(RxHelper.<String>handleSchedulers());
    }

    /**
     * 电台房间列表查询
     * (新类型，分页显示，首先从处在直播床中的主播进行查询)
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Single<List<FmRoomInfo>> getRadioRoomList(int pageNum, int pageSize) {
        // No ticket or uid is sent; failures map to ServerException as in getAudienceList.
        return mFmRoomService.getRadioRoomList(pageNum, pageSize)
                .flatMap(new Function<ServiceResult<List<FmRoomInfo>>, SingleSource<? extends List<FmRoomInfo>>>() {
                    @Override
                    public SingleSource<? extends List<FmRoomInfo>> apply(ServiceResult<List<FmRoomInfo>> listServiceResult) throws Exception {
                        if (listServiceResult.isSuccess()) {
                            return Single.just(listServiceResult.getData());
                        }
                        return Single.error(new ServerException(listServiceResult.getMessage(), listServiceResult.getCode()));
                    }
                })
                .compose(RxHelper.<List<FmRoomInfo>>handleSchedulers());
    }

    public Single<Integer> getFmRoomUidList() {
        // A fixed tag id, the first page and a page size of 150 are sent with the current uid.
        int targetTagId = 37;
        return mFmRoomService.getFmRoomUidList(AuthModel.get().getCurrentUid(), targetTagId, 1, 150)
                .compose(RxHelper.handleSchedulers())
                .flatMap(fmRoomListInfoServiceResult -> {
                    if (fmRoomListInfoServiceResult.isSuccess()) {
                        final JSONArray array = fmRoomListInfoServiceResult.getData();
                        // Collects every uid in response order and remembers the index of the
                        // current room; if the current room appears twice, the last index wins.
                        // Example: response uids [5,7,9] with current room 7 gives position 1.
                        List<Long> uidList = new ArrayList<>(array.size());
                        long currentRoomUid = avRoomDataManager.getRoomUid();
                        int position = -1;
                        for (int i = 0; i < array.size(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            long uid = jsonObject.getLongValue("uid");
                            uidList.add(uid);
                            if(currentRoomUid == uid) {
                                position = i;
                            }
                        }

                        if(Env.isRealDebug()) {
                            L.i(TAG_SCROLL, "getFmRoomUidList list=" + (ListUtils.isListEmpty(uidList) ? "[]" : Arrays.toString(uidList.toArray())) + " currentRoomUid=" + currentRoomUid);
                        }

                        // An empty response leaves the existing ring and page untouched and emits
                        // -1. Otherwise the ring is replaced; if the current room was missing it
                        // goes to index 0, so current room 3 with [5,7,9] gives ring [3,5,7,9] and
                        // page 0.
                        if(!ListUtils.isListEmpty(uidList)) {
                            if(!ListUtils.isListEmpty(scrollRoomUidList)) {
                                scrollRoomUidList.clear();
                            }
                            scrollRoomUidList.addAll(uidList);

                            if(position == -1) {
                                scrollRoomUidList.add(0, currentRoomUid);
                                position = 0;
                            }
                            mCurrentRoomPage = position;
                        }
                        return Single.just(position);
                    }
                    // A non-success reply becomes a plain Throwable with the server message, which
                    // also ends the refresh timer's chain.
                    return Single.error(new Throwable(fmRoomListInfoServiceResult.getMessage()));
                });
    }

    @SuppressLint("CheckResult")
    public void callFmRoomMicChangeToServer(long fmRoomUid, boolean isUpMic) {
        // Only FM and FM avatar rooms report mic changes. The call is fire-and-forget: it is
        // subscribed here, failures are only logged and never reach the caller, and the current
        // room uid is sent with fmRoomUid as the mic uid.
        if(!avRoomDataManager.isFmRoom() && !AvRoomDataManager.get().isFmAvatarRoom()) {
            return;
        }

        L.d(TAG, "callFmRoomMicChangeToServer isUpMic=" + isUpMic + " uid=" + fmRoomUid);
        if(isUpMic) {
            mFmRoomService.fmAddMic(AvRoomDataManager.get().getRoomUid(), fmRoomUid)
                    .compose(RxHelper.handleSchedulers())
                    .subscribe((result, throwable) -> {
                        if(throwable != null) {
                            L.w(TAG, "callFmRoomMicChangeToServer fail, throwable=" + throwable.getMessage());
                        } else if(!result.isSuccess()) {
                            L.w(TAG, "callFmRoomMicChangeToServer fail, error=" + result.getMessage());
                        }
                    });
        } else {
            mFmRoomService.fmDelMic(AvRoomDataManager.get().getRoomUid(), fmRoomUid)
                    .compose(RxHelper.handleSchedulers())
                    .subscribe((result, throwable) -> {
                        if(throwable != null) {
                            L.w(TAG, "callFmRoomMicChangeToServer fail, throwable=" + throwable.getMessage());
                        } else if(!result.isSuccess()) {
                            L.w(TAG, "callFmRoomMicChangeToServer fail, error=" + result.getMessage());
                        }
                    });
        }
    }

    /**
     * Maps arguments to form fields: content to introduction, time to periodTime, isPushIntoHall
     * to isBroadcast and label to city; the current uid is sent as a string.
     */
    public Single<String> fmStartLiveV2(String roomUid, String content, String time, boolean isPushIntoHall, String label){
        return mFmRoomService.fmStartLiveV2(roomUid, String.valueOf(AuthModel.get().getCurrentUid()), content, time, isPushIntoHall, label).compose(RxHelper.<String>handleBeanData())
                .compose(RxHelper.<String>handleSchedulers());
    }

    public Single<List<GiftInfo>> getFmSpecialGifts() {
        // The returned list is sorted in place by ascending phase before it is emitted.
        return mFmRoomService.fmSpecialGifts().compose(RxHelper.<List<GiftInfo>>singleMainResult())
                .map(new Function<List<GiftInfo>, List<GiftInfo>>() {
                    @Override
                    public List<GiftInfo> apply(List<GiftInfo> giftInfos) throws Exception {
                        Collections.sort(giftInfos, (o1, o2) -> o1.getPhase() - o2.getPhase());
                        return giftInfos;
                    }
                });
    }

    /**
     * 切换私密开麦
     */
    public Single<JsonElement> changeMicroMode(String roomUid, int micPattern) {
        // Sends micPattern unchanged with the room uid and the current uid; the reply body is
        // passed on as a JsonElement.
        return mFmRoomService.changeMircoMode(roomUid, String.valueOf(AuthModel.get().getCurrentUid()), micPattern).compose(RxHelper.<JsonElement>singleMainResult(false));
    }


    /**
     * 获取可开放的房间信息
     *
     * @return
     */
    public Single<FmRoomBroadcastInfo> getFmRoomOpenInfo(){
        // Only the current uid is sent; handleBeanData unwraps the broadcast info.
        return mFmRoomService.getFmRoomOpenInfo(AuthModel.get().getCurrentUid()).compose(RxHelper.<FmRoomBroadcastInfo>handleBeanData())
                .compose(RxHelper.<FmRoomBroadcastInfo>handleSchedulers());
    }

    /**
     * Retrofit declarations, each returning a Single that wraps the server's ServiceResult. Paths
     * with a leading slash resolve from the host root, while getFmRoomUidList and changeMircoMode
     * have none and resolve against the base URL's path.
     */
    public interface FmRoomService {
        /**
         * 电贷选择后点击进入【云频道】
         */
        @GET("home/radio/fun/tag/list")
        Single<ServiceResult<JSONArray>> getFmRoomUidList(@Query("uid") long uid,
                                                          @Query("tagId") int tagId,
                                                          @Query("pageNum") int pageNum,
                                                          @Query("pageSize") int pageSize);

        /**
         * 电贷选择后点击进入【电贷房】
         * 查询主播列表(【相同标签】为同一组)【用于fm房间搜索】
         */
        @GET("/home/radioRoom/list")
        Single<ServiceResult<List<FmRoomInfo>>> getRadioRoomList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


        /**
         * 获取云电台观众列表
         *
         * @return
         */
        @GET("/room/fm/audiences")
        Single<ServiceResult<FmAudienceResult>> getFmAudienceList(@Query("ticket") String ticket, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("roomUid") String roomUid, @Query("uid") String uid);



        /**
         * 切换免密/私密(已有房间房主才有的接口)
         *
         * @param uid
         * @return
         */
        @FormUrlEncoded
        @POST("room/setWheatPositionPattern")
        Single<ServiceResult<JsonElement>> changeMircoMode(@Field("roomUid") String roomUid,
                                                           @Field("uid") String uid,
                                                           @Field("pattern") int pattern);

        /**
         * 获取主播房间开播信息
         */
        @GET("/room/fm/live/info")
        Single<ServiceResult<FmRoomBroadcastInfo>> getFmRoomOpenInfo(@Query("uid") long uid);
        /**
         * fm关注【直播间】
         */
        @FormUrlEncoded
        @POST("/room/fm/subscribe")
        Single<ServiceResult<JsonElement>> fmSubscribe(@Field("ticket") String ticket, @Field("roomUid") String roomUid, @Field("uid") String uid, @Field("anchorUid") String anchorUid);

        /**
         * fm取消关注【直播间】
         */
        @FormUrlEncoded
        @POST("/room/fm/unsubscribe")
        Single<ServiceResult<JsonElement>> fmUnSubscribe(@Field("ticket") String ticket, @Field("roomUid") String roomUid, @Field("uid") String uid, @Field("anchorUid") String anchorUid);

        /**
         * 开始/暂停 电台
         * fm暂停,开启【直播间】
         */
        @FormUrlEncoded
        @POST("/room/fm/broadcast")
        Single<ServiceResult<String>> fmLive(@Field("ticket") String ticket, @Field("roomUid") String roomUid, @Field("uid") String uid);

        /**
         * fm开启【直播间】
         */
        @FormUrlEncoded
        @POST("/room/fm/start-live")
        Single<ServiceResult<String>> fmStartLive(@Field("roomUid") String roomUid, @Field("uid") String uid);

        /**
         * Second-version start call; every form value is a string except isBroadcast, which is a
         * boolean.
         */
        @FormUrlEncoded
        @POST("/room/fm/v2/start-live")
        Single<ServiceResult<String>> fmStartLiveV2(@Field("roomUid") String roomUid, @Field("uid") String uid, @Field("introduction") String introduction, @Field("periodTime") String time, @Field("isBroadcast") boolean isPushIntoHall, @Field("city") String label);


        /**
         * Ends the live session; the LiveEndInfo reply is what fmCloseLive emits and posts for PK
         * rooms.
         */
        @FormUrlEncoded
        @POST("/room/fm/end-live")
        Single<ServiceResult<LiveEndInfo>> fmEndLive(@Field("roomUid") String roomUid, @Field("uid") String uid);

        /**
         * fm暂停【直播间】
         */
        @FormUrlEncoded
        @POST("/room/fm/tempLeave")
        Single<ServiceResult<LivePauseInfo>> fmPauseLive(@Field("roomUid") String roomUid, @Field("roomId") String roomId);

        /**
         * fm继续【直播间】
         */
        @FormUrlEncoded
        @POST("/room/fm/comeBack")
        Single<ServiceResult<String>> fmComeBackLive(@Field("roomUid") String roomUid, @Field("roomId") String roomId);

        /**
         * fm查询【根据主播】
         * 查询主播列表(相同标签为同一组)【也用于云频道房间】【用于fm房间搜索】
         */
        @GET("/room/fm/list")
        Single<ServiceResult<List<FmRoomInfo>>> getFmRoomList(@Query("uid") long uid, @Query("roomUid") long roomUid, @Query("ticket") String ticket, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


        /**
         * 点击图标播放想关联的主播(上麦/下麦与播放和开关麦不冲突【有权限控制】)
         * 切换主播,传入主播的id
         *
         * @param uid
         * @return
         */
        @FormUrlEncoded
        @POST("/room/fm/play")
        Single<ServiceResult> playFm(@Field("uid") long me, @Field("roomUid") long uid, @Field("curRoomUid") long fmRoomUid, @Field("ticket") String ticket);

        /**
         * 停止播放
         *
         * @param uid
         * @return
         */
        @FormUrlEncoded
        @POST("/room/fm/stop")
        Single<ServiceResult> stopFm(@Field("uid") long me, @Field("roomUid") long uid, @Field("curRoomUid") long fmRoomUid, @Field("ticket") String ticket);

        /**
         * Add and delete mic take the same two fields and differ only in path; both are called
         * from callFmRoomMicChangeToServer.
         */
        @FormUrlEncoded
        @POST("/room/fm/add/mic")
        Single<ServiceResult> fmAddMic(@Field("roomUid") long roomUid, @Field("uid") long addMicUid);

        /**
         * Counterpart of fmAddMic, used when isUpMic is false.
         */
        @FormUrlEncoded
        @POST("/room/fm/del/mic")
        Single<ServiceResult> fmDelMic(@Field("roomUid") long roomUid, @Field("uid") long delMicUid);

        /**
         * Takes no parameters; getFmSpecialGifts sorts the reply list by phase.
         */
        @GET("/gift/specific/list")
        Single<ServiceResult<List<GiftInfo>>> fmSpecialGifts();



    }
}
