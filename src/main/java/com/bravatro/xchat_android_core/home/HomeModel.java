/*
 * Fetches home page data from the server and keeps a little client state between calls. A lazily
 * created singleton builds a Retrofit Api proxy through RxNet once, in its constructor. Most
 * request methods read the current uid, and sometimes the login ticket, from AuthModel, call one
 * Api endpoint and pass the resulting Single through RxHelper transformers before returning it.
 * Only getMainTabData writes state: it caches the last tab list for getTabInfoList. The two
 * refresh-time strings are plain fields that callers set and read, and no method in this class
 * changes them.
 */
package com.bravatro.xchat_android_core.home;

import com.tordarel.log.L;
import com.bravatro.xchat_android_core.UserUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.bean.BannerPushInfo;
import com.bravatro.xchat_android_core.home.bean.DatingRank;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.home.bean.HomeItem;
import com.bravatro.xchat_android_core.home.bean.HomeRoom;
import com.bravatro.xchat_android_core.home.bean.LiveRecommendInfo;
import com.bravatro.xchat_android_core.home.bean.NewHomeInfo;
import com.bravatro.xchat_android_core.home.bean.PartyInviteInfo;
import com.bravatro.xchat_android_core.home.bean.PartyRecommendInfo;
import com.bravatro.xchat_android_core.home.bean.RoomNewUserInfo;
import com.bravatro.xchat_android_core.home.bean.RoomRecommendInfo;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.xchat_android_core.home.bean.TagTabInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 首页Model
 *
 */

public class HomeModel extends BaseModel implements IHomeModel {

    /**
     * 首页刷新，记录，最上面的主页没刷新一次，把时间记录下
     */
    private String mIndexRefreshTime = "";

    /**
     * Like mIndexRefreshTime, starts as an empty string and changes only through
     * setHomeRefreshTime.
     */
    private String mHomeRefreshTime = "";

    /**
     * volatile makes the fully built instance visible to other threads once get publishes it,
     * which the double-checked lock in get relies on.
     */
    private static volatile IHomeModel instance = null;

    /**
     * Double-checked locking: the unlocked null test skips the lock after the first call, and the
     * second test inside the lock stops two threads that both saw null from each building a model.
     */
    public static IHomeModel get() {
        if (instance == null) {
            synchronized (HomeModel.class) {
                if (instance == null) {
                    instance = new HomeModel();
                }
            }
        }
        return instance;
    }

    @Override
    public String getIndexRefreshTime() {
        return mIndexRefreshTime;
    }

    @Override
    public void setIndexRefreshTime(String mIndexRefreshTime) {
        this.mIndexRefreshTime = mIndexRefreshTime;
    }

    @Override
    public String getHomeRefreshTime() {
        return mHomeRefreshTime;
    }

    @Override
    public void setHomeRefreshTime(String mHomeRefreshTime) {
        this.mHomeRefreshTime = mHomeRefreshTime;
    }

    public interface Api {

        /*======================首页Tab 模块start===================*/

        @GET("/room/tag/v2/top")
        Single<ServiceResult<ArrayList<TabInfo>>> getMainTabList(@Query("uid") long uid);

        /*===========改版后的 界面接口==========*/
        @GET("home/fun/tag/list")
        Single<ServiceResult<List<FunRoomInfo>>> getNewMainDataByTab(
                @Query("uid") String uid,
                @Query("tagId") String tagId,
                @Query("pageNum") String pageNum,
                @Query("pageSize") String pageSize
        );

        /**
         * Same parameters as getNewMainDataByTab on a /v2 path, but the body is parsed as a
         * TagTabInfo instead of a bare room list.
         */
        @GET("home/fun/tag/list/v2")
        Single<ServiceResult<TagTabInfo>> getNewMainDataByTabV2(
                @Query("uid") String uid,
                @Query("tagId") String tagId,
                @Query("pageNum") String pageNum,
                @Query("pageSize") String pageSize
        );
        /*Tab 切换*/
        @POST("home/v2/tagindex")
        Single<ServiceResult<List<HomeRoom>>> getMainDataByTab(
                @Query("tagId") String tagId,
                @Query("pageNum") String pageNum,
                @Query("pageSize") String pageSize
        );

        /*首页刷新*/
        @GET("/home/v2/hotindex")
        Single<ServiceResult<com.bravatro.xchat_android_core.home.HomeInfo>> getMainHotData(
                @Query("uid") String uid,
                @Query("pageNum") String pageNum,
                @Query("pageSize") String pageSize
        );

