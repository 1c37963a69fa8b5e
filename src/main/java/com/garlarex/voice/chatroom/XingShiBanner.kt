/*
 * Builds a one-off Toast whose custom view shows an animated SVGA background, a round avatar, a
 * highlighted nickname line and a count, then shows it for the long duration near the top of the
 * screen.
 */
package com.garlarex.voice.chatroom

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bravatro.hanhan.databinding.ChatroomFragmentDialogXingShiBannerFloatBinding
import hzy.app.networklibrary.util.AppUtil

object XingShiBanner {

    /**
     * 用户获得奖励时弹出的横幅通知
     */
    fun toastBySocketBanner(context: Context, avatar: String, nickname: String, count: Int) {
        val toast = Toast(context)
        ChatroomFragmentDialogXingShiBannerFloatBinding.inflate(LayoutInflater.from(context)).let { bind ->
            bind.bgSvga.updateLayoutParams<ViewGroup.LayoutParams> {
                this.width = ScreenUtils.getScreenWidth()
                // Height keeps a 750:210 ratio against full screen width, with integer division; a
                // 1080px-wide screen gives 1080 * 210 / 750 = 302px.
                this.height = this.width * 210 / 750
            }
            AppUtil.modifySVGAImage(bind.bgSvga, "xingshi_float_banner.svga") { }
            Glide.with(bind.ivHeader).load(avatar).circleCrop().into(bind.ivHeader)
            SpanUtils.with(bind.tvText)
                .append(nickname)
                .setForegroundColor(0xFFFFF089.toInt())
                .append(" 在宿命星使中获得")
                .create()
            // A TextView only scrolls its text as a marquee while selected, so this starts
            // scrolling for long names.
            bind.tvText.isSelected = true
            bind.tvNum.text = String.format("✖%d", count)

            // The inflated root replaces the toast's default view, so all content must be bound
            // before show.
            toast.view = bind.root
            // The 30dp offset is converted to pixels, since setGravity takes a pixel y offset.
            toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, SizeUtils.dp2px(30f))
            toast.duration = Toast.LENGTH_LONG
            toast.show()
        }
    }
}
