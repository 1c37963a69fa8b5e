package com.bravatro.hanhan.avroom.viewmodel

import com.google.gson.JsonElement
import com.bravatro.hanhan.base.BaseListViewModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.bean.CrossRoomPkInvite
import com.bravatro.xchat_android_core.room.pk.PKRoomInfoResult
import com.bravatro.xchat_android_core.room.pk.PkRoomInfo
import com.bravatro.xchat_android_core.room.pk.PkSettingInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * listType picks the source: 0 gives the recommended rooms, 1 a keyword search, and any other
 * value the PK records.
 */
class RoomPkVm(var listType: Int = 0) : BaseListViewModel<PkRoomInfo>() {

    companion object

    private val api = RxNet.create(Api::class.java)

    /**
     * Read only when listType is 1; it is empty until a caller sets it.
     */
    var keyWord = ""

    override fun getSingle(): Single<ServiceResult<MutableList<PkRoomInfo>>> {
        // Every list request is keyed by the uid of the room the user is currently in.
        val single = when (listType) {
            0 -> {
                api.getRoomList(AvRoomDataManager.get().roomUid, page, pageSize)
            }

            1 -> {
                api.searchRoom(AvRoomDataManager.get().roomUid, page, pageSize, keyWord)
            }

            else -> {
                api.getPkRecordList(AvRoomDataManager.get().roomUid, page, pageSize)
            }

        }.flatMap {
            // Repackages the paged PKRoomInfoResult as the plain list result the base class
            // expects. Code and message are copied so its result handling still sees them.
            val result = ServiceResult<MutableList<PkRoomInfo>>()
            result.code = it.code
            result.message = it.message
            val rows = it.data.rows
            // A null rows field becomes an empty list, so the page shows as empty rather than
            // missing.
            result.data = rows ?: arrayListOf()
            Single.just(result)
        }.compose(RxHelper.handleSchedulers())

        return single
    }
    /**
     * Posts to the same invite path as invitePk but with no target room and randomOneFlag set to
     * true.
     */
    fun randomPk(duration: Long): Single<CrossRoomPkInvite> {
        return api.randomInvitePK(
            AvRoomDataManager.get().roomUid,
            randomOneFlag = true,
            duration
        ).compose(RxHelper.singleMainResult(true))
    }

    /**
     * Names a target room, so randomOneFlag is always false here.
     */
    fun invitePk(targetUid: Long, duration: Long): Single<CrossRoomPkInvite> {
        return api.invitePK(AvRoomDataManager.get().roomUid, targetUid, false, duration)
            .compose(RxHelper.singleMainResult(true))
    }

    fun acceptPk(accept: Boolean, targetUid: Long, duration: Long): Single<String> {
        // Accepting calls the begin endpoint with the duration. Refusing sends only the two room
        // uids.
        return if (accept) {
            api.acceptPk(AvRoomDataManager.get().roomUid, targetUid, duration)
                .compose(RxHelper.handleIgnoreData())
        } else {
            api.refuseInvite(AvRoomDataManager.get().roomUid, targetUid)
                .compose(RxHelper.handleIgnoreData())
        }
    }

    fun cancelPk(targetUid: Long): Single<String> {
        return api.cancelInvitePk(AvRoomDataManager.get().roomUid, targetUid)
            .compose(RxHelper.handleIgnoreData())
    }

    fun setCanAcceptPkInvite(
        allowInvite: Boolean,
        allowRandomInvite: Boolean
    ): Single<String> {
        // allowInvite is sent as pkInviteFlag and allowRandomInvite as temporaryPkInviteFlag.
        return api.setPkSetting(
            AvRoomDataManager.get().roomUid,
            allowInvite,
            allowRandomInvite
        ).compose(RxHelper.handleIgnoreData())
    }

    fun getPkSetting(): Single<PkSettingInfo> {
        return api.getPkSetting(AvRoomDataManager.get().roomUid)
            .compose(RxHelper.singleMainResult(true))
    }


    interface Api {

        /**
         * 推荐房间列表
         */
        @GET("/room/pk/cross/room/list")
        fun getRoomList(
            @Query("roomUid") roomUid: Long,
            @Query("pageNumber") page: Int,
            @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<PKRoomInfoResult>>

        /**
         * pk记录
         */
        @GET("/room/pk/cross/room/record")
        fun getPkRecordList(
            @Query("roomUid") roomUid: Long,
            @Query("pageNumber") page: Int,
            @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<PKRoomInfoResult>>

        @GET("/room/pk/cross/room/search/list")
        fun searchRoom(
            @Query("roomUid") roomUid: Long,
            @Query("pageNumber") page: Int,
            @Query("pageSize") pageSize: Int,
            @Query("searchText") searchText: String
        ): Single<ServiceResult<PKRoomInfoResult>>

        @GET("/room/pk/cross/room/get/invite/status")
        fun getPkSetting(
            @Query("roomUid") roomUid: Long
        ): Single<ServiceResult<PkSettingInfo>>

        @POST("/room/pk/cross/room/set/invite/status")
        @FormUrlEncoded
        fun setPkSetting(
            @Field("roomUid") roomUid: Long,
            @Field("pkInviteFlag") pkInviteFlag: Boolean,
            @Field("temporaryPkInviteFlag") temporaryPkInviteFlag: Boolean,
        ): Single<ServiceResult<JsonElement>>


        @POST("/room/pk/cross/room/invite")
        @FormUrlEncoded
        fun invitePK(
            @Field("roomUid") roomUid: Long,
            @Field("targetRoomUid") targetRoomUid: Long,
            @Field("randomOneFlag") randomOneFlag: Boolean,
            @Field("duration") duration: Long
        ): Single<ServiceResult<CrossRoomPkInvite>>

        /**
         * Same path as invitePK; this signature leaves out targetRoomUid for random matching.
         */
        @POST("/room/pk/cross/room/invite")
        @FormUrlEncoded
        fun randomInvitePK(
            @Field("roomUid") roomUid: Long,
            @Field("randomOneFlag") randomOneFlag: Boolean,
            @Field("duration") duration: Long
        ): Single<ServiceResult<CrossRoomPkInvite>>

        @POST("/room/pk/cross/room/refuse/invite")
        @FormUrlEncoded
        fun refuseInvite(
            @Field("roomUid") roomUid: Long,
            @Field("targetRoomUid") targetRoomUid: Long
        ): Single<ServiceResult<JsonElement>>

        @POST("/room/pk/cross/room/begin")
        @FormUrlEncoded
        fun acceptPk(
            @Field("roomUid") roomUid: Long,
            @Field("targetRoomUid") targetRoomUid: Long,
            @Field("duration") duration: Long
        ): Single<ServiceResult<JsonElement>>

        @POST("/room/pk/cross/room/cancel/invite")
        @FormUrlEncoded
        fun cancelInvitePk(
            @Field("roomUid") roomUid: Long,
            @Field("targetRoomUid") targetRoomUid: Long
        ): Single<ServiceResult<JsonElement>>


    }
}