        /*新版首页*/
        @GET("/home/v2/hotindex")
        Single<ServiceResult<NewHomeInfo>> getNewMainHotData(
                @Query("uid") String uid,
                @Query("pageNum") String pageNum,
                @Query("pageSize") String pageSize
        );

        /*提交反馈*/
        @POST("/feedback")
        Single<ServiceResult> commitFeedback(
                @Query("uid") String uid,
                @Query("feedbackDesc") String feedbackDesc,
                @Query("contact") String contact,
                @Query("ticket") String ticket

        );


        /*======================首页Tab 模块end===================*/

        /*新的首页模式*/
        //推荐房间
        @GET("home/fun/recommend")
        Single<ServiceResult<List<FunRoomInfo>>> getRecommeHomeInfo(@Query("uid") String uid);


        //找附近
        @GET("home/fun/view")
        Single<ServiceResult<HomeItem>> getRoomHomeInfo(@Query("uid") String uid);

        //新加入用户
        @GET("user/list/new")
        Single<ServiceResult<List<RoomNewUserInfo>>> getRoomNewUserInfoFilter(
                @Query("page") int page,
                @Query("pageSize") int pageSize,
                @Query("uid") long uid,
                @Query("gender") int gender
        );

        //新首页
        @GET("home/v2/list")
        Single<ServiceResult<List<RoomRecommendInfo>>> getRoomRecommendInfo();

        //新首页（一起玩）
        @GET("home/get/activity/v2/msg")
        Single<ServiceResult<PartyInviteInfo>> getPartyInviteActivityInfoV2(@Query("uid") long uid, @Query("tagId") String tagId);

        //新首页（banner）
        @GET("banner/list")
        Single<ServiceResult<List<BannerBean>>> getBannerList(@Query("uid") long uid, @Query("type") int type);

        //新首页（判断新用户是否需要推送）
        @GET("banner/isPush")
        Single<ServiceResult<BannerPushInfo>> getBannerPush(@Query("uid") long uid, @Query("ticket") String ticket);

        //新首页（排行）
        @GET("home/dating/rank")
        Single<ServiceResult<List<DatingRank>>> getDatingRankInfo(
                @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        //按标签快速进入的房间
        @GET("home/fast/tag/room")
        Single<ServiceResult<List<Long>>> getTagFastRoom(@Query("uid") long uid,
                                                          @Query("tagId") String tagId);

        //一起玩推荐列表
        @GET("home/fun/recommend/interact")
        Single<ServiceResult<PartyRecommendInfo>> getPartyInteract(@Query("uid") long uid, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        //最热列表
        @GET("/home/v4/fun/recommend")
        Single<ServiceResult<PartyRecommendInfo>> getRecommendInfoV2(@Query("uid") String uid, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        //直播房间列表
        @GET("home/live/room/list")
        Single<ServiceResult<LiveRecommendInfo>> getLiveRecommend(@Query("uid") long uid);
    }

    /**
     * Null until getMainTabData succeeds; after that it holds the list from the latest successful
     * call, and a failed call leaves the previous one in place.
     */
    private ArrayList<TabInfo> mTabInfoList;


    /**
     * Returns the cached reference without fetching, so it is null before the first successful tab
     * load.
     */
    @Override
    public ArrayList<TabInfo> getTabInfoList() {
        return mTabInfoList;
    }

    /**
     * Reads the uid from UserUtils rather than AuthModel. doOnSuccess caches whatever the
     * transformers emit, and doOnError only logs, so the error still reaches the subscriber.
     */
    @Override
    public Single<ArrayList<TabInfo>> getMainTabData() {
        return api.getMainTabList(UserUtils.getUserUid())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
                .doOnSuccess(tabInfoList -> mTabInfoList = tabInfoList)
                .doOnError(throwable -> L.e("获取首页Tab失败......"));
    }

    /**
     * 获取首页推荐数据（最热，推荐，新秀）
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public Single<NewHomeInfo> getNewHomeData(int pageNum, int pageSize) {
        // Numbers are sent as strings because the Api method declares String parameters; for
        // example, page 1 of size 20 goes out as pageNum=1 and pageSize=20. The transformers are
        // composed in the opposite order from getMainTabData.
        return api.getNewMainHotData(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(pageNum), String.valueOf(pageSize))
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers())
                ;
    }

    /**
     * 提交反馈
     *
     * @param feedbackDesc
     * @param contact
     * @return
     */
    @Override
    public Single<String> commitFeedback(String feedbackDesc, String contact) {
        // The raw ServiceResult is checked here rather than by an RxHelper transformer. A success
        // flag yields a fixed confirmation string; any other result becomes a BaseException
        // carrying the server message, which the subscriber receives as an error.
        return api.commitFeedback(String.valueOf(AuthModel.get().getCurrentUid()), feedbackDesc,
                contact, AuthModel.get().getTicket())
                .flatMap(new Function<ServiceResult, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult result) throws Exception {
                        if (result.isSuccess()) {
                            return Single.just("反馈成功");
                        } else {
                            return Single.error(new BaseException(result.getMessage()));
                        }
                    }
                })
                .compose(RxHelper.handleSchedulers())
                ;
    }


