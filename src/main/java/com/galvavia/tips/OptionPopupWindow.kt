/*
 * Shows a full-width popup for choosing one of exactly three options. Each option is a checkable
 * view with a matching indicator image. The constructor checks the starting option, labels the
 * three views from the first three entries of datas and syncs the indicators through changeState.
 * Clicking an option updates currentOption, runs that option's action and dismisses. Every
 * dismissal, however it happens, reports currentOption to the onDismiss callback set through the
 * ListenerBuilder lambda.
 */
package com.galvavia.tips

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.bravatro.hanhan.databinding.IncludeWorkbenchChooseBinding

class OptionPopupWindow(
    activity: Activity,
    var currentOption: Int,
    height: Int,
    datas: ArrayList<String>,
    listenerBuilder: ListenerBuilder.() -> Unit
) : PopupWindow(activity) {

    val mBinding = IncludeWorkbenchChooseBinding.inflate(LayoutInflater.from(activity))
    /**
     * The caller's builder lambda runs once, here, on a new inner ListenerBuilder, so the
     * callbacks are fixed at construction.
     */
    val mListener = ListenerBuilder().apply { listenerBuilder.invoke(this) }

    init {
        contentView = mBinding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = height
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())

        // Only indices 0 to 2 are accepted; any other value throws during construction.
        when (currentOption) {
            0 -> mBinding.tv1.isChecked = true
            1 -> mBinding.tv2.isChecked = true
            2 -> mBinding.tv3.isChecked = true
            else -> throw java.lang.ArrayIndexOutOfBoundsException("暂时只支持3个选项......")
        }

        changeState()

        mBinding.tv1.let {
            // datas must hold at least three entries, or indexing it fails here.
            it.text = datas[0]
            it.setOnClickListener {
                // changeState only reads isChecked, so currentOption follows whichever view is
                // checked when this click runs.
                changeState()
                mListener.action1?.invoke()
                dismiss()
            }
        }

        mBinding.tv2.let {
            it.text = datas[1]
            it.setOnClickListener {
                changeState()
                mListener.action2?.invoke()
                dismiss()
            }
        }

        mBinding.tv3.let {
            it.text = datas[2]
            it.setOnClickListener {
                changeState()
                mListener.action3?.invoke()
                dismiss()
            }
        }

        // Tapping the bottom area closes the popup without touching the selection, so onDismiss
        // receives the unchanged index.
        mBinding.viewBottom.setOnClickListener {
            dismiss()
        }

        // Runs for option clicks, the bottom area and outside touches alike, always with the
        // latest currentOption.
        setOnDismissListener {
            mListener.dismiss?.invoke(currentOption)
        }

    }


    /**
     * The checks run tv1, tv2, then tv3, and a later match overrides an earlier one. If tv1 and
     * tv3 are both checked, the result is currentOption 2 with only iv3 visible. If none is
     * checked, nothing changes.
     */
    fun changeState() {
        // 控制按钮显示状态

        mBinding.also {
            if (it.tv1.isChecked) {
                currentOption = 0
                it.iv1.visibility = View.VISIBLE
                it.iv2.visibility = View.GONE
                it.iv3.visibility = View.GONE
            }
            if (it.tv2.isChecked) {
                currentOption = 1
                it.iv1.visibility = View.GONE
                it.iv2.visibility = View.VISIBLE
                it.iv3.visibility = View.GONE
            }
            if (it.tv3.isChecked) {
                currentOption = 2
                it.iv1.visibility = View.GONE
                it.iv2.visibility = View.GONE
                it.iv3.visibility = View.VISIBLE
            }
        }

    }

    inner class ListenerBuilder {
        internal var action1: (() -> Unit)? = null
        internal var action2: (() -> Unit)? = null
        internal var action3: (() -> Unit)? = null
        internal var dismiss: ((Int) -> Unit)? = null
        /**
         * Only the dismiss callback has a public setter; action1 to action3 are internal and are
         * assigned directly inside the module.
         */
        fun onDismiss(action: (Int) -> Unit) {
            this.dismiss = action
        }
    }
}
