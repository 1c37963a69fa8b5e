/*
 * Callback contract the FM PK room presenter uses to push guard lists, live open/close requests,
 * subscription results and wish banner entries to the room fragment.
 */
package com.bravatro.hanhan.avroom.room.fmpkroom;

import com.bravatro.hanhan.avroom.base.IBaseRoomFragmentView;
import com.bravatro.xchat_android_core.room.authorwish.bean.WishBannerBean;
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;

import java.util.List;

public interface IFmPkRoomFragmentView extends IBaseRoomFragmentView {

    void onGetFmGuardListSuccess(RoomGuardList guardInfoList);

    void onOpenLive();

    void onCloseLive();

    void onSubscribeLive();

    void onUnSubscribeLive();

    /**
     * 展示主播心愿
     * @param list
     */
    void showAuthorWishBanner(List<WishBannerBean> list);
}
