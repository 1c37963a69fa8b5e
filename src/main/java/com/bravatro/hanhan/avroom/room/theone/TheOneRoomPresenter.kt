/*
 * Wraps the room's love-mode server endpoints in presenter methods that fill in the current room
 * and login. Each public method reads the room uid from AvRoomDataManager, and the ticket and
 * current uid from AuthModel, when it is called. It passes them to the matching Retrofit call on
 * api and pipes the resulting Single through an RxHelper transformer. Methods that return a Single
 * send nothing until the caller subscribes. Methods returning Unit subscribe themselves and drop
 * both the result and the Disposable, so the caller learns neither success nor failure.
 */
package com.bravatro.hanhan.avroom.room.theone

import com.google.gson.JsonElement
import com.bravatro.hanhan.avroom.base.BaseRoomPresenter
import com.bravatro.hanhan.avroom.base.IBaseRoomFragmentView
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.TheOneRoomConfig
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class TheOneRoomPresenter : BaseRoomPresenter<IBaseRoomFragmentView>() {

    @JvmField
    val api: Api = RxNet.create(Api::class.java)

    /**
     * Every endpoint takes roomUid, ticket and uid. All but getSignUpList send them as form fields
     * in a POST body, while getSignUpList sends them as GET query parameters in the URL.
     */
    interface Api {

        @FormUrlEncoded
        @POST("/room/love/selfintro")
        fun startSelfIntro(@Field("roomUid") roomUid: Long, @Field("ticket") ticket: String, @Field("uid") uid: Long): Single<ServiceResult<String>>

        @FormUrlEncoded
        @POST("/room/love/interaction")
        fun startInteraction(@Field("roomUid") roomUid: Long, @Field("ticket") ticket: String, @Field("uid") uid: Long): Single<ServiceResult<String>>

        @FormUrlEncoded
        @POST("/room/love/reversal")
        fun startReversal(@Field("roomUid") roomUid: Long, @Field("ticket") ticket: String, @Field("uid") uid: Long): Single<ServiceResult<String>>

        @FormUrlEncoded
        @POST("/room/love/show/lover")
        fun showLover(@Field("roomUid") roomUid: Long, @Field("flag") flag: Boolean, @Field("ticket") ticket: String, @Field("uid") uid: Long): Single<ServiceResult<String>>

        @FormUrlEncoded
        @POST("/room/love/end")
        fun end(@Field("roomUid") roomUid: Long, @Field("ticket") ticket: String, @Field("uid") uid: Long): Single<ServiceResult<String>>

        @FormUrlEncoded
        @POST("/room/love/change/mode")
        fun changeLightMode(@Field("roomUid") roomUid: Long, @Field("flag") flag: Int, @Field("ticket") ticket: String, @Field("uid") uid: Long): Single<ServiceResult<String>>

        @FormUrlEncoded
        @POST("/room/love/config")
        fun getConfig(@Field("roomUid") roomUid: Long, @Field("ticket") ticket: String, @Field("uid") uid: Long): Single<ServiceResult<TheOneRoomConfig>>

        @FormUrlEncoded
        @POST("/room/love/change/light/status")
        fun changeLightStatus(@Field("roomUid") roomUid: Long, @Field("status") status: Int, @Field("ticket") ticket: String, @Field("uid") uid: Long): Single<ServiceResult<String>>

        @FormUrlEncoded
        @POST("/room/love/choose/lover")
        fun chooseLove(@Field("roomUid") roomUid: Long, @Field("loverUid") loverUid: String, @Field("ticket") ticket: String, @Field("uid") uid: Long): Single<ServiceResult<String>>

        @GET("/room/love/signup/set")
        fun getSignUpList(@Query("roomUid") roomUid: Long, @Query("ticket") ticket: String, @Query("uid") uid: Long): Single<ServiceResult<List<SimpleUserInfo>>>

        // signUp and upMicConfirm declare JsonElement bodies, so no fixed shape is bound for their
        // data, and the presenter passes them through RxHelper.handleIgnoreData rather than
        // singleMainResult.
        @FormUrlEncoded
        @POST("/room/love/signup")
        fun signUp(@Field("roomUid") roomUid: Long, @Field("flag") flag: Int, @Field("ticket") ticket: String, @Field("uid") uid: Long): Single<ServiceResult<JsonElement>>

        @FormUrlEncoded
        @POST("/room/love/signup/confirm")
        fun upMicConfirm(@Field("roomUid") roomUid: Long, @Field("targetUid") targetUid: Long, @Field("isClean") isClean: Boolean, @Field("ticket") ticket: String, @Field("uid") uid: Long): Single<ServiceResult<JsonElement>>

        @FormUrlEncoded
        @POST("/room/love/change/auto/invite")
        fun toggleAutoInvite(@Field("roomUid") roomUid: Long, @Field("flag") flag: Boolean, @Field("ticket") ticket: String, @Field("uid") uid: Long): Single<ServiceResult<String>>

    }

    companion object {

    }

    /**
     * Uses singleMainResult with no argument, while most calls below pass true.
     */
    fun getSignUpList(): Single<List<SimpleUserInfo>> {
        return api.getSignUpList(
                roomUid = AvRoomDataManager.get().roomUid,
                ticket = AuthModel.get().ticket,
                uid = AuthModel.get().currentUid
        )
                .compose(RxHelper.singleMainResult())
    }

    /**
     * flag is sent unchanged as the "flag" form field.
     */
    fun signUp(flag: Int): Single<String> {
        return api.signUp(
                roomUid = AvRoomDataManager.get().roomUid,
                flag = flag,
                ticket = AuthModel.get().ticket,
                uid = AuthModel.get().currentUid
        )
                .compose(RxHelper.handleIgnoreData())
    }

    /**
     * The request is subscribed here and its outcome is discarded. uid is the target user and is
     * sent as targetUid, while the sender's own uid still comes from AuthModel. isClean defaults
     * to true when omitted.
     */
    fun upMicConfirm(uid: Long, isClean: Boolean = true) {
        api.upMicConfirm(
                roomUid = AvRoomDataManager.get().roomUid,
                targetUid = uid,
                isClean = isClean,
                ticket = AuthModel.get().ticket,
                uid = AuthModel.get().currentUid
        )
                .compose(RxHelper.handleIgnoreData())
                .subscribe()
    }

    /**
     * startSelfIntro, startInteraction and startReversal differ only in their endpoint, and each
     * returns a Single that the caller must subscribe to.
     */
    fun startSelfIntro(): Single<String> {
        return api.startSelfIntro(
                roomUid = AvRoomDataManager.get().roomUid,
                ticket = AuthModel.get().ticket,
                uid = AuthModel.get().currentUid
        )
                .compose(RxHelper.singleMainResult(true))
    }

    fun startInteraction(): Single<String> {
        return api.startInteraction(
                roomUid = AvRoomDataManager.get().roomUid,
                ticket = AuthModel.get().ticket,
                uid = AuthModel.get().currentUid
        )
                .compose(RxHelper.singleMainResult(true))
    }

    fun startReversal(): Single<String> {
        return api.startReversal(
                roomUid = AvRoomDataManager.get().roomUid,
                ticket = AuthModel.get().ticket,
                uid = AuthModel.get().currentUid
        )
                .compose(RxHelper.singleMainResult(true))
    }

    /**
     * isBeLit is sent as the Boolean "flag" of the show/lover endpoint.
     */
    fun showEndStatus(isBeLit: Boolean): Single<String> {
        return api.showLover(
                roomUid = AvRoomDataManager.get().roomUid,
                flag = isBeLit,
                ticket = AuthModel.get().ticket,
                uid = AuthModel.get().currentUid
        )
                .compose(RxHelper.singleMainResult(true))
    }

    /**
     * Calls the end endpoint and subscribes at once; it returns nothing, so callers cannot chain
     * on its completion.
     */
    fun resetState() {
        api.end(
                roomUid = AvRoomDataManager.get().roomUid,
                ticket = AuthModel.get().ticket,
                uid = AuthModel.get().currentUid
        )
                .compose(RxHelper.singleMainResult(true))
                .subscribe()
    }

    /**
     * Maps the Boolean to the Int flag the endpoint takes: true sends 1 and false sends 0.
     */
    fun changeLightModeTo(toYellowCandyLamp: Boolean) {
        api.changeLightMode(
                roomUid = AvRoomDataManager.get().roomUid,
                flag = if (toYellowCandyLamp) 1 else 0,
                ticket = AuthModel.get().ticket,
                uid = AuthModel.get().currentUid
        )
                .compose(RxHelper.singleMainResult(true))
                .subscribe()
    }

    /**
     * The only call that passes false to singleMainResult, and the only one that also composes
     * RxHelper.retry, which is applied after the result transformer.
     */
    fun getConfig(): Single<TheOneRoomConfig> {
        return api.getConfig(
                roomUid = AvRoomDataManager.get().roomUid,
                ticket = AuthModel.get().ticket,
                uid = AuthModel.get().currentUid
        )
                .compose(RxHelper.singleMainResult(false))
                .compose(RxHelper.retry())
    }

    /**
     * status goes to the server unchanged, and nothing here updates the local per-user light map
     * kept by TheOneRoomUtils.
     */
    fun changeLightStatus(status: Int): Single<String> {
        return api.changeLightStatus(
                roomUid = AvRoomDataManager.get().roomUid,
                status = status,
                ticket = AuthModel.get().ticket,
                uid = AuthModel.get().currentUid
        )
                .compose(RxHelper.singleMainResult(true))
    }

    /**
     * loverUid is a String here, although the other uids are Long, so callers must convert before
     * calling.
     */
    fun chooseLove(loverUid: String): Single<String> {
        return api.chooseLove(
                roomUid = AvRoomDataManager.get().roomUid,
                loverUid = loverUid,
                ticket = AuthModel.get().ticket,
                uid = AuthModel.get().currentUid
        )
                .compose(RxHelper.singleMainResult(true))
    }

    /**
     * Subscribes immediately and drops the result, like resetState and changeLightModeTo.
     */
    fun toggleAutoInvite(flag: Boolean) {
        api.toggleAutoInvite(
                roomUid = AvRoomDataManager.get().roomUid,
                flag = flag,
                ticket = AuthModel.get().ticket,
                uid = AuthModel.get().currentUid
        )
                .compose(RxHelper.singleMainResult(true))
                .subscribe()
    }

}
