/*
 * Generic prompt dialog with an optional title, scrollable content and up to two buttons. Builder
 * writes texts, gravity and flags into the arguments Bundle and passes listeners to the fragment
 * through setters. onInit reads the Bundle back, lets OnDialogViewInitListener take over the view
 * setup, and otherwise fills the views and hides an empty button. A button click calls that side's
 * listener and then hides the dialog if that side's auto-dismiss flag is set, while key and
 * dismiss events go to optional listeners.
 */
package com.bravatro.hanhan.avroom.pk

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingDialogFragment
import com.bravatro.hanhan.databinding.DlgTipBinding

/**
 *
 * 提示框
 */
class TipDialog : BaseBindingDialogFragment<DlgTipBinding>() {

    /**
     * The listeners are kept in fields, not in the arguments Bundle, so only the setters or
     * Builder.build supply them.
     */
    private var lListener: OnClickListener? = null
    private var rListener: OnClickListener? = null
    private var onDialogViewInitListener: OnDialogViewInitListener? = null
    private var onDismissListener: DialogInterface.OnDismissListener? = null

    /**
     * true： 点左键自动关闭
     * false：点左键不自动关闭
     */
    private var autoDismissL = false
    /**
     * Same rule as autoDismissL, but for the right button.
     */
    private var autoDismissR = false

