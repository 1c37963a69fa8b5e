/*
 * Declares the Retrofit service that BaseRequestUtil.httpApi builds through RxNet.create. Each
 * method maps one relative path to an RxJava Observable of BaseResponse carrying the typed
 * payload, so nothing is sent until that Observable is subscribed, normally through requestApi
 * with an HttpObserver. GET endpoints take at most one query value. The two POST endpoints send a
 * JSON body built from the classes in BaseRequestBodyKT, which is why they declare the
 * Content-Type header.
 */
package hzy.app.networklibrary.base

import hzy.app.networklibrary.base.BaseRequestBodyKT.IdInfo
import hzy.app.networklibrary.base.BaseRequestBodyKT.XingShiBetInfo
import hzy.app.networklibrary.bean.XingShiConfigBean
import hzy.app.networklibrary.bean.XingShiInfoBean
import hzy.app.networklibrary.bean.XingShiPastListBean
import hzy.app.networklibrary.bean.XingShiRecordListBean
import hzy.app.networklibrary.bean.XingShiRewardBean
import hzy.app.networklibrary.bean.XingShiShopGift
import hzy.app.networklibrary.bean.XingShiShopOrderListBean
import hzy.app.networklibrary.bean.XingShiTopListBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The record, top and past list methods all send their Int argument as the num query parameter,
 * whatever the Kotlin parameter is called, so getXingShiTopList(2) requests
 * fate-star/get-top?num=2.
 */
interface API {
    //=======================幸运星===============
    //开始面板信息
    @GET("fate-star/start")
    fun getXingShiStartInfo(): Observable<BaseResponse<XingShiInfoBean>>

    //幸运星 开始游戏/购买球币
    @Headers("Content-Type: application/json")
    @POST("fate-star/purchase")
    fun betXingShiStar(@Body bet: XingShiBetInfo): Observable<BaseResponse<Boolean>>

    //获取上星历史记录（我的记录）
    @GET("fate-star/get-record")
    fun getXingShiRecord(@Query("num") type: Int): Observable<BaseResponse<XingShiRecordListBean>>

    //获取上届星记录（土豪榜）
    @GET("fate-star/get-top")
    fun getXingShiTopList(@Query("num") current: Int): Observable<BaseResponse<XingShiTopListBean>>

    //获取上届星记录（历史）
    @GET("fate-star/get-past")
    fun getXingShiPast(@Query("num") p: Int): Observable<BaseResponse<XingShiPastListBean>>

    //获取球记录（派奖）
    @GET("fate-star/reward")
    fun getXingShiReward(): Observable<BaseResponse<XingShiRewardBean>>

    //获取配置信息
    @GET("fate-star/get-config")
    fun getXingShiConfig(): Observable<BaseResponse<XingShiConfigBean>>

    //获取幸运星商城“我的可用幸运球”
    @GET("fate-star/mall/get-wallet-num")
    fun getXingShiOreNum(): Observable<BaseResponse<Int>>

    //获取幸运星商城商品列表
    @GET("fate-star/mall/get")
    fun getXingShiShopGiftList(): Observable<BaseResponse<List<XingShiShopGift>>>

    //获取幸运星商城兑换记录
    @GET("fate-star/mall/get-order")
    fun getXingShiShopOrderList(): Observable<BaseResponse<XingShiShopOrderListBean>>

    //兑换幸运星商城商品
    @POST("fate-star/mall/order")
    @Headers("Content-Type: application/json")
    fun orderXingShiShopGift(@Body info: IdInfo): Observable<BaseResponse<Boolean>>

}
