/*
 * Top-anchored guide dialog for ordering songs, as tall as the screen, with its content taken from
 * dialog_song_guild through the ActLayoutRes annotation. Only iv3 dismisses it. The root also gets
 * this click listener, but onClick matches no case for its id, so taps on the root do nothing.
 * Every dismissal notifies the optional OnDisMissListener, and the listener is dropped in
 * onDestroyView.
 */
package com.bravatro.hanhan.songorder.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.DialogSongGuildBinding
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

/** 点歌引导弹窗 */
@ActLayoutRes(R.layout.dialog_song_guild)
class SongGuildDialog(
    private var onDisMissListener: OnDisMissListener? = null
) : BaseDialogFragment<DialogSongGuildBinding>(), View.OnClickListener {

    interface OnDisMissListener {
        fun dismiss()
    }


    companion object {
        /**
         * Same as calling the constructor; with a null listener, dismissal notifies no one.
         */
        fun create(listener: OnDisMissListener?): SongGuildDialog {
            return SongGuildDialog(listener)
        }
    }


    private var mImageView : ImageView?= null

    override fun initiate() {
        mBinding.flRoot.setOnClickListener(this)
        mBinding.iv3.setOnClickListener(this)
    }

    override fun getHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getGravity(): Int {
        return Gravity.TOP
    }

    fun setImageView(img: ImageView): SongGuildDialog {
        mImageView = img
        return this
    }

    /**
     * The base dismissal handling runs first, then the listener is called.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDisMissListener?.run { dismiss() }
    }

    /**
     * Clearing the listener here means the dialog no longer holds the caller's callback once its
     * view is gone, and any later onDismiss skips the callback.
     */
    override fun onDestroyView() {
        onDisMissListener = null
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv3 -> dismissAllowingStateLoss()
        }
    }
}
