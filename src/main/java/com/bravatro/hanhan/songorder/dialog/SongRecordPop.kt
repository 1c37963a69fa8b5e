package com.bravatro.hanhan.songorder.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.manager.AvRoomDataManager

/**
 * 点歌记录的筛选界面 pop
 * */
class SongRecordPop(var context: Context, var clickItem: (Int, String) -> Unit = { _, _ -> }) :
    PopupWindow(), View.OnClickListener {

    private var mView: View? = null

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        mView = View.inflate(context, R.layout.pop_song_record, null)
        mView?.findViewById<View>(R.id.tv_all)?.setOnClickListener(this)
        mView?.findViewById<View>(R.id.tv_my)?.setOnClickListener(this)
        mView?.findViewById<View>(R.id.tv_my_sell)?.setOnClickListener(this)

        if (!AvRoomDataManager.get().myIsOnMic()) {
            //只有上麦用户才可以看到 我被点的歌
            mView?.findViewById<View>(R.id.tv_my_sell)?.visibility = View.GONE
        }

        contentView = mView
    }

    // For a null view or any other id, nothing is reported and the popup stays open.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_all -> {
                clickItem.invoke(TYPE_ALL, "全部")
                dismiss()
            }
            R.id.tv_my -> {
                clickItem.invoke(TYPE_MY, "我点的歌")
                dismiss()
            }
            R.id.tv_my_sell -> {
                clickItem.invoke(TYPE_MY_SELL, "我被点的歌")
                dismiss()
            }
        }
    }

    companion object {

        /**
         * The default callback ignores both arguments, so taps only dismiss the popup.
         */
        fun create(context: Context, clickItem: (Int, String) -> Unit = { _, _ -> }): SongRecordPop {
            return SongRecordPop(context, clickItem)
        }

        /**
         * Codes passed as the first clickItem argument: 0 for all, 1 for mine, 2 for requested of
         * me. TYPE_MY is private, so callers outside can compare only against the other two.
         */
        val TYPE_ALL = 0
        private val TYPE_MY = 1
        val TYPE_MY_SELL = 2
    }
}
