/*
 * Requests and abandons transient audio focus on the music stream, and turns focus changes into
 * pause and resume calls on an optional OnFocusListener. requestTheAudioFocus lazily creates the
 * AudioManager and one focus listener; releaseTheAudioFocus passes that same listener back when
 * abandoning focus.
 */
package com.mellador.siyu.circle.widget.floatview;

import android.content.Context;
import android.media.AudioManager;

public class SocialAudioManager {

    /**
     * 音频管理器
     */
    public AudioManager mAudioManager;

    /**
     * 音频焦点监听
     */
    public AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener;

    /**
     * 焦点事件回调
     */
    public OnFocusListener focusListener;

    /**
     * 请求音频焦点
     */
    public boolean requestTheAudioFocus(Context context) {

        if (mAudioManager == null) {
            // Taken from the first context passed in; later calls keep it whatever context they
            // pass.
            mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }

        if (mAudioFocusChangeListener == null) {
            // Created once and kept, because abandoning focus must pass the same listener object
            // that was used to request it.
            mAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    switch (focusChange) {

                        // 暂时损失焦点，需要暂停播放
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            // 长时间损失焦点
                        case AudioManager.AUDIOFOCUS_LOSS:
                            if (focusListener != null) {
                                focusListener.focusPause();
                            }
                            break;

                        // 瞬时焦点损失可以混合播放
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                            // A loss that allows ducking sends no callback, so the focus listener
                            // is not told to pause.
                            break;

                        // 暂时获得焦点，可以恢复播放
                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                            // 重新获得焦点
                        case AudioManager.AUDIOFOCUS_GAIN:
                            if (focusListener != null) {
                                focusListener.focusPlay();
                            }
                            break;
                    }
                }
            };
        }

        // Requests transient focus on STREAM_MUSIC, reusing the same listener on every call.
        int flag = mAudioManager.requestAudioFocus(
                mAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        // Only AUDIOFOCUS_REQUEST_GRANTED counts as success; any other result returns false.
        return flag == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    /**
     * 释放音频焦点
     */
    public void releaseTheAudioFocus() {
        // Does nothing if focus was never requested, since both objects are only created by
        // requestTheAudioFocus.
        if (mAudioManager != null && mAudioFocusChangeListener != null) {
            mAudioManager.abandonAudioFocus(mAudioFocusChangeListener);
        }
    }

    /**
     * 设置音频获取焦点的回调监听
     */
    public void setFocusListener(OnFocusListener listener) {
        focusListener = listener;
    }


    public interface OnFocusListener {

        /**
         * 获取焦点，恢复播放
         */
        void focusPlay();

        /**
         * 失去焦点，暂停播放
         */
        void focusPause();
    }
}
