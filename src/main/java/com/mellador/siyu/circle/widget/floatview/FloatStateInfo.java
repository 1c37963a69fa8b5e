package com.mellador.siyu.circle.widget.floatview;

/**
 * State of the floating audio player, shared by the manager and every container showing it.
 */
public class FloatStateInfo {
    public float mLocationX;
    public float mLocationY;
    public boolean mIsPackUp;
    public boolean mIsPlay;
    public boolean isLoading;
    public int mIsLike;
    public String mAvatarUrl = "";
    public float mAvatarRotation;
    public int mCurTime;
    public int mTotalTime;
}
