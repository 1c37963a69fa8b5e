/*
 * Sends a circle post to a chat session as a custom IM message whose attachment carries the given
 * MeCircleBean. When the send finishes, it shows a success or failure toast.
 */
package com.mellador.siyu.circle.utils

import android.content.Context

import com.tordarel.toast.SingleToastUtil
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean
import com.bravatro.xchat_android_core.circle.bean.ShareCircleAttachment
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.share.bean.SessionType
import com.bravatro.xchat_android_core.utils.net.RxHelper

import java.lang.ref.WeakReference

/**
 * 分享圈子发送私信消息
 */
fun sendShareMsg (context: Context,sessionType: Int, sessionId: String, meCircleBean: MeCircleBean) {
   val attachment =  ShareCircleAttachment()

    // Held weakly so that the pending send does not keep the caller's context reachable; toasts
    // are skipped once the context has been collected.
    val contextRef = WeakReference<Context>(context)

    attachment.circleInfo = meCircleBean


    val createCustomMessage = MessageBuilder.createCustomMessage(sessionId, SessionType.get(sessionType),attachment)

    //开始真正的发送
    IMNetEaseManager.get().sendMessage(createCustomMessage)
        .compose(RxHelper.handleSchedulers())
        .doOnSuccess {
            if (contextRef.get() != null) {
                SingleToastUtil.showToast("分享成功")
            }
        }
        .doOnError {
            if (contextRef.get() != null) {
                SingleToastUtil.showToast("分享失败")
            }
        }.subscribe()
}
