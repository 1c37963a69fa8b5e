/*
 * Callbacks through which the FM room view learns that live is opened, closed, subscribed or
 * unsubscribed, and receives wish banners and the guard list, on top of the base room view
 * contract.
 */
package com.bravatro.hanhan.avroom.room.fmroom;

import com.bravatro.hanhan.avroom.base.IBaseRoomFragmentView;
import com.bravatro.xchat_android_core.room.authorwish.bean.WishBannerBean;
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;

import java.util.List;

public interface IFmRoomFragmentView extends IBaseRoomFragmentView {

    /**
     * 关闭直播间
     */
    void onCloseLive();

    /**
     * 开始直播
     */
    void onOpenLive();

    /**
     * 订阅直播间信息
     */
    void onSubscribeLive();

    /**
     *  取消订阅直播间
     */
    void onUnSubscribeLive();
    void showAuthorWishBanner(List<WishBannerBean> bannerList);
    void onGetFmGuardListSuccess(RoomGuardList res);
}
