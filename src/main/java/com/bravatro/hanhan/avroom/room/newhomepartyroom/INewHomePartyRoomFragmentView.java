/*
 * Declares the party room view callbacks: one after a song request or cancel succeeds, one when
 * the gift countdown finishes.
 */
package com.bravatro.hanhan.avroom.room.newhomepartyroom;

import com.bravatro.hanhan.avroom.base.IBaseRoomFragmentView;

public interface INewHomePartyRoomFragmentView extends IBaseRoomFragmentView {

    /**
     * 点歌成功
     */
    void chooseRoomSongSuccess(boolean isShow);

    void quickGiftAllSendCountTimeDownComplete();
}
