/*
 * Holds one circle card decoration record with its name, picture, effect file and in-use flag.
 */
package com.bravatro.xchat_android_core.decoration.circlecard

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName
import com.bravatro.xchat_android_core.decoration.IExpireTime
import java.io.Serializable

/**
 * Gson and fastjson both read the JSON key expiredTime into expireTime, as IExpireTime requires;
 * inUse defaults to false.
 */
class CircleCard(var userMomentCardId: String?, var momentCardName: String?, var picture: String?,
                 var effect: String?, var effectFileType: String?, var inUse: Boolean = false,
                 @SerializedName("expiredTime") @JSONField(name = "expiredTime") override var expireTime: Long) : IExpireTime, Serializable
