/*
 * Singleton that issues friend-wall network requests through a lazily created Api proxy and
 * returns them as RxJava Singles. Each wrapper fills the uid from AuthModel's current user, except
 * reportFriendWallList, which takes it from the caller. Most wrappers pass the response through
 * RxHelper.handleBeanData to reach the payload, while getFriendWallList maps the paged
 * FriendWallData into a ServiceResult holding only its list and applies RxHelper.handleSchedulers.
 * The object also holds two fixed lists, short text phrases and avatar drawable ids.
 */
package com.bravatro.hanhan.friendwall.model

import com.bravatro.hanhan.R
import com.bravatro.hanhan.friendwall.bean.FriendWallData
import com.bravatro.hanhan.friendwall.bean.FriendWallItem
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object FriendWallModel {
    /**
     * The proxy is built on first access and shared by all later calls.
     */
    val api by lazy {
        RxNet.create(Api::class.java)
    }
    /**
     * Code and message are copied as-is and data becomes netData.data?.list, so a null page or
     * list gives null data instead of an error and the caller must check code itself. Example: a
     * response whose page holds three items yields a ServiceResult with the same code and message
     * and those three items as data.
     */
    fun getFriendWallList(gender: Int, pageNum: Int, pageSize: Int): Single<ServiceResult<List<FriendWallItem>>> {
        return api.getFriendWallList(AuthModel.get().currentUid, gender, pageNum, pageSize)
            .map { netData ->
                ServiceResult<List<FriendWallItem>>().apply {
                    code = netData.code
                    message = netData.message
                    data = netData.data?.list
                }
            }.compose(RxHelper.handleSchedulers<ServiceResult<List<FriendWallItem>>>())
    }

    /**
     * Unlike the other wrappers, the uid here is supplied by the caller rather than read from the
     * current user.
     */
    fun reportFriendWallList(uid: Long, id: Long): Single<String> {
        return api.reportFriendWallList(uid, id)
            .compose(RxHelper.handleBeanData())
    }

    fun getSelfFriendWall(): Single<FriendWallItem> {
        return api.getSelfFriendWall(AuthModel.get().currentUid)
            .compose(RxHelper.handleBeanData())
    }

    /**
     * labelIds travels as one string field, and isEdit is sent as a boolean form field alongside
     * it.
     */
    fun publishFriendWall(text: String, background: String, labelIds: String, isEdit: Boolean): Single<String> {
        return api.publishFriendWall(AuthModel.get().currentUid, text, background, labelIds, isEdit)
            .compose(RxHelper.handleBeanData())
    }

    fun likeFriendWall(id: Long): Single<String> {
        return api.likeFriendWall(AuthModel.get().currentUid, id)
            .compose(RxHelper.handleBeanData())
    }

    fun openFriendWall(isOpen: Boolean): Single<String> {
        return api.openFriendWall(AuthModel.get().currentUid, isOpen)
            .compose(RxHelper.handleBeanData())
    }

    /**
     * The comment dialog consumes this Single and treats a ServerException with code 500 as a case
     * that closes the dialog.
     */
    fun commentFriendWall(id: Long, comment: String): Single<String> {
        return api.commentFriendWall(AuthModel.get().currentUid, id, comment)
            .compose(RxHelper.handleBeanData())
    }

    /**
     * GET methods send their parameters as URL query values, and the form-encoded POST methods
     * send each Field as a form parameter.
     */
    interface Api {
        /**
         * Returns the whole FriendWallData page; the wrapper keeps only its list.
         */
        @GET("friend/wall/list")
        fun getFriendWallList(
            @Query("uid") uid: Long,
            @Query("gender") gender: Int,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<FriendWallData>>

        @FormUrlEncoded
        @POST("friend/wall/report")
        fun reportFriendWallList(
            @Field("uid") uid: Long,
            @Field("id") id: Long,
        ): Single<ServiceResult<String>>

        @GET("friend/wall/get")
        fun getSelfFriendWall(
            @Query("uid") uid: Long
        ): Single<ServiceResult<FriendWallItem>>

        @FormUrlEncoded
        @POST("friend/wall/save")
        fun publishFriendWall(
            @Field("uid") uid: Long,
            @Field("text") text: String,
            @Field("background") background: String,
            @Field("labelIds") labelIds: String,
            @Field("isEdit") isEdit: Boolean
        ): Single<ServiceResult<String>>

        @FormUrlEncoded
        @POST("friend/wall/like")
        fun likeFriendWall(
            @Field("uid") uid: Long,
            @Field("id") id: Long
        ): Single<ServiceResult<String>>

        @FormUrlEncoded
        @POST("friend/wall/open")
        fun openFriendWall(
            @Field("uid") uid: Long,
            @Field("isOpen") isOpen: Boolean
        ): Single<ServiceResult<String>>

        @FormUrlEncoded
        @POST("friend/wall/comment")
        fun commentFriendWall(
            @Field("uid") uid: Long,
            @Field("id") id: Long,
            @Field("comment") comment: String
        ): Single<ServiceResult<String>>
    }

    /**
     * Fixed list of 25 short text phrases in declaration order.
     */
    val list = listOf(
        "不回就是社恐犯了",
        "q区有麦来辅助",
        "歌会跑调，哥不会跑掉",
        "找个固聊来",
        "有问必答",
        "戒糖戒零食",
        "听歌么？",
        "不想起床的一天",
        "v吃鸡组队",
        "期待周末！",
        "萝莉音有没有",
        "健身打卡",
        "找个intj~",
        "原神，光遇，cpdd",
        "听说天蝎和巨蟹比较搭？",
        "下雨天不想遛狗",
        "我有猫啦",
        "王者，声音好听的d",
        "无聊ing",
        "贴贴",
        "擅长尬聊，速来",
        "大家好",
        "v我五十我是学生",
        "风华正茂，你我皆年少",
        "想玩真心话"
    )

    /**
     * Ten drawable ids whose suffixes run from 0 to 9 in order, so index i maps to icon i; these
     * ints are the kind of value SimpleFriendWall.localAvatar holds.
     */
    val headList = listOf(
        R.drawable.ic_home_wall_user_icon_0,
        R.drawable.ic_home_wall_user_icon_1,
        R.drawable.ic_home_wall_user_icon_2,
        R.drawable.ic_home_wall_user_icon_3,
        R.drawable.ic_home_wall_user_icon_4,
        R.drawable.ic_home_wall_user_icon_5,
        R.drawable.ic_home_wall_user_icon_6,
        R.drawable.ic_home_wall_user_icon_7,
        R.drawable.ic_home_wall_user_icon_8,
        R.drawable.ic_home_wall_user_icon_9,
    )
}
