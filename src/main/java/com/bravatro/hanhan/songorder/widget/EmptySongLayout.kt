/*
 * Provides one empty-state view for the song-list screen whose hint, icon and action button are
 * switched by the empty* methods. The layout holds a single TextView and one button, and each
 * method overwrites the icon, the text and the button's visibility, so whichever method ran last
 * decides what shows. The button starts hidden. Only emptySelectMemberMe(true) and
 * emptySelectMember make it visible, and each attaches its own click action: opening
 * MySongOrderActivity or a private chat through NimP2PMessageActivity.
 */
package com.bravatro.hanhan.songorder.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.songorder.activity.MySongOrderActivity
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView

class EmptySongLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Public, so callers outside the layout can reach the hint and the button directly.
     */
    val text: TextView
    val tvBtn: ShapeTextView

    init {
        gravity = Gravity.CENTER
        orientation = LinearLayout.VERTICAL
        text = TextView(context)
        text.text = "Ta暂时从麦位上离开了，看看其他歌手的歌单吧~"
        text.textSize = 12f
        text.compoundDrawablePadding = ScreenUtils.dp2px(10)
        text.gravity = Gravity.CENTER
        text.setTextColor(Color.parseColor("#FFFFFF"))
        text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.empty_workbench_no_data, 0, 0)
        addView(text, LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT))

        // This !! throws when the nullable constructor Context is null, so a real Context is
        // required.
        tvBtn = ShapeTextView(context!!)
        val params = LinearLayout.LayoutParams(ScreenUtils.dp2px(76), ScreenUtils.dp2px(30))
        tvBtn.shape()
                .shapeGradientLrStart(Color.parseColor("#E85BEE"))
                .shapeGradientLrEnd(Color.parseColor("#F23B9F"))
                .shapeRadius(ScreenUtils.dp2px(12))
                .builder()
        tvBtn.textSize = 12f
        tvBtn.setTextColor(Color.WHITE)
        tvBtn.gravity = Gravity.CENTER
        params.topMargin = ScreenUtils.dp2px(20)
        tvBtn.text = "私信Ta"
        addView(tvBtn, params)
        // Stays hidden until a method that shows it is called.
        tvBtn.visibility = View.GONE
    }

    fun emptySelectMemberNot() {
        text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.empty_workbench_no_data, 0, 0)
        text.text = "Ta暂时从麦位上离开了，看看其他歌手的歌单吧~"
        tvBtn.visibility = View.GONE
    }

    fun emptyMemberNot() {
        text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.empty_workbench_no_data, 0, 0)
        text.text = "麦上现在没有歌手，晚点再来看看吧！"
        tvBtn.visibility = View.GONE
    }

    /**
     * With isMe true, the button becomes a create action that opens MySongOrderActivity. Otherwise
     * the button is hidden and only a hint text shows.
     */
    fun emptySelectMemberMe(isMe: Boolean) {
        if (isMe) {
            text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.empty_workbench_no_data, 0, 0)
            text.text = "你还没有歌单，创建后可以更方便老板们在房间点歌哦~"
            tvBtn.text = "前往创建"
            tvBtn.visibility = View.VISIBLE
            // setOnClickListener replaces the listener from any earlier call, so the button never
            // carries two actions at once.
            tvBtn.setOnClickListener {
                MySongOrderActivity.start(context, false, true)
            }
        } else {
            text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.empty_workbench_no_data, 0, 0)
            text.text = "需联系官方工作人员认证歌手后才可开启电子歌单功能哦"
            tvBtn.visibility = View.GONE
        }

    }

    fun emptySelectMemberNotSinger() {
        text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.empty_workbench_no_data, 0, 0)
        text.text = "尚未认证歌手，暂无歌单~"
        tvBtn.visibility = View.GONE
    }

    /**
     * Uses the default_img_loading icon instead of empty_workbench_no_data. The click lambda
     * captures uid, so calling this again with another uid retargets the chat.
     */
    fun emptySelectMember(uid: String) {
        text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.default_img_loading, 0, 0)
        text.text = "Ta还没有歌单，可以询问主持或Ta本人哦"
        tvBtn.text = "私信Ta"
        tvBtn.visibility = View.VISIBLE
        tvBtn.setOnClickListener {
            NimP2PMessageActivity.start(context, uid)
        }
    }

}
