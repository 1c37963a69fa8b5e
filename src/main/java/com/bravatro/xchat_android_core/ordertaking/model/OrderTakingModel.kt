/*
 * Holds the order-taking state in a singleton. It keeps three pending counts (orders, single,
 * blind box) in LiveData, a persisted notify switch and a flag that gates count updates. It also
 * wraps a Retrofit interface for the order-taking endpoints. The update methods write counts
 * directly on the main thread and post them from other threads, and may ring or vibrate when a
 * count rises, as WorkBenchConfig allows; totalNotify re-sums the three counts whenever any
 * changes. Each network wrapper fills in the current uid from AuthModel and applies an RxHelper
 * transformer. setShowOrderOrder(true) must run before updateOrderCount, updateSingleCount or
 * updateBlindCount has any effect.
 */
package com.bravatro.xchat_android_core.ordertaking.model

import android.os.Looper
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ListData
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.ordertaking.WorkBenchConfig
import com.bravatro.xchat_android_core.room.ordertaking.MyOrderRankInfo
import com.bravatro.xchat_android_core.room.ordertaking.OrderMatchInfo
import com.bravatro.xchat_android_core.room.ordertaking.OrderNumInfo
import com.bravatro.xchat_android_core.room.ordertaking.OrderPlayInfo
import com.bravatro.xchat_android_core.room.ordertaking.OrderRankInfo
import com.bravatro.xchat_android_core.room.ordertaking.OrderRecordInfo
import com.bravatro.xchat_android_core.room.ordertaking.OrderTakingInfo
import com.bravatro.xchat_android_core.room.ordertaking.OrderUserRecordInfo
import com.bravatro.xchat_android_core.utils.UserSharedPreferenceUtil
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.xchat_android_library.utils.AppUtils
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Being a Kotlin object, all counts and flags here are one instance shared by every caller in the
 * process. They persist across screens until something rewrites them.
 */
object OrderTakingModel {
    /**
     * Preference key for the notify switch; it is read once when _notify is created and rewritten
     * by updateNotify.
     */
    private const val KEY_NOTIFY = "ORDER_NOTIFY"

    /**
     * Created on first use, so RxNet.create runs only when a network wrapper is first called.
     */
    private val api: Api by lazy { RxNet.create(Api::class.java) }

    /**
     * Gate for updateOrderCount, updateSingleCount and updateBlindCount, each of which returns at
     * once unless this holds true; setTotalCount ignores it.
     */
    var showOrderCenterLivedata: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Starts from the stored preference, defaulting to true when the key was never written.
     */
    private var _notify =
        MutableLiveData(UserSharedPreferenceUtil.getUserSp().getBoolean(KEY_NOTIFY, true))

    var singleNotify = MutableLiveData(false)
        private set
    var blindBoxNotify = MutableLiveData(false)
        private set
    /**
     * Starts at 0 rather than null, so the sums in totalNotify have a value for every count before
     * any update arrives.
     */
    private val _orderCount = MutableLiveData(0)
    var orderCount: LiveData<Int> = _orderCount

    private val _singleCount = MutableLiveData(0)
    var singleCount: LiveData<Int> = _singleCount

    /**
     * Plain public flags; no method in this object reads or writes them.
     */
    val singleHasExclusive = MutableLiveData(false)

    private val _blindCount = MutableLiveData(0)
    var blindCount: LiveData<Int> = _blindCount

    val blindHasExclusive = MutableLiveData(false)

    /**
     * Each source callback recomputes the whole sum from the changed value plus the current values
     * of the other two. Example: with counts 2, 1, 0, a single count of 4 gives 2 + 4 + 0 = 6.
     * Built lazily, so the sources are attached only on first access.
     */
    val totalNotify: MediatorLiveData<Int> by lazy {
        MediatorLiveData<Int>().apply {
            addSource(_orderCount) {
                value = it + _singleCount.value!! + _blindCount.value!!
            }
            addSource(_singleCount) {
                value = _orderCount.value!! + it + _blindCount.value!!
            }
            addSource(_blindCount) {
                value = _orderCount.value!! + _singleCount.value!! + it
            }
        }
    }

