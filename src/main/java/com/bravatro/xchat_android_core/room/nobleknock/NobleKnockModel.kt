/*
 * Keeps a local queue of knock-agree entries and wraps four HTTP calls that list, send, agree to
 * and refuse knocks. addAgreeList pushes an entry and asks the registered ActionListener to show
 * the agree screen. A consumer can read the newest entry with getTopAgreeInfo, drop it with
 * removeAgreeItem, and call nextAgreeActivity to ask again while entries remain. The network
 * methods take uid from AuthModel and, except knockDoor, roomUid from the current room, then turn
 * each ServiceResult response into its payload type.
 */
package com.bravatro.xchat_android_core.room.nobleknock

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.base.BaseModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.nobleknock.bean.NobleKnockAgreeBean
import com.bravatro.xchat_android_core.room.nobleknock.bean.NobleKnockResult
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import java.util.LinkedList
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object NobleKnockModel : BaseModel() {

    /**
     * Built on first access, so no Retrofit proxy is created until a network method runs.
     */
    private val api by lazy {
        RxNet.create(Api::class.java)
    }

    /**
     * Entries are added at the tail and read from the tail, so the newest entry comes first;
     * duplicates are kept.
     */
    private val knockDoorAgreeList = LinkedList<NobleKnockAgreeBean>()

    /**
     * 一页范围
     */
    const val PAGE_NUM = 100

    fun clearAgreeList() {
        knockDoorAgreeList.clear()
    }

    fun nextAgreeActivity() {
        // An empty queue, or no listener set yet, means no show request is made.
        if (knockDoorAgreeList.isEmpty()) return
        mActionListener?.onShowAgreeActivity()
    }

    fun removeAgreeItem(bean: NobleKnockAgreeBean?) {
        bean?.let {
            // Removes only the first entry equal to this one by data-class fields.
            knockDoorAgreeList.remove(it)
        }
    }

    fun addAgreeList(bean: NobleKnockAgreeBean?) {
        bean?.let {
            knockDoorAgreeList.add(it)
        }
        // Runs even for a null bean, so a queue that already holds entries triggers another show
        // request.
        nextAgreeActivity()
    }

    fun getTopAgreeInfo(): NobleKnockAgreeBean? {
        if (knockDoorAgreeList.isEmpty()) return null
        // last is the most recent addAgreeList entry: after adding A and then B, this returns B.
        return knockDoorAgreeList.last
    }

    /**
     * 敲门列表
     */
    fun getKnockList(pageNum: Int): Single<NobleKnockResult> {
        // PAGE_NUM is sent as pageSize, so each pageNum asks for a block of 100 rows.
        return api.getKnockList(
            AuthModel.get().currentUid,
            AvRoomDataManager.get().roomUid,
            pageNum, PAGE_NUM
        )
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }

    /**
     * 敲门
     */
    fun knockDoor(roomUid: Long): Single<String> {
        // Unlike the other calls, the room comes from the argument, not from the current room.
        return api.knockDoor(
            AuthModel.get().currentUid,
            roomUid
        )
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }

    /**
     * 同意敲门
     */
    fun knockAgree(knockUid: Long): Single<String> {
        return api.agreeKnock(
            AuthModel.get().currentUid,
            AvRoomDataManager.get().roomUid,
            knockUid
        )
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }

    /**
     * 拒绝敲门
     */
    fun knockRefuse(knockUid: Long): Single<String> {
        return api.refuseKnock(
            AuthModel.get().currentUid,
            AvRoomDataManager.get().roomUid,
            knockUid
        )
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }

    /**
     * Only one listener is held, and each setActionListener call replaces the previous one.
     */
    private var mActionListener: ActionListener? = null

    fun setActionListener(actionListener: ActionListener) {
        mActionListener = actionListener
    }

    interface ActionListener {
        fun onShowAgreeActivity()
    }

    interface Api {
        /**
         * 敲门列表
         */
        @GET("vip/user/knock/list")
        fun getKnockList(
            @Query("uid") uid: Long, @Query("roomUid") roomUid: Long,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<NobleKnockResult>>

        /**
         * 敲门
         */
        @POST("vip/user/knock/knock")
        @FormUrlEncoded
        fun knockDoor(
            @Field("uid") uid: Long,
            @Field("roomUid") roomUid: Long
        ): Single<ServiceResult<String>>

        /**
         * 同意敲门
         */
        @POST("vip/user/knock/agree")
        @FormUrlEncoded
        fun agreeKnock(
            @Field("uid") uid: Long,
            @Field("roomUid") roomUid: Long,
            @Field("knockUid") knockUid: Long
        ): Single<ServiceResult<String>>

        /**
         * 拒绝敲门
         */
        @POST("vip/user/knock/refuse")
        @FormUrlEncoded
        fun refuseKnock(
            @Field("uid") uid: Long,
            @Field("roomUid") roomUid: Long,
            @Field("knockUid") knockUid: Long
        ): Single<ServiceResult<String>>

    }
}
