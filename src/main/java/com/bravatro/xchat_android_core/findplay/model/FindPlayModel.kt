/*
 * Wraps four game-match HTTP endpoints as RxJava Singles. Each public method that needs a uid
 * reads it from AuthModel when called, sends it as a string form field, and passes the Retrofit
 * Single through RxHelper transformers before returning it. The Api interface below defines the
 * paths and field names, and RxNet turns it into one shared client.
 */
package com.bravatro.xchat_android_core.findplay.model

import com.google.gson.JsonElement
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.base.BaseModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.findplay.bean.FindPlayInviteBean
import com.bravatro.xchat_android_core.findplay.bean.GameNewMatchBean
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

object FindPlayModel : BaseModel(){
    /**
     * Created once, when the object is first used, and reused by every request method below.
     */
    private  val  api = RxNet.create(Api::class.java)
    fun matchInviteFriend(friendUids: String):Single<String>{
        // The uid is read on every call, so the next request uses whoever is logged in at that
        // moment.
        val currentUid = AuthModel.get().currentUid
        // friendUids is sent as a single string, with its format left to the caller and the
        // server; the JsonElement payload goes to handleIgnoreData rather than being mapped to a
        // bean.
        return api.matchInviteFriend(currentUid.toString(), friendUids).compose(RxHelper.handleIgnoreData())

    }
    fun publishMessage(message: String):Single<String>{
        val currentUid = AuthModel.get().currentUid
        return api.publishMessage(currentUid.toString(), message).compose(RxHelper.handleBeanData())

    }
    /**
     * Sends no uid and no parameters, only a plain GET of the list.
     */
    fun getPublishList():Single<List<FindPlayInviteBean>>{
       return api.getPublishList().compose(RxHelper.handleSchedulers()).compose(RxHelper.handleBeanData())
    }
    fun gameNewMatch(tagId: String):Single<GameNewMatchBean>{
        val currentUid = AuthModel.get().currentUid
        return api.gameNewMatch(currentUid.toString(), tagId).compose(RxHelper.handleSchedulers()).compose(RxHelper.handleBeanData())
    }
    /**------------------interface-------------------*/
    interface  Api{
        @POST("/game/match/invite/friend")
        @FormUrlEncoded
        fun matchInviteFriend(@Field("uid") uid: String, @Field("friendUids") friendUids: String): Single<ServiceResult<JsonElement>>
        @POST("/game/match/user/publish/message")
        @FormUrlEncoded
        fun publishMessage(@Field("uid") uid: String, @Field("message") message: String):Single<ServiceResult<String>>
        @GET("/game/match/get/user/publish/message/list")
        fun getPublishList():Single<ServiceResult<List<FindPlayInviteBean>>>
        @POST("/game/match/user/change/new/match")
        @FormUrlEncoded
        fun gameNewMatch(@Field("uid") uid:String,@Field("tagId") tagId: String):Single<ServiceResult<GameNewMatchBean>>
    }
}
