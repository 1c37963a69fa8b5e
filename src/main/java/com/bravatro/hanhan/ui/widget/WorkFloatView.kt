/*
 * A draggable floating button that tracks new-user tasks and counts down to their expiry.
 * refreshStatus fetches the task list into the shared personalWorkResultFlow, and the collector
 * started by registerEvent sets canShow, shows a tip for a finished task and starts the per-second
 * countdown that also feeds countDownTimeFlow. Being visible needs canShow and a zero count of
 * other views reported as shown over RxBus. activity must be set before clicks, refreshes or
 * events, since they dereference it.
 */
package com.bravatro.hanhan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.bravatro.hanhan.databinding.ViewWorkFloatBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.PersonalWorkResult
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.ListUtils
import com.tordarel.log.L
import com.tordarel.toast.SingleToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Pads to two digits: 5 gives "05" and 12 stays "12".
 */
fun to2w(long: Long): String = if (long < 10) "0$long" else "$long"

/**
 * Formats milliseconds as hours:minutes:seconds with hours uncapped, so 3,725,000 gives 01:02:05
 * and 72 hours gives 72:00:00; a negative value throws.
 */
fun Long.toCountDownDate(): String {
    val long = this
    val cut = 1000
    if (long < 0) throw Exception("倒计时结束")
    var hour = long / (cut * 3600)
    var minute = (long - hour * (cut * 3600)) / (cut * 60)
    var second = (long - hour * (cut * 3600) - minute * (cut * 60)) / cut

    return "${to2w(hour)}:${to2w(minute)}:${to2w(second)}"
}

class WorkFloatView(context: Context, attributeSet: AttributeSet) : DragLayout(context, attributeSet) {

    private val TAG = "WorkFloatView"

    /**
     * Gates refreshStatus, countDownTime and visibility; it is set from each task result and
     * cleared by doLogout, so refreshStatus does nothing until something sets it true.
     */
    var canShow: Boolean = false

    companion object {
        /**
         * Companion flows are shared by every instance, and countDownTimeFlow carries the
         * remaining milliseconds on each tick.
         */
        val countDownTimeFlow = MutableStateFlow(0L)

        val personalWorkResultFlow = MutableStateFlow(PersonalWorkResult())
    }

    val binding = ViewWorkFloatBinding.inflate(LayoutInflater.from(context), this, true)

    var activity: RxAppCompatActivity? = null
        set(value) {
            // Each non-null assignment registers a new set of subscriptions and collectors on that
            // activity.
            field = value
            value?.run { registerEvent() }
        }


    private val api = RxNet.create(Api::class.java)

    /**
     * Names of tasks whose tip was clicked away, so this view does not show their tip again.
     */
    private var showedTaskNameList: MutableList<String> = mutableListOf()

    private var touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Incremented for each shown event and decremented for each hidden one; the button may appear
     * only while the count is 0.
     */
    private val hasOtherStatus = AtomicInteger(0)


    /**
     * Each job is cancelled before it is replaced.
     */
    private var refreshJob: Job? = null

    private var showJob: Job? = null

    private var countDownTimeJob: Job? = null


    init {
        setOnClickListener {
            UploadPointUtils.uploadClick("floating_window", "floating_window", "floating_button")
            with(binding.tvTip) {
                if (visibility == VISIBLE) {
                    visibility = GONE
                    with(tag as PersonalWorkResult.TasksBean) { showedTaskNameList.add(name) }
                }
            }
            refreshStatus()
            WorkFloatDialog().showNow(activity!!.supportFragmentManager, "WorkFloatDialog")
        }
    }


    fun refreshStatus(){
        refreshJob?.cancel()
        // Nothing is fetched when no user is logged in (uid 0) or when canShow is false.
        if (AuthModel.get().currentUid == 0L || !canShow) return
        refreshJob = activity!!.lifecycleScope.launch {
            flow {
                L.d(TAG, "registerEvent: 刷新任务数据")
                emit(api.getTaskFloatList(AuthModel.get().currentUid.toString(), AuthModel.get().ticket))
            }.flowOn(Dispatchers.IO)
                .catch {
                    L.e(TAG, "refreshStatus: ${it.message}")
                }.collect {
                    // Network errors are only logged, an unsuccessful response shows its message,
                    // and an empty task list hides everything through doLogout.
                    if (!it.isSuccess) {
                        SingleToastUtil.showToast(it.errorMessage)
                        L.d(TAG, "registerEvent: 刷新任务数据失败")
                        return@collect
                    }
                    if (it.data == null || !ListUtils.isListNonEmpty(it.data?.tasks)) {
                        L.d(TAG, "registerEvent: 刷新任务数据成功 任务已过期或者全部任务完成")
                        doLogout()
                        return@collect
                    }
                    // The shared flow delivers this result to the collector started in
                    // registerEvent.
                    personalWorkResultFlow.emit(it.data!!)
                    L.d(TAG, "registerEvent: 刷新任务数据成功")
                }
        }
    }

