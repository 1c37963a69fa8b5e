/*
 * Builds HttpObserver instances from lambdas. collect wraps the success lambda, while error and
 * completion forward to the mutable onErrorLambda and onCompletedLambda properties, which are read
 * at call time.
 */
package hzy.app.networklibrary.base

import androidx.fragment.app.Fragment

import com.bravatro.hanhan.base.BaseActivity

class HttpObserverExt<T>(
        val mContext: BaseActivity,
        val isDisAllowFinish: Boolean = true,//是否拒绝销毁关闭的常规点击(关闭页面和关闭弹窗)
        val mFragment: Fragment? = null,
        val isAutoRenzhengTipDialog: Boolean = true,
        var onErrorLambda: ((message: String?) -> Unit)? = null //不能const和final
) {
    /**
     * Can be set after construction; it is read when onCompleted fires, not when collect is
     * called.
     */
    var onCompletedLambda: (() -> Unit)? = null

    fun collect(nextLambda: (reponse: BaseResponse<T>) -> Unit): HttpObserver<T> {
        return (object : HttpObserver<T>(
                mContext,
                isDisAllowFinish,
                mFragment,
                isAutoRenzhengTipDialog
        ) {
            //自己手动回调
            override fun next(response: BaseResponse<T>) {
                nextLambda.invoke(response)
            }

            //统一进行处理
            override fun error(message: String?) {
                onErrorLambda?.invoke(message)
            }

            // Both lambdas live on this HttpObserverExt, so clearing them also silences every
            // other observer that collect made on the same instance.
            override fun onCompleted() {
                onCompletedLambda?.invoke()
                //解除外部引用
                onErrorLambda = null
                onCompletedLambda = null
            }
        })
    }
}
