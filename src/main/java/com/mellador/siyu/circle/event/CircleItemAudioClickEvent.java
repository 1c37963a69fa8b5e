/*
 * Wraps the MeCircleBean that was clicked; the reference is stored as given, not copied.
 */
package com.mellador.siyu.circle.event;

import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;

/**
 * 圈圈播放事件
 */
public class CircleItemAudioClickEvent {

    public MeCircleBean mCircleBean;

    public CircleItemAudioClickEvent(MeCircleBean circleBean){
        this.mCircleBean = circleBean;
    }
}
