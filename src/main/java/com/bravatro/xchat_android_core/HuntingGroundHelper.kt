/*
 * Routes hunting-feature broadcasts to UI collectors, but only while setHuntingGroundIsOpen has
 * turned the flag on. Each send call launches a coroutine on the IO scope that pushes into a
 * channel, so callers never suspend. Collectors read through flows, and each event reaches only
 * one collector. release drains events nobody has consumed yet.
 */
package com.bravatro.xchat_android_core

import android.util.Log
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.im.custom.bean.HGIsWinData
import com.bravatro.xchat_android_core.im.custom.bean.HGLeafAttachment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * @description：狩猎功能的在线广播分发器
 */
object HuntingGroundHelper {
    private var isNeedSend = false
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * A buffered channel lets several leaf effects queue up when no collector is active.
     */
    internal val _leafEffectEvent = Channel<HGLeafAttachment>(capacity = Channel.Factory.BUFFERED)
    val leafEffectEvent: Flow<HGLeafAttachment> = _leafEffectEvent.receiveAsFlow()

    /**
     * With a rendezvous channel, each launched send stays suspended until a collector receives it.
     */
    internal val _isWinEvent =
        Channel<HGIsWinData>(capacity = Channel.Factory.RENDEZVOUS)
    val isWinEvent: Flow<HGIsWinData> = _isWinEvent.receiveAsFlow()

    fun setHuntingGroundIsOpen(openStatus: Int) {
        // 1：打开，其他值：关闭
        isNeedSend = openStatus == 1
    }

    fun sendLeafEffect(attachment: HGLeafAttachment) {
        // 未开启时不分发
        if (!isNeedSend) return
        scope.launch {
            Log.d("叶子效果", "准备发送飞叶效果")
            _leafEffectEvent.send(attachment)
        }
    }

    fun sendIsWin(
        winPic: String?,
        id: Int?,
        uid: Long?,
        points: String?,
        isWin: Boolean,
    ) {
        // 未开启时不分发
        if (!isNeedSend) return
        val myUid = AuthModel.get().getCurrentUid()
        // Events for other users are dropped: uid 5 with a current uid of 7 sends nothing, and so
        // does a null uid.
        if (uid == null || uid != myUid) {
            return
        }
        scope.launch {
            _isWinEvent.send(
                HGIsWinData(
                    isWin,
                    winPic ?: "",
                    id ?: 0,
                    points ?: "0",
                )
            )
        }
    }

    fun release() {
        // The two channels are drained in parallel child coroutines; the scope itself is not
        // cancelled.
        scope.launch {
            launch { discard(0) }
            launch { discard(1) }
        }
    }

    private fun discard(type: Int) {
        // Any type other than 0 or 1 leaves this false, so the loop never runs.
        var needDiscard = when (type) {
            0 -> !_leafEffectEvent.isEmpty
            1 -> !_isWinEvent.isEmpty
            else -> false
        }
        val channel = when (type) {
            0 -> _leafEffectEvent
            1 -> _isWinEvent
            else -> _leafEffectEvent
        }
        // 清空通道中尚未消费的事件
        while (needDiscard) {
            // The loop ends at the first tryReceive that fails, which happens once the channel has
            // no event left to take.
            needDiscard = channel.tryReceive().isSuccess
        }
    }
}
