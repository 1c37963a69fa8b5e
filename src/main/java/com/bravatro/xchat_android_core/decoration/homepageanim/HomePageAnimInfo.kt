package com.bravatro.xchat_android_core.decoration.homepageanim

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName
import com.bravatro.xchat_android_core.decoration.IExpireTime
import java.io.Serializable

/**
 * 首页动画实体
 */
data class HomePageAnimInfo(var userAnimationId : Long = 0L,
                            var animationName : String?,
                            var remainingDay : Int = 0,
                            var picture : String?,
                            var effect : String?,
                            var effectFileType : String?,
                            var inUse : Boolean = false,
                            @SerializedName("expiredTime") @JSONField(name = "expiredTime") override var expireTime: Long):Serializable,IExpireTime
