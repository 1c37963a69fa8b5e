/*
 * Declares microphone-seat operations for a voice room, each addressing a seat by its micPosition
 * index: opening, closing, locking and unlocking a seat, plus a gift-tip report. Results mostly
 * arrive through a CallBack, but unlocking returns an Observable, so lock and unlock callers use
 * different styles.
 */
package com.bravatro.xchat_android_core.room.model.inteface;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;

import io.reactivex.Observable;

/**
 * 语音房间主Model，主要處理锁麦,开关麦等操作
 */
public interface IHomePartyModel extends IModel {

    void openOrCloseMicroPhone(int micPosition, int openOrCloseMicroPhone, long roomId, String nick, CallBack<String> callBack);

    void openMicroPhone(int micPosition, long roomId, CallBack<String> callBack);

    void closeMicroPhone(int micPosition, long roomId, CallBack<String> callBack);

    void lockMicroPhone(int micPosition, String account, String nick, CallBack<String> callBack);

    Observable<String> unLockMicroPhone(int micPosition, String account, String nick);

    void reportAllGiftSendTipsOpen(long giftMicUid);
}
