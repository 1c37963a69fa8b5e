/*
 * Event object holding a single uid, set once through the constructor.
 */
package com.bravatro.xchat_android_core.circle.bean;

public class ShieldCircleEvent {

    public long shieldUid;

    public ShieldCircleEvent(long uid){
        this.shieldUid =uid;
    }
}