    //每个房间信息
    @Override
    public Single<List<FunRoomInfo>> getNewMainDataByTab(int tagId, int pageNum, int pageSize) {
        // Converts the int arguments with String.valueOf, so tagId 3, page 2 and size 10 go out as
        // tagId=3, pageNum=2 and pageSize=10, along with the current uid.
        return api.getNewMainDataByTab(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(tagId), String.valueOf(pageNum), String.valueOf(pageSize))
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<TagTabInfo> getNewMainDataByTabV2(int tagId, int pageNum, int pageSize) {
        return api.getNewMainDataByTabV2(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(tagId), String.valueOf(pageNum), String.valueOf(pageSize))
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleResultAllowEmpty(false));
    }

    /**
     * 找附近
     */
    @Override
    public Single<HomeItem> getRoomHomeInfo() {
        // Sends only the uid, as a string; this call has no paging.
        return api.getRoomHomeInfo(String.valueOf(AuthModel.get().getCurrentUid()))
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 推荐房间
     */
    @Override
    public Single<List<FunRoomInfo>> getRecommeHomeInfo() {
        return api.getRecommeHomeInfo(String.valueOf(AuthModel.get().getCurrentUid()))
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<PartyRecommendInfo> getNewRecommeHomeInfo(int pageNum) {
        // The page size is fixed at 6, so only the page number comes from the caller.
        // handleSchedulers is not composed here, unlike in getNewHomeData.
        return api.getRecommendInfoV2(String.valueOf(AuthModel.get().getCurrentUid()), pageNum, 6)
                .compose(RxHelper.handleBeanData());
    }

    @Override
    public Single<List<RoomNewUserInfo>> getRoomNewUserInfo(int page, int pageSize, long uid, int gender) {
        // Passes page, size, uid and gender through unchanged; the uid comes from the caller
        // rather than from AuthModel.
        return api.getRoomNewUserInfoFilter(page, pageSize, uid, gender)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<List<DatingRank>> getDatingRankInfo(int pageNum, int pageSize) {
        // Sends no uid; only the paging values reach the server.
        return api.getDatingRankInfo(pageNum, pageSize)
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<List<BannerBean>> getBannerList(int type) {
        return api.getBannerList(AuthModel.get().getCurrentUid(), type)
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<BannerPushInfo> getBannerPush() {
        // Sends the uid as a number, together with the current login ticket.
        return api.getBannerPush(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }


    @Override
    public Single<ServiceResult<PartyInviteInfo>> getPartyInviteInfo(String tagId) {
        // Returns the whole ServiceResult without unwrapping it, so the caller must check success
        // and read the data itself. Only handleSchedulers is composed.
        return api.getPartyInviteActivityInfoV2(AuthModel.get().getCurrentUid(), tagId)
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<List<Long>> getTagFastRoom(String tagId) {
        // Emits the list of Long room ids that the server returns for the current user and the
        // given tag.
        return api.getTagFastRoom(AuthModel.get().getCurrentUid(), tagId)
                .compose(RxHelper.handleBeanData());
    }

    @Override
    public Single<PartyRecommendInfo> getPartyInteract(int pageNum) {
        // The page size is fixed at 40 for this list.
        return api.getPartyInteract(AuthModel.get().getCurrentUid(), pageNum, 40)
                .compose(RxHelper.handleBeanData());
    }

    @Override
    public Single<LiveRecommendInfo> getLiveRecommend() {
        // A single request keyed only by the current uid, with no paging.
        return api.getLiveRecommend(AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleBeanData());
    }

    /**
     * Assigned once in the private constructor and never reassigned, so every method shares the
     * same proxy.
     */
    private Api api;

    /**
     * Private, so instances come only from get; RxNet.create builds the Api implementation here,
     * before any request can be made.
     */
    private HomeModel() {
        api = RxNet.create(Api.class);
    }

}
