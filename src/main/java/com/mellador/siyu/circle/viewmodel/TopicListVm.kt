/*
 * Supplies pages of topic rows to a list view model by posting to topic/list with the current
 * page, a category id and a type. When no category id is set, a load first looks up the topic tab
 * named "热门" and keeps its id for later pages.
 */
package com.mellador.siyu.circle.viewmodel

import com.bravatro.hanhan.base.BaseListViewModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.circle.bean.TopicListBean
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.mellador.siyu.circle.CircleModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

class TopicListVm : BaseListViewModel<TopicListBean.RowsBean?>() {

    var headDefault = false

    var type = 1

    var id: String? = null

    var name: String? = null
        set(value){
            field = value
            // The name "热门" selects type 1; any other name, null included, selects type 2.
            type = if ("热门" == field){
                1
            } else {
                2
            }
        }

    val api: Api = RxNet.create(Api::class.java)

    override fun getSingle(): Single<ServiceResult<MutableList<TopicListBean.RowsBean?>>> {
        val sss = if (id != null){
            api.getTopicList(pageSize, page, id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            CircleModel.get().getTopicTab().flatMap {
                val bean = it.firstOrNull { item -> item.name == "热门" }
                // If no tab has that name, id stays null, so the next load repeats the lookup and
                // the request is sent without a category.
                id = bean?.id
                api.getTopicList(pageSize, page, id, type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }
        return sss.compose(bindToDestroy())
    }

    interface Api{

        @FormUrlEncoded
        @POST("topic/list")
        fun getTopicList(
            @Field("pageSize") pageSize: Int,
            @Field("pageNum") pageNumber: Int,
            @Field("categories") categories: String?,
            @Field("type") type: Int
        ): Single<ServiceResult<MutableList<TopicListBean.RowsBean?>>>
    }
}
