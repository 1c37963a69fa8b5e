/*
 * Drives a bottom-sheet popup where the user stakes amounts on seven pools during a timed round,
 * built on XPopup with coroutines on the popup's lifecycle scope. onCreate binds the layout, wires
 * the buttons, measures view positions, starts the looping background animation and fires the
 * first requests through MilkyWayRepo. huntingGroundList is the hub: it refills poolList, resets
 * and redraws the pool views and posts the time left to remainderLiveData. The observer of
 * remainderLiveData restarts a countdown whose finish requests the next round. Events from
 * HuntingGroundHelper fly a leaf image to the matching pool or open a result popup, and release
 * clears the timer, job and helper.
 */
package com.bravatro.hanhan.avroom.goldbox.hunting

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.DialogHuntingGroundBinding
import com.bravatro.hanhan.ext.clickNoRepeat
import com.bravatro.hanhan.utils.GsonUtils
import com.bravatro.hanhan.utils.MilkyWayRepo
import com.bravatro.xchat_android_core.HuntingGroundHelper
import com.bravatro.xchat_android_core.home.StakePool
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
class HuntingGroundDialog(val mContext: Context) : BottomPopupView(mContext) {

    /**
     * Assigned in onCreate, so touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DialogHuntingGroundBinding

    /**
     * Replaced each time remainderLiveData gets a positive value, with the old timer cancelled
     * first.
     */
    var timer: HuntingGroundTimer? = null
    /**
     * Holds only the latest round request, so a new refresh cancels one still in flight instead of
     * running beside it.
     */
    var huntingGroundJob: Job? = null
    /**
     * Amount staked per tap. Zero means none chosen yet; getVoteNum fills it only while it is
     * still zero, so a button choice survives later refreshes.
     */
    var selectNum = 0
    /**
     * Start point of the leaf animation, filled after layout from bottomLL.
     */
    val avatarCoordinate = HGCoordinateData()
    /**
     * One entry per pool view, appended after layout. The leaf handler reads it by pool index, so
     * it checks the size before reading.
     */
    val poolCoordinates = mutableListOf<HGCoordinateData>()
    /**
     * Milliseconds left in the round; a value of zero or less triggers a reload instead of a
     * countdown.
     */
    val remainderLiveData = MutableLiveData<Long>()
    /**
     * Indexed the same way as poolList: a click on view i stakes on poolList[i].
     */
    var poolViews = mutableListOf<HuntingGroundSelect>()
    /**
     * Cleared and refilled on each successful round fetch; null entries make startBet send id 0.
     */
    var poolList = mutableListOf<StakePool?>()
    private val avatarAdapter by lazy { HuntingGroundAvatarAdapter() }
    private val exampleAdapter by lazy { HuntingGroundTopAdapter() }

    override fun onCreate() {
        super.onCreate()
        // Marks the popup as open; release sets the flag back to 0.
        HuntingGroundHelper.setHuntingGroundIsOpen(1)
        mBinding = DialogHuntingGroundBinding.bind(popupImplView)
        // The mask is shown in the last seconds of a round and takes taps, so pools under it
        // cannot be staked on and only a toast appears.
        mBinding.maskView.clickNoRepeat { SingleToastUtil.showToast("正在开奖...") }
        mBinding.ruleIv.clickNoRepeat {
            XPopup.Builder(mContext)
                .asCustom(HuntingGroundRuleDialog(mContext))
                .show()
        }
        mBinding.recordIv.clickNoRepeat {
            XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(HuntingGroundLogDialog(mContext))
                .show()
        }
        mBinding.callRankIv.clickNoRepeat {
            XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .asCustom(HGRankDialog(mContext))
                .show()
        }
        // The eighth select view clears the user's stakes instead of placing one.
        mBinding.select8.clickNoRepeat { stakeClear() }
        // initView must fill poolViews and the buttons before initData's responses arrive and
        // index into them.
        initSVGA()
        initView()
        initData()
        observer()
    }

