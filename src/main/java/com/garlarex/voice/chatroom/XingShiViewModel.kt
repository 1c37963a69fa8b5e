/*
 * Runs a timed, round-based star betting game on the client. It loads config and round snapshots
 * from the server and drives local countdowns, and it reports through stageToNetState which stage
 * the round is in and which network query is due next. A bet snapshot starts startBetCountDown,
 * which posts STAGE_BET_STAR when it ends. A result snapshot or reward response goes to
 * queryResult. queryResult shows the prize, and when isInPrizeAnim turns false it moves to
 * showResultDialog, which schedules queryNext. All result timing is measured against rewardEndTime
 * on the wall clock, and every timer runs in viewModelScope.
 */
package com.garlarex.voice.chatroom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.base.IBaseUI
import hzy.app.networklibrary.base.BaseRequestBodyKT.XingShiBetInfo
import hzy.app.networklibrary.base.BaseRequestUtil.errorInfoCommon
import hzy.app.networklibrary.base.BaseRequestUtil.httpApi
import hzy.app.networklibrary.base.BaseRequestUtil.nextInfoCommon
import hzy.app.networklibrary.base.BaseRequestUtil.requestApi
import hzy.app.networklibrary.base.HttpObserverExt
import hzy.app.networklibrary.bean.XingShiConfigBean
import hzy.app.networklibrary.bean.XingShiInfoBean
import hzy.app.networklibrary.bean.XingShiPastBean
import hzy.app.networklibrary.bean.XingShiPastListBean
import hzy.app.networklibrary.bean.XingShiRewardBean
import hzy.app.networklibrary.bean.XingShiStarBean
import hzy.app.networklibrary.util.StateLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class XingShiViewModel : ViewModel() {
    companion object {
        /**
         * Stages 1 and 2 are compared with the server's stage field in queryInfoByNet. Stages 17
         * and 18 are only ever set locally, and are only read back as the lastStage value in
         * queryInfoByNet.
         */
        const val STAGE_BET = 1
        const val STAGE_RESULT = 2

        //本地触发的阶段
        const val STAGE_BET_STAR = 18
        const val STAGE_QUERY_RESULT = 17

    }

    /**
     * Only rewardDuration is read here, in queryResultByNet, where it is treated as seconds.
     */
    val configState = StateLiveData<XingShiConfigBean>(null)
    val coinCountState = StateLiveData<Double>(null)
    val pastRecordStarListState = MutableLiveData<List<XingShiPastBean>?>(null)
    /**
     * This holds null after resetData, 1 or 2 after a server response, and 17 or 18 after a local
     * timer ends. queryInfoByNet reads the previous value to tell how it reached the new stage.
     */
    val stageToNetState = StateLiveData<Int>(null)  //关联网络请求的阶段

    //倒计时秒数
    val betCountDown = StateLiveData<Int>(0)
    val resultDialogCountDown = StateLiveData<Int>(0)
    /**
     * Set to 3 and counted down to 0 by showNextDialog. The init observer also zeroes it whenever
     * the next dialog is hidden.
     */
    val nextDialogCountDown = StateLiveData<Int>(0)

    //结果阶段结束时间
    private var rewardEndTime = 0L
    /**
     * This is recomputed on every read and turns negative once the end time has passed. With
     * rewardEndTime 10 000 ms ahead, it reads 10000 now and about 7000 three seconds later.
     */
    val resultMilli: Long get() = rewardEndTime - System.currentTimeMillis()

    //当前下注轮次的信息
    val starListState = MutableLiveData<List<XingShiStarBean>?>()

    //结果的星球信息
    val resultPrizeState = StateLiveData<XingShiRewardBean?>(null)

    //结果星球动画
    val isInPrizeAnim = StateLiveData<Boolean>(false)  //用于弹出结果弹窗的时机
    /**
     * Kept as a single instance so that resetDataOnNewRound and the observer itself can remove it.
     * It reacts only to a value that is not true, so the true that queryResult sets before
     * registering is ignored. It removes itself first, which means one registration opens the
     * dialog at most once.
     */
    private val prizeAnimObserver = object : Observer<Boolean> {
        override fun onChanged(value: Boolean?) {
            if (value != true) {
                isInPrizeAnim.removeObserver(this)  //删除获奖观察者
                // Reads resultMilli when the animation ends, so the time spent animating is
                // already subtracted.
                showResultDialog(resultMilli)       //展示结果弹窗
            }
        }
    }

    //用于星球到下一轮的弹窗
    val isShowNextDialog = StateLiveData<Boolean>(false)

    init {
        // Hiding the next dialog, including through resetData, always clears its countdown.
        isShowNextDialog.observeForever {
            if (!it) nextDialogCountDown.value = 0
        }
    }

    /**
     * Nine fixed entries. Each one pairs a code with two display names, an SVGA asset path, two
     * drawable ids, and then wRate, hBias and vBias in that order. The last two entries use the
     * big background drawable and the rest use the small one.
     */
    val starInfoList = listOf(
        StarViewInfo(
            "hero_star",
            "雷霆破阵天雄星",
            "天雄星",
            "xingshi/xingshi_star1.svga",
            R.drawable.xingshi_star_name_hero,
            R.drawable.xingshi_star_bg_small,
            0.335f,
            0.4497992f,
            0f
        ),
        StarViewInfo(
            "apex_star",
            "济世安邦天魁星",
            "天魁星",
            "xingshi/xingshi_star2.svga",
            R.drawable.xingshi_star_name_apex,
            R.drawable.xingshi_star_bg_small,
            0.280f,
            0.05204461f,
            0.16269842f
        ),
        StarViewInfo(
            "smart_star",
            "小有所成天慧星",
            "天慧星",
            "xingshi/xingshi_star3.svga",
            R.drawable.xingshi_star_name_smart,
            R.drawable.xingshi_star_bg_small,
            0.260f,
            0.9025271f,
            0.080906145f
        ),
        StarViewInfo(
            "speed_star",
            "初出茅庐天速星",
            "天速星",
            "xingshi/xingshi_star4.svga",
            R.drawable.xingshi_star_name_speed,
            R.drawable.xingshi_star_bg_small,
            0.2603f,
            0f,
            0.60546875f
        ),

        StarViewInfo(
            "wisdom_star",
            "妙算神机天机星",
            "天机星",
            "xingshi/xingshi_star5.svga",
            R.drawable.xingshi_star_name_wisdom,
            R.drawable.xingshi_star_bg_small,
            0.2784f,
            0.30370370f,
            0.50375940f
        ),
        StarViewInfo(
            "fierce_star",
            "裂山撼岳天猛星",
            "天猛星",
            "xingshi/xingshi_star6.svga",
            R.drawable.xingshi_star_name_fierce,
            R.drawable.xingshi_star_bg_small,
            0.2824f,
            0.60820895f,
            0.41129032f
        ),
        StarViewInfo(
            "brave_star",
            "伏虎斩妖天勇星",
            "天勇星",
            "xingshi/xingshi_star7.svga",
            R.drawable.xingshi_star_name_brave,
            R.drawable.xingshi_star_bg_small,
            0.2900f,
            1f,
            0.5672269f
        ),
        StarViewInfo(
            "power_star",
            "履水吐焰天威星",
            "天威星",
            "xingshi/xingshi_star8.svga",
            R.drawable.xingshi_star_name_power,
            R.drawable.xingshi_star_bg_big,
            0.3368f,
            0.25f,
            0.95867770f
        ),
        StarViewInfo(
            "skillful_star",
            "御风神行天巧星",
            "天巧星",
            "xingshi/xingshi_star9.svga",
            R.drawable.xingshi_star_name_skillful,
            R.drawable.xingshi_star_bg_big,
            0.3664f,
            0.7004219f,
            0.89573460f
        ),
    )

    data class StarViewInfo(
        val code: String,
        val name: String,
        val shortName: String,
        val svgaAssetsName: String,
        val nameResId: Int,
        val bgEffectId: Int,
        val wRate: Float,
        val hBias: Float,
        val vBias: Float
    )

    /**
     * The observer is removed before isInPrizeAnim is set to false. If it were still registered,
     * that false would call showResultDialog from the previous round.
     */
    fun resetDataOnNewRound() {
        resultDialogCountDown.value = 0      //主动重置结果弹窗倒计时
        resultPrizeState.value = null        //重置结果星球信息
        isInPrizeAnim.removeObserver(prizeAnimObserver) //先删除旧的观察者
        isInPrizeAnim.value = false          //重置星球结果动画状态
    }

    /**
     * Also clears the stage. The next queryInfoByNet then sees a null lastStage, so it neither
     * opens the next dialog nor treats the reward as a network result.
     */
    fun resetData() {
        resetDataOnNewRound()
        isShowNextDialog.value = false
        stageToNetState.value = null
    }

    /**
     * 开始下注倒计时，结束后进入查询结果阶段
     */
    fun startBetCountDown(dataList: List<XingShiStarBean>, leftDuring: Long) {
        resetDataOnNewRound()       //重置当前倒计时等状态

        // betByNet later adds to the count of these same bean objects.
        starListState.value = dataList
        viewModelScope.launch {
            // The duration is in milliseconds. For example, 5300 gives count 5 and a first wait of
            // 300 plus the offset. Then the loop shows 4 down to 0, one per second, so
            // STAGE_BET_STAR fires about 5.35 to 5.5 s after the call, just after the server's bet
            // stage has closed.
            var count: Int = (leftDuring.toInt() / 1000).toInt()
            // Set before the first wait, so the whole seconds show at once.
            betCountDown.value = count

            val offset = kotlin.random.Random.nextLong(50, 200)
            delay(leftDuring % 1000 + offset)

            while (count > 0) {
                delay(1000)
                count--
                betCountDown.value = count
            }
            // Covers a negative duration. For example, -1500 gives a count of -1, the loop is
            // skipped, and this line still shows 0.
            betCountDown.value = 0
            stageToNetState.value = STAGE_BET_STAR
        }
    }

    /**
     * Holds the parent job from showResultDialog. While it is active, further showResultDialog
     * calls return early and queryResult's middle branch does nothing.
     */
    private var jobToNext: Job? = null

    /**
     * Returns true when it has taken over the move to the next round. For -80 it calls queryNext
     * at once. For 300 it waits 350 to 499 ms first. For -30 it waits 20 to 169 ms. For 500 or
     * more it returns false and the caller goes on.
     */
    fun checkResultMilliToNext(resultMilli: Long) :Boolean {
        when {
            /**特殊情况一：结果时间已过，直接进入下一轮**/
            resultMilli <= -50 -> {
                queryNext()
                return true
            }
            /**特殊情况二：结果弹窗时间过短，请求下一轮**/
            resultMilli < 500 -> {
                viewModelScope.launch {
                    val offset = kotlin.random.Random.nextLong(50, 200)
                    delay(resultMilli + offset)
                    queryNext()
                }
                return true
            }
        }
        return false
    }

    /**
     * When the reward came from the network, the prize is set and the dialog waits for the
     * animation. If a jobToNext is pending, only the observer is added. Otherwise the dialog opens
     * now, and the observer's later call returns early while that job is still active.
     */
    fun queryResult(resultData: XingShiRewardBean?, isRwardByNet: Boolean, resultMilli: Long) {
        if (checkResultMilliToNext(resultMilli)) return
        /**1.配置星球动画信息**/
        when {
            isRwardByNet && resultData != null -> {
                //配置星球结果信息，会触发动画，动画结束会自动触发展示结果弹窗
                resultPrizeState.value = resultData
            }
            //当前已有延迟任务，只关注星球动画
            jobToNext?.isActive == true -> {

            }
            //直接展示结果弹窗
            else -> showResultDialog(resultMilli)
        }
        /**2.配置结果动画队列观察者，动画结束会自动唤起结果弹窗**/
        isInPrizeAnim.value = true
        // Registered in all three cases, after true has been set on the line above.
        isInPrizeAnim.observeForever(prizeAnimObserver)
    }

    /**
     * resultMilli:距离下一轮的剩余毫秒数
     */
    fun showResultDialog(resultMilli: Long) {
        if (checkResultMilliToNext(resultMilli)) return
        //当前已经有延迟任务正在等待请求下一轮
        if (jobToNext?.isActive == true) {
            return
        }

        //结果弹窗3秒后关闭，并查询下一次开奖时间
        jobToNext = viewModelScope.launch {
            launch {
                // This delay is fixed at 3 s. For a resultMilli of 1200, queryNext fires after
                // about 1.3 s and the dialog clears later, at 3 s.
                delay(3000)
                resultDialogCountDown.value = 0      //主动重置结果弹窗倒计时
                resultPrizeState.value = null        //重置结果星球信息
            }
            //等待结果剩余时间后请求下一轮
            launch {
                val offset = kotlin.random.Random.nextLong(50, 200)
                delay(resultMilli + offset)
                queryNext()
            }
        }
    }

    /**
     * The only place that sets STAGE_QUERY_RESULT. queryInfoByNet checks it to decide whether to
     * show the next dialog.
     */
    fun queryNext() {
        stageToNetState.value = STAGE_QUERY_RESULT
    }

    /**
     * Shows 3, then 2 and 1 one second apart, and hides the dialog when the count reaches 0, about
     * 3 s after the start.
     */
    fun showNextDialog() {
        viewModelScope.launch {
            isShowNextDialog.value = true
            nextDialogCountDown.value = 3
            if (nextDialogCountDown.value!! <= 0) {
                isShowNextDialog.value = false
                nextDialogCountDown.value = 0
                return@launch
            }

            delay(1000)
            while (true) {
                nextDialogCountDown.value = nextDialogCountDown.value!!.minus(1)
                if (nextDialogCountDown.value!! <= 0) {
                    isShowNextDialog.value = false
                    nextDialogCountDown.value = 0
                    return@launch
                }
                delay(1000)
            }
        }
    }

    /**
     * 网络数据获取
     */
    fun queryConfigByNet(mContext: BaseActivity, ui: IBaseUI?) {
        requestApi(httpApi.getXingShiConfig(), mContext, ui, observer = HttpObserverExt<XingShiConfigBean>(
            mContext,
            onErrorLambda = {
                errorInfoCommon(mContext, ui, it, null)
            }
        ).collect {
            nextInfoCommon(mContext, ui, null)
            //配置
            it.data?.apply {
                // A response with null data leaves the previous config in place.
                configState.value = this
            }
        })
    }

    /**
     * 查询当前轮次信息：
     * 1.下注阶段开始下注倒计时
     * 2.结果阶段处理结果
     */
    fun queryInfoByNet(mContext: BaseActivity, ui: IBaseUI?) {
        // Captured before the request, because the response handler overwrites stageToNetState.
        val lastStage = stageToNetState.value
        requestApi(httpApi.getXingShiStartInfo(), mContext, ui, observer = HttpObserverExt<XingShiInfoBean>(
            mContext,
            onErrorLambda = {
                errorInfoCommon(mContext, ui, it, null)
            }
        ).collect {
            nextInfoCommon(mContext, ui, null)
            //当前信息快照
            it.data?.apply {
                when (this.stage) {
                    STAGE_BET -> {
                        //显示next弹窗时机：结果动画弹窗结束到下一轮刚开始时间
                        if (lastStage == STAGE_QUERY_RESULT) showNextDialog()

                        stageToNetState.value = STAGE_BET
                        // A null planet list starts the countdown with an empty list.
                        // stageLeftDuration is in milliseconds.
                        startBetCountDown(
                            planetList ?: emptyList(), stageLeftDuration
                        )
                        //查询previous
                        queryPastRecordStarListByNet(mContext, ui)
                    }
                    STAGE_RESULT -> {
                        stageToNetState.value = STAGE_RESULT
                        // Fixes the result end time from the server's remaining duration. Every
                        // later resultMilli is derived from it.
                        rewardEndTime = System.currentTimeMillis() + stageLeftDuration
                        //处理结果星球动画+结果弹窗
                        queryResult(
                            this.reward,
                            lastStage == STAGE_BET_STAR, stageLeftDuration
                        )
                    }
                }
            }
        })
    }

    /**
     * 从下注到结果刚开始，需要查询结果
     */
    fun queryResultByNet(mContext: BaseActivity, ui: IBaseUI?) {
        requestApi(
            httpApi.getXingShiReward(),
            mContext,
            ui,
            observer = HttpObserverExt<XingShiRewardBean>(
                mContext,
                onErrorLambda = {
                    errorInfoCommon(mContext, ui, it, null)
                }
            ).collect {
                nextInfoCommon(mContext, ui, null)
                it.data?.apply {
                    stageToNetState.value = STAGE_RESULT
                    // For a rewardDuration of 15 the end time is 15 000 ms from now. Without
                    // config it is now, so resultMilli is about 0 and checkResultMilliToNext
                    // schedules queryNext after 50 to 199 ms.
                    rewardEndTime = System.currentTimeMillis() + configState.value.let {
                        it?.rewardDuration ?: 0
                    } * 1000L
                    // The data is non-null inside apply, so unless checkResultMilliToNext returns
                    // true, queryResult takes its animation branch.
                    queryResult(
                        this, true, resultMilli
                    )
                }
            })
    }

    fun betByNet(
        mContext: BaseActivity,
        ui: IBaseUI?,
        code: String,
        count: Int,
        next: () -> Unit
    ) {
        requestApi(
            httpApi.betXingShiStar(XingShiBetInfo(code, count)),
            mContext,
            ui,
            observer = HttpObserverExt<Boolean>(
                mContext,
                onErrorLambda = {
                    errorInfoCommon(mContext, ui, it, null)
                }
            ).collect {
                nextInfoCommon(mContext, ui, null)
                // A false or null result does nothing beyond nextInfoCommon.
                if (it.data == true) {
                    //重新查询个人信息
                    querySelfInfoByNet(mContext, ui)
                    //增加本地所选星球计数
                    starListState.value?.firstOrNull { it.code == code }?.let { it.count += count }
                    next()  //执行成功操作语句
                }
            })
    }

    fun querySelfInfoByNet(mContext: BaseActivity, ui: IBaseUI?) {

    }

    /**
     * Asks for 5 past records. A null pastList keeps the previous list.
     */
    fun queryPastRecordStarListByNet(activity: BaseActivity, ui: IBaseUI?) {
        requestApi(
            httpApi.getXingShiPast(5), activity, ui,
            observer = HttpObserverExt<XingShiPastListBean>(activity,
                onErrorLambda = {
                    errorInfoCommon(activity, ui, it, null)
                }).collect {
                nextInfoCommon(activity, ui, null)
                it.data?.apply {
                    this.pastList?.apply {
                        pastRecordStarListState.value = this
                    }
                }
            }
        )
    }
}
