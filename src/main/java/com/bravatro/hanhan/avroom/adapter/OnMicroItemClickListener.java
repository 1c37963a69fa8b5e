/*
 * Receives clicks from microphone seat items: avatar, up-mic, love, lock, mute, contribution list
 * and VIP. onPkOpponentOpt and onPubHeart have empty defaults, so implementers may skip them.
 */
package com.bravatro.hanhan.avroom.adapter;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

/**
 * 麦上按钮点击
 */
public interface OnMicroItemClickListener {

    void onAvatarBtnClick(int position);

    void onUpMicBtnClick(int position, ChatRoomMember member);

    void onLoveBtnClick(long uid, String lookMessageNick);

    void onLockBtnClick(int position);

    void onMuteClick();

    void onContributeListClick();

    void onVipClick();

    default void onPkOpponentOpt(boolean isShowPkOpt) {
    }

    default void onPubHeart(int position) {
    }

}
