/*
 * Fails every request with BaseIOException while a VPN is detected, instead of proceeding. VPN
 * state is read at construction and reread on each NetworkMonitor callback; construction registers
 * this interceptor as a monitor listener and the monitor as a connectivity broadcast receiver.
 */
package com.bravatro.xchat_android_core.interceptor

import android.content.IntentFilter
import android.net.ConnectivityManager

import com.tordarel.log.L
import com.tordarel.utils.BasicConfig
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.base.BaseIOException
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.utils.NetworkUtils
import com.bravatro.xchat_android_library.utils.net.NetworkMonitor

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * <p> 检查VPN
 */
class NetworkStateInterceptor : Interceptor, NetworkMonitor.OnNetworkChange {

    companion object {
        private const val TAG = "NetworkStateInterceptor"
    }

    /**
     * VPN拦截器
     */
    private var mIsOpVpn = NetworkUtils.isOpenVpn()

    init {
        //监听网络变化
        NetworkMonitor.instance().addListener(this)
        // Each new instance registers the shared monitor again for CONNECTIVITY_ACTION on the
        // application context.
        var intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        BasicConfig.INSTANCE.appContext.registerReceiver(NetworkMonitor.instance(), intentFilter)
    }

    @Throws(BaseIOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Every failure, including the VPN error thrown here and downstream errors, is rewrapped
        // as BaseIOException with the ErrorTipUtils message, so the VPN text reaches callers only
        // through getMsg.
        try {
            if (mIsOpVpn) {
                L.e(TAG, "IsOpVpn")
                throw BaseIOException("请关闭vpn")
            } else {
                return chain.proceed(chain.request())
            }
        } catch (e: Exception) {
            throw BaseIOException(ErrorTipUtils.getMsg(e))
        }
    }

    /**
     * 获取自定义的Json 返回response
     *
     * @param chain    为了获取请求的信息
     * @param tipMsg   提示信息(json中的message)
     * @param jsonCode json中的code
     */
    private fun getJsonCustomResponse(chain: Interceptor.Chain, tipMsg: String, jsonCode: Int): Response {
        // Builds a synthetic HTTP 200 response whose JSON ServiceResult carries the given code and
        // message with null data, so the error shows in the body, not the status.
        val result = ServiceResult<Any>()
        result.code = jsonCode
        result.data = null
        result.message = tipMsg
        return Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message(tipMsg)
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .body(ResponseBody.create("application/json".toMediaTypeOrNull(), JsonUtil.toJson(result)))
                .build()
    }

    /**
     * The state argument is only logged; each callback rereads VPN state regardless of it.
     */
    override fun onDisconnected(state: Int) {
        L.e(TAG, "onDisconnected：$state")
        mIsOpVpn = NetworkUtils.isOpenVpn()
    }

    override fun onConnected(state: Int) {
        L.e(TAG, "onConnected：$state")
        mIsOpVpn = NetworkUtils.isOpenVpn()
    }

    override fun onConnecting(state: Int) {
        L.e(TAG, "onConnecting：$state")
        mIsOpVpn = NetworkUtils.isOpenVpn()
    }
}
