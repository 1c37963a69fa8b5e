/*
 * A base DialogFragment whose subclass supplies content through setLayout(). A View or a layout
 * resource id becomes the content view under a no-title style with theme(), while a returned
 * Dialog is used as the dialog itself. onStart then applies dim, size, gravity and window
 * animation from the overridable hooks, and both show and dismiss allow state loss.
 */
package com.bravatro.hanhan.ui.widget.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bravatro.hanhan.R

abstract class CommonFragmentDialog() : DialogFragment(), View.OnClickListener {
    private var mRootView: View? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No style is set when setLayout returns null or a Dialog.
        setLayout()?.let {
            if (it !is Dialog) {
                setStyle(STYLE_NO_TITLE, theme())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // setLayout is called again here and in onCreateDialog, so it should return the same kind
        // of value each time; any other type leaves mRootView unchanged.
        setLayout()?.apply {
            if (this is View) {
                mRootView = this
            } else if (this is Int) {
                mRootView = inflater.inflate(this, container, false)
            } else if (this is Dialog) {
                return super.onCreateView(inflater, container, savedInstanceState)
            }
        } ?: return super.onCreateView(inflater, container, savedInstanceState)
        dialog?.let {
            it.window?.apply {
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        // cancelOutside controls both touch-outside and back-key cancelling.
        dialog?.setCanceledOnTouchOutside(cancelOutside)
        dialog?.setCancelable(cancelOutside)
        return mRootView
    }


    /**
     * -1 means onStart sets no window animation.
     */
    open fun animtions(): Int = if (animtionsBottom()) {
        R.style.ErbanCommonWindowAnimationStyle
    } else {
        -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // In the Dialog case setLayout is called twice, and the second result is the one returned.
        return if (setLayout() is Dialog) {
            setLayout() as Dialog
        } else {
            super.onCreateDialog(savedInstanceState)
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val lp = window?.attributes
        lp?.dimAmount = getDimAmount()
        // A value of 0 from getWidth or height means MATCH_PARENT width and WRAP_CONTENT height.
        lp?.width = if (getWidth() != 0) getWidth() else WindowManager.LayoutParams.MATCH_PARENT //width
        lp?.height = if (height != 0) height else WindowManager.LayoutParams.WRAP_CONTENT //height
        lp?.gravity = gravity()
        if (animtions() != -1) {
            lp?.windowAnimations = animtions()
        }
        window?.attributes = lp
    }

    fun show(fragmentManager: FragmentManager) {
        val ft = fragmentManager.beginTransaction()
        ft.add(this, fragmentTag)
        // Committing with state loss allowed avoids an exception after state is saved, but the
        // dialog can then be lost when the activity is restored.
        ft.commitAllowingStateLoss()
    }

    override fun dismiss() {
        super.dismissAllowingStateLoss()
    }

    open fun theme(): Int = R.style.CommonDialogV2

    override fun onClick(v: View) {}
    open fun getDimAmount(): Float = 0.6f
    open fun getWidth(): Int = 0
    open val height: Int get() = 0
    open val cancelOutside: Boolean get() = true
    abstract fun setLayout(): Any?
    abstract fun gravity(): Int
    open fun initData() {}
    abstract fun initView(view: View?)
    open fun animtionsBottom(): Boolean = false

    /**
     * Dialog Dismiss
     */
    open fun onDialogDismiss() {}

    fun cancelLoadDialog() {}

    fun onKeyListener(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    open val fragmentTag: String
        get() = "base_dialog"
}
