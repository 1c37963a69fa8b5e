/*
 * Manages the chat room's background-music player as a lazily created singleton: it keeps the
 * stored music library and play queue, tracks which song is current and whether it is stopped (0),
 * playing (1) or paused (2), and drives playback through the audio engine managers. Lists are read
 * from PlayerDbModel, filtered by music type and engine, and cached in fields; every change to
 * them is followed by EventBus events so views can reload. A subscription opened in the
 * constructor reacts to room events by resetting, stopping or advancing playback. Advancing is
 * posted to PlayHandler, which calls playNext on the looper it was created on.
 */
package com.bravatro.xchat_android_core.player;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.ktv.manage.ZGKTVCopyrightedSong;
import com.bravatro.xchat_android_core.ktv.model.KtvApiModel;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.manager.ZegoEngineManager;
import com.bravatro.xchat_android_core.manager.music.ZGMusicDownLoadManager;
import com.bravatro.xchat_android_core.manager.music.ZGMusicPlayerManager;
import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo;
import com.bravatro.xchat_android_core.player.bean.ZegoMusicDataKt;
import com.bravatro.xchat_android_core.player.event.CurrentMusicUpdateEvent;
import com.bravatro.xchat_android_core.player.event.MusicPauseEvent;
import com.bravatro.xchat_android_core.player.event.MusicPlayingEvent;
import com.bravatro.xchat_android_core.player.event.MusicStopEvent;
import com.bravatro.xchat_android_core.player.event.RefreshLocalMusicEvent;
import com.bravatro.xchat_android_core.player.event.RefreshPlayerListEvent;
import com.bravatro.xchat_android_core.utils.AsyncTaskScanMusicFile;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.xchat_android_library.utils.pref.CommonPref;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlayerModel extends BaseModel implements IPlayerModel {

    private PlayHandler handler;

    /**
     * Runs playNext for message 0; it holds the model weakly so a queued message does not keep it
     * reachable.
     */
    public static class PlayHandler extends Handler {

        private WeakReference<PlayerModel> mWeakReference;

        public PlayHandler(PlayerModel playerModel) {
            mWeakReference = new WeakReference<>(playerModel);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                PlayerModel playerModel = mWeakReference.get();
                if (playerModel != null) {
                    playerModel.playNext();
                }
            }
        }
    }

    /**
     * Reading the saved play queue first and then replacing a null list guarantees
     * playerListMusicInfos is never null afterwards; both volumes default to 50 until seekVolume
     * or seekRecordingVolume saves another value.
     */
    private PlayerModel() {
        handler = new PlayHandler(this);
        requestPlayerListLocalMusicInfos();
        if (playerListMusicInfos == null) {
            playerListMusicInfos = new ArrayList<>();
        }
        state = 0;
        volume = CommonPref.instance(BasicConfig.INSTANCE.getAppContext()).getInt("volume", 50);
        recordingVolume = CommonPref.instance(BasicConfig.INSTANCE.getAppContext()).getInt("recordingVolume", 50);
        // The subscription stays open for the singleton's lifetime, so these room reactions apply
        // as soon as get() is first called.
        mDisposable = IMNetEaseManager.get().getChatRoomEventObservable().subscribe(new Consumer<RoomEvent>() {
            @Override
            public void accept(RoomEvent event) throws Exception {
                if (event == null) {
                    return;
                }
                switch (event.getEvent()) {
                    // Codes 20, 2 and 8 only clear the fields; unlike stop(), no engine call is
                    // made and no MusicStopEvent is posted.
                    case 20:
                    case 2:
                    case 8:
                        state = 0;
                        current = null;
                        currentLocalId = 0;
                        break;
                    case 6:
                    case 4:
                        // Stops only when the event's account is the room owner according to
                        // AvRoomDataManager.
                        if (AvRoomDataManager.get().isOwner(event.getAccount())) {
                            stop();
                        }
                        break;
                    case 10:
                        // Stops playback if the room is now in movie, game, blind or KTV mode.
                        if (AvRoomDataManager.get().isMovieRoom() ||
                                AvRoomDataManager.get().isGameRoom() ||
                                        AvRoomDataManager.get().isOpenBlind()||
                                        AvRoomDataManager.get().isKTVRoom()) {
                            stop();
                        }
                        break;

                    case 28:
                        try {
                            // Computes the next queue entry without playing it. Local files or an
                            // empty result go straight to playNext; online tracks must first have
                            // a song record accepted by KtvApiModel, and a failure stops playback
                            // and shows the error text.
                            LocalMusicInfo localMusicInfo = nextMusicInfo();
                            if (localMusicInfo==null){
                                // The handler is bound to the looper of the thread that first
                                // called get(), so playNext runs there rather than on the event
                                // thread.
                                handler.sendEmptyMessage(0);
                            }else{
                                if (localMusicInfo.getType()==ZegoMusicDataKt.getMUSIC_TYPE_LOCAL()){
                                    handler.sendEmptyMessage(0);
                                }else{
                                    KtvApiModel.INSTANCE.requestSongRecord(localMusicInfo.getSongId(),localMusicInfo.getSongName(),0,PlayerModel.get().isPlayExpense(BasicConfig.INSTANCE.getApplication(),localMusicInfo),localMusicInfo.getDuration(),localMusicInfo.getThirdPartyFlag()).subscribe((ktvCopyrightInfoJson, throwable) -> {
                                        if (throwable==null){
                                            handler.sendEmptyMessage(0);
                                        }else{
                                            PlayerModel.get().stop();
                                            SingleToastUtil.showToast(throwable.getMessage());
                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }

            }
        });
    }

    public static PlayerModel get() {
        return Helper.INSTANCE;
    }

    /**
     * Holder class: INSTANCE is built on the first get() call, and the JVM's class initialisation
     * makes that single construction thread-safe.
     */
    public static final class Helper {
        public static final PlayerModel INSTANCE = new PlayerModel();

        private Helper() {

        }
    }

    private Disposable mDisposable;

    /**
     * File suffix used when identifying MP3 audio files.
     */
    private final String AUDIO_SUFFIX_MP3 = ".mp3";//文件后缀名

    /**
     * Song currently playing or paused; null when stopped.
     */
    private LocalMusicInfo current;

    /**
     * Local id of the current song, kept separately so refreshLocalMusic can reload current from
     * the database after a rescan.
     */
    private long currentLocalId;

    private boolean isEdit;

    /**
     * Cached library of local-type songs only, rebuilt after every library or queue change.
     */
    private List<LocalMusicInfo> localMusicInfoList;

    /**
     * Cached play queue; reassigned wholesale by requestPlayerListLocalMusicInfos, never mutated
     * in place except by reorderMusicToPlayerList.
     */
    private List<LocalMusicInfo> playerListMusicInfos;

    private int state;

    private int volume;

    private int recordingVolume;

    /**
     * True while a scan task is running; it makes refreshLocalMusic ignore repeated calls until
     * onComplete resets it.
     */
    private boolean isRefresh;

    private AsyncTaskScanMusicFile scanMediaTask;

    @Override
    public boolean isRefresh() {
        return isRefresh;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public LocalMusicInfo getCurrent() {
        return current;
    }

    @Override
    public List<LocalMusicInfo> getPlayerListMusicInfos() {
        return playerListMusicInfos;
    }

    @Override
    public void refreshLocalMusic(List<LocalMusicInfo> newMusicScanFile) {
        if (isRefresh)
            return;
        isRefresh = true;
        scanMediaTask = new AsyncTaskScanMusicFile(BasicConfig.INSTANCE.getAppContext(), 0, new AsyncTaskScanMusicFile.ScanMediaCallback() {
            @Override
            public void onProgress(int total, String fileName, int type) {
            }

            @Override
            public void onComplete(boolean foundNew) {
                // Clearing the flag first allows a new scan to start even if one of the reloads
                // below throws.
                isRefresh = false;
                // Song objects may be rebuilt by the scan, so current is re-read by id to avoid
                // holding a stale instance.
                if (currentLocalId > 0) {
                    current = PlayerDbModel.get().requestLocalMusicInfoByLocalId(currentLocalId);
                    EventBus.getDefault().post(new CurrentMusicUpdateEvent());
                }
                localMusicInfoList = requestLocalMusicInfos();
                EventBus.getDefault().post(new RefreshLocalMusicEvent());
                requestPlayerListLocalMusicInfos();
                EventBus.getDefault().post(new RefreshPlayerListEvent());
            }
        },newMusicScanFile);
        scanMediaTask.execute(BasicConfig.INSTANCE.getAppContext());
    }

    @Override
    public void refreshLocalMusic() {
        refreshLocalMusic(null);
    }

    @Override
    public void addMusicToPlayerList(LocalMusicInfo localMusicInfo) {
        // The new entry is stored with the serial number from getAddMusicSerialNo, then both
        // cached lists are rebuilt and both refresh events are posted.
        PlayerDbModel.get().addToPlayerList(localMusicInfo.getLocalId(), getAddMusicSerialNo());
        localMusicInfoList = requestLocalMusicInfos();
        EventBus.getDefault().post(new RefreshLocalMusicEvent());
        requestPlayerListLocalMusicInfos();
        EventBus.getDefault().post(new RefreshPlayerListEvent());
    }

    @Override
    public void addZGMusicToPlayerList(LocalMusicInfo localMusicInfo) {
        // Only the player-list event is posted, although the local list is also recomputed.
        PlayerDbModel.get().insertZGMusicToDb(localMusicInfo);
        localMusicInfoList = requestLocalMusicInfos();
        requestPlayerListLocalMusicInfos();
        EventBus.getDefault().post(new RefreshPlayerListEvent());
    }

    @Override
    public void deleteZGMusicFromPlayerList(LocalMusicInfo localMusicInfo) {
        // Online songs are matched by songId rather than localId; the current song is stopped
        // before its record is removed.
        if (current != null && localMusicInfo.getSongId().equals(current.getSongId())) {
            stop();
        }
        PlayerDbModel.get().deleteZGMusicFormDb(localMusicInfo);
        localMusicInfoList = requestLocalMusicInfos();
        requestPlayerListLocalMusicInfos();
        EventBus.getDefault().post(new RefreshPlayerListEvent());
    }

    @Override
    public void batchDeleteMusicFromPlayerList(List<LocalMusicInfo> localMusicInfoList1) {

        // Compares by localId; if any song in the batch is the current one, playback stops before
        // the database delete.
        if (current != null) {
            boolean isCurrent = false;
            for (LocalMusicInfo localMusicInfo : localMusicInfoList1) {
                if (localMusicInfo.getLocalId() == current.getLocalId()) {
                    isCurrent = true;
                    break;
                }
            }
            if (isCurrent) {
                stop();
            }
        }
        PlayerDbModel.get().batchDeleteMusicFormDb(localMusicInfoList1);
        localMusicInfoList = requestLocalMusicInfos();
        requestPlayerListLocalMusicInfos();
        EventBus.getDefault().post(new RefreshPlayerListEvent());
    }

    @Override
    public void reorderMusicToPlayerList(int currentPos, int dragPos) {
        // Swaps the two entries rather than shifting the ones between them: dragging position 0 to
        // 3 exchanges those two songs and leaves 1 and 2 in place. No refresh event is posted,
        // because the cached list is already updated.
        LocalMusicInfo currentLocalMusicInfo = playerListMusicInfos.get(currentPos);
        LocalMusicInfo toLocalMusicInfo = playerListMusicInfos.get(dragPos);
        L.d("PlayerModel", "from: " + currentLocalMusicInfo.getSongName() + " to: " + toLocalMusicInfo.getSongName());
        Collections.swap(playerListMusicInfos, currentPos, dragPos);
        PlayerDbModel.get().reorderMusicToDb(currentLocalMusicInfo, toLocalMusicInfo);
    }

    @Override
    public void deleteMusicFromPlayerList(LocalMusicInfo localMusicInfo) {
        if (current != null && localMusicInfo.getLocalId() == current.getLocalId()) {
            stop();
        }
        PlayerDbModel.get().deleteFromPlayerList(localMusicInfo.getLocalId());
        localMusicInfoList = requestLocalMusicInfos();
        EventBus.getDefault().post(new RefreshLocalMusicEvent());
        requestPlayerListLocalMusicInfos();
        EventBus.getDefault().post(new RefreshPlayerListEvent());
    }

    @Override
    public List<LocalMusicInfo> requestLocalMusicInfos() {
        // Copies the live query results into a plain list, keeping only local-type songs; a null
        // or empty result gives an empty list, never null.
        RealmResults<LocalMusicInfo> localMusicInfos = PlayerDbModel.get().queryAllLocalMusicInfos();
        List<LocalMusicInfo> musicInfos = new ArrayList<>();
        if (localMusicInfos != null && localMusicInfos.size() > 0) {
            for (int i = 0; i < localMusicInfos.size(); i++) {
                LocalMusicInfo localMusicInfo = localMusicInfos.get(i);
                if (localMusicInfo.getType() == ZegoMusicDataKt.getMUSIC_TYPE_LOCAL()) {
                    musicInfos.add(localMusicInfo);
                }
            }
        }
        return musicInfos;
    }

    @Override
    public List<LocalMusicInfo> requestPlayerListLocalMusicInfos() {
        RealmResults<LocalMusicInfo> localMusicInfos = PlayerDbModel.get().queryPlayerListLocalMusicInfos();
        List<LocalMusicInfo> musicInfos = new ArrayList<>();
        if (localMusicInfos != null && localMusicInfos.size() > 0) {
            for (int i = 0; i < localMusicInfos.size(); i++) {
                LocalMusicInfo localMusicInfo = localMusicInfos.get(i);
                // With the Zego engine every stored type is queued; other engines only get local
                // files, since they cannot play online tracks (see checkZGMusicDownload).
                if (isZegoRtc()) {
                    musicInfos.add(localMusicInfo);
                } else {
                    if (localMusicInfo.getType() == ZegoMusicDataKt.getMUSIC_TYPE_LOCAL()) {
                        musicInfos.add(localMusicInfo);
                    }
                }
            }
        }
        playerListMusicInfos = musicInfos;
        return playerListMusicInfos;
    }

    /**
     * Returns the flag sent with the song record request: 0 for an added-type song, 1 when no song
     * is given, when the paused current song is being resumed, when there is no network, when the
     * player manager already holds the song, or when this or any other download is running. Any
     * other case gives 0, for example a non-added song, online, not yet cached, with nothing
     * downloading.
     */
    public int isPlayExpense(Context ctx, LocalMusicInfo musicInfo) {
        if (musicInfo == null) {
            return 1;
        } else {
            if (current != null && state == 2 && current.getLocalId() == musicInfo.getLocalId()) {
                return 1;
            }
            if (musicInfo.getType() == ZegoMusicDataKt.getMUSIC_TYPE_ADD()) {
                return 0;
            }
            ZGKTVCopyrightedSong ZGKTVCopyrightedSong = ZGMusicPlayerManager.get().getSong(musicInfo.getSongId());
            if (!isZegoRtc() && ZGMusicDownLoadManager.get().isZegoCopyrightMusic(musicInfo)
                    && !ZGMusicDownLoadManager.get().isZegoCopyrightMusic(musicInfo) && ZGMusicDownLoadManager.get().isZegoCopyrightMusicLoaded(musicInfo)) {
                return 1;
            } else if (!NetworkUtils.isNetworkAvailable(ctx)) {
                return 1;
            } else if (null != ZGKTVCopyrightedSong) {
                return 1;
            } else if (ZGMusicDownLoadManager.get().isCurSongDownloading(musicInfo.getSongId())) {
                return 1;
            } else if (ZGMusicDownLoadManager.get().hasSongDownloading()) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public int play(LocalMusicInfo localMusicInfo) {
        // A null argument falls back to current, so play(null) resumes or restarts the last song.
        if (localMusicInfo == null) {
            localMusicInfo = current;
        }
        // Resume path: when the paused song is requested again, the engine resumes instead of
        // starting over.
        if (current != null && state == 2 && localMusicInfo != null && current.getLocalId() == localMusicInfo.getLocalId()) {
            state = 1;
            ZGMusicPlayerManager.get().resume();
            EventBus.getDefault().post(new MusicPlayingEvent());
            return 0;
        }
        if (localMusicInfo == null) {
            return -2;
        }

        // Returns -3 both when the engine cannot play the song and when its download has only just
        // been started; passing true asks the downloader to auto-play it.
        if (checkZGMusicDownload(localMusicInfo, true)) {
            L.i("PlayerModel", "checkZGMusicDownload is true localMusicInfo:" + localMusicInfo.getSongName());
            return -3;
        }

        // Saved volumes are applied before start so the new song begins at the stored levels.
        ZGMusicPlayerManager.get().adjustAudioMixingVolume(volume);
        ZGMusicPlayerManager.get().adjustRecordingSignalVolume(recordingVolume);
        // Engine result -1 (file missing) shows a toast and returns -1; -2 is passed through
        // unchanged. Fields change only after a successful start.
        int playResult = ZGMusicPlayerManager.get().start(localMusicInfo,false);
        if (playResult == -1) {
            SingleToastUtil.showToast("文件不存在,请换一首歌重试");
            return -1;
        } else if (playResult == -2) {
            return -2;
        }
        current = localMusicInfo;
        currentLocalId = current.getLocalId();
        state = 1;
        EventBus.getDefault().post(new MusicPlayingEvent());
        return 0;
    }

    /**
     * Records a song as playing and posts MusicPlayingEvent without calling any engine, so the
     * caller must already have started playback itself.
     */
    public void startMusic(LocalMusicInfo localMusicInfo){
        current = localMusicInfo;
        currentLocalId = current.getLocalId();
        state = 1;
        EventBus.getDefault().post(new MusicPlayingEvent());
    }

    private void preDownloadNextZGMusic() {
        // indexOf gives -1 when there is no current song, so the song at index 0 is then fetched;
        // nothing happens past the end of the queue.
        int currentPos = playerListMusicInfos.indexOf(current) + 1;
        if (currentPos < playerListMusicInfos.size()) {
            L.i("PlayerModel", "preDownloadNextZGMusic  localMusicInfo:" + playerListMusicInfos.get(currentPos).getSongName());
            // autoPlay false only fetches the file ahead of time without starting it.
            checkZGMusicDownload(playerListMusicInfos.get(currentPos), false);
        }
    }

    /**
     * Returns true when the music can't be played right now: either it is not supported
     * by the current engine or its download has been started.
     */
    public boolean checkZGMusicDownload(LocalMusicInfo localMusicInfo, boolean autoPlay) {
        if (!isZegoRtc() && ZGMusicDownLoadManager.get().isZegoCopyrightMusic(localMusicInfo)) {
            SingleToastUtil.showToast("当前模式不支持播放在线音乐");
            return true;
        }
        if (ZGMusicDownLoadManager.get().isZegoCopyrightMusic(localMusicInfo) && !ZGMusicDownLoadManager.get().isZegoCopyrightMusicLoaded(localMusicInfo)) {
            L.i("PlayerModel", "checkZGMusicDownload  localMusicInfo:" + localMusicInfo.getSongName() + " autoPlay: " + autoPlay);
            ZGMusicDownLoadManager.get().download(localMusicInfo.getSongId(), autoPlay);
            return true;
        }
        return false;
    }

    @Override
    public void pause() {
        // Only a playing song can be paused; in any other state the call does nothing and posts no
        // event.
        if (state == 1) {
            AudioEngineManager.get().pauseAudioMixing();
            state = 2;
            EventBus.getDefault().post(new MusicPauseEvent());
        }
    }

    @Override
    public void stop() {
        // The guard keeps repeated stops from hitting the engine or posting duplicate
        // MusicStopEvents.
        if (state != 0) {
            AudioEngineManager.get().stopAudioMixing();
            state = 0;
            current = null;
            currentLocalId = 0;
            EventBus.getDefault().post(new MusicStopEvent());
        }
    }

    @Override
    public int playNext() {
        // With nothing current, playback starts from the head of the queue; an empty queue returns
        // -3.
        if (current == null) {
            if (playerListMusicInfos.size() > 0) {
                return play(playerListMusicInfos.get(0));
            }
            return -3;
        }
        // Wraps around: in a queue of 3 with current at index 2, index becomes 0. If current is no
        // longer in the list, indexOf returns -1 and the increment also lands on 0.
        int index = playerListMusicInfos.indexOf(current);
        if (index == playerListMusicInfos.size() - 1) {
            index = 0;
        } else {
            index++;
        }
        return play(playerListMusicInfos.get(index));
    }

    /**
     * Same selection as playNext, but only returns the song; it yields null instead of -3 for an
     * empty queue.
     */
    public LocalMusicInfo nextMusicInfo() {
        if (current == null) {
            if (playerListMusicInfos.size() > 0) {
                return playerListMusicInfos.get(0);
            }
            return null;
        }
        int index = playerListMusicInfos.indexOf(current);
        if (index == playerListMusicInfos.size() - 1) {
            index = 0;
        } else {
            index++;
        }
        return playerListMusicInfos.get(index);
    }

    @Override
    public void seekVolume(int progress) {
        volume = progress;
        // Persisted under the key the constructor reads, so the level survives restarts; the
        // engine is adjusted immediately, even while nothing plays.
        CommonPref.instance(BasicConfig.INSTANCE.getAppContext()).putInt("volume", progress);
        AudioEngineManager.get().adjustAudioMixingVolume(progress);
    }

    @Override
    public void seekRecordingVolume(int progress) {
        recordingVolume = progress;
        // Same scheme as seekVolume, under the recordingVolume key.
        CommonPref.instance(BasicConfig.INSTANCE.getAppContext()).putInt("recordingVolume", progress);
        AudioEngineManager.get().adjustRecordingSignalVolume(progress);
    }

    @Override
    public int getCurrentVolume() {
        return volume;
    }

    @Override
    public int getCurrentRecordingVolume() {
        return recordingVolume;
    }

    @Override
    public List<LocalMusicInfo> getLocalMusicInfoList() {
        // Lazily replaces null with an empty list so callers never receive null before the first
        // library load.
        if (localMusicInfoList == null) {
            localMusicInfoList = new ArrayList<>();
        }
        return localMusicInfoList;
    }


    @Override
    public void switchToEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    @Override
    public boolean isEdit() {
        return isEdit;
    }

    @Override
    public int getZGMusicCount() {
        int count = 0;
        // Counts only Zego-type entries in the cached queue, not in the whole database.
        for (LocalMusicInfo localMusicInfo : playerListMusicInfos) {
            if (localMusicInfo.getType() == ZegoMusicDataKt.getMUSIC_TYPE_ZEGO()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public boolean isZegoRtc() {
        // Decided by the runtime class of the active engine, so the result follows any engine
        // switch made in AudioEngineManager.
        return AudioEngineManager.get() instanceof ZegoEngineManager;
    }

    @Override
    public int getAddMusicSerialNo() {
        // New entries get one more than the serial number of the queue's first entry: a first
        // entry with serial 5 gives 6, and an empty queue gives 1.
        if (playerListMusicInfos != null && playerListMusicInfos.size() > 0) {
            return playerListMusicInfos.get(0).getSerialNo()+1;
        }
        return 1;
    }
}
