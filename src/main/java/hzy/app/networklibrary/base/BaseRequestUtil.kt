/*
 * Wires API calls into the UI. requestApi subscribes a request on the IO scheduler, delivers
 * results on the Android main thread to an HttpObserver, and can register the subscription with
 * the screen's composite disposable. errorInfoCommon and nextInfoCommon then close a
 * SmartRefreshLayout's refresh and load-more states as failed or succeeded.
 */
package hzy.app.networklibrary.base

import com.blankj.utilcode.util.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.base.IBaseUI
import com.bravatro.xchat_android_library.net.rxnet.RxNet

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object BaseRequestUtil {

    /**
     * The getter calls RxNet.create on every read; no field keeps the result.
     */
    val httpApi: API
        get() = RxNet.create(API::class.java)

    //设置回调
    fun <T> requestApi(
        api: Observable<BaseResponse<T>>,
        mContext: BaseActivity,
        ui: IBaseUI?,
        observer: HttpObserver<T>, addToDisposable: Boolean = true
    )
    {
        // With a null ui nothing subscribes, so the request is never sent and the observer gets no
        // callback.
        ui?.let {
            val disposable = api
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    observer
                )
            // When addToDisposable is false, the subscription is not added to ui's
            // compositeDisposable and is not disposed along with it.
            if (addToDisposable) {
                it.compositeDisposable.add(disposable)
            }
        }
    }

    /**
     * 错误回调
     */
    fun errorInfoCommon(mContext: BaseActivity, ui: IBaseUI?, s: String?, layout: SmartRefreshLayout?,
                        errorCode: Int = 0, showToast: Boolean = true, flag: Boolean = false) {
        layout?.finishRefresh(false)
        layout?.finishLoadMore(false)
        // Toasts only when a ui is given; a null or empty message falls back to a generic
        // server-error text.
        if (showToast && ui != null) {
            if (s.isNullOrEmpty()) {
                ToastUtils.showShort("服务器未知异常")
            } else {
                ToastUtils.showShort(s)
            }
        }
    }

    /**
     * 正确回调
     */
    //！只是后面加上了默认参数，这样某些方法调用时就可以不用填写这些参数了
    fun nextInfoCommon(mContext: BaseActivity, ui: IBaseUI?, layout: SmartRefreshLayout?, errorCode: Int = 0) {
        layout?.finishRefresh(true)

        layout?.finishLoadMore(true)
    }
}
