/*
 * Holds one shared recorder and one player for voice clips, handed out through a lazily created
 * singleton. getAudioPlayer must run before play, seekTo or stopPlay, which use the stored player
 * without a null check. Recording goes startRecord then stopRecord and reports through the
 * callback passed to startRecord. Only the latest recording file is kept, since the next
 * startRecord or release deletes it. release stops playback, discards the recorder and file, and
 * detaches the player listener.
 */
package com.bravatro.xchat_android_core.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;

import androidx.annotation.NonNull;

import com.tordarel.utils.BasicConfig;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.bravatro.xchat_android_library.utils.file.JXFileUtils;

import java.io.File;
import java.io.IOException;

/**
 * 语音播放，录制
 */
public class AudioPlayAndRecordManager {

    private IAudioRecordCallback mCallback;
    private File mAudioFile;

    /**
     * Written by both play() and startRecord(). stopRecord subtracts it from the current time to
     * report the recording duration in milliseconds.
     */
    private long startedTime;

    private static AudioPlayAndRecordManager audioPlayManager;
    private MediaRecorder recorder;
    private AudioPlayer player;

    private static final String AUDIO_PREFIX = "audio_";

    private AudioPlayAndRecordManager() {
    }

    public static AudioPlayAndRecordManager getInstance() {
        if (audioPlayManager == null) {
            audioPlayManager = new AudioPlayAndRecordManager();
        }
        return audioPlayManager;
    }

    /**
     * 获取AudioPlayer
     *
     * @param path     path
     * @param OnPlayerListener 播放回调
     */
    public AudioPlayer getAudioPlayer(String path, OnPlayListener OnPlayerListener) {
        AudioPlayer player = new AudioPlayer(BasicConfig.INSTANCE.getAppContext(), path, OnPlayerListener);
        this.player = player;
        return player;
    }

    /**
     * 播放音频
     */
    public void play() {
        player.start(AudioManager.STREAM_MUSIC);
        startedTime = System.currentTimeMillis();
    }

    /**
     * 调节进度播放
     */
    public void seekTo(int seek) {
        player.seekTo(seek);
    }

    /**
     * 停止播放
     */
    public void stopPlay() {
        player.stop();
    }

    /**
     * 是否正在播放
     */
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /**
     * 开始录音
     */
    public void startRecord(@NonNull Context context, @NonNull IAudioRecordCallback callback) {
        this.mCallback = callback;

        if (recorder == null) {
            recorder = new MediaRecorder();
        }

        if (mAudioFile != null && mAudioFile.exists()) {
            JXFileUtils.removeFile(mAudioFile.getAbsolutePath());
        }
        // Because the previous file is deleted first, a clip reported by onRecordSuccess must be
        // used before the next startRecord. The new name is 'audio_' plus the current millisecond
        // time plus '.aac'.
        mAudioFile = JXFileUtils.getTempFile(context, AUDIO_PREFIX + System.currentTimeMillis() + ".aac");

        if (mAudioFile.getParentFile() != null && !mAudioFile.getParentFile().exists()) {
            mAudioFile.getParentFile().mkdirs();
        }

        try {
            // reset returns a reused recorder to idle so it can be configured again. The setters
            // then follow the order MediaRecorder requires: source, output format, rates and
            // encoder, file, then prepare before start.
            recorder.reset();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioSamplingRate(44100);
            recorder.setAudioEncodingBitRate(128000);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

            recorder.setOutputFile(mAudioFile.getAbsolutePath());
            recorder.prepare();
            mCallback.onRecordReady();
            recorder.start();
            startedTime = System.currentTimeMillis();
            mCallback.onRecordStart(mAudioFile, RecordType.AAC);

        } catch (IOException e) {
            e.printStackTrace();
            mCallback.onRecordFail();
        }
    }

    /**
     * 结束录音
     */
    public void stopRecord(boolean cancel) {
        if (recorder != null) {
            if (!cancel) {
                // Duration is taken before stop. onRecordSuccess then runs whether or not stop
                // threw, and reset keeps the recorder for reuse.
                long duration = System.currentTimeMillis()  - startedTime;
                try {
                    recorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                mCallback.onRecordSuccess(mAudioFile, duration, RecordType.AAC);
                recorder.reset();
            } else {
                // Cancelling releases the recorder and sends no callback. The file stays until the
                // next startRecord or release deletes it.
                recorder.release();
                recorder = null;
            }
        }
    }

    public void release() {
        if (isPlaying()) {
            stopPlay();
        }
        stopRecord(true);
        if (mCallback != null) {
            mCallback = null;
        }

        recorder = null;
        if(player != null) {
            player.setOnPlayListener(null);
        }
        if(mAudioFile != null && mAudioFile.exists()) {
            JXFileUtils.removeFile(mAudioFile.getAbsolutePath());
        }
    }
}
