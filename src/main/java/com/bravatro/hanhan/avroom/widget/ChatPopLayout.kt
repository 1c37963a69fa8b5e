/*
 * Shows speech-bubble pops above mic seats for one kind of custom chat-room message. addMessage
 * filters the message by attachment type and room type. It then looks up the sender's mic position
 * and screen point, chooses the bubble side and text, and passes them to ChatPopManager. Detaching
 * the view disposes the shared CompositeDisposable and releases the manager.
 */
package com.bravatro.hanhan.avroom.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.bravatro.hanhan.common.widget.pop.ChatPopManager
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment
import com.bravatro.xchat_android_core.im.custom.bean.V5MicAttachment
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import io.reactivex.disposables.CompositeDisposable

class ChatPopLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val mCompositeDisposable = CompositeDisposable()

    /**
     * Built on first use, which is either the first shown pop or the detach that releases it.
     */
    private val mPopManager: ChatPopManager by lazy { ChatPopManager(context) }

    fun addMessage(message: ChatRoomMessage?) {
        if (message != null) {

            if (message.msgType == MsgTypeEnum.custom && message.attachment != null) {
                val attachment = message.attachment as CustomAttachment
                // Only attachments with first 109 and second 1092 produce a pop; every other
                // message is ignored.
                if (attachment.first == 109 && attachment.second == 1092) {

                    if (AvRoomDataManager.get().isAuctionRoom)  return

                    val isOnMic = AvRoomDataManager.get().isOnMic(message.fromAccount)
                    val micPosition = AvRoomDataManager.get().getMicPosition(message.fromAccount)
                    // The sender must be on a mic, and position -1 counts as a valid seat.
                    if (isOnMic && micPosition >= -1) {
                        // fm房的文字图 只在麦位 -1 显示
                        if ((AvRoomDataManager.get().isFmPkRoom || AvRoomDataManager.get().isFmAvatarPkRoom || AvRoomDataManager.get().isFmCarouselPkRoom)
                                && micPosition != -1) {
                            return
                        }

                        // 位于主播左侧
                        val isLeft = if ((AvRoomDataManager.get().isHomePartyRoom || AvRoomDataManager.get().isCpRoom) && micPosition > 3) {
                            false
                        } else {
                            true
                        }
                        // point may be null if the map has no entry for this position, and it is
                        // passed on unchanged.
                        val point = AvRoomDataManager.get().mMicPointMap[micPosition]
                        // The V5MicAttachment text is preferred, and the message's own content is
                        // used when that text is null.
                        val content = if (attachment is V5MicAttachment) {
                            attachment.content ?: message.content
                        } else {
                            message.content
                        }
                        mPopManager.show(this, point, content, isLeft)
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skips room lookups while the layout editor renders the view.
        if (isInEditMode) return
        isPopAvaiable()

    }

    /**
     * True only when the current room is none of game, movie or KTV.
     */
    fun isPopAvaiable(): Boolean {
        return AvRoomDataManager.get().isGameRoom.not() && AvRoomDataManager.get().isMovieRoom.not() && AvRoomDataManager.get().isKTVRoom.not()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose()
            mCompositeDisposable.clear()
        }
        mPopManager.release()
    }
}
