/*
 * Retrofit declarations for two form-encoded POST calls: one fetches a user's floating task list,
 * the other claims a task's prize by taskId. Both suspend and wrap the reply in ServiceResult.
 */
package com.bravatro.hanhan.ui.widget

import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.user.PersonalWorkResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface Api {


    @FormUrlEncoded
    @POST("/task/float/list")
    suspend fun getTaskFloatList(
        @Field("uid") uid: String,
        @Field("ticket") ticket: String,
    ): ServiceResult<PersonalWorkResult>


    @FormUrlEncoded
    @POST("/task/prize/receive/float")
    suspend fun receiveTaskFloatReword(
        @Field("uid") uid: String,
        @Field("ticket") ticket: String,
        @Field("taskId") taskId: String,
    ): ServiceResult<Any>

}
