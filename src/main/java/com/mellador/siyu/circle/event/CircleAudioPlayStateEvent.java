/*
 * Carries an item id and a play flag, both fixed by the constructor call but public and mutable.
 */
package com.mellador.siyu.circle.event;

/**
 * 当前圈圈播放状态更新
 */
public class CircleAudioPlayStateEvent {
    public String id;
    public boolean isPlay;

    public CircleAudioPlayStateEvent(String id,boolean isPlay){
        this.id = id;
        this.isPlay = isPlay;
    }
}