    /**
     * Writes synchronously on the main thread and posts otherwise, so an observer may see the new
     * value after the preference below is saved. The preference is written either way, so the
     * choice survives a restart.
     */
    fun updateNotify(boolean: Boolean) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _notify.value = boolean
        } else {
            _notify.postValue(boolean)
        }
        UserSharedPreferenceUtil.getUserSp().edit {
            putBoolean(KEY_NOTIFY, boolean)
        }
    }

    fun updateOrderCount(num: Int) {
        // While the gate is not true, the count is not stored and no sound or vibration fires.
        if (showOrderCenterLivedata.value != true) return
        // Read before the write so the comparison below uses the previous value; a null value
        // counts as 0.
        val oldCount = _orderCount.value ?: 0
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _orderCount.value = num
        } else {
            _orderCount.postValue(num)
        }
        // 判断是否播放音频
        val config = WorkBenchConfig
        // Alerts only on a rise: 2 to 3 may ring and vibrate, while 3 to 1 or 3 to 3 does not.
        // Unlike updateSingleCount, an unchanged value is still written.
        if (num > oldCount && config.isEnableOrder()) {
            if (config.orderSound) {
                AppUtils.ringtone()
            }
            if (config.orderVibrate) {
                AppUtils.vibrator()
            }

        }
    }

    /**
     * Replaces all three counts without the gate and without alerts. On the main thread,
     * totalNotify recomputes after each of the three assignments, so observers can see
     * intermediate sums.
     */
    fun setTotalCount(orderNum: Int, singleNum: Int, blindNum: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _orderCount.value = orderNum
            _singleCount.value = singleNum
            _blindCount.value = blindNum
        } else {
            _orderCount.postValue(orderNum)
            _singleCount.postValue(singleNum)
            _blindCount.postValue(blindNum)
        }
    }

    fun updateSingleCount(num: Int) {
        if (showOrderCenterLivedata.value != true) return
        // A missing value counts as 0 for both the equality check and the rise check.
        val oldCount = _singleCount.value ?: 0
        // An unchanged count is dropped before the write, so observers get no repeat and no alert
        // fires.
        if (oldCount == num) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _singleCount.value = num
        } else {
            _singleCount.postValue(num)
        }
        val config = WorkBenchConfig
        // Rings or vibrates only when the count grows and single orders are enabled; each effect
        // is switched separately by the config.
        if (num > oldCount && config.isEnableSingle()) {
            if (config.singleSound) {
                AppUtils.ringtone()
            }
            if (config.singleVibrate) {
                AppUtils.vibrator()
            }
        }
    }

    // count 为 -1 表示数量无需更新
    fun updateBlindCount(num: Int, isExclusive: Boolean) {
        // num has two meanings. For a non-exclusive update with non-zero num, it is added to the
        // current count (a negative num lowers it). Otherwise it is the new absolute count.
        // Example: with current 3, non-exclusive num 2 stores 5, exclusive num 2 stores 2, and num
        // 0 stores 0. Zero, or an exclusive value equal to the current one, yields -1 and nothing
        // is written.
        if (showOrderCenterLivedata.value != true) return
        val count = when {
            (num == 0) -> {
                val value = _blindCount.value
                if (value != null && value == num) {
                    // 当前没有单那不更新
                    -1
                } else {
                    num
                }
            }

            // 非专属单
            !isExclusive -> {
                // 新增了全体单
                if (num > 0) {
                    // Only a positive non-exclusive increment reaches this alert, and it fires
                    // before the count is stored, regardless of the resulting total.
                    val config = WorkBenchConfig
                    if (config.isEnableBlind()) {
                        if (config.blindSound) {
                            AppUtils.ringtone()
                        }
                        if (config.blindVibrate) {
                            AppUtils.vibrator()
                        }
                    }
                }
                (_blindCount.value ?: 0) + num
            }

            // 专属单
            else -> {
                val value = _blindCount.value
                if (value != null && value == num) {
                    -1
                } else {
                    num
                }
            }
        }
        // Stops here whenever a branch chose -1 to keep the current value.
        if (count == -1) return

        if (Looper.myLooper() == Looper.getMainLooper()) {
            _blindCount.value = count
        } else {
            _blindCount.postValue(count)
        }
    }

    /**
     * 获取声优列表
     */
    fun getMatchList(curPage: Int = 1, pageSize: Int = 20): Single<ServiceResult<List<OrderMatchInfo>>> =
        api.matchList(curPage, pageSize, AuthModel.get().currentUid.toString())
            .map {
                // Flattens the paged ListData into its rows while keeping the server code and
                // message, so callers receive a plain list.
                ServiceResult<List<OrderMatchInfo>>()
                    .setCode(it.code)
                    .setMessage(it.message)
                    .setData(it.data.rows)
            }
            .compose(RxHelper.handleSchedulers())

    /**
     * 获取声优排名
     */
    fun getRankList(curPage: Int = 1, pageSize: Int = 20): Single<ServiceResult<List<OrderRankInfo>>> =
        api.rankList(curPage, pageSize, AuthModel.get().currentUid.toString())
            .compose(RxHelper.handleSchedulers())

    /**
     * 获取声优最近接单记录
     */
    fun getRecordList(
        curPage: Int = 1,
        pageSize: Int = 20
    ): Single<ServiceResult<List<OrderRecordInfo>>> =
        api.recordList(curPage, pageSize, AuthModel.get().currentUid.toString())
            .map {
                // Same flattening as getMatchList, applied to the recent record page.
                ServiceResult<List<OrderRecordInfo>>()
                    .setCode(it.code)
                    .setMessage(it.message)
                    .setData(it.data.rows)
            }
            .compose(RxHelper.handleSchedulers())

    /**
     * 获取声优陪玩详情
     */
    fun getOrderTakingInfo(): Single<OrderTakingInfo> =
        api.getOrderTakingInfo(AuthModel.get().currentUid.toString())
            .compose(RxHelper.singleMainResult())

    /**
     * 邀请声优接单
     * @param id   关联的接单记录id
     * @param targetUid   被邀请接单的用户uid
     */
    fun replay(
        id: String,
        targetUid: String
    ): Single<JsonObject> =
        api.replay(
            id,
            targetUid,
            AuthModel.get().currentUid.toString()
        ).compose(RxHelper.singleMainResult())

    /**
     * 免费接单
     */
    fun freeMatch(playEnum: Int): Single<ServiceResult<JsonObject>> =
        api.freeMatch(AuthModel.get().currentUid.toString(), playEnum.toString()).compose(RxHelper.handleSchedulers())

    /**
     * 付费接单
     * @param male（true：男，false：女，null：都不指定）
     */
    fun paidMatch(roomPlayEnum: Int, male: Boolean? = null): Single<ServiceResult<JsonObject>> =
        api.paidMatch(
            AuthModel.get().currentUid.toString(),
            roomPlayEnum.toString(),
            when (male) {
                // Maps the Boolean to the gender codes documented on the API: true sends 2 and
                // false sends 1. null leaves the field null, which Retrofit omits from the form
                // body.
                true -> 2
                false -> 1
                else -> null
            }
        ).compose(RxHelper.handleSchedulers())

    /**
     * 取消配对
     */
    fun cancelMatch(): Single<ServiceResult<JsonObject>> =
        api.cancelMatch(AuthModel.get().currentUid.toString()).compose(RxHelper.handleSchedulers())

    /**
     * 内部取消配对，失败时重试3次
     */
    fun cancelInner() {
        // Fire-and-forget. retry(3) resubscribes up to three more times after an error, so at most
        // four requests are made. With no error callback, a final failure goes to
        // RxJavaPlugins.onError, and the returned Disposable is dropped.
        cancelMatch().retry(3).subscribe()
    }


    /**
     * 获取用户排名信息
     */
    fun getMyRankInfo(): Single<MyOrderRankInfo> =
        api.getMyRankInfo(AuthModel.get().currentUid.toString())
            .compose(RxHelper.singleMainResult())


    /**
     * 接单评价
     */
    fun evaluate(matchRecordId: String, evaluateCode: String): Single<ServiceResult<JsonObject>> =
        api.evaluate(matchRecordId, evaluateCode).compose(RxHelper.handleSchedulers())

    /**
     * 代约数量获取接口
     */
    fun canReplay(): Single<ServiceResult<OrderNumInfo>> {
        // Passes the server ServiceResult through unchanged, leaving code checks to the caller.
        // The singleMainResult wrappers, by their return types, hand back only the data.
        return api.canReplay(AuthModel.get().currentUid.toString()).compose(RxHelper.handleSchedulers())
    }

    /**
     * 获取玩法列表
     */
    fun getPlayList(): Single<List<OrderPlayInfo>> {
        // The singleMainResult transformer unwraps the ServiceResult so the caller receives the
        // list itself.
        return api.getPlayList().compose(RxHelper.singleMainResult())
    }

    /**
     * 修改玩法
     */
    fun switchOrderRoomPlay(playEnum: String): Single<JsonElement> {
        // Sends uid and roomUid as numbers, taken from the current login and from the room
        // AvRoomDataManager currently holds, and uses handleBeanData rather than the other
        // transformers.
        return api.switchOrderRoomPlay(playEnum, AuthModel.get().currentUid, AvRoomDataManager.get().roomUid)
            .compose(RxHelper.handleBeanData())
    }

    fun setShowOrderOrder(condition: Boolean) {
        // Assigns through value, so this must run on the main thread; LiveData throws when
        // setValue is called from another thread.
        showOrderCenterLivedata.value = condition
    }

    /**
     * 获取用户陪玩记录
     */
    fun getUserMatchRecordList(
        timeRange: Int = 1,
        curPage: Int = 1,
        pageSize: Int = 20
    ): Single<ServiceResult<List<OrderUserRecordInfo>>> =
        api.getUserMatchRecord(curPage, pageSize, AuthModel.get().currentUid.toString(), timeRange)
            .map {
                // Same flattening of ListData rows as the other paged wrappers; timeRange is
                // forwarded unchanged as a query parameter.
                ServiceResult<List<OrderUserRecordInfo>>().setCode(it.code).setMessage(it.message)
                    .setData(it.data.rows)
            }
            .compose(RxHelper.handleSchedulers())

    /**
     * 获取用户陪玩统计event
     * @param timeRange 时间范围
     */
    fun getUserRecordData(timeRange: Int = 1): Single<JsonObject> =
        api.getUserRecordData(timeRange, AuthModel.get().currentUid.toString())
            .compose(RxHelper.singleMainResult())

    /**
     * 邀请代约
     */
    fun againMatch(
        id: String,
        targetUid: String
    ): Single<String> =
        api.againMatch(id, AuthModel.get().currentUid, targetUid).compose(
            RxHelper.singleMainResult()
        )

    /**
     * 拒绝代约
     */
    fun rejectAgainMatch(
        id: String
    ): Single<String> =
        api.rejectAgainMatch(id, AuthModel.get().currentUid.toString()).compose(
            RxHelper.singleMainResult()
        )

    /**
     * 用户陪玩记录详情
     */
    fun getRecordMatch(
        matchRecordId: String
    ): Single<OrderUserRecordInfo> =
        api.getRecordMatch(matchRecordId).compose(
            RxHelper.singleMainResult()
        )

    /**
     * 是否支持玩法
     */
    fun supportPlayType(roomPlayType: Int): Boolean {
        // Accepts only play types 0, 1 and 3; every other value, including negatives, returns
        // false.
        return when (roomPlayType) {
            0, 1, 3 -> true
            else -> false
        }
    }

    /**
     * 是否支持切换玩法
     */
    fun switchSupportPlayType(roomPlayType: Int): Boolean {
        return when (roomPlayType) {
            // Narrower than supportPlayType: type 3 passes that check but not this one.
            0, 1 -> true
            else -> false
        }
    }

    /**
     * Retrofit interface behind api; every call returns a Single of ServiceResult. The paths have
     * no leading slash, so Retrofit resolves them against the full base URL, including its path.
     */
    interface Api {

        /**
         * 声优列表
         */
        @GET("space/match/record/match")
        fun matchList(
            @Query("pageNum") curPage: Int,
            @Query("pageSize") pageSize: Int,
            @Query("uid") uid: String
        ): Single<ServiceResult<ListData<OrderMatchInfo>>>

        /**
         * 获取声优排名
         */
        @GET("space/match/record/ranking")
        fun rankList(
            @Query("pageNum") curPage: Int,
            @Query("pageSize") pageSize: Int,
            @Query("uid") uid: String
        ): Single<ServiceResult<List<OrderRankInfo>>>

        /**
         * 获取声优最近接单记录
         */
        @GET("space/match/record/page")
        fun recordList(
            @Query("pageNum") curPage: Int,
            @Query("pageSize") pageSize: Int,
            @Query("uid") uid: String
        ): Single<ServiceResult<ListData<OrderRecordInfo>>>


        /**
         * 获取声优陪玩详情
         */
        @GET("space/connect/worker/details")
        fun getOrderTakingInfo(@Query("uid") uid: String): Single<ServiceResult<OrderTakingInfo>>

        /**
         * 邀请声优接单
         * @param matchRecordId    关联的接单记录id
         * @param targetUid   被邀请接单的用户uid
         */
        @FormUrlEncoded
        @POST("room/match/replay")
        fun replay(
            @Field("matchRecordId") matchRecordId: String,
            @Field("targetUid") targetUid: String,
            @Field("uid") uid: String
        ): Single<ServiceResult<JsonObject>>

        /**
         * 免费接单
         */
        @FormUrlEncoded
        @POST("room/match/freeMatch")
        fun freeMatch(
            @Field("uid") uid: String,
            @Field("playEnum") playEnum: String
        ): Single<ServiceResult<JsonObject>>

        /**
         * 付费接单
         * @param gender 接单性别，2-男，1-女，null则为无所谓
         */
        @FormUrlEncoded
        @POST("room/match/paidMatch")
        fun paidMatch(
            @Field("uid") uid: String,
            @Field("playEnum") playEnum: String,
            @Field("gender") gender: Int?
        ): Single<ServiceResult<JsonObject>>

        /**
         * 取消配对
         * @param uid   用户uid
         */
        @FormUrlEncoded
        @POST("room/match/cancelMatch")
        fun cancelMatch(@Field("uid") uid: String): Single<ServiceResult<JsonObject>>


        /**
         * 获取用户排名信息
         */
        @GET("space/match/record/myRanking")
        fun getMyRankInfo(@Query("uid") uid: String): Single<ServiceResult<MyOrderRankInfo>>

        /**
         * 评价
         */
        @FormUrlEncoded
        @POST("space/match/record/evaluate")
        fun evaluate(
            @Field("id") id: String,
            @Field("evaluateCode") evaluateCode: String
        ): Single<ServiceResult<JsonObject>>

        /**
         * 获取可代约的信息
         */
        @GET("room/match/canReplay")
        fun canReplay(@Query("uid") uid: String): Single<ServiceResult<OrderNumInfo>>

        /**
         * 获取玩法列表
         */
        @GET("space/play/list")
        fun getPlayList(): Single<ServiceResult<List<OrderPlayInfo>>>

        /**
         * 修改玩法
         */
        @FormUrlEncoded
        @POST("room/match/changeRoomPlay")
        fun switchOrderRoomPlay(
            @Field("playEnum") playEnum: String,
            @Field("uid") uid: Long,
            @Field("roomUid") roomUid: Long
        ): Single<ServiceResult<JsonElement>>

        /**
         * 获取用户服务记录
         * @param timeRange 时间范围
         */
        @GET("room/match/user/record")
        fun getUserMatchRecord(
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
            @Query("uid") uid: String,
            @Query("timeRange") timeRange: Int
        ): Single<ServiceResult<ListData<OrderUserRecordInfo>>>

        /**
         * 获取用户服务统计数据
         * @param timeRange 时间范围
         */
        @GET("room/match/user/record/total")
        fun getUserRecordData(
            @Query("timeRange") timeRange: Int,
            @Query("uid") uid: String
        ): Single<ServiceResult<JsonObject>>


        /**
         * 邀请代约
         * @param matchRecordId    关联的接单记录id
         * @param targetUid   被邀请接单的用户uid
         */
        @FormUrlEncoded
        @POST("room/match/againMatch")
        fun againMatch(
            @Field("playEnum") matchRecordId: String,
            @Field("uid") uid: Long,
            @Field("workerUid") targetUid: String
        ): Single<ServiceResult<String>>

        /**
         * 拒绝代约
         * @param targetUid   被邀请接单的用户uid
         */
        @FormUrlEncoded
        @POST("room/match/againMatch/reject")
        fun rejectAgainMatch(
            @Field("matchRecordId") matchRecordId: String,
            @Field("workerUid") targetUid: String
        ): Single<ServiceResult<String>>


        /**
         * 记录详情
         * @param matchRecordId    记录id
         */
        @GET("room/match/user/record/get")
        fun getRecordMatch(
            @Query("matchRecordId") matchRecordId: String
        ): Single<ServiceResult<OrderUserRecordInfo>>
    }
}