    private fun registerEvent() {
        RxBus.get().toFlowable(MainPageShowViewEvent::class.java)
            .compose(activity!!.bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.show){
                    hasOtherStatus.incrementAndGet()
                }else{
                    hasOtherStatus.decrementAndGet()
                }
                checkVisibleStatus()
            }
        RxBus.get().toFlowable(RefreshWorkFloatViewEvent::class.java)
            .compose(activity!!.bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                activity!!.lifecycleScope.launch {
                    delay(1000)
                    refreshStatus()
                }
            }

        activity!!.lifecycleScope.launch {
            var canShowTmp = false
            personalWorkResultFlow.filter { it.createTime > 0 }
                .collect {
                    // Tasks expire three days after creation
                    val countDownTimeState = 3 * 24 * 3600 * 1000 + it.createTime - System.currentTimeMillis()
                    // With time left, the button is allowed if any task is unfinished or has isGet
                    // set; for example, a createTime one day ago leaves 172,800,000 ms, shown as
                    // 48:00:00.
                    canShowTmp =
                        if (countDownTimeState > 0) (it.tasks.find { task -> !task.isFinish || task.isGet } != null) else false
                    canShow = canShowTmp
                    checkVisibleStatus()
                    // The tip points at the first finished task with isGet set whose name has not
                    // been clicked away, and the tag keeps that task for the click handler.
                    val needShowTmp = it.tasks.find { task -> task.isFinish && task.isGet && task.name !in showedTaskNameList }
                    with(binding.tvTip) {
                        visibility = if (needShowTmp == null) GONE else VISIBLE
                        tag = needShowTmp
                    }
                    if (canShowTmp) {
                        countDownTime(countDownTimeState)
                    }
                }
        }


    }



    internal fun countDownTime(l: Long){
        countDownTimeJob?.cancel()
        if (canShow){
            countDownTimeJob = activity!!.lifecycleScope.launch {
                    flow {
                    var countDownTimeState = l
                    // Emits once a second, 1000 ms less each time: 2500 gives 2500, 1500 and 500,
                    // shown as 00:00:02, 00:00:01 and 00:00:00, and then the throw ends the flow.
                    while (countDownTimeState > 0) {
                        emit(countDownTimeState)
                        countDownTimeState -= 1000
                        delay(1000)
                    }
                    throw Exception("新手任务时间到!")
                }.flowOn(Dispatchers.IO)
                    .catch {
                        // Reaching zero, or any other upstream error, hides the button through
                        // doLogout.
                        doLogout()
                    }.collect {
                        with(binding.tvTime) {
                            visibility = VISIBLE
                            text = it.toCountDownDate()
                            countDownTimeFlow.emit(it)
                        }
                    }
            }
        }
    }

    internal fun checkVisibleStatus(){
        showJob?.cancel()
            // Showing waits one second and is cancelled by any newer call, while hiding is
            // immediate; with no activity set, nothing changes.
            showJob = if (hasOtherStatus.get() == 0 && canShow) activity?.lifecycleScope?.launch {
                delay(1000)
                visibility = VISIBLE
            } else {
                visibility = GONE
                null
            }
    }


    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val result = super.onInterceptTouchEvent(event)
        checkUpAction(event)
        return result
    }

    private fun checkUpAction(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_UP) {
            // On release, the button snaps to whichever side edge its raw x is nearer: with
            // parentWidth 1080, an x of 400 moves it to left 0.
            if (event.rawX < parentWidth / 2) {
                mleft = 0
                mright = width
            } else {
                mleft = parentWidth - width
                mright = parentWidth
            }
            reSetLayoutParams()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val result = super.onTouchEvent(event)
        checkUpAction(event)
        return result
    }

    fun doLogout() {
        showJob?.cancel()
        countDownTimeJob?.cancel()
        visibility = GONE
        with(binding){
            this.tvTip.visibility = GONE
        }
        // With canShow false, refreshStatus and countDownTime do nothing until it is set true
        // again, and the task dialog opened by the click is also dismissed.
        canShow = false
        (activity!!.supportFragmentManager.findFragmentByTag("WorkFloatDialog") as? DialogFragment)?.dismiss()
    }
}
