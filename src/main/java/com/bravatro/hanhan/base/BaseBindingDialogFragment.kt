/*
 * Base dialog fragment that owns a subclass-made ViewBinding, sizes and pads its window, handles
 * the back key, and ties Rx disposables to the view's lifetime. onCreate sets the style.
 * onCreateView stores the binding. onViewCreated attaches the key listener, sizes the window and
 * then pads it, and only then calls onInit. Every dismiss path funnels into hide. onDestroyView
 * disposes subscriptions and drops the binding.
 */
package com.bravatro.hanhan.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.tordarel.utils.ActivityLifecycleUtil
import com.tordarel.utils.ActivityUtils
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.math.max

abstract class BaseBindingDialogFragment<VB : ViewBinding> : DialogFragment(),
    DialogInterface.OnKeyListener, View.OnClickListener {
    private var _binding: VB? = null
    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * This throws if read before onCreateView or after onDestroyView, because the backing field is
     * null then.
     */
    val mBinding: VB
        get() = _binding!!

    fun interface OnClickListener {
        fun onClick(view: View, fragment: BaseBindingDialogFragment<*>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    /**
     * 创建binding
     */
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = createBinding(inflater, container, savedInstanceState)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnKeyListener(this)
        dialog?.window?.let { onInitWidow(it) }
        onInit()
    }

    open fun onInitWidow(window: Window) {
        onSetWidowSize(window)
        val rootView = window.decorView
        onSetRootPadding(rootView)
    }

    open fun onSetWidowSize(window: Window) {
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }

    /**
     * pad一下窗口
     */
    open fun onSetRootPadding(rootView: View) {
        //左右内边距至少38dp，内容宽度不超过300dp
        val hor = max(ScreenUtils.dp2px(38), (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(300)) / 2)
        // For example, on a 1080 px screen at 3 px per dp, 38 dp is 114 and (1080 − 900) / 2 is
        // 90. The padding is therefore 114 on each side.
        rootView.setPadding(hor, 0, hor, 0)
    }

    abstract fun onInit()

    fun show(baseActivity: FragmentActivity, tag: String?) {
        show(baseActivity.supportFragmentManager, tag)
    }

    /**
     * 已添加时直接显示，否则正常展示
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // A fragment that is already added is shown through a transaction, so it is not added
            // to the manager a second time. Any exception is only printed.
            if (isAdded) {
                manager.beginTransaction().show(this).commitAllowingStateLoss()
            } else {
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 展示
     */
    fun show() {
        // The class's simple name is used as the tag. Nothing happens when there is no valid
        // FragmentActivity on top.
        val activity = ActivityLifecycleUtil.getTopActivity()
        if (ActivityUtils.isValidContext(activity) && activity is FragmentActivity) {
            show(activity, javaClass.simpleName)
        }
    }

    /**
     * 隐藏
     */
    open fun hide() {
        try {
            // This must call super, because this class's dismissAllowingStateLoss calls hide and
            // would recurse.
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both dismiss overrides route to hide, so a subclass can override hide alone to intercept
     * every dismissal.
     */
    override fun dismissAllowingStateLoss() {
        hide()
    }

    override fun dismiss() {
        hide()
    }

    /**
     * Returns null when the view is not created or is already destroyed. The cast to T is
     * unchecked.
     */
    fun <T : View?> f(id: Int): T? {
        return view?.findViewById(id)
    }

    /**
     * 监听按键
     */
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        //只处理返回键
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // onBackPressed always returns false and cannot be overridden, so a back key-down
            // always dismisses. The key-up is left unhandled.
            if (!onBackPressed()) {
                dismissAllowingStateLoss()
            }
            true
        } else {
            false
        }
    }

    /**
     * 点击返回键
     */
    fun onBackPressed(): Boolean {
        return false
    }

    fun addDisposable(d: Disposable) {
        // The composite is created lazily, so a fresh one replaces the one cleared in
        // onDestroyView.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable?.add(d)
    }

    override fun onClick(v: View) {
    }

    override fun onDestroyView() {
        // Reset to null, because RxJava disposes anything added later to a disposed composite
        // right away.
        mCompositeDisposable?.dispose()
        mCompositeDisposable = null
        // The binding is cleared after disposal, so later mBinding reads throw instead of touching
        // a dead view.
        _binding = null
        super.onDestroyView()
    }
}
