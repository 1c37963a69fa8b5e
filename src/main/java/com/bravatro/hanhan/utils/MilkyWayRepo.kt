/*
 * A singleton of suspend functions that each fetch or post one piece of home, room,
 * hunting-ground, decoration or gacha data through one shared api object, which RxNet creates from
 * MilkyWayApi. Every method except getLiveBanner first moves to Dispatchers.IO with withContext.
 * Callers pass only screen-level values such as page, type or ids. The signed-in uid and ticket
 * are read from AuthModel, and the current room uid from UserUtils, at the moment of each call.
 * Some methods hand a label and a block to requestNetWork, and the block calls api methods
 * unqualified; the others call api themselves and return its ServiceResult as is.
 */
package com.bravatro.hanhan.utils

import com.tordarel.utils.BasicConfig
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
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.xchat_android_library.utils.DeviceUuidUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MilkyWayRepo {

    /**
     * Built on first access by Kotlin's lazy, which is synchronized by default, so every method
     * below shares one instance.
     */
    val api by lazy { RxNet.create(MilkyWayApi::class.java) }

    suspend fun getSquareViewData(): ServiceResult<SquareViewBean> {
        return withContext(Dispatchers.IO){
            // Unlike the other methods, this one reads uid through UserUtils.getUserUid rather
            // than AuthModel.currentUid, and only uid is sent with the request.
            val uid = UserUtils.getUserUid()
            val ticket = AuthModel.get().ticket
            api.getSquareViewData(uid)
        }
         }

    suspend fun getLiveBanner(): ServiceResult<MinePageInfo> {
        // No withContext wraps this call, so the block runs on whatever context requestNetWork
        // uses.
        return requestNetWork(api,"直播 - banner数据"){
            val uid = UserUtils.getUserUid()
            // Inside the block, this two-argument call resolves to the api method of the same
            // name, not to this zero-argument repository method.
            getLiveBanner(uid, AuthModel.get().ticket)
        }
    }

    suspend fun getGuessRoom(type: Int): ServiceResult<List<FunRoomInfo>> {
        return withContext(Dispatchers.IO) {
            // The page size is fixed at 20, and only type comes from the caller.
            requestNetWork(api, "猜你喜欢") { getGuessRoom(AuthModel.get().currentUid, AuthModel.get().ticket, type, 20) }
        }
    }

    suspend fun getTabList(): ServiceResult<List<TabInfo>> {
        return withContext(Dispatchers.IO) {
            val uid = AuthModel.get().currentUid
            val ticket = AuthModel.get().ticket
            val deviceId = BasicConfig.INSTANCE.uuid
            requestNetWork(api, "获取首页标签") { getMainTabList(uid) }
        }
    }

    suspend fun getRoomByTag(tag: String, type: Int): ServiceResult<TagTabInfo> {
        return withContext(Dispatchers.IO){
            val uid = AuthModel.get().currentUid
            val ticket = AuthModel.get().ticket
            val deviceId = BasicConfig.INSTANCE.uuid
            // The page size is fixed at 20 here as well, and tag and type are forwarded unchanged.
            api.getRoomByTag(uid, tag, type, 20)
        }
    }

    /**
     * An empty keyword is forwarded as is.
     */
    suspend fun getPersonRoom(userId: Int, pageSize: Int = 2, keyword: String = ""): ServiceResult<RecreationSquareResult> {
        return withContext(Dispatchers.IO) {
            val uid = AuthModel.get().currentUid
            // Besides the caller's userId, pageSize and keyword, the call always sends 0 and false
            // in fixed positions; with the defaults, a call with only userId asks for 2 items.
            api.getPersonRoom(uid, AuthModel.get().ticket, userId, pageSize, 0, false, keyword)
        }
    }

    suspend fun getPartyGiftLog(): ServiceResult<List<PartyGiftLogData>> {
        return withContext(Dispatchers.IO){ requestNetWork(api, "直播 - 派对 - 赠送礼物") { getPartyGiftLog(AuthModel.get().currentUid) } }
    }

    suspend fun getFMData(pageNum: Int): ServiceResult<TagTabInfo> {
        return withContext(Dispatchers.IO){
            // The label is passed with the block to requestNetWork, which runs it on the api.
            requestNetWork(api, "FM数据") {
                val uid = AuthModel.get().currentUid
                val ticket = AuthModel.get().ticket
                fmList(uid, ticket, pageNum, 20)
            }
        }
    }

    suspend fun getHomeRandomRoom(type: Int) : ServiceResult<Long> {
        return withContext(Dispatchers.IO){
            val uid = AuthModel.get().currentUid
            val ticket = AuthModel.get().ticket
            // Only type reaches the request, and the result wraps a Long.
            api.getHomeRandomRoom(type)
        }
    }

    suspend fun getStarHomeRankBanner(): ServiceResult<List<BannerBean>> {
        return withContext(Dispatchers.IO){
            val uid = AuthModel.get().currentUid
            // The uid is read before requestNetWork is entered, and the block captures it.
            requestNetWork(api, "获取首页 排行榜banner") { getSquareBanner(uid) }
        }
    }

    suspend fun getRechargeList(): ServiceResult<ChargeListBean>{
        // The second argument is fixed at 1 on every call.
        return withContext(Dispatchers.IO){ api.getChargeList(AuthModel.get().currentUid, 1) }
    }

    suspend fun getTogetherRoom(): ServiceResult<List<TogetherRoomData>>{
        return withContext(Dispatchers.IO){
            val uid = AuthModel.get().currentUid
            val ticket = AuthModel.get().ticket
            requestNetWork(api, "获取一起玩房间列表") { togetherRoom() }
        }
    }

    suspend fun getRoomRanking(rankType: Int, page: Int ,pageSize: Int): ServiceResult<RoomRankingsListInfo> {
        // The room uid is read from UserUtils at call time, and a fixed 10 is sent after the
        // caller's page and pageSize.
        return withContext(Dispatchers.IO){ api.getRoomRanking(AuthModel.get().currentUid, UserUtils.getCurrentRoomUid(), rankType, page, pageSize, 10) }
    }

    suspend fun huntingGroundList(): ServiceResult<HuntingGroundData> {
        return withContext(Dispatchers.IO) { requestNetWork(api, "获取押宝列表数据") { huntingGroundList(AuthModel.get().currentUid) } }
    }

    suspend fun voteNum(): ServiceResult<VoteNumberData> {
        return withContext(Dispatchers.IO) { requestNetWork(api, "获取可用票数") { getVoteNum() } }
    }

    suspend fun getKey(): ServiceResult<HuntingGroundKeyData>{
        return withContext(Dispatchers.IO){ requestNetWork(api, "获取钥匙数量") { getHuntingGroundKey(AuthModel.get().currentUid) } }
    }

    suspend fun getOnlineAvatar(roomId: Int): ServiceResult<List<String>> {
        // The limit is fixed at 20 for the given roomId.
        return withContext(Dispatchers.IO){ api.onlineUserList(roomId, 20) }
    }

    suspend fun getLotteryLog(): ServiceResult<List<RewardLogData>> {
        return  withContext(Dispatchers.IO){ api.lotteryLog() }
    }

    suspend fun startBet(betId: Int, num: Int): ServiceResult<Any> {
        // The named arguments map betId to groundId and num to keyNum, and they add the signed-in
        // uid and the current room uid.
        return withContext(Dispatchers.IO){ api.startBet(uid = AuthModel.get().currentUid, roomId = UserUtils.getCurrentRoomUid(), groundId = betId, keyNum = num) }
    }

    suspend fun stakeRule(): ServiceResult<HuntingGroundRuleData>{
        return withContext(Dispatchers.IO){ api.stakeRule() }
    }

    suspend fun stakeClear(): ServiceResult<Any>{
        return withContext(Dispatchers.IO){ api.stakeClearPutIn(AuthModel.get().currentUid) }
    }

    suspend fun getStakeRank(): ServiceResult<HGRankParentData> {
        return withContext(Dispatchers.IO) { api.stakeGetRanking() }
    }

    suspend fun getStakeHistory(page:Int): ServiceResult<List<RewardLogData>> {
        // Each page is requested with a fixed limit of 10, so page 2 asks for the next 10 entries
        // after page 1.
        return withContext(Dispatchers.IO) { api.stakeGetHistory(page = page, limit = 10) }
    }

    suspend fun stakeBuyKey(packId: String): ServiceResult<Int>{
        // packId is passed to the keyNum parameter as a String, and the result wraps an Int.
        return withContext(Dispatchers.IO){ api.stakeBuyKey(keyNum = packId) }
    }

    suspend fun getListPrize(type: Int): ServiceResult<List<DecorationCenterData>> {
        return withContext(Dispatchers.IO){ requestNetWork(api, "装扮中心") { listPize(type) } }
    }

    suspend fun buyPurchase(giftPackId: String, days: String): ServiceResult<Any> {
        return withContext(Dispatchers.IO) {
            requestNetWork(api, "购买礼包") {
                val uid = AuthModel.get().currentUid
               // giftPackId and days are forwarded as strings, and the uid is read inside the
               // block when it runs.
               buyPurchase(uid, giftPackId, days)
            }
        }
    }

    suspend fun gachaStart(keyNum: Int, sendMessage: Boolean): ServiceResult<OpenBoxResult> {
        return withContext(Dispatchers.IO){
            requestNetWork(api,"扭蛋机开始"){
                val uid = AuthModel.get().currentUid
                val roomUid = if(UserUtils.getCurrentRoomUid() == 0L) 0L else UserUtils.getCurrentRoomUid()
                val ticket = AuthModel.get().ticket
                // The device id comes from DeviceUuidUtils, using the application context held by
                // BasicConfig.
                val deviceId = DeviceUuidUtils.getDeviceId(BasicConfig.INSTANCE.appContext)
                // The arguments go in this order: keyNum, sendMessage, uid, roomUid, ticket,
                // deviceId.
                gachaMachineStart(keyNum,sendMessage,uid, roomUid, ticket, deviceId)
            }
        }
    }


}
