/*
 * Base class for view-bound dialog fragments that open centred, or at the bottom when isBottom is
 * set, at full screen width and wrapped height. While the dialog's view is created, the host
 * activity's soft input mode is saved and set to adjust nothing, and the dialog is set to resize
 * for the keyboard. onPause hides the keyboard and puts the saved mode back. Subclasses fill in
 * the inflated view through initView.
 */
package hzy.app.networklibrary.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.base.BaseDialogFragment
import hzy.app.networklibrary.util.AppUtil

/**
 *描述 dialog 基类
 **/
@SuppressLint("UseRequireInsteadOfGet")
abstract class SimpleBaseDialogFragment<VB : ViewBinding>(private  val isBottom:Boolean = false) :
    BaseDialogFragment<VB>() {


    /**
     * The cast throws if the host is not a BaseActivity, or if this is first read while detached
     * and activity is null.
     */
    val mContext by lazy {
        activity as BaseActivity
    }

    /**
     * Set to null when the activity has no window, and then onPause restores nothing.
     */
    private var softInputMode: Int? = 0

    val bind: VB
        get() = mBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFragmentStyle)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        val view =  super.onCreateView(inflater, container, savedInstanceState)
        // Must be read before the next line overrides it, or the mode restored later would be
        // adjust nothing.
        softInputMode = mContext.window?.attributes?.softInputMode
        mContext.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Throws if the base class returned no view, so initView always gets a non-null root.
        initView(view!!)
        return view
    }


    abstract fun initView(view: View)

    override fun getGravity(): Int = if (isBottom)  Gravity.BOTTOM else Gravity.CENTER

    override fun getWidth(): Int = ScreenUtils.getScreenWidth()

    override fun getHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT



    override fun dismiss() {
        if (dialog != null && dialog?.window != null) {
            val view: View? = dialog?.window?.currentFocus
            if (view is EditText) {
                AppUtil.hideSoft(view)
            }
        }
        // Dismissing with state loss allowed avoids an exception when the host has already saved
        // its state.
        super.dismissAllowingStateLoss()
    }

    override fun onPause() {
        AppUtil.hideInput(mContext)
        if (dialog != null && dialog?.window != null) {
            val view: View? = dialog?.window?.currentFocus
            if (view is EditText) {
                AppUtil.hideSoft(view)
            }
        }
        // The saved mode is written back whenever one was read. Window.setSoftInputMode ignores 0,
        // so the field is set and the attributes reassigned, as onDestroyView does for alpha.
        val mode = softInputMode
        if (mode != null) {
            mContext.window?.let { w -> w.attributes = w.attributes.also { it.softInputMode = mode } }
        }
        super.onPause()
    }

    override fun onDestroyView() { //没有其他 Fragment 时恢复页面透明度
        if (mContext.supportFragmentManager.fragments.size <= 0 && !mContext.isFinishing && !mContext.isDestroyed) {
            mContext.window.attributes.alpha = 1f
            mContext.window.attributes = mContext.window.attributes
        }
        super.onDestroyView()
    }

}
