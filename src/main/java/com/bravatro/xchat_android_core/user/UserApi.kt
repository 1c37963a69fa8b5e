/*
 * Declares the user-related HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation, and each method maps to one GET or POST: @Query values go into the URL, @Field
 * values into a form-encoded body and @Header values into request headers. Responses are parsed
 * into either a ServiceResult<T> wrapper or a dedicated result class and handed back as an RxJava
 * Single. No state is kept here, so the interface imposes no order on calls. Paths starting with a
 * slash resolve against the host root of the base URL, while paths without one are appended to the
 * base URL's own path.
 */
package com.bravatro.xchat_android_core.user

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.bean.response.result.GiftWallListResult
import com.bravatro.xchat_android_core.bean.response.result.UserListResult
import com.bravatro.xchat_android_core.bean.response.result.UserResult
import com.bravatro.xchat_android_core.circle.bean.MyCommentsBean
import com.bravatro.xchat_android_core.user.bean.CertificationInfo
import com.bravatro.xchat_android_core.user.bean.CertificationStatusInfo
import com.bravatro.xchat_android_core.user.bean.ExchangeMsgInfo
import com.bravatro.xchat_android_core.user.bean.GiftNoticeLimitBean
import com.bravatro.xchat_android_core.user.bean.LuckyTree
import com.bravatro.xchat_android_core.user.bean.MinePageInfo
import com.bravatro.xchat_android_core.user.bean.MomentsFollowRoomInfo
import com.bravatro.xchat_android_core.user.bean.NewUserInfo
import com.bravatro.xchat_android_core.user.bean.SimpleLevelUserInfo
import com.bravatro.xchat_android_core.user.bean.UserCancelInfo
import com.bravatro.xchat_android_core.user.bean.UserDataCardInfo
import com.bravatro.xchat_android_core.user.bean.UserDetail
import com.bravatro.xchat_android_core.user.bean.UserGiftHandBookInfo
import com.bravatro.xchat_android_core.user.bean.UserPhoto
import com.bravatro.xchat_android_core.user.bean.UserRecommendRoomInfo
import com.bravatro.xchat_android_core.user.bean.UserSchool

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi {

    //根据用户ID列表，拉取用户信息
    @GET("/user/limit/list")
    fun getUserInfoListByIds(@Query("uids") uids: String): Single<UserListResult>

    /**
     * Takes the same uids query as getUserInfoListByIds but hits a different endpoint. Both return
     * UserListResult. Nothing here defines how several uids are joined into the single string.
     */
    @GET("/user/list")
    fun getUserInfoListUrl(@Query("uids") uids: String): Single<UserListResult>

    /**
     * Registration call. Several Kotlin parameter names differ from the wire names: birthday is
     * sent as birth, nickName as nick, isAutoGenerationAvatar as avatarAnime and schoolCode as
     * rid. Renaming a wire field therefore means changing the annotation, not the parameter.
     * emotion and both Booleans are non-null, so they are always sent, the Booleans as true or
     * false, while every nullable String is dropped when null. Unlike updateUserInfo it sends
     * imei, oaid and registerCode.
     */
    @FormUrlEncoded
    @POST("user/v2/register")
    fun completeUserInfo(@Field("ticket") ticket: String,
                         @Field("uid") uid: String,
                         @Field("birth") birthday: String?,
                         @Field("nick") nickName: String?,
                         @Field("avatar") avatar: String?,
                         @Field("gender") gender: String?,
                         @Field("shareChannel") shareChannel: String?,
                         @Field("shareUid") shareUid: String?,
                         @Field("roomUid") roomUid: String?,
                         @Field("shareCode") shareCode: String?,
                         @Field("signture") signture: String?,
                         @Field("userVoice") userVoice: String?,
                         @Field("voiceDura") voiceDura: String?,
                         @Field("region") region: String?,
                         @Field("userDesc") userDesc: String?,
                         @Field("emotion") emotion: Int,
                         @Field("imei") imei: String?,
                         @Field("oaid") oaid: String?,
                         @Field("registerCode") registerCode: String?,
                         @Field("avatarAnime") isAutoGenerationAvatar: Boolean,
                         @Field("isComicAvatar") isComicAvatar: Boolean,
                         @Field("rid") schoolCode: String?
    ): Single<UserResult>

    /**
     * Shares most fields with completeUserInfo, but sends androidId instead of imei, oaid and
     * registerCode, and puts the school code under schoolCode rather than rid. A null String
     * leaves that key out of the form, whereas an empty string is still sent as a value.
     */
    @FormUrlEncoded
    @POST("user/v2/edit")
    fun updateUserInfo(@Field("ticket") ticket: String, @Field("uid") uid: String,
                       @Field("birth") birthday: String?,
                       @Field("nick") nickName: String?,
                       @Field("avatar") avatar: String?,
                       @Field("gender") gender: String?,
                       @Field("shareChannel") shareChannel: String?,
                       @Field("shareUid") shareUid: String?,
                       @Field("roomUid") roomUid: String?,
                       @Field("shareCode") shareCode: String?,
                       @Field("signture") signture: String?,
                       @Field("userVoice") userVoice: String?,
                       @Field("voiceDura") voiceDura: String?,
                       @Field("region") region: String?,
                       @Field("userDesc") userDesc: String?,
                       @Field("emotion") emotion: Int,
                       @Field("androidId") androidId: String?,
                       @Field("avatarAnime") isAutoGenerationAvatar: Boolean,
                       @Field("isComicAvatar") isComicAvatar: Boolean,
                       @Field("schoolCode") schoolCode: String?): Single<UserResult>

    @POST("/certification/status")
    fun getCertificationStatusInfo(@Query("uid") uid:Long):Single<ServiceResult<CertificationStatusInfo>>

    /**
     * 提现相关信息
     */
    @GET("/withDraw/exchange/msg")
    fun getExchangeMsg(@Query("uid") uid: Long): Single<ServiceResult<ExchangeMsgInfo>>

    /**
     * 获取用户详情(个人主页)
     */
    @GET("/user/detail")
    fun getUserDetail(@Query("uid") uid: Long,@Query("ticket") ticket: String?,@Query("targetUid") targetUid: Long): Single<ServiceResult<UserDetail>>

    /**
     * 获取用户资料卡
     */
    @GET("/user/data-card")
    fun getUserDataCard(@Query("uid") uid: Long, @Query("ticket") ticket: String?, @Query("targetUid") targetUid: Long): Single<ServiceResult<UserDataCardInfo>>

    /** 获取个人主页 */
    @GET("/user/mine")
    fun getMinePage(@Query("uid") uid: Long, @Query("ticket") ticket: String?):Single<ServiceResult<MinePageInfo>>

    /**
     * 获取用户简要信息
     */
    @GET("/user/simple/get")
    fun getRealtimeUserInfo(@Query("uid") uid: Long, @Query("ticket") ticket: String?): Single<ServiceResult<SimpleLevelUserInfo>>

    /**
     * 判断用户是否被封禁
     */
    @GET("user/limit/check/block")
    fun userLimitCheck(@Query("uid") uid: Long, @Query("searchType") searchType: Int): Single<ServiceResult<JsonElement>>

    /**
     * uid and orderType are both plain Strings here, unlike the Long uid of most other calls. The
     * response uses the dedicated GiftWallListResult type instead of ServiceResult.
     */
    @GET("/giftwall/get")
    fun giftWall(@Query("uid") uid: String, @Query("orderType") orderType: String): Single<GiftWallListResult>

    /**
     * 查询是否展示位置
     */
    @GET("/user/meet/nearby/check/location/show")
    fun checkLocationShow(@Query("uid") uid: Long, @Query("ticket") ticket: String?): Single<ServiceResult<Boolean>>

    /**
     * 设置是否展示位置
     */
    @FormUrlEncoded
    @POST("/user/meet/nearby/location/show")
    fun setLocationShow(@Field("uid") uid: Long, @Field("ticket") ticket: String?, @Field("flag") flag: Int): Single<ServiceResult<String>>

    /**
     * 保存定位信息
     */
    @FormUrlEncoded
    @POST("/user/meet/nearby/location/save")
    fun saveMyLocation(@Field("uid") uid: Long, @Field("ticket") ticket: String?,
                       @Field("latitude") latitude: Double, @Field("longitude") longitude: Double,
                       @Field("province") province: String, @Field("city") city: String, @Field("street") street: String): Single<ServiceResult<String>>

    /**
     * 修改支付密码
     */
    @POST("purse/payment/passwd/modify")
    fun resetPayPwd(@Query("uid") uid: String, @Query("oldPasswd") oldPasswd: String,
                @Query("newPasswd") newPasswd: String, @Query("ticket") ticket: String?): Single<ServiceResult<String>>

    /**
     * 设置支付密码
     */
    @POST("purse/payment/passwd/reset")
    fun setPayPwd(@Query("uid") uid: String, @Query("newPasswd") newPasswd: String, @Query("ticket") ticket: String?): Single<ServiceResult<String>>

    /**
     * gender is an Int here, whereas registration and editing send it as a String. The payload is
     * an untyped JsonObject, so the caller reads its keys itself.
     */
    @GET("user/get/random/nick")
    fun randomNick(@Query("gender") gender: Int): Single<ServiceResult<JsonObject>>

    /**
     * ticket, photoStr and uid all go in the URL query of this POST, not in a form body.
     */
    @POST("/photo/v2/upload")
    fun addPhoto(@Query("ticket") ticket: String, @Query("photoStr") photoStr: String, @Query("uid") uid: String): Single<ServiceResult<String>>


    /**
     * pid selects the photo to remove. As in addPhoto, every parameter is a non-null query
     * parameter.
     */
    @POST("/photo/delPhoto")
    fun deletePhoto(@Query("ticket") ticket: String, @Query("uid") uid: String, @Query("pid") pid: String): Single<ServiceResult<String>>


    /**
     * Unlike addPhoto and deletePhoto, uid is a Long here. The photo list is unwrapped from
     * ServiceResult as List<UserPhoto>.
     */
    @GET("/photo/v2/list")
    fun getUserPhoto(@Query("uid") uid: Long, @Query("ticket") ticket: String): Single<ServiceResult<List<UserPhoto>>>

    /**
     * 获取实名认证token
     */
    @FormUrlEncoded
    @POST("certification/token")
    fun getcertificationToken(
            @Field("uid") uid: Long,
            @Field("username") username: String?,
            @Field("identityNumber") identityNumber: String?,
            @Field("phone") phone: String?,
            @Field("code") code: String?,
            @Field("bussType") bussType: Int,
            @Header("pub_enc") pub_enc: Boolean //必传
    ): Single<ServiceResult<CertificationInfo>>

    /**
     * 获取实名认证信息
     */
    @FormUrlEncoded
    @POST("certification/get")
    fun getcertification(
            @Field("uid") uid: Long,
            @Field("ticket") ticket: String?
    ): Single<ServiceResult<CertificationInfo>>


    /**
     * Has no parameters, so this POST carries an empty body and no query. The returned JsonElement
     * is left for the caller to interpret.
     */
    @POST("user/customerUserId")
    fun getCustomerUid(): Single<ServiceResult<JsonElement>>

    /**
     * 实名认证结果回调
     */
    @FormUrlEncoded
    @POST("certification/notify")
    fun certificationNotify(
            @Field("uid") uid: Long,
            @Field("token") token: String?,
            @Field("statusCode") statusCode: Int,
            @Field("ticket") code: String?,
            @Field("bussType") bussType: String?
    ): Single<ServiceResult<String>>

    /**
     * Plain GET with only uid in the query and no ticket. The answer is a Boolean inside
     * ServiceResult.
     */
    @GET("user/isCertified")
    fun isCertified(@Query("uid") uid: Long): Single<ServiceResult<Boolean>>

    /**
     * Read side of the wealth-hiding switch that setHideWealth writes.
     */
    @GET("user/wealth/isHide")
    fun isHideWealth(@Query("uid") uid: Long): Single<ServiceResult<Boolean>>

    /**
     * Write side of the switch. isHide is form-encoded as the string true or false.
     */
    @FormUrlEncoded
    @POST("user/wealth/setHide")
    fun setHideWealth(@Field("uid") uid: Long, @Field("isHide") isHide: Boolean): Single<ServiceResult<String>>


    /**
     * uid and type are both required query parameters. type is sent as a raw Int.
     */
    @GET("user/isSpecialUser")
    fun isSpecialUser(@Query("uid") uid: Long, @Query("type") type: Int): Single<ServiceResult<Boolean>>

    /**
     * Returns a list of UserCancelInfo entries for the uid, wrapped in ServiceResult.
     */
    @GET("/user/cancel/satisfied")
    fun cancelSatisfied(@Query("uid") uid: Long): Single<ServiceResult<List<UserCancelInfo>>>

    /**
     * 账户注销
     */
    @FormUrlEncoded
    @POST("/user/cancel/cooling")
    fun logout(
            @Field("uid") uid: Long,
            @Field("ticket") ticket: String?,
            @Field("code") code: String?
    ): Single<ServiceResult<String>>

    /**
     * 校验支付密码
     */
    @FormUrlEncoded
    @POST("purse/payment/passwd/check")
    fun verifyPaymentPassword(
            @Field("uid") uid: Long,
            @Field("passwd") passwd: String
    ): Single<ServiceResult<String>>

    /**
     * 开启青少年模式
     */
    @FormUrlEncoded
    @POST("user/adolescent/open")
    fun openTeenagerMode(
            @Field("uid") uid: Long,
            @Field("ticket") ticket: String?,
            @Field("securityPwd") securityPwd: String?
    ): Single<ServiceResult<String>>

    /**
     * 关闭青少年模式
     */
    @FormUrlEncoded
    @POST("user/adolescent/close")
    fun closeTeenagerMode(
            @Field("uid") uid: Long,
            @Field("ticket") ticket: String?,
            @Field("checkType") checkType: Int,
            @Field("securityPwd") securityPwd: String?
    ): Single<ServiceResult<String>>

    /**
     * 重置青少年模式密码
     */
    @FormUrlEncoded
    @POST("user/security/reset")
    fun setTeenagerPwd(
            @Field("uid") uid: Long,
            @Field("ticket") ticket: String?,
            @Field("securityPwd") securityPwd: String?
    ): Single<ServiceResult<String>>

    /**
     * 获取漫画头像
     */
    @GET("user/avatar/getComicAvatar")
    fun getCartoonAvatarList(): Single<ServiceResult<UserAvatar>>

    /**
     * Reads a Boolean for the uid and, unlike most calls here, sends no ticket.
     */
    @GET("user/image/selfieAnime/canUse")
    fun checkCartoonCanUse(@Query("uid") uid: Long): Single<ServiceResult<Boolean>>

    /**
     * uid is a String here although most calls use Long, so the caller converts it before calling.
     */
    @GET("/user/recommend/room")
    fun loadRecommendRoom(@Query("uid") uid: String): Single<ServiceResult<UserRecommendRoomInfo>>

    /**
     * flag is a Boolean, sent as true or false, whereas setLocationShow and guestCardButton take
     * an Int flag. Callers cannot pass the same value type to all three.
     */
    @FormUrlEncoded
    @POST("vip/user/hideUserId")
    fun setHideUserId(@Field("uid") uid: Long,
                      @Field("ticket") ticket: String?,
                      @Field("flag") flag: Boolean): Single<ServiceResult<String>>

    /**
     * 设置访客卡片按钮是否显示
     */
    @FormUrlEncoded
    @POST("personal/background/guestCard/button")
    fun guestCardButton(
        @Field("uid") uid: Long,
        @Field("flag") flag: Int
    ): Single<ServiceResult<Any>>

    //魅力值清零状态
    @GET("/user/charm/clear/status")
    fun userCharmClearStatus(@Query("uid") uid: Long): Single<ServiceResult<JsonElement>>

    /**
     * The luckUid parameter is sent under the form key id. uid, id and treeId are all Strings.
     */
    @FormUrlEncoded
    @POST("/lucky/tree/check/invite")
    fun checkLuckyTree(@Field("uid") uid: String,
                       @Field("id") luckUid: String,
                       @Field("treeId") treeId: String): Single<ServiceResult<LuckyTree>>

    //邀请种植幸运树
    @FormUrlEncoded
    @POST("/lucky/tree/invite/plant/v2")
    fun touchYou(@Field("uid") uid: String,
                       @Field("targetUid") targetUid: String): Single<ServiceResult<JsonElement>>

    /**
     * All three fields are non-null, so remarkNick is always present in the form. An empty string
     * is sent as an empty value.
     */
    @FormUrlEncoded
    @POST("/user/v2/save/remarkNick")
    fun remarkNick(@Field("uid") uid: Long, @Field("targetUid") targetUid: Long, @Field("remarkNick") remarkNick: String): Single<ServiceResult<String>>

    /**
     * 获取特别关注状态
     */
    @GET("/vip/user/special/focus/info")
    fun getSpecialAttentionStatus(
        @Query("uid") uid: Long,
        @Query("targetUid") targetUid: String
    ): Single<ServiceResult<Boolean>>

    /**
     * 设置特别关注
     */
    @FormUrlEncoded
    @POST("/vip/user/special/focus")
    fun setSpecialAttentionStatus(
        @Field("uid") uid: Long,
        @Field("targetUid") targetUid: String,
        @Field("flag") flag: Boolean
    ): Single<ServiceResult<String>>

    /**
     * Parameter order is targetUid first and uid second, the reverse of most methods here, so
     * positional arguments must follow this order.
     */
    @GET("/agency_charge/app/isNormal")
    fun getSendCheck(
        @Query("targetUid") targetUid: Long,
        @Query("uid") uid: Long
    ): Single<ServiceResult<String>>

    /**
     * uid is nullable. Passing null sends the request with no fields in the form body.
     */
    @FormUrlEncoded
    @POST("/userroom/inGuildOrAcount")
    fun isCanSingleChat(@Field("uid") uid: Long?): Single<ServiceResult<String>>

    /**
     * 查看任务状态
     */
    @GET("task/prize/canReceive")
    fun getTaskReceiveStatus(@Query("uid") uid: Long,
        @Query("ticket") ticket:String):Single<ServiceResult<Boolean>>

    /**
     * The data type is Any, so whatever payload comes back is not mapped to a bean.
     */
    @FormUrlEncoded
    @POST("visit/user/doVisit")
    fun visitUser(@Field("uid")uid:Long,
                       @Field("targetUid") targetUid:Long):Single<ServiceResult<Any>>

    /**
     * senderUids and giftIds are single Strings, so several ids must already be combined by the
     * caller. Nothing here joins them.
     */
    @FormUrlEncoded
    @POST("/gift/naming/delete")
    fun deleteGiftNamed(@Field("recvUid") recvUid: Long,
        @Field("senderUids") senderUids: String,
        @Field("giftIds") giftIds: String): Single<ServiceResult<Any>>

    /**
     * Paged with pageNum and pageSize. The page arrives as a List<GiftNamedBean>.
     */
    @GET("/gift/naming/rank/list")
    fun getGiftNamed(@Query("recvUid") recvUid: Long, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Single<ServiceResult<List<GiftNamedBean>>>

    /**
     * Sends no parameters, not even uid.
     */
    @GET("/gift/naming/describe")
    fun getGiftNamedDescribeBean(): Single<ServiceResult<GiftNamedDescribeBean>>

    /**
     * Takes the same query as getGiftNamed on a v1 path, but returns a single NewGiftNamedBean
     * object instead of a bare list.
     */
    @GET("/gift/naming/rank/list/v1")
    fun getNewGiftNamed(@Query("recvUid") recvUid: Long, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Single<ServiceResult<NewGiftNamedBean>>

    /**
     * 获取亲密好友列表
     */
    @FormUrlEncoded
    @POST("/intimateFriend/home/list")
    fun getIntimateFriendList(@Field("ownerUid") ownerUid: Long, @Field("targetUid") targetUid: Long): Single<ServiceResult<UserRelationShip>>

    /**
     * 管理亲密好友
     */
    @FormUrlEncoded
    @POST("/intimateFriend/home/manage/edit")
    fun manageIntimateFriendList(@Field("uid") uid: String, @Field("id") id: String, @Field("ifShow") ifShow: String): Single<ServiceResult<JsonElement>>

    /**
     * Both uid and id are Longs here, while manageIntimateFriendList sends its uid and id as
     * Strings.
     */
    @FormUrlEncoded
    @POST("/intimateFriend/space")
    fun judgeIntimateFriend(@Field("uid") uid: Long, @Field("id") id: Long): Single<ServiceResult<JsonElement>>


    /**
     * Only uid is sent. The response unwraps to UserGiftHandBookInfo.
     */
    @GET("/handbook/gift/list")
    fun getGiftHandBook (@Query("uid") uid: Long): Single<ServiceResult<UserGiftHandBookInfo>>

    /**
     * Paged by page and pageSize, with no uid or ticket.
     */
    @GET("user/list/new")
    fun getNerUserList(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Single<ServiceResult<List<NewUserInfo>>>

    /**
     * 设置是否在房间关注他人
     */
    @FormUrlEncoded
    @POST("/user/isFollowInRoom")
    fun setIsFollowInRoom(@Field("uid") uid: Long, @Field("ticket") ticket: String, @Field("isFollow") isFollow: Int): Single<ServiceResult<String>>

    /**
     * uid is nullable and is dropped from the query when null, while targetUid and ticket are
     * always sent.
     */
    @GET("/moments/myMoments")
    fun requestMyMoments(
        @Query("uid") uid: String?,
        @Query("targetUid") targetUid: String,
        @Query("ticket") ticket:String
    ): Single<ServiceResult<MyCommentsBean>>

    /**
     * Returns UserResult directly, not wrapped in ServiceResult, like the register and edit calls.
     */
    @GET("/user/get")
    fun requestUserInfo(@Query("uid") uid: String): Single<UserResult>

    /**
     * Every parameter is a nullable String, paging values included, so the caller formats numbers
     * itself. A null drops that key from the query.
     */
    @GET("/search/user")
    fun searchUserInfo(@Query("key") key: String?, @Query("pageSize") pageSize: String?, @Query("pageNo") pageNo: String?): Single<UserResult>

    /**
     * Only uid is sent. The share code comes back as the String payload of ServiceResult.
     */
    @FormUrlEncoded
    @POST("user/shareCode")
    fun getShareCode(@Field("uid") uid: Long): Single<ServiceResult<String>>

    /**
     * 获取是否禁止关注
     */
    @GET("vip/user/getForbidFollowingFlag")
    fun getForbidFollowingFlag(@Query("uid") uid: Long,
                               @Query("ticket") ticket:String,
                               @Query("targetUid")targetUid:Long,
                               @Query("checkFollowList")checkFollowList:Boolean): Single<ServiceResult<Boolean>>

    /**
     * 设置是否禁止关注
     */
    @FormUrlEncoded
    @POST("vip/user/forbidFollowing")
    fun setForbidFollowing(@Field("uid") uid: Long,
                           @Field("ticket") ticket:String,
                           @Field("flag")flag:Boolean): Single<ServiceResult<String>>
    /**
     * 获取全服礼物通知限制
     */
    @FormUrlEncoded
    @POST("/gift/all/notice/limit")
    fun getShowAllServerGift(@Field("uid") uid:Long): Single<ServiceResult<List<GiftNoticeLimitBean>>>

    /**
     * name is non-null and always sent, and pageNum and pageSize page through the results. Each
     * page arrives as a single UserSchool object.
     */
    @GET("/school/list")
    fun getSchoolList(@Query("name") name: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Single<ServiceResult<UserSchool>>

    /**
     * uidKey is a String, while uid is a nullable Long that is omitted when null. status is a
     * non-null Int, so it is always sent.
     */
    @FormUrlEncoded
    @POST("/intimateFriend/room/operAlert")
    fun bindRoomIntimateRelationShip(
       @Field("uidKey") uidKey: String,
       @Field("uid") uid: Long?,
       @Field("status") status: Int
     ): Single<ServiceResult<JsonElement>>

    /**
     * 邀请发布动态
     */
    @FormUrlEncoded
    @POST("/moments/invite/publish")
    fun invitePublish(@Field("uid")uid:Long,
                @Field("targetUid")targetUid:Long) : Single<ServiceResult<String>>
    /**
     * vx is non-null and sent as given. The reply is an untyped JsonElement.
     */
    @FormUrlEncoded
    @POST("user/exclusiveVx/save")
    fun saveVx(@Field("uid")uid:Long,
              @Field("vx")vx:String):Single<ServiceResult<JsonElement>>


    @FormUrlEncoded
    @POST("/moments/show/follow")
    fun isMomentShowFollow(
            @Field("uid") uid: Long,
            @Field("ticket") ticket: String?
    ): Single<ServiceResult<MomentsFollowRoomInfo>>

    //密伴主页添加
    @FormUrlEncoded
    @POST("/intimateFriend/selectCp")
    fun selectCp(@Field("uid")uid:Long?,
                 @Field("targetUid")targetUid:Long?,
                 @Field("id")id:Long?
                 ):Single<ServiceResult<String>>

    //我的密伴列表
    @FormUrlEncoded
    @POST("/intimateFriend/selectMineCpList")
    fun selectMineCpList(@Field("uid")uid:Long?):Single<ServiceResult<HomePageIntimateFriendData>>

    /**
     * Only targetUid is sent. When it is null, the form body has no fields.
     */
    @FormUrlEncoded
    @POST("/intimateFriend/getSelectCp")
    fun getSelectCp( @Field("targetUid")targetUid:Long?):Single<ServiceResult<HomePageIntimateFriendCp>>

    //密伴位置开关
    @FormUrlEncoded
    @POST("/intimateFriend/updateCpLocationSwitch")
    fun updateCpLocationSwitch( @Field("uid")uid:Long?,@Field("status")status:Boolean):Single<ServiceResult<String>>

    //房间亲密关系连线
    @FormUrlEncoded
    @POST("/intimateFriend/room/line")
    fun getRoomIntimateLine(@Field("roomUid")roomUid:Long): Single<ServiceResult<UserRelationshipLine>>

    //房间最新亲密好友
    @FormUrlEncoded
    @POST("/intimateFriend/room/latestOne")
    fun getRoomIntimateLatestOne(@Field("roomUid")roomUid:Long): Single<ServiceResult<LatestIntimateFriend>>


}
