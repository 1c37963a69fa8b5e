/*
 * Declares the callbacks a room's bottom bar fires when its buttons are tapped; subclasses must
 * implement every one except the video callback.
 */
package com.bravatro.hanhan.avroom;

/**
 * @description: 底部点击回调
 */
public abstract class BottomViewListenerWrapper {
    public abstract void onOpenMicBtnClick();

    public abstract void onMoreBtnClick();

    public abstract void onSendMsgBtnClick();

    public abstract void onSendGiftBtnClick();

    public abstract void onRemoteMuteBtnClick();

    public abstract void onRoomLiveEndClick();

    public abstract void onSendFaceBtnClick();

    public abstract void onRoomPkClick();

    /**
     * The only callback with a body, and the body is empty, so subclasses override it only if they
     * need it.
     */
    public void onVideoBtnClick() {

    }

    public abstract void onRoomMessageClick();
}