    //自定义返回键
    private var onKeyListener: DialogInterface.OnKeyListener? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): DlgTipBinding {
        return DlgTipBinding.inflate(inflater, container, false)
    }

    override fun onInit() {
        val args = arguments
        // Without arguments the dialog dismisses itself. A TipDialog made by Builder.build always
        // has them.
        if (args == null) {
            dismiss()
            return
        }
        autoDismissL = args.getBoolean("autoDismissL")
        autoDismissR = args.getBoolean("autoDismissR")
        // Builder.build always writes cancelable, which is false by default. onKey below uses this
        // value to swallow the back key.
        isCancelable = args.getBoolean("cancelable")
        val title = args.getCharSequence("title")
        val leftBtnTxt = args.getCharSequence("leftBtnTxt")
        val rightBtnTxt = args.getCharSequence("rightBtnTxt")
        // When the listener returns true, everything below is skipped, so the listener must set up
        // the title, content, buttons and click listeners itself. The auto-dismiss flags and
        // cancelable have already been applied by then.
        if (onDialogViewInitListener?.onBeforeViewInit(mBinding) == true) return

        //标题
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTitle.visibility = View.VISIBLE
            mBinding.tvTitle.text = title
        }
        //内容
        mBinding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        mBinding.tvContent.text = args.getCharSequence("content")
        // getInt gives 0 for a missing key, but Builder.build always writes contentGravity, which
        // is Gravity.CENTER by default.
        mBinding.tvContent.gravity = args.getInt("contentGravity")
        //按钮
        mBinding.btnLeft.text = leftBtnTxt
        mBinding.btnLeft.setOnClickListener(this)
        mBinding.btnRight.text = rightBtnTxt
        mBinding.btnRight.setOnClickListener(this)

        // At most one button is hidden: if both texts are empty, only the left button and the
        // divider go. Builder's default texts are not empty, so both buttons show unless a caller
        // passes empty text.
        if (TextUtils.isEmpty(leftBtnTxt)) {
            mBinding.btnDivider.visibility = View.GONE
            mBinding.btnLeft.visibility = View.GONE
        } else if (TextUtils.isEmpty(rightBtnTxt)) {
            mBinding.btnDivider.visibility = View.GONE
            mBinding.btnRight.visibility = View.GONE
        }
    }

    /**
     * A custom key listener decides every key event by itself. Without one, back is consumed while
     * not cancelable, and any other key goes to the base class.
     */
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        return if (onKeyListener != null) {
            onKeyListener!!.onKey(dialog, keyCode, event)
        } else if (keyCode == KeyEvent.KEYCODE_BACK && !isCancelable) {
            true
        } else {
            super.onKey(dialog, keyCode, event)
        }
    }

    fun setListener(lListener: OnClickListener?, rListener: OnClickListener?): TipDialog {
        this.lListener = lListener
        this.rListener = rListener
        return this
    }

    fun setOnDialogViewInitListener(onDialogViewInitListener: OnDialogViewInitListener?): TipDialog {
        this.onDialogViewInitListener = onDialogViewInitListener
        return this
    }

    fun setOnKeyListener(onKeyListener: DialogInterface.OnKeyListener?): TipDialog {
        this.onKeyListener = onKeyListener
        return this
    }

    fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?): TipDialog {
        this.onDismissListener = onDismissListener
        return this
    }

    /**
     * The listener runs before hide, so it can still use the dialog. When the side's auto-dismiss
     * flag is false, closing the dialog is left to the listener.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_left -> {
                lListener?.onClick(view, this)
                if (autoDismissL) {
                    hide()
                }
            }
            R.id.btn_right -> {
                rListener?.onClick(view, this)
                if (autoDismissR) {
                    hide()
                }
            }
        }
    }

    /**
     * The base onDismiss runs first, and the optional listener is called after it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (onDismissListener != null) {
            onDismissListener!!.onDismiss(dialog)
        }
    }

    /**
     * Collects the options. Each build call creates a new TipDialog with its own Bundle.
     */
    class Builder {

        private var title: CharSequence? = null
        private var content: CharSequence? = null
        private var contentGravity = Gravity.CENTER
        /**
         * Default button texts. Because they are not empty, both buttons are shown unless they are
         * replaced.
         */
        private var leftBtnText: CharSequence = "取消"
        private var rightBtnText: CharSequence = "确定"

        private var cancelable = false
        /**
         * Both buttons close the dialog after their listener by default.
         */
        private var autoDismissL = true//点左键自动关闭
        private var autoDismissR = true//点右键自动关闭

        private var leftListener: OnClickListener? = null
        private var rightListener: OnClickListener? = null
        private var onDialogViewInitListener: OnDialogViewInitListener? = null
        private var onDismissListener: DialogInterface.OnDismissListener? = null
        private var onKeyListener: DialogInterface.OnKeyListener? = null

        fun setOnDialogViewInitListener(onDialogViewInitListener: OnDialogViewInitListener?): Builder {
            this.onDialogViewInitListener = onDialogViewInitListener
            return this
        }

        fun title(title: CharSequence?): Builder {
            this.title = title
            return this
        }

        fun content(content: CharSequence?): Builder {
            this.content = content
            return this
        }

        fun leftBtnText(text: CharSequence): Builder {
            leftBtnText = text
            return this
        }

        fun rightBtnText(text: CharSequence): Builder {
            rightBtnText = text
            return this
        }

        fun leftListener(leftListener: OnClickListener?): Builder {
            this.leftListener = leftListener
            return this
        }

        fun rightListener(rightListener: OnClickListener?): Builder {
            this.rightListener = rightListener
            return this
        }

        /**
         * Plain values go into the Bundle, and listeners go through the dialog's setters. The key
         * and dismiss listeners are passed even when they are null.
         */
        fun build(): TipDialog {
            val dialog = TipDialog()
            val args = Bundle()
            args.putCharSequence("title", title) //标题
            args.putCharSequence("content", content) //内容
            args.putCharSequence("leftBtnTxt", leftBtnText) //按钮
            args.putCharSequence("rightBtnTxt", rightBtnText)
            args.putBoolean("cancelable", cancelable) //是否可取消
            args.putBoolean("autoDismissL", autoDismissL)
            args.putBoolean("autoDismissR", autoDismissR)
            args.putInt("contentGravity", contentGravity)
            dialog.arguments = args
            dialog.setOnKeyListener(onKeyListener)
            dialog.setListener(leftListener, rightListener)
            dialog.setOnDialogViewInitListener(onDialogViewInitListener)
            dialog.setOnDismissListener(onDismissListener)
            return dialog
        }

        /**
         * Each call builds and shows a fresh dialog.
         */
        fun showDialog() {
            build().show()
        }
    }

    /**
     * Return true to take over the view setup completely. onInit then returns before it touches
     * any view.
     */
    interface OnDialogViewInitListener {
        fun onBeforeViewInit(binding: DlgTipBinding): Boolean
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }
}
