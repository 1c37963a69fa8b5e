/*
 * Contract for the home page data layer. It offers synchronous accessors for two refresh-time
 * strings and the cached tab list, plus methods that each return a Single for one server request.
 * HomeModel implements it and is reached through HomeModel.get().
 */
package com.bravatro.xchat_android_core.home;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.bean.BannerPushInfo;
import com.bravatro.xchat_android_core.home.bean.DatingRank;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.home.bean.HomeItem;
import com.bravatro.xchat_android_core.home.bean.LiveRecommendInfo;
import com.bravatro.xchat_android_core.home.bean.NewHomeInfo;
import com.bravatro.xchat_android_core.home.bean.PartyInviteInfo;
import com.bravatro.xchat_android_core.home.bean.PartyRecommendInfo;
import com.bravatro.xchat_android_core.home.bean.RoomNewUserInfo;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.xchat_android_core.home.bean.TagTabInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页model接口
 *
 */

public interface IHomeModel extends IModel {

    /**
     * In HomeModel these getter and setter pairs read and write plain in-memory fields.
     */
    String getIndexRefreshTime();

    void setIndexRefreshTime(String mIndexRefreshTime);

    String getHomeRefreshTime();

    void setHomeRefreshTime(String mHomeRefreshTime);

    /**
     * In HomeModel this is null until getMainTabData succeeds.
     */
    ArrayList<TabInfo> getTabInfoList();

    /*************************首页Tab*******************************/

    /**
     * 获取MainTab数据
     */
    Single<ArrayList<TabInfo>> getMainTabData();

    /**
     * 获取首页推荐数据（最热，推荐，新秀）
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    Single<NewHomeInfo> getNewHomeData(int pageNum, int pageSize);

    /**
      * @Description: 获取各个房间的数据
      */
    Single<List<FunRoomInfo>> getNewMainDataByTab(int tagId, int pageNum, int pageSize);

    /**
     * Takes the same arguments as getNewMainDataByTab but yields a TagTabInfo instead of a room
     * list.
     */
    Single<TagTabInfo> getNewMainDataByTabV2(int tagId, int pageNum, int pageSize);

    Single<HomeItem> getRoomHomeInfo();

    Single<List<FunRoomInfo>> getRecommeHomeInfo();

    /**
     * Takes only the page number; HomeModel fixes the page size at 6.
     */
    Single<PartyRecommendInfo> getNewRecommeHomeInfo(int pageNum);

    /**
     * Unlike most methods here, the uid is passed in by the caller.
     */
    Single<List<RoomNewUserInfo>> getRoomNewUserInfo(int page, int pageSize, long uid, int gender);

    Single<List<DatingRank>> getDatingRankInfo(int pageNum, int pageSize);

    /**
     * 获取banner
     */
    Single<List<BannerBean>> getBannerList(int type);

    Single<BannerPushInfo> getBannerPush();

    /**
     * Returns the full ServiceResult wrapper, so callers check success and read the data
     * themselves.
     */
    Single<ServiceResult<PartyInviteInfo>> getPartyInviteInfo(String tagId);

    Single<List<Long>> getTagFastRoom(String tagId);

    /**
     * HomeModel requests 40 entries per page.
     */
    Single<PartyRecommendInfo> getPartyInteract(int pageNum);

    Single<LiveRecommendInfo> getLiveRecommend();

    /**
     * 提交反馈
     *
     * @param feedbackDesc
     * @param contact
     * @return
     */
    Single<String> commitFeedback(String feedbackDesc, String contact);
    /*************************首页Tab*******************************/
}
