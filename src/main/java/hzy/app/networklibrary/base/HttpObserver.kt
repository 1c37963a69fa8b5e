/*
 * Turns each BaseResponse and each transport failure into calls to subclass hooks. onNext
 * dispatches on the server status, sending 0 and 200 to next and every other status to error
 * followed by errorData; onError maps exceptions to user-facing messages passed to error. Both
 * paths first drop the event when isDisAllowFinish is set and the host activity is finishing or
 * destroyed, so callbacks do not touch a closed screen. The subscribe extension in HttpObserverKt
 * drives onNext, onError and onCompleted, and HttpObserverExt supplies lambda-backed subclasses.
 */
package hzy.app.networklibrary.base

import androidx.fragment.app.Fragment

import cn.kymag.common.wrap.gson.GsonWrap

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.bravatro.hanhan.base.BaseActivity

import hzy.app.networklibrary.util.NetworkUtil

import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException

import retrofit2.HttpException

/**
 * mFragment is consulted only for successful responses, and only when isDisAllowFinish is true.
 */
abstract class HttpObserver<T>(
        val mContext: BaseActivity,
        val isDisAllowFinish: Boolean,//是否拒绝销毁关闭的常规点击(关闭页面和关闭弹窗)
        val mFragment: Fragment?,
        val isAutoRenzhengTipDialog: Boolean
) {

    fun onNext(response: BaseResponse<T>) {
        // 0也是成功返回
        LogUtils.d("====onNext.status:${response.status}=======", "BaseResponse")
        when (response.status) {
            0, 200 -> {
                if (isDisAllowFinish && (mContext.isFinishing || mContext.isDestroyed)) {
                    //拒绝关闭,并且页面关闭了，不允许走这里的逻辑保证刷新数据
                } else {
                    //是否是绑定了fragment
                    if (!isDisAllowFinish || mFragment == null || mFragment.activity != null && mFragment.isAdded) {
                        next(response)
                    }
                }
            }
            504 -> {
                // Codes 504–507 and 998 are dropped only when isDisAllowFinish is true and the
                // activity is finishing or destroyed, as every other status is.
                if (isDisAllowFinish && (mContext.isFinishing || mContext.isDestroyed)) {
                } else {
                    // Server text wins over the default; with msg null or empty, the fixed prompt
                    // for this status is used. The same pattern repeats for 505, 506, 507, 998 and
                    // 401.
                    val str = if (!response.msg.isNullOrEmpty()) {
                        response.msg ?: ""
                    } else {
                        "请先完成实名认证"
                    }
                    error(str)
                    errorData(response, str)
                }
            }
            505 -> {
                if (isDisAllowFinish && (mContext.isFinishing || mContext.isDestroyed)) {
                } else {
                    val str = if (!response.msg.isNullOrEmpty()) {
                        response.msg ?: ""
                    } else {
                        "请绑定手机号"
                    }
                    error(str)
                    errorData(response, str)
                }
            }
            506 -> {
                if (isDisAllowFinish && (mContext.isFinishing || mContext.isDestroyed)) {
                } else {
                    val str = if (!response.msg.isNullOrEmpty()) {
                        response.msg ?: ""
                    } else {
                        "请完善基本资料"
                    }
                    error(str)
                    errorData(response, str)
                }
            }
            507 -> {
                if (isDisAllowFinish && (mContext.isFinishing || mContext.isDestroyed)) {
                } else {
                    val str = if (!response.msg.isNullOrEmpty()) {
                        response.msg ?: ""
                    } else {
                        "金币不足，请充值！"
                    }
                    error(str)
                    errorData(response, str)
                }
            }
            998 -> {
                if (isDisAllowFinish && (mContext.isFinishing || mContext.isDestroyed)) {
                } else {
                    val str = if (!response.msg.isNullOrEmpty()) {
                        response.msg ?: ""
                    } else {
                        "登录失效，请重新登录"
                    }
                    response.data
                    error(str)
                    errorData(response, str)
                }
            }
            // Unlike the other statuses, 401 also shows the message as a toast here in addition to
            // passing it to error; both branches end the same way once the finished-activity check
            // passes.
            401 -> {
                if (isDisAllowFinish) {
                    //拒绝关闭
                    if (mContext.isFinishing || mContext.isDestroyed) {
                        //页面销毁了，不处理
                    } else {
                        val str = if (!response.msg.isNullOrEmpty()) {
                            response.msg ?: ""
                        } else {
                            "登录失效，请重新登录"
                        }
                        ToastUtils.showShort(str)
                        error(str)
                        errorData(response, str)
                    }
                } else {
                    val str = if (!response.msg.isNullOrEmpty()) {
                        response.msg ?: ""
                    } else {
                        "登录失效，请重新登录"
                    }
                    ToastUtils.showShort(str)
                    error(str)
                    errorData(response, str)
                }
            }
            else -> {
                if (isDisAllowFinish && (mContext.isFinishing || mContext.isDestroyed)) {
                } else {
                    val msg = response.msg ?: ""
                    if (isAutoRenzhengTipDialog
                            && (msg.contains("完成实名认证") || msg.contains("完成真人认证"))
                            && !msg.contains("已完成真人认证")
                            && !msg.contains("已完成实名认证")) {
                    }


                    // A message containing not supported in any letter case is replaced by a fixed
                    // unsupported-server text; for example, Method NOT SUPPORTED becomes that
                    // fixed text.
                    val errorMsg = if (!response.msg.isNullOrEmpty()) {
                        if (response.msg!!.contains("not supported", true)) "服务器暂不支持" else response.msg
                    } else {
                        "服务器内部异常"
                    }
                    errorMsg?.let {
                        error(it)
                    }

                    // errorData receives the raw msg, or an empty string when msg is null, rather
                    // than errorMsg, so it can differ from what error got.
                    errorData(response, msg)
                }
            }
        }
    }

    fun onError(e: Throwable) {
        try {
            LogUtils.d("e.message:" + e.message + "==", "请求日志")
            if (isDisAllowFinish && (mContext.isFinishing || mContext.isDestroyed)) {
                //拒绝关闭
            } else {
                // Connectivity is checked before the exception type, so with no network every
                // failure, including HTTP errors, yields the same check-connection message.
                if (!NetworkUtil.isNetworkAvailable(mContext)) {
                    //是否有网络
                    error("请检查网络连接")
                } else {
                    if (e is HttpException) {//请求错误
                        // A 404 is reported without reading the error body.
                        if (e.code() == 404) {//服务器不支持
                            error("服务器暂不支持")
                        } else {
                            // Other HTTP codes try to parse the error body as a BaseResponse and
                            // surface its msg; an empty body, a null parse result or a parse
                            // exception all fall back to the maintenance message.
                            val body =
                                    e.response()?.errorBody()?.string()
                            LogUtils.d("e.code()：${e.code()}=====e.message:${e.message}==e.response()?.errorBody():=" + body, "请求日志")
                            if (body.isNullOrEmpty()) {
                                error("系统升级维护中，请稍后再试")
                            } else {
                                try {
                                    val baseResponseType = object : TypeToken<BaseResponse<String>>() {}.type
                                    val baseResonse = GsonWrap.fromJson<BaseResponse<String>>(body, baseResponseType)
                                    baseResonse?.let {
                                        val msg = baseResonse.msg
                                        if (msg.isNullOrEmpty()) {
                                            error("系统升级维护中，请稍后再试")
                                        } else {
                                            if (msg.contains("not supported", true)) {//服务器不支持
                                                error("服务器暂不支持")
                                            } else {
                                                error(msg)
                                            }
                                        }
                                    } ?: error("系统升级维护中，请稍后再试")
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                    //json解析出错
                                    error("系统升级维护中，请稍后再试")
                                }
                            }
                        }
                    } else if (e is JsonParseException) {//json解析异常（后台提供给我们的bean和我们自己根据协议写的bean，格式或者长度不一致，需要修改bean）
                        error("json转换格式错误")
                    } else if (e is SocketException) {//连接异常
                        error("系统升级维护中，请稍后再试")
                    } else if (e is SocketTimeoutException) {//连接超时
                        error("当前网络较差，请稍后再试")
                    } else if (e is IOException) {//IO异常
                        // IOException is tested last because SocketException and
                        // SocketTimeoutException are both subclasses of it; moving it up would
                        // hide their more specific messages.
                        error("系统升级维护中，请稍后再试")
                    } else {
                        error("未知错误")
                        e.printStackTrace()
                    }

                }
            }
            // Runs after every branch, including the dropped-event case, so each failure is
            // logged.
            LogUtils.eTag("HttpObserver", e)
        } catch (ex: Exception) {
            // Any exception thrown while handling, including one from a subclass's error, ends
            // here and reports a generic unknown-error message.
            error("未知错误")
            ex.printStackTrace()
        }
    }

    /**
     * Called only for status 0 or 200 responses that pass the lifecycle checks.
     */
    abstract fun next(response: BaseResponse<T>)

    abstract fun error(message: String?)

    /**
     * Defaults to doing nothing; onNext calls it after error for every non-success status that is
     * not dropped, and onError never calls it.
     */
    open fun errorData(response: BaseResponse<T>, message: String?) {

    }

    /**
     * Invoked by the subscribe extension when the Observable completes; RxJava does not complete
     * after an error, so this does not run on failure.
     */
    abstract fun onCompleted()
}
