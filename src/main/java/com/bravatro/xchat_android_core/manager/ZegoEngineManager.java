package com.bravatro.xchat_android_core.manager;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

/**
 * Default RTC engine for voice rooms. It runs on the Zego express engine set up in
 * ZegoKtvEngineManager; KTV rooms use that class directly (see AudioEngineManager.get()).
 * Background music (a file of the device) plays on a media player of the engine whose sound is
 * mixed into the stream the room hears. Its states go to the state listeners, and a song played to
 * its end is the room's event 28, on which PlayerModel plays the next.
 */
public class ZegoEngineManager extends ZegoKtvEngineManager {

    private ZegoMediaPlayer musicPlayer;
    private int musicVolume = 50;

    private final IZegoMediaPlayerEventHandler musicEvents = new IZegoMediaPlayerEventHandler() {
        @Override
        public void onMediaPlayerStateUpdate(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerState state, int errorCode) {
            isMusicPlaying = state == ZegoMediaPlayerState.PLAYING;
            for (OnPlayingStateListener listener : mOnPlayingStateListenerList) {
                listener.onStateChanged(OnPlayingStateListener.CHANNEL_MUSIC, state.value());
            }
            if (state == ZegoMediaPlayerState.PLAY_ENDED) {
                IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(28));
            }
        }
    };

    @Override
    public int startAudioMixing(String file, boolean replace, int repeat, LoadResourceCallback previewCallback) {
        ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
        if (engine == null) {
            return 0;
        }
        if (musicPlayer == null) {
            musicPlayer = engine.createMediaPlayer();
            musicPlayer.setEventHandler(musicEvents);
            musicPlayer.enableAux(true);
        }
        ZegoMediaPlayer player = musicPlayer;
        player.stop();
        player.setVolume(musicVolume);
        player.loadResource(file, errorCode -> {
            if (errorCode == 0) {
                player.start();
            }
        });
        return 0;
    }

    @Override
    public int pauseAudioMixing() {
        if (musicPlayer != null) musicPlayer.pause();
        return 0;
    }

    @Override
    public int resumeAudioMixing() {
        if (musicPlayer != null) musicPlayer.resume();
        return 0;
    }

    @Override
    public int stopAudioMixing() {
        if (musicPlayer != null) musicPlayer.stop();
        return 0;
    }

    @Override
    public void adjustAudioMixingVolume(int volume) {
        musicVolume = volume;
        if (musicPlayer != null) musicPlayer.setVolume(volume);
    }

    @Override
    public int getAudioMixingCurrentPosition() {
        return musicPlayer == null ? 0 : (int) musicPlayer.getCurrentProgress();
    }

    @Override
    public int getAudioMixingDuration() {
        return musicPlayer == null ? 0 : (int) musicPlayer.getTotalDuration();
    }
}
