/*
 * Declares the Retrofit endpoints for charging, the stake hunting-ground game, gift packs, gacha
 * draws and home or room listings. Every method is a suspend function whose body Retrofit builds
 * at runtime, and each returns the server reply wrapped in ServiceResult. GET methods send their
 * arguments as query parameters and POST methods as form fields. Paths with a leading slash
 * resolve from the host root of the base URL; the others resolve relative to it.
 */
package com.bravatro.hanhan.utils

import com.bravatro.hanhan.avroom.goldbox.hunting.HGRankParentData
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.PartyGiftLogData
import com.bravatro.xchat_android_core.bean.RecreationSquareResult
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.home.BannerBean
import com.bravatro.xchat_android_core.home.DecorationCenterData
import com.bravatro.xchat_android_core.home.HuntingGroundData
import com.bravatro.xchat_android_core.home.HuntingGroundKeyData
import com.bravatro.xchat_android_core.home.HuntingGroundRuleData
import com.bravatro.xchat_android_core.home.RewardLogData
import com.bravatro.xchat_android_core.home.SquareViewBean
import com.bravatro.xchat_android_core.home.VoteNumberData
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo
import com.bravatro.xchat_android_core.home.bean.TabInfo
import com.bravatro.xchat_android_core.home.bean.TagTabInfo
import com.bravatro.xchat_android_core.home.bean.TogetherRoomData
import com.bravatro.xchat_android_core.pay.bean.ChargeListBean
import com.bravatro.xchat_android_core.room.bean.OpenBoxResult
import com.bravatro.xchat_android_core.room.bean.RoomRankingsListInfo
import com.bravatro.xchat_android_core.user.bean.MinePageInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MilkyWayApi {
    /**
     * 獲取充值列表
     */
     @GET("chargeprod/list")
     suspend fun getChargeList(@Query("uid")uid:Long,@Query("channelType")channelType:Int):ServiceResult<ChargeListBean>

    /**
     * Takes the uid explicitly, unlike the stake calls that default it. The payload is nullable,
     * so callers must handle a ServiceResult with no data.
     */
    @GET("stake/put_in_list")
    suspend fun huntingGroundList(@Query("uid")uid: Long):ServiceResult<HuntingGroundData?>

    /**
     * 獲取鑰匙數量
     */
    @GET("stake/get_key")
    suspend fun getHuntingGroundKey(@Query("uid")uid: Long):ServiceResult<HuntingGroundKeyData?>

    /**
     * 獲獎名單
     */
    @GET("stake/get_history")
    suspend fun stakeGetHistory(
        @Query("uid") uid: Long = AuthModel.get().currentUid,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): ServiceResult<List<RewardLogData>>

    /**
     * 中獎記錄
     */
    @GET("stake/use_list")
    suspend fun lotteryLog():ServiceResult<List<RewardLogData>>

    /**
     * 規則
     */
    @GET("stake/rule")
    suspend fun stakeRule():ServiceResult<HuntingGroundRuleData>

    /**
     * 在线用户名单
     */
    @GET("stake/online_users_list")
    suspend fun onlineUserList(@Query("page")page :Int,@Query("limit")limit:Int):ServiceResult<List<String>>

    /**
     * 开始投注
     */
    @FormUrlEncoded
    @POST("stake/put_in")
    suspend fun startBet(
        @Field("uid")uid: Long,
        @Field("sendMessage")sendMessage:String = "true",
        @Field("roomUid")roomId :Long,
        @Field("stakeId")groundId:Int,
        @Field("keyNum")keyNum :Int,
        @Field("isAutoByKey")isAutoByKey:Boolean=false):ServiceResult<Any>

    /**
     * 清除投注
     */
    @FormUrlEncoded
    @POST("stake/clear_put_in")
    suspend fun stakeClearPutIn(@Field("uid")uid: Long):ServiceResult<Any>

    /**
     * Takes no parameters; the vote data in the result may be null.
     */
    @GET("stake/vote")
    suspend fun getVoteNum():ServiceResult<VoteNumberData?>

    /**
     * 购买钥匙
     */
    @GET("stake/buy_key")
    suspend fun stakeBuyKey(@Query("uid")uid: Long=AuthModel.get().currentUid,@Query("keyNum")keyNum :String):ServiceResult<Int>

    /**
     * uid defaults to AuthModel.get().currentUid, which is evaluated on each call that omits it,
     * so the request uses whoever is signed in at that moment. Kotlin fills in defaults before
     * Retrofit sees the call.
     */
    @GET("stake/get_ranking")
    suspend fun stakeGetRanking(@Query("uid")uid: Long=AuthModel.get().currentUid):ServiceResult<HGRankParentData>



    /**
     * 購買禮包
     * giftPackId：禮包id
     */
    @FormUrlEncoded
    @POST("giftpack/app/purchase ")
    suspend fun buyPurchase(@Field("uid") uid: Long,@Field("giftPackId") giftPackId:String,@Field("days")days :String):ServiceResult<Any?>

    /**
     * 禮包列表
     */
    @GET("giftpack/listPize")
    suspend fun listPize(@Query("prizeType")prizeType :Int):ServiceResult<MutableList<DecorationCenterData>>


    /**
     * Parameterless list call; the result list is mutable, so callers can edit it in place.
     */
    @GET("room/game/gameRoomList")
    suspend fun togetherRoom():ServiceResult<MutableList<TogetherRoomData>>

    /**
     * 獲取派對禮物日志
     */
    @GET("/billrecord/meg")
    suspend fun getPartyGiftLog(@Query("uid")uid:Long):ServiceResult<MutableList<PartyGiftLogData>>

    /**
     * 扭蛋抽獎v4
     */
    @FormUrlEncoded
    @POST("box/drawV4")
    suspend fun gachaMachineStart(@Field("keyNum")keyNum:Int,@Field("sendMessage")sendMessage:Boolean,@Field("uid")uid:Long,@Field("roomUid")roomUid:Long,
                                  @Field("ticket")ticket:String,@Field("deviceId")deviceId:String):ServiceResult<OpenBoxResult>

    //首页视图
    @GET("/home/square/view")
    suspend fun getSquareViewData(@Query("uid") uid: Long): ServiceResult<SquareViewBean>

    //首页轮播图
    @GET("home/square/banner")
    suspend fun getSquareBanner(@Query("uid") uid: Long): ServiceResult<MutableList<BannerBean>>

    /**
     * Pages with page and pageSize, unlike the tag lists below, which use pageNum. includeMatch is
     * sent as the query text true or false, and tagId is sent as a String.
     */
    @GET("game/match/square/list")
    suspend fun getPersonRoom(
        @Query("uid") uid: Long,
        @Query("ticket") ticket: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("permitType") permitType: Int,
        @Query("includeMatch") includeMatch: Boolean,
        @Query("tagId") tagId: String
    ): ServiceResult<RecreationSquareResult>

    // 首页标签
    @GET("/room/tag/v2/top")
    suspend fun getMainTabList(@Query("uid") uid: Long): ServiceResult<MutableList<TabInfo>>

    /**
     * Uses the same paging names, pageNum and pageSize, as fmList and getGuessRoom, and returns
     * the same TagTabInfo as fmList, but is keyed by tagId instead of ticket.
     */
    @GET("home/fun/tag/list/v2")
    suspend fun getRoomByTag(
        @Query("uid") uid: Long,
        @Query("tagId") tagId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ServiceResult<TagTabInfo>

    @GET("home/fun/tag/appoint/list")
    suspend fun fmList(
        @Query("uid") uid: Long,
        @Query("ticket") ticket: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ServiceResult<TagTabInfo>

    /**
     * Unlike the two tag lists above, it returns a bare list of FunRoomInfo rather than a
     * TagTabInfo wrapper.
     */
    @GET("home/top/list/v2")
    suspend fun getGuessRoom(
        @Query("uid") uid: Long,
        @Query("ticket") ticket: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ServiceResult<MutableList<FunRoomInfo>>

    /**
     * 获取直播间banner
     */
    @GET("/user/mine")
    suspend fun getLiveBanner(
        @Query("uid") uid: Long,
        @Query("ticket") ticket: String
    ): ServiceResult<MinePageInfo>

    /**
     * 获取房间排行
     */
    @GET("room/rankV2/list")
    suspend fun getRoomRanking(
        @Query("uid") uid: Long,
        @Query("roomUid") roomUid: Long,
        @Query("type") type: Int,
        @Query("subType") subType: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ServiceResult<RoomRankingsListInfo>

    /**
     * 随机房间
     */
    @GET("home/random/top")
    suspend fun getHomeRandomRoom(@Query("roomType") roomType: Int): ServiceResult<Long>
}
