/*
 * Carries one int state, set by the constructor and changeable through the setter or directly,
 * because the field is public.
 */
package com.bravatro.xchat_android_core.room.event;

import java.io.Serializable;

/**
 * 房间动画处理逻辑
 */
public class AmimationEvent implements Serializable {
    public  int nowState ;

    public int getNowState(){
        return nowState;
    }


    public void setNowState(int newState){
        this.nowState = newState;
    }

    public AmimationEvent(int state){
        this.nowState =state;
    }
}
