/*
 * Shows one chat-room message line and scrolls each newly queued message into it. Callers put
 * messages in queue and call showAmin, which waits briefly, takes the next message, draws it into
 * the lower text view through messageView and starts a 300 ms animation that slides both text
 * views up together. When the animation ends, the upper view takes the new text, both offsets
 * reset and showAmin runs again, so the queue drains one message per cycle. Nothing runs while
 * videoChatRoomFragment is null, and detaching clears the references and the queue.
 */
package com.bravatro.hanhan.avroom.room.videochatroom

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.tordarel.utils.ScreenUtils
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.base.BaseRoomFragment
import com.bravatro.hanhan.avroom.widget.MessageView
import com.bravatro.hanhan.databinding.LayoutMsganimBinding
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MsgAnimLayout @JvmOverloads constructor(context: Context, attr: AttributeSet?) : ConstraintLayout(context, attr) {
    lateinit var bind: LayoutMsganimBinding
    lateinit var animatorSet: AnimatorSet
    var messageView:MessageView?=null
    var videoChatRoomFragment: BaseRoomFragment<*, *>? = null

    /**
     * poll removes from the head, so messages added at the tail are shown first-in, first-out.
     */
    var queue:LinkedList<ChatRoomMessage> = LinkedList()

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_msganim, this)
        bind = LayoutMsganimBinding.bind(this)
        setBackgroundResource(R.drawable.shape_singlemsg_bg)
        initAnim()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        messageView = null
        videoChatRoomFragment = null
        // With the queue empty and the fragment null, the next showAmin call launches nothing,
        // which ends the display chain.
        queue.clear()
    }

    fun initAnim(){
        // Both views move up by the same 35 dp at the same time, so the shown line leaves as the
        // new line takes its place.
        val animator0 = ObjectAnimator.ofFloat(bind.tvMsgShow, "translationY", 0f, -ScreenUtils.dp2pxToFloat(35f))
        val animator1 = ObjectAnimator.ofFloat(bind.tvMsgAmin, "translationY", 0f, -ScreenUtils.dp2pxToFloat(35f))
        animatorSet = AnimatorSet()
        animatorSet.duration = 300
        animatorSet.playTogether(animator0,animator1)
        animatorSet.addListener(object :Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // Copying the text and then zeroing both offsets puts the new message in the upper
                // view at its resting position, so the next cycle starts from the same layout.
                bind.tvMsgShow.text = bind.tvMsgAmin.text
                bind.tvMsgShow.translationY = 0f
                bind.tvMsgAmin.translationY = 0f
                showAmin()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

        })
    }

    fun showAmin(){
        videoChatRoomFragment?.lifecycleScope?.launch (Dispatchers.Main){
            delay(100)
            // If an animation is still running, this call returns. That animation's end calls
            // showAmin again, so the queued item still gets shown.
            if(animatorSet.isRunning)
                return@launch
            // An empty queue ends the chain until a caller calls showAmin again.
            val item = queue.poll()?:return@launch
            messageView?.setGameRoomFilter(bind.tvMsgAmin, item)
            animatorSet.start()
        }
    }
}