    fun stakeClear() {
        // Both branches show the server message; only a non-null data refreshes the round, the
        // amounts and the keys.
        lifecycleScope.launch {
            val result = MilkyWayRepo.stakeClear()
            val data = result.data
            if (data == null) {
                SingleToastUtil.showToast(result.message)
                return@launch
            }
            SingleToastUtil.showToast(result.message)
            huntingGroundList()
            getVoteNum()
            getKey()
        }
    }

    fun initData() {
        // Fires five independent requests, each showing a toast on failure.
        Log.d("多次请求场景: ", "场景2: 进入页面进行请求")
        huntingGroundList()
        getVoteNum()
        getKey()
        getOnline()
        lotteryLog()
    }

    fun observer() {
        // Bound to the popup's lifecycle. Each positive value restarts the countdown; onFinish
        // blanks the label and fetches the next round, the keys and the log.
        remainderLiveData.observe(this) {
            if (it <= 0) {
                huntingGroundList()
                return@observe
            }
            // Cancelling first keeps two countdowns from both finishing and fetching twice.
            timer?.cancel()
            timer = HuntingGroundTimer(
                it,
                1000,
                onFinish = {
                    mBinding.timingTv.text = String.format("%s%s", "-", "-")
                    Log.d("多次请求场景: ", "场景3: 倒计时结束开始请求")
                    huntingGroundList()
                    getKey()
                    lotteryLog()
                },
                onTick = {
                    val i = (it / 1000).toInt()
                    mBinding.timingTv.text = String.format("%ss", i)
                    if (i <= 5) {
                        // The seconds are truncated, so 5999 ms shows 5s and already starts the
                        // one-loop title animation and the mask. The isAnimating guard keeps later
                        // ticks from restarting it.
                        if (!mBinding.topSVGA.isAnimating) {
                            mBinding.topSVGA.startAnimation()
                            mBinding.maskView.visibility = View.VISIBLE
                        }
                    }
                    if (i <= 3) {
                        // From 3 seconds down, the cord animation starts once, under the same
                        // guard.
                        if (!mBinding.cordSVGA.isAnimating) {
                            mBinding.cordSVGA.startAnimation()
                        }
                    }
                })
            timer?.start()
        }
        // Each leaf event flies one temporary image from the avatar bar to the pool named by the
        // event's id.
        lifecycleScope.launch {
            //接收到可以有动画的通知
            HuntingGroundHelper.leafEffectEvent.collect {
                Log.d("叶子效果", "接收到通知准备...")
                // With no pools loaded there is nothing to match, so no view is created.
                if (poolList.isEmpty()) return@collect
                Log.d("叶子效果", "开始创建ImageView")
                val imageView = AppCompatImageView(mContext).apply {
                    layoutParams =
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )
                }
                mBinding.mainCon.addView(imageView)
                // Starts at 80% across the avatar bar's width and at its top edge.
                imageView.x = avatarCoordinate.x + (avatarCoordinate.width * 0.8f)
                imageView.y = avatarCoordinate.y
                imageView.setImageResource(R.drawable.icon_hunting_ground_leaf_select)
                Log.d("叶子效果", "ImageView创建完成")
                // If the pool id is not found, or that pool's position is not measured yet, the
                // image is removed at once in the else branch.
                val index = poolList.indexOfFirst { pool -> pool?.id == it.id }
                if (index != -1 && poolCoordinates.size > index) {
                    Log.d("叶子效果", "获取到的投票人头像 ${it.putInRankAvatarList}")
                    // Shows the voters' avatars on the matching pool before the flight begins.
                    poolViews[index].setAvatar(it.putInRankAvatarList)
                    Log.d("叶子效果", "开始播放动画")
                    //移动至对应池子的位置
                    val coordinateData = poolCoordinates[index]
                    // Ends 40% into the pool's width and height; a pool at x 100 with width 200
                    // gives an end x of 180.
                    val translationX = ObjectAnimator.ofFloat(
                        imageView, "translationX",
                        imageView.x, coordinateData.x + (coordinateData.width * 0.4f)
                    )
                    val translationY = ObjectAnimator.ofFloat(
                        imageView, "translationY",
                        imageView.y, coordinateData.y + (coordinateData.height * 0.4f)
                    )
                    // 创建AnimatorSet并设置动画
                    val animatorSet = AnimatorSet().apply {
                        playTogether(translationX, translationY)
                        // Both axes run together over 800 ms and slow down near the end.
                        duration = 800
                        interpolator = DecelerateInterpolator()
                    }
                    // 启动动画
                    animatorSet.start()
                    // Attached after start, but the end callback still arrives 800 ms later and
                    // removes the image, so leaves do not pile up in mainCon.
                    animatorSet.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            Log.d("叶子效果", "动画结束删除view")
                            mBinding.mainCon.removeView(imageView)
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                } else {
                    mBinding.mainCon.removeView(imageView)
                }
            }
        }
        // Each win event opens a new result popup carrying the event's data.
        lifecycleScope.launch {
            HuntingGroundHelper.isWinEvent.collect {
                XPopup.Builder(mContext)
                    .asCustom(
                        HuntingGroundResultDialog(mContext, it)
                    ).show()
            }
        }
    }

    /**
     * loops = 0 makes the background animation repeat without end. onError is empty, so a failed
     * parse leaves the view blank.
     */
    fun initSVGA() {
        SVGAParser.shareParser().apply {
            decodeFromAssets(
                "hunting_ground_anim.svga",
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        mBinding.animSVGA.apply {
                            setImageDrawable(SVGADrawable(videoItem))
                            loops = 0
                            startAnimation()
                        }
                    }

                    override fun onError() {}
                })
        }
    }

    /**
     * Loads the title and cord animations for one loop each without starting them; the countdown
     * ticks start them. It runs on every successful round fetch.
     */
    fun initOtherSVGA() {
        SVGAParser.shareParser().apply {
            decodeFromAssets(
                "hunting_ground_title.svga",
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        mBinding.topSVGA.apply {
                            setImageDrawable(SVGADrawable(videoItem))
                            loops = 1
                        }
                    }

                    override fun onError() {}
                })
        }
        SVGAParser.shareParser().apply {
            decodeFromAssets(
                "hunting_ground_cord.svga",
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        mBinding.cordSVGA.apply {
                            setImageDrawable(SVGADrawable(videoItem))
                            loops = 1
                        }
                    }

                    override fun onError() {}
                })
        }
    }


    /**
     * Replaces the whole top list with the latest log.
     */
    fun lotteryLog() {
        lifecycleScope.launch {
            val result = MilkyWayRepo.getLotteryLog()
            val data = result.data
            if (data == null) {
                SingleToastUtil.showToast(result.message)
                return@launch
            }
            exampleAdapter.setNewData(data)
        }
    }

    /**
     * The list is cut or padded to exactly three entries, so one avatar gives [a, "", ""].
     */
    private fun getOnline() {
        lifecycleScope.launch {
            val result = MilkyWayRepo.getOnlineAvatar(1)
            val data = result.data
            if (data == null) {
                SingleToastUtil.showToast(result.message)
                return@launch
            }
            val avatarList = data.take(3).toMutableList()
            for (i in 0 until 3 - avatarList.size) {
                avatarList.add("")
            }
            avatarAdapter.setNewData(avatarList)
        }
    }

    /**
     * points go to catValueTv and keyNum to leafValueTv.
     */
    fun getKey() {
        lifecycleScope.launch {
            val result = MilkyWayRepo.getKey()
            val data = result.data
            if (data == null) {
                SingleToastUtil.showToast(result.message)
                return@launch
            }
            mBinding.catValueTv.text = String.format("%s", data.points)
            mBinding.leafValueTv.text = String.format("%s", data.keyNum)
        }
    }

    fun initView() {
        // button1 starts out selected; the other two start cleared.
        initButton(mBinding.button1, true)
        initButton(mBinding.button2)
        initButton(mBinding.button3)
        // Posted so layout has run and x, y, width and height hold measured values instead of
        // zeros.
        mBinding.bottomLL.post {
            // 赋值
            avatarCoordinate.x = mBinding.bottomLL.x
            avatarCoordinate.y = mBinding.bottomLL.y
            avatarCoordinate.width = mBinding.bottomLL.width.toFloat()
            avatarCoordinate.height = mBinding.bottomLL.height.toFloat()
            Log.d(
                "ViewPosition1",
                "Screen X: ${mBinding.bottomLL.x}, Screen Y: ${mBinding.bottomLL.y}"
            )
        }

        poolViews.apply {
            add(mBinding.select1)
            add(mBinding.select2)
            add(mBinding.select3)
            add(mBinding.select4)
            add(mBinding.select5)
            add(mBinding.select6)
            add(mBinding.select7)
        }
        poolViews.forEachIndexed { index, selectView ->
            selectView.setAvatar(emptyList())
            // Clicks pass the view's list index, which startBet maps to poolList.
            selectView.clickNoRepeat { startBet(index) }
            // The nested posts wait for both giftCon and the child to be laid out. Adding their
            // offsets places the pool in giftCon's parent's coordinates.
            mBinding.giftCon.post {
                selectView.post {
                    val searchX = mBinding.giftCon.x + selectView.x
                    val searchY = mBinding.giftCon.y + selectView.y
                    val searchWidth = selectView.width
                    val searchHeight = selectView.height
                    poolCoordinates.add(
                        HGCoordinateData(
                            searchX, searchY, searchWidth.toFloat(), searchHeight.toFloat()
                        )
                    )
                }
            }
        }
        // Attaches the adapters after the views are set up.
        initAdapter()
    }

    fun startBet(index: Int) {
        // Guards against taps before the round data arrives, when poolList is still empty or
        // shorter than the views.
        if (index >= poolList.size) {
            SingleToastUtil.showToast("奖池数据获取失败")
            return
        }
        lifecycleScope.launch {
            // The check above ensures index is below poolList's size.
            val pool = poolList[index]
            val result = MilkyWayRepo.startBet(pool?.id ?: 0, selectNum)
            // Code 500 carries JSON in its message describing what the whistle popup needs. That
            // popup refreshes the keys through its callback. If parsing fails, the raw message is
            // shown instead.
            if (result.code == 500) {
                try {
                    val message = result.message
                    val data = GsonUtils.INSTANCE.fromJson(message, NeedCallWhistleData::class.java)
                    XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asCustom(
                            HGCallWhistleDialog(mContext, data) { getKey() }
                        ).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                    SingleToastUtil.showToast(result.message)
                }
                return@launch
            }
            // Any other code refreshes the keys and shows the staked amount on the tapped pool.
            getKey()
            poolViews[index].updateSelectNumber(selectNum)
        }
    }

    fun initAdapter() {
        mBinding.topRcv.adapter = exampleAdapter
        mBinding.avatarRcv.adapter = avatarAdapter
    }

    fun initButton(button: HuntingGroundButton, isSelect: Boolean = false) {
        // Acts like a radio group: the clicked button's number becomes selectNum, all three are
        // cleared, then only the clicked one is selected.
        button.addOnClick {
            selectNum = it
            mBinding.button1.setIsSelect(false)
            mBinding.button2.setIsSelect(false)
            mBinding.button3.setIsSelect(false)
            button.setIsSelect(true)
        }
        button.setIsSelect(isSelect)

    }

    fun huntingGroundList() {
        huntingGroundJob?.cancel()
        huntingGroundJob = lifecycleScope.launch {
            val result = MilkyWayRepo.huntingGroundList()
            val data = result.data
            // On any non-200 code the list is requested again after a second. The nested call cancels
            // this same job before launching a new one, which is harmless because this coroutine
            // returns right after.
            if (result.code != 200) {
                SingleToastUtil.showToast(result.message)
                delay(1000)
                huntingGroundList()
                return@launch
            }
            //数据赋值
            poolList.clear()
            // A null data gives an empty pool list.
            poolList.addAll(data?.stakePoolList ?: mutableListOf())
            //重置已选数字
            poolViews.forEach {
                it.updateSelectNumber(-1)
                it.setAvatar(emptyList())
            }
            // A missing endTime defaults to now, which fails the check below and leads to another
            // request one second later.
            val endTime = data?.recordList?.endTime ?: System.currentTimeMillis()
            val beginTime = data?.recordList?.beginTime ?: System.currentTimeMillis()
            //加载动画
            initOtherSVGA()
            // Only a round that ends in the future shows the countdown, hides the mask and draws
            // the pools.
            if (System.currentTimeMillis() < endTime) {
                // The countdown length is the time left from now until endTime.
                remainderLiveData.postValue(endTime - System.currentTimeMillis())
                mBinding.maskView.visibility = View.GONE
                //投注之前根据已选数字初始化
                data?.useStakeList?.forEach {
                    data.stakePoolList?.forEachIndexed { index, stakePool ->
                        if (it?.id == stakePool?.id) {
                            poolViews[index].updateSelectNumber(it?.userPutInNum ?: -1)
                        }
                    }
                }
                // Pools beyond the number of views are skipped; a missing multiple is shown as 1.
                data?.stakePoolList?.forEachIndexed { index, stakePool ->
                    if (index < poolViews.size) {
                        val poolView = poolViews[index]
                        poolView.setAnim(stakePool?.poolPic ?: "")
                        poolView.setRewardValue("${stakePool?.prizeMultiple ?: 1}")
                    }
                }
            } else {
                Log.d("狩猎场倒计时: ", "当前时间: ${System.currentTimeMillis()},结束时间: $endTime")
                Log.d("多次请求场景: ", "场景1: 已经超过当前时间")
                // The round has already ended, so the list is requested again each second until
                // the server returns a future endTime.
                delay(1000)
                huntingGroundList()
            }
        }
    }

    private fun getVoteNum() {
        lifecycleScope.launch {
            val result = MilkyWayRepo.voteNum()
            val data = result.data
            if (data == null) {
                SingleToastUtil.showToast(result.message)
                return@launch
            }
            // Picks the first offered amount only while none is chosen.
            if (selectNum == 0) {
                selectNum = data.vote?.firstOrNull() ?: 0
            }
            // Up to three amounts go to the three buttons by position, with 1000 where an entry is
            // null; any extra entries are ignored.
            data.vote?.forEachIndexed { index, i ->
                when (index) {
                    0 -> mBinding.button1.setNumber(i ?: 1000)
                    1 -> mBinding.button2.setNumber(i ?: 1000)
                    2 -> mBinding.button3.setNumber(i ?: 1000)
                }
            }
        }
    }

    override fun onDismiss() {
        // release can run here and again in onDestroy.
        release()
        super.onDismiss()
    }

    override fun onDestroy() {
        release()
        super.onDestroy()
    }

    /**
     * Resets the open flag to 0 and stops the countdown and the round request before releasing the
     * helper.
     */
    fun release() {
        // 清理所有资源
        HuntingGroundHelper.setHuntingGroundIsOpen(0)
        timer?.cancel()
        huntingGroundJob?.cancel()
        HuntingGroundHelper.release()
    }

    /**
     * The layout whose inflated view onCreate binds as popupImplView.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_hunting_ground
}
