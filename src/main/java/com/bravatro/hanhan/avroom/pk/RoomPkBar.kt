/*
 * Shows a draggable bar for a running cross-room PK, built on MotionLayout. updateData puts the
 * current room on the left and fills in titles, avatars, win streaks, scores and the top three
 * contributors for each side. It then starts a one-second countdown and moves the progress bar and
 * its icon toward the left side's share of the total score. When the countdown completes, the bar
 * hides itself and calls clear, which also runs on detach and resets the stored scores to 0.
 * onInterceptTouchEvent drags the bar inside the screen width and the vertical bounds, and treats
 * a short tap as a click.
 */
package com.bravatro.hanhan.avroom.pk

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import com.tordarel.log.L
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.TimeUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.hanhan.databinding.LayoutRoomPkBarBinding
import com.bravatro.hanhan.ui.widget.VImageView
import com.bravatro.hanhan.utils.ColorUtils
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.model.AvRoomModel
import com.bravatro.xchat_android_core.room.model.HomePartyModel
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo.PkTeamsBean
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo.PkTeamsContributeBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack
import com.bravatro.xchat_android_library.utils.JavaUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * 进行中的PK条
 */
class RoomPkBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Holds the running countdown subscription; startCountDown disposes it before replacing it,
     * and clear disposes it.
     */
    var countDownJob: Disposable? = null
    private val binding = LayoutRoomPkBarBinding.inflate(LayoutInflater.from(context),this)

    /**
     * Holds the last data passed to updateData; onClick reads it to find the other room.
     */
    var multiRoomPkInfo:MultiRoomPkInfo? = null
    /**
     * leftScore and rightScore are the highest scores shown so far, and clear sets them back to 0.
     * updateData ignores any team score lower than these.
     */
    var leftScore = 0
    var rightScore = 0
    /**
     * Raw screen position at ACTION_DOWN, compared on ACTION_UP to tell a tap from a drag.
     */
    private var starX = 0f
    private var starY = 0f
    private val screenWidth = ScreenUtils.getScreenWidth()
    private val screenHeight = ScreenUtils.getScreenHeight()
    /**
     * bottomBoundary and topBoundary are the vertical drag limits in raw screen pixels, and the
     * owner can set them; by default the bar may move over the whole screen height.
     */
    var bottomBoundary: Int = screenHeight
    var topBoundary: Int = 0
    /**
     * Finger offset inside this view at ACTION_DOWN; it is subtracted from raw coordinates so the
     * bar does not jump under the finger.
     */
    private var touchX: Float = 0f
    private var touchY: Float = 0f

    init {
        binding.ivRightAvatar.setOnClickListener(this)
        binding.ourTeam.setOnClickListener(this)
        binding.theirTeam.setOnClickListener(this)
        binding.tvPkRule.setOnClickListener(this)
        // Loading the scene and setting the start-to-end transition is deferred with post until
        // after the view is attached and laid out.
        post {
            loadLayoutDescription(R.xml.ms_room_pk_bar)
            setTransition(R.id.start, R.id.end)
        }
    }

    fun updateData(multiRoomPkInfo: MultiRoomPkInfo?) {
        if(multiRoomPkInfo == null)return
        this.multiRoomPkInfo = multiRoomPkInfo
        var leftTitle = multiRoomPkInfo.roomTitle
        var rightTitle = multiRoomPkInfo.targetRoomTitle
        // Titles longer than 9 characters keep their first 9 and gain "...", so a 12-character
        // title shows as 9 characters plus the ellipsis.
        if(leftTitle.length > 9){
            leftTitle = leftTitle.substring(0,9)
            leftTitle+="..."
        }
        if(rightTitle.length > 9){
            rightTitle = rightTitle.substring(0,9)
            rightTitle+="..."
        }
        // Both streak badges are hidden first, so a badge from earlier data disappears when the
        // streak falls below 3.
        binding.mIvLeftVictoryHead.visibility = View.GONE
        binding.mTvLeftVictoryNum.visibility = View.GONE
        binding.mIvRightVictoryHead.visibility = View.GONE
        binding.mTvRightVictoryNum.visibility = View.GONE
        // A badge appears at a streak of 3 or more and reads "99+" above 99. In this else branch
        // the room and target fields trade sides, so the current room always shows on the left.
        if (multiRoomPkInfo.roomUid == AvRoomDataManager.get().roomUid) {//是自己开启的跨房pk那么数据就是正的
            ImageLoadUtils.loadAvatar(binding.ivLeftAvatar,multiRoomPkInfo.roomAvatar)
            ImageLoadUtils.loadAvatar(binding.ivRightAvatar,multiRoomPkInfo.targetRoomAvatar)
            binding.tvLeftTitle.text = leftTitle
            binding.tvRightTitle.text = rightTitle
            if(multiRoomPkInfo.winningCount >= 3){
                binding.mIvLeftVictoryHead.visibility = View.VISIBLE
                binding.mTvLeftVictoryNum.visibility = View.VISIBLE
                binding.mTvLeftVictoryNum.text = if (multiRoomPkInfo.winningCount <= 99) "${multiRoomPkInfo.winningCount}连胜" else "99+连胜"
            }
            if(multiRoomPkInfo.targetWinningCount >= 3){
                binding.mIvRightVictoryHead.visibility = View.VISIBLE
                binding.mTvRightVictoryNum.visibility = View.VISIBLE
                binding.mTvRightVictoryNum.text = if (multiRoomPkInfo.targetWinningCount <= 99) "${multiRoomPkInfo.targetWinningCount}连胜" else "99+连胜"
            }
        } else {//相反数据就是反的
            ImageLoadUtils.loadAvatar(binding.ivRightAvatar,multiRoomPkInfo.roomAvatar)
            ImageLoadUtils.loadAvatar(binding.ivLeftAvatar,multiRoomPkInfo.targetRoomAvatar)
            binding.tvRightTitle.text = leftTitle
            binding.tvLeftTitle.text = rightTitle
            if(multiRoomPkInfo.targetWinningCount >= 3){
                binding.mIvLeftVictoryHead.visibility = View.VISIBLE
                binding.mTvLeftVictoryNum.visibility = View.VISIBLE
                binding.mTvLeftVictoryNum.text = if (multiRoomPkInfo.targetWinningCount <= 99) "${multiRoomPkInfo.targetWinningCount}连胜" else "99+连胜"
            }
            if(multiRoomPkInfo.winningCount >= 3){
                binding.mIvRightVictoryHead.visibility = View.VISIBLE
                binding.mTvRightVictoryNum.visibility = View.VISIBLE
                binding.mTvRightVictoryNum.text = if (multiRoomPkInfo.winningCount <= 99) "${multiRoomPkInfo.winningCount}连胜" else "99+连胜"
            }
        }
        // Remaining time is the end time minus now. For example, beginTime 1,000,000 plus duration
        // 300,000 with now 1,100,000 leaves 200,000 ms. Zero or less hides the bar and skips all
        // score updates.
        val countdown = multiRoomPkInfo.beginTime + multiRoomPkInfo.duration - System.currentTimeMillis()
        if(countdown <= 0){
            this.visibility = View.GONE
            return
        }
        startCountDown(countdown)
        binding.ivProgress.loadSvgaAsset("fm_pk_progress_icon.svga")
        val pkTeams = multiRoomPkInfo.pkTeams
        // Without team data the countdown and the progress animation still run, but scores keep
        // their last values.
        if(pkTeams == null)return
        var leftTeam:PkTeamsBean? = null
        var rightTeam:PkTeamsBean? = null
        // The team with the current room's uid goes on the left and any other team on the right.
        // If more than one team does not match, the last one wins.
        pkTeams.forEach {
            if(it.roomUid != AvRoomDataManager.get().roomUid) {
                rightTeam = it
            }
            if(it.roomUid == (AvRoomDataManager.get().roomUid)){
                leftTeam = it
            }
        }
        // Scores are drawn only when both sides were found.
        if(leftTeam == null || rightTeam == null)return
        // Because the test is <=, an equal score still refreshes the contributors, while a lower
        // score (for example data that arrives late) is ignored.
        if(leftScore<=leftTeam!!.score){
            leftScore = leftTeam!!.score
            binding.tvLeftScore.text = JavaUtil.transBigNum(leftScore.toLong())
            setUserInfo(binding.ivLeftTp1,binding.tvLeftTp1Scores,leftTeam?.pkTeamsContribute?.getOrNull(0))
            setUserInfo(binding.ivLeftTp2,binding.tvLeftTp2Scores,leftTeam?.pkTeamsContribute?.getOrNull(1))
            setUserInfo(binding.ivLeftTp3,binding.tvLeftTp3Scores,leftTeam?.pkTeamsContribute?.getOrNull(2))
        }
        if(rightScore<=rightTeam!!.score){
            rightScore = rightTeam!!.score
            binding.tvRightScore.text = JavaUtil.transBigNum(rightScore.toLong())
            setUserInfo(binding.ivRightTp1,binding.tvRightTp1Scores,rightTeam?.pkTeamsContribute?.getOrNull(0))
            setUserInfo(binding.ivRightTp2,binding.tvRightTp2Scores,rightTeam?.pkTeamsContribute?.getOrNull(1))
            setUserInfo(binding.ivRightTp3,binding.tvRightTp3Scores,rightTeam?.pkTeamsContribute?.getOrNull(2))
        }
        // The rate is the left side's percentage of the total: 50 when both scores are 0, 100 when
        // only the right score is 0, and otherwise, for example, 300 vs 100 gives 75.
        val rate  = if(leftScore == 0 && rightScore == 0){
            50f
        }else{
            if(rightScore == 0){
                100f
            }else{
                100f*(1f*leftScore/(leftScore+rightScore))
            }
        }
        // The check truncates the rate to match the int progress. The update is posted so that it
        // runs once the bar has a measured width.
        if(rate.toInt() != (binding.pbProgress.progress)){
            post {
                performUpdateProgress(rate)
            }
        }
    }

    /**
     * With null data the avatar loads from null and the score shows 0, which blanks an unused
     * contributor slot.
     */
    fun setUserInfo(headView: VImageView, scoredp: TextView, data: PkTeamsContributeBean?) {
        headView.load(data?.avatar, 22f)
        scoredp.text = (data?.pkVal ?: 0).toString()
    }

    fun performUpdateProgress(targetProgress:Float) {
        var target = targetProgress
        // The target is clamped to 15..85, so 100 becomes 85 and 5 becomes 15, and neither side's
        // segment vanishes.
        if(target < 15){
            target = 15f
        }else if(target > 85){
            target = 85f
        }
        // ProgressBar's animated setProgress exists only from API 24; on older versions the value
        // jumps and the icon moves without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.pbProgress.setProgress(target.toInt(), true)
            moveProgressIcon(target.toInt(), true)
        } else {
            binding.pbProgress.progress = target.toInt()
            moveProgressIcon(target.toInt(), false)
        }
    }

    fun moveProgressIcon(progress:Int,needAnim:Boolean) {
        val progressMax = binding.pbProgress.width
        // The offset is measured from the bar's centre: width 600 at progress 75 gives 450 − 300 =
        // 150 px to the right. It is then limited so the icon goes at most 10 px past the inner
        // edge of the score text on that side.
        var currentX = progressMax * progress / 100.0f - progressMax / 2.0f
        if(currentX < 0){
            if(binding.ivProgress.left + currentX < binding.tvLeftScore.right){
                currentX = binding.tvLeftScore.right-binding.ivProgress.left.toFloat() - 10
            }
        }else{
            if(binding.ivProgress.right + currentX > binding.tvRightScore.left){
                currentX = binding.tvRightScore.left-binding.ivProgress.right.toFloat() + 10
            }
        }
        // The icon slides over 80 ms, matching the animated progress change.
        if(needAnim){
            binding.ivProgress.animate()
                .setDuration(80).translationX(currentX).start()
        }else{
            binding.ivProgress.translationX = currentX
        }

    }

    fun startCountDown(duration: Long) {
        //上一次计时还未结束
        if (countDownJob != null) countDownJob!!.dispose()
        val time = duration
        if (time <= 0) return
        // Milliseconds are truncated to whole seconds (200,500 → 200). intervalRange emits 0 to
        // timeMill−1, the first value at once and then once a second, so the ticks last about
        // timeMill seconds.
        val timeMill = time / 1000
        // Ticks are timed on the io scheduler and observed on the main thread, because each tick
        // touches views.
        countDownJob = Observable.intervalRange(0, timeMill, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // When the last tick is done, the blinking stops, the text colour is set back to
                // white, the bar hides and clear resets its state.
                binding.tvTime.stopRun()
                binding.tvTime.setTextColor(ColorUtils.getColor(R.color.white))
                visibility = View.GONE
                clear()
            }
            .subscribe {
                // it counts elapsed seconds, so timeMill − it is the number of seconds left. At 30
                // or fewer the text turns red and the blinking starts once, guarded by isRun.
                if(timeMill - it<=30){
                    binding.tvTime.setTextColor(ColorUtils.getColor(R.color.color_FF4E4E))
                    if(!binding.tvTime.isRun){
                        binding.tvTime.beginRun()
                    }
                }
                binding.tvTime.text = TimeUtils.ms2MS((timeMill - it) * 1000)
            }
    }

    /**
     * Resetting the scores lets the next PK's first updateData accept any score. Disposing the job
     * stops further ticks, and the progress icon's SVGA animation is stopped.
     */
    fun clear(){
        leftScore = 0
        rightScore = 0
        countDownJob?.dispose()
        binding.ivProgress.stopAnimation(true)
    }

    /**
     * clear runs before super so the interval stops updating this view once it leaves the window.
     */
    override fun onDetachedFromWindow() {
        clear()
        super.onDetachedFromWindow()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_right_avatar -> {
                // The target is the other room: targetRoomUid by default, or roomUid when the
                // current room is not roomUid.
                multiRoomPkInfo?.let { info ->
                    var content = info.targetRoomTitle
                    var roomUid = info.targetRoomUid
                    if(info.roomUid!=AvRoomDataManager.get().roomUid){
                        roomUid = info.roomUid
                        content = info.roomTitle
                    }
                    TipDialog.builder()
                        .title("提示").content(Html.fromHtml(context.getString(R.string.room_pk_jump,content)))
                        .rightListener { _, _ ->
                            val enterRoomUtil = EnterRoomUtil.get()
                            val currentUid = AuthModel.get().currentUid
                            // This is the mic seat of the current user, and it is also passed
                            // along with the mic-operation message after a successful leave.
                            val micPosition = AvRoomDataManager.get().getMicPosition(currentUid)
                            // The user leaves the mic first. The room switch follows success, or a
                            // failure when the user holds no mic; any other failure is shown.
                            HomePartyModel.getInstance().downMicroPhone(micPosition, object : CallBack<String> {
                                override fun onSuccess(data: String?) {
                                    L.i("用户${currentUid}下麦成功：${data}")
                                    AvRoomModel.get().sendGuardMicroOperationMessage(micPosition, false)
                                    enterRoomUtil.enterRoom(context,roomUid,1,62,-1)
                                }
                                override fun onFail(code: Int, error: String) {
                                    L.i("用户${currentUid}下麦失败：${code} ${error}")
                                    if (micPosition == AvRoomDataManager.POSITON_NOT_ON_MIC) {
                                        enterRoomUtil.enterRoom(context,roomUid,1,62,-1)
                                    } else {
                                        SingleToastUtil.showToast(error)
                                    }
                                }
                            })
                        }
                        .showDialog()
                }
            }
            // Both team areas log the same click point; the boolean chooses which side's
            // contribution list opens.
            R.id.our_team ->{
                UploadPointUtils.uploadClick("g_room","party_crossPK","contribution_list_PK")
                RoomPkValueRankDialog(context,true).openDialog()
            }
            R.id.their_team ->{
                UploadPointUtils.uploadClick("g_room","party_crossPK","contribution_list_PK")
                RoomPkValueRankDialog(context,false).openDialog()
            }
            // The rule text logs its own click point before opening the rule dialog.
            R.id.tv_pk_rule ->{
                UploadPointUtils.uploadClick("cross_pk","room","rule")
                RoomPkWhatDialog().show()
            }
        }
    }

    /**
     * Dragging: DOWN and MOVE place the bar at the raw position minus the finger offset. x is
     * clamped to [0, screenWidth − width], so with screenWidth 1080, width 300 and a target of
     * 900, x becomes 780. y is clamped to [topBoundary, bottomBoundary − height].
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when(event.action){
            MotionEvent.ACTION_MOVE,MotionEvent.ACTION_DOWN ->{
                if (event.action == MotionEvent.ACTION_DOWN) {
                    touchX = event.x
                    touchY = event.y
                    starX = event.rawX
                    starY = event.rawY
                }
                var targetX = event.rawX - touchX
                var targetY = event.rawY - touchY
                if(targetX<0){
                    targetX = 0f
                }else if(targetX+width>screenWidth){
                    targetX = (screenWidth-width).toFloat()
                }
                if(targetY < topBoundary){
                    targetY = topBoundary.toFloat()
                }else if(targetY+height>bottomBoundary){
                    targetY = (bottomBoundary - height).toFloat()
                }
                x = targetX
                y = targetY
                invalidate()//通知刷新
                // After moving the bar, the event is passed to super, so children can still
                // receive the DOWN and later events unless MotionLayout intercepts.
                return super.onInterceptTouchEvent(event)
            }
            MotionEvent.ACTION_UP ->{
                // Movement under 10 px on both axes counts as a tap and returns performClick's
                // result. A longer move returns true, which intercepts the gesture so no child
                // gets a click after a drag.
                return if((abs(event.rawX - starX).toInt()) < 10 && (abs(event.rawY - starY).toInt()) < 10){
                    performClick()
                }else {
                    true
                }
            }
            else ->{
                return super.onInterceptTouchEvent(event)
            }
        }

    }



}
