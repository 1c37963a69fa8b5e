/*
 * Loads the current user's homepage animation list and switches which animation is in use, calling
 * the backend through a Retrofit-style interface and publishing results on two LiveData fields for
 * observers. Both request methods launch a coroutine in viewModelScope and read the uid from
 * AuthModel at call time. When a ServiceResult reports failure, each method shows a toast with the
 * code and message, then posts a failure value so observers still get an answer.
 */
package com.bravatro.hanhan.decoration.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tordarel.toast.SingleToastUtil
import com.google.gson.JsonElement
import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.hanhan.utils.livedata.launchSafely
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.decoration.homepageanim.HomePageAnimInfo
import com.bravatro.xchat_android_library.net.rxnet.RxNet

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class HomepageAnimVm : BaseViewModel() {
    /**
     * Created once per view model. Its suspend methods are called only from the coroutines
     * launched below.
     */
    private val api = RxNet.create(Api::class.java)

    /**首页动效列表 */
    val homePageAnimDataLiveData = MutableLiveData<List<HomePageAnimInfo>>()

    /**
     * The first value says whether the use request succeeded. The second echoes the requested id,
     * which may be null, so observers can tell which request the result belongs to.
     */
    val useHomePageAnimLiveData = MutableLiveData<Pair<Boolean, Long?>>()

    interface Api {

        @GET("/homepageAnimation/list")
        suspend fun getHomepageAnimList(
                @Query("uid") uid: Long, @Query("page") page: Int, @Query("pageSize") pageSize: Int
        ): ServiceResult<List<HomePageAnimInfo>>

        @POST("/homepageAnimation/use")
        @FormUrlEncoded
        suspend fun useHomepageAnim(
                @Field("userAnimationId") userAnimationId: Long?, @Field("uid") uid: Long
        ): ServiceResult<JsonElement>
    }

    fun getHomepageAnimList(page: Int, pageSize: Int) {
        viewModelScope.launchSafely {
            val result = api.getHomepageAnimList(AuthModel.get().currentUid, page, pageSize)
            if (result.isSuccess) {
                homePageAnimDataLiveData.postValue(result.data)
            } else {
                SingleToastUtil.showToast("${result.code}:${result.message}")
                // A failed load posts null rather than leaving the old value in place, so
                // observers must handle a null list.
                homePageAnimDataLiveData.postValue(null)
            }
        }
    }

    fun useHomepageAnim(userAnimationId: Long?) {
        viewModelScope.launchSafely {
            val result = api.useHomepageAnim(userAnimationId, AuthModel.get().currentUid)
            if (result.isSuccess) {
                useHomePageAnimLiveData.postValue(Pair(true, userAnimationId))
            } else {
                SingleToastUtil.showToast("${result.code}:${result.message}")
                useHomePageAnimLiveData.postValue(Pair(false, userAnimationId))
            }
        }
    }
}
