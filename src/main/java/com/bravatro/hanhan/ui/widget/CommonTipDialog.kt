/*
 * Shows a configurable tip dialog with an optional title, text or custom view, and up to two
 * buttons. Callers fill a Builder, whose show() or create() makes the fragment for the top
 * activity and copies every setting into it through setData. initiate() then applies those
 * settings to the bound layout in setView and wires the button clicks in setListener. Most
 * settings use 0, or a negative radius, to mean "keep the layout's own look". Optional per-button
 * countdowns tick once a second on the main thread, are held in mCompositeDisposable and are
 * disposed in onDestroyView, while onStart passes the two cancel flags to the platform dialog.
 */
package com.bravatro.hanhan.ui.widget

import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.tordarel.log.L
import com.tordarel.utils.ActivityLifecycleUtil
import com.tordarel.utils.ActivityUtils
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.StringUtils
import com.tordarel.utils.highlightText
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.LayoutCommonTipDialogBinding
import com.bravatro.hanhan.ui.utils.DialogFragmentUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The fields below only get their real values from setData. show() and create() call it right
 * after creating the fragment, so the values are in place when initiate reads them.
 */
@ActLayoutRes(R.layout.layout_common_tip_dialog)
class CommonTipDialog : BaseDialogFragment<LayoutCommonTipDialogBinding>() {

    private var mTitleTxt: CharSequence? = null
    private var mContent: CharSequence? = null
    private var mSpannableStringBuilder: SpannableStringBuilder? = null
    private var mCustomView: View? = null

    private var mCancelBtnTxt: CharSequence? = null
    private var mSureBtnTxt: CharSequence? = null
    /**
     * These are color ints, not resource ids. A value of 0 leaves the button's text color from the
     * layout.
     */
    private var mCancelTextColor: Int = 0
    private var mSureTextColor: Int = 0
    /**
     * With one value, setView sets a single normal background color. With more values, the array
     * goes to the helper's array setter.
     */
    private var mCancelBtnBgColor: IntArray? = null
    private var mSureBtnBgColor: IntArray? = null
    /**
     * Any negative value makes setView skip the corner radius step, so the layout's radius stays.
     */
    private var mBgRadius: Float = -1f
    private var mBtnRadius: Float = -1f

    /**
     * These are resource ids, resolved against the application context in setView. If both are
     * set, the color call runs after the drawable call.
     */
    private var mBgDrawableRes: Int = 0
    private var mBgColorRes: Int = 0

    private var mContentTextColor: Int = 0

    /**
     * This is in pixels, and 0 keeps the layout's top padding and button margin.
     */
    private var mPaddingTB: Int = 0

    private var mIsCancelBtnVis: Boolean = true
    private var mIsSureBtnVis: Boolean = true

    /**
     * 确定 按钮关闭对话框
     */
    private var mIsSureDismiss: Boolean = true

    /**
     * These defaults of 0 are replaced in setData. The Builder defaults to Gravity.CENTER, a width
     * of 300dp and wrap_content height.
     */
    private var mGravity: Int = 0
    private var mWidth: Int = 0
    private var mHeight: Int = 0

    //是否禁止点击外部取消对话框
    private var mIsForbidCanceledOnTouchOutside: Boolean = false
    //是否禁止取消对话框（返回键与点击外部均无效）
    private var mIsForbidCancelable: Boolean = false

    /**
     * Each listener receives the clicked button and the platform dialog, which may be null.
     */
    private var mOnMakeSureListener: ((View, DialogInterface?) -> Unit)? = null
    private var mOnCancelListener: ((View, DialogInterface?) -> Unit)? = null


    companion object {
        private const val TAG = "CommonTipDialog"
    }

    /**
     * This is the number of seconds to count down on the confirm button, and 0 turns the countdown
     * off. The color resource highlights the remaining number, and the listener runs when the
     * count completes.
     */
    private var mSureBtnCountDownTime = 0L
    @ColorRes
    private var mSureBtnCountDownTimeColorRes: Int = 0
    private var mOnSureCountDownTimeListener: (() -> Unit)? = null

    private var mCancelBtnCountDownTime = 0L
    @ColorRes
    private var mCancelBtnCountDownTimeColorRes: Int = 0
    private var mOnCancelCountDownTimeListener: (() -> Unit)? = null


    class Builder() {
        var mTitleTxt: CharSequence? = null
        var mContent: CharSequence? = null
        var mSpannableStringBuilder: SpannableStringBuilder? = null

        var mCustomView: View? = null

        /**
         * The button labels default to the app's cancel and confirm strings. A null or empty label
         * leaves the layout's own text in setView.
         */
        var mCancelBtnTxt: CharSequence? = StringUtils.getString(R.string.cancel)
        var mSureBtnTxt: CharSequence? = StringUtils.getString(R.string.confirm)

        var mGravity: Int = Gravity.CENTER
        /**
         * The width is stored in pixels, here 300dp converted. setWidth takes raw pixels, while
         * setPaddingTB converts from dp.
         */
        var mWidth: Int = ScreenUtils.dp2px(300f)
        var mHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

        var mIsCancelBtnVis: Boolean = true
        var mIsSureBtnVis: Boolean = true

        var mPaddingTB: Int = 0

        /**
         * 确定 按钮关闭对话框
         */
        var mIsSureDismiss: Boolean = true
        /**
         * 背景的圆角(设置小于0不生效)
         */
        var mBgRadius = ScreenUtils.dp2px(20f).toFloat()
        /**
         * A negative value keeps the buttons' layout radius, while the background radius above
         * defaults to 20dp.
         */
        var mBtnRadius = -1f

        var mBgDrawableRes: Int = 0
        var mBgColorRes: Int = 0

        /**
         * The content and button text colors are color ints, but setBgColor and setBgDrawable take
         * resource ids.
         */
        var mContentTextColor: Int = 0
        var mCancelTextColor: Int = 0
        var mSureTextColor: Int = 0
        var mCancelBtnBgColor: IntArray? = null
        var mSureBtnBgColor: IntArray? = null

        var mOnMakeSureListener: ((View, DialogInterface?) -> Unit)? = null
        var mOnCancelListener: ((View, DialogInterface?) -> Unit)? = null

        var mSureBtnCountDownTime: Long = 0L
        var mSureBtnCountDownTimeColorRes: Int = 0
        var mOnSureCountDownTimeListener: (() -> Unit)? = null

        var mCancelBtnCountDownTime: Long = 0L
        var mCancelBtnCountDownTimeColorRes: Int = 0
        var mOnCancelCountDownTimeListener: (() -> Unit)? = null

        /**
         * This does nothing when no activity is on top. Otherwise it creates the fragment under
         * TAG, copies this builder into it and shows it, so initiate sees the settings.
         */
        fun show() {
            val activity = ActivityLifecycleUtil.topActivity
            if (null != activity) {
                val dialog = DialogFragmentUtils.create(TAG, activity, CommonTipDialog::class.java, null, true)
                dialog?.setData(this)
                DialogFragmentUtils.doShow(TAG, activity, dialog, null, true)
            }
        }

        /**
         * This works like show() but does not display the dialog; the caller shows the returned
         * fragment. It returns null when there is no top activity or creation yields null.
         */
        fun create(): CommonTipDialog? {
            val activity = ActivityLifecycleUtil.topActivity
            return if (null != activity) {
                val dialog = DialogFragmentUtils.create(TAG, activity, CommonTipDialog::class.java, null, true)
                dialog?.setData(this)
                dialog
            } else {
                null
            }
        }

        /**
         * 禁止点击外部取消对话框
         */
        var mIsForbidCanceledOnTouchOutside: Boolean = false
        /**
         * 禁止取消对话框（返回键与点击外部均无效）
         */
        var mIsForbidCancelable: Boolean = false

        fun setTitle(title: String?): Builder {
            mTitleTxt = title
            return this
        }

        fun setContent(content: String?): Builder {
            mContent = content
            return this
        }

        fun setSpannableStringBuilder(spannableStringBuilder: SpannableStringBuilder?): Builder {
            mSpannableStringBuilder = spannableStringBuilder
            return this
        }

        fun setCustomView(customView: View?): Builder {
            mCustomView = customView
            return this
        }

        fun setSureBtnTxt(sureTxt: String?): Builder {
            mSureBtnTxt = sureTxt
            return this
        }

        fun setCancelBtnTxt(cancelTxt: String?): Builder {
            mCancelBtnTxt = cancelTxt
            return this
        }

        /**
         * 禁止点击外部取消对话框
         */
        fun setForbidCanceledOnTouchOutside(flag: Boolean): Builder {
            mIsForbidCanceledOnTouchOutside = flag
            return this
        }

        /**
         * 禁止取消对话框（返回键与点击外部均无效）
         */
        fun setForbidCancelable(flag: Boolean): Builder {
            mIsForbidCancelable = flag
            return this
        }

        fun setOnMakeSureListener(click: (View, DialogInterface?) -> Unit): Builder {
            this.mOnMakeSureListener = click
            return this
        }

        fun setOnCancelListener(click: (View, DialogInterface?) -> Unit): Builder {
            this.mOnCancelListener = click
            return this
        }

        /**
         * 确定按钮是否 dismiss 对话框
         */
        fun setGBSureDismiss(isSureDismiss: Boolean): Builder {
            mIsSureDismiss = isSureDismiss
            return this
        }

        fun setContentTextColor(contentTextColor: Int): Builder {
            mContentTextColor = contentTextColor
            return this
        }

        fun setBgDrawable(@DrawableRes drawableRes: Int): Builder {
            mBgDrawableRes = drawableRes
            return this
        }

        fun setBgColor(@ColorRes colorRes: Int): Builder {
            mBgColorRes = colorRes
            return this
        }

        fun setCancelBtnTextColor(textColor: Int): Builder {
            mCancelTextColor = textColor
            return this
        }

        fun setSureBtnTextColor(textColor: Int): Builder {
            mSureTextColor = textColor
            return this
        }

        /**
         * The padding is given in dp and stored in pixels: for example, 16f is stored as
         * dp2px(16f).
         */
        fun setPaddingTB(padding: Float): Builder {
            mPaddingTB = ScreenUtils.dp2px(padding)
            return this
        }

        fun setSureBtnVis(visible: Boolean): Builder {
            mIsSureBtnVis = visible
            return this
        }

        fun setCancelBtnVis(visible: Boolean): Builder {
            mIsCancelBtnVis = visible
            return this
        }

        /**
         * Pass one color for a plain background, or several for the helper's array form.
         */
        fun setSureBackgroundColorStateList(vararg btnBgColor: Int): Builder {
            mSureBtnBgColor = btnBgColor
            return this
        }

        fun setCancelBackgroundColorStateList(vararg btnBgColor: Int): Builder {
            mCancelBtnBgColor = btnBgColor
            return this
        }

        fun setBgRadius(radius: Float): Builder {
            mBgRadius = radius
            return this
        }

        fun setBtnRadius(radius: Float): Builder {
            mBtnRadius = radius
            return this
        }

        fun setGravity(gravity: Int): Builder {
            mGravity = gravity
            return this
        }

        fun setWidth(width: Int): Builder {
            mWidth = width
            return this
        }

        fun setHeight(height: Int): Builder {
            mHeight = height
            return this
        }

        /**
         * The time is in seconds, and any value of 0 or less leaves the countdown off. textColor
         * is a color resource used to highlight the remaining number, and countDownToDo runs once
         * the count completes.
         */
        fun setSureBtnCountDownTime(time: Long, @ColorRes textColor: Int = 0, countDownToDo: (()->Unit)? = null): Builder {
            mSureBtnCountDownTime = time
            mSureBtnCountDownTimeColorRes = textColor
            mOnSureCountDownTimeListener = countDownToDo
            return this
        }

        fun setCancelBtnCountDownTime(time: Long, @ColorRes textColor: Int = 0, countDownToDo: (()->Unit)? = null): Builder {
            mCancelBtnCountDownTime = time
            mCancelBtnCountDownTimeColorRes = textColor
            mOnCancelCountDownTimeListener = countDownToDo
            return this
        }

    }

    /**
     * Applies the copied settings in a fixed order, so later steps win. A span replaces plain
     * content, mPaddingTB replaces the top padding set for the title, and the background color is
     * applied after the drawable. Every view access goes through mBinding?, so each step is
     * skipped without a binding.
     */
    fun setView() {
        val spaceSize = ScreenUtils.dp2px(12f)
        // With a title, the title is shown and mLlBg gets 12dp of top padding. Without one, the
        // content gets 12dp of bottom padding instead.
        if (mTitleTxt.isNullOrEmpty().not()) {
            mBinding?.mTvTitle?.visibility = View.VISIBLE
            mBinding?.mTvTitle?.text = mTitleTxt
            //优化样式 没有标题不留paddingTop 有标题上面留一点空间
            mBinding?.mLlBg?.setPadding(0, spaceSize, 0, 0)
        } else {
            //优化样式 没有标题不留paddingTop 上面不留空间 下面留点空间
            mBinding?.mTvContent?.setPadding(0, 0, 0, spaceSize)
        }
        // Plain content is set first, and a non-null span then overwrites it.
        mBinding?.mTvContent?.text = mContent ?: ""
        mSpannableStringBuilder?.let { mBinding?.mTvContent?.text = it }
        // The custom view is added to mFlContent in addition to the text, not in place of it.
        mCustomView?.let {
            mBinding?.mFlContent?.addView(it)
        }
        //可以制定按钮文本
        if (mCancelBtnTxt.isNullOrEmpty().not()) mBinding?.mGBCancel?.text = mCancelBtnTxt
        if (mSureBtnTxt.isNullOrEmpty().not()) mBinding?.mGBSure?.text = mSureBtnTxt

        // A one-element array uses its only value, and longer arrays go to the helper's array
        // setter.
        mSureBtnBgColor?.let {
            mBinding?.mGBSure?.run {
                if (it.size > 1) {
                    helper?.setBackgroundColorNormalArray(it)
                } else {
                    helper?.setBackgroundColorNormal(it[0])
                }
            }
        }
        mCancelBtnBgColor?.let {
            mBinding?.mGBCancel?.run {
                if (it.size > 1) {
                    helper?.setBackgroundColorNormalArray(it)
                } else {
                    helper?.setBackgroundColorNormal(it[0])
                }
            }
        }

        //可以制定按钮文本颜色即背景
        if (0 != mSureTextColor) {
            mBinding?.mGBSure?.setTextColor(mSureTextColor)
        }
        if (0 != mCancelTextColor) {
            mBinding?.mGBCancel?.setTextColor(mCancelTextColor)
        }
        if (0 != mContentTextColor) {
            mBinding?.mTvContent?.setTextColor(mContentTextColor)
        }
        if (0 !=  mBgDrawableRes) {
            // The drawable is loaded with the application context rather than the fragment's
            // context.
            mBinding?.mLlBg?.helper?.setBackgroundDrawableNormal(ContextCompat.getDrawable(com.tordarel.utils.BasicConfig.appContext, mBgDrawableRes))
        }
        if (0 !=  mBgColorRes) {
            mBinding?.mLlBg?.helper?.setBackgroundColorNormal(ContextCompat.getColor(com.tordarel.utils.BasicConfig.appContext, mBgColorRes))
        }
        // This changes only the top padding of mLlBg, keeping the left, right and bottom padding.
        // It also sets the same gap as mLlBtn's top margin, which is skipped when its params are
        // not LinearLayout ones.
        if (0 != mPaddingTB) {
            mBinding?.mLlBg?.let {
                it.setPadding(it.paddingLeft, mPaddingTB, it.paddingRight, it.paddingBottom)
            }
            (mBinding?.mLlBtn?.layoutParams as? LinearLayout.LayoutParams)?.run {
                topMargin = mPaddingTB
            }
        }
        // A radius of 0 is still applied and gives square corners; only negative values skip this
        // step.
        if (mBgRadius >= 0) {
            mBinding?.mLlBg?.helper?.cornerRadius = mBgRadius
        }
        if (mBtnRadius >= 0) {
            mBinding?.mGBSure?.helper?.cornerRadius = mBtnRadius
            mBinding?.mGBCancel?.helper?.cornerRadius = mBtnRadius
        }

        // interval emits 0, 1, 2 and so on, one per second starting after the first second, and
        // take stops after N ticks. With N=3 the button reads "label(3)", "label(2)" and
        // "label(1)" at 1s, 2s and 3s. Completion then calls the listener, and the text stays at
        // "(1)". Errors are ignored.
        if (mSureBtnCountDownTime > 0L) {
            val sureCountDownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .take(mSureBtnCountDownTime)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { l ->
                                val sureOldTxt = mSureBtnTxt?.toString() ?: getString(R.string.confirm)
                                val sureTxt = "$sureOldTxt(${mSureBtnCountDownTime - l})"
                                if (0 != mSureBtnCountDownTimeColorRes) {
                                    //高亮剩余秒数
                                    val redTxt = (mSureBtnCountDownTime - l).toString()
                                    // The remaining seconds and the color resource are passed to
                                    // highlightText, so only that number is colored.
                                    mBinding?.mGBSure?.text = sureTxt.highlightText(redTxt, mSureBtnCountDownTimeColorRes)
                                } else {
                                    mBinding?.mGBSure?.text = sureTxt
                                }
                            }
                            , {}
                            ,{
                                mOnSureCountDownTimeListener?.invoke()
                    }
            )
            // Registering the countdown lets onDestroyView stop the ticks together with any other
            // subscriptions.
            mCompositeDisposable.add(sureCountDownDisposable)
        }

        // The cancel countdown follows the same steps as the confirm one, using the cancel label,
        // color and listener.
        if (mCancelBtnCountDownTime > 0L) {
            val cancelCountDownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .take(mCancelBtnCountDownTime)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { l ->
                                val cancelOldTxt = mCancelBtnTxt?.toString() ?: getString(R.string.cancel)
                                 val cancelTxt = "$cancelOldTxt(${mCancelBtnCountDownTime - l})"
                                if (0 != mCancelBtnCountDownTimeColorRes) {
                                    val redTxt = (mCancelBtnCountDownTime - l).toString()
                                    mBinding?.mGBCancel?.text = cancelTxt.highlightText(redTxt,  mCancelBtnCountDownTimeColorRes)
                                } else {
                                    mBinding?.mGBCancel?.text = cancelTxt
                                }
                            }
                            , {}
                            ,{
                        mOnCancelCountDownTimeListener?.invoke()
                    }
            )
            mCompositeDisposable.add(cancelCountDownDisposable)
        }

        // Visibility is set last, and GONE removes the hidden button's space from the row.
        mBinding?.mGBCancel?.visibility = if (mIsCancelBtnVis) View.VISIBLE else View.GONE
        mBinding?.mGBSure?.visibility = if (mIsSureBtnVis) View.VISIBLE else View.GONE
    }

    /**
     * 用 builder 的配置填充对话框
     */
    fun setData(builder: CommonTipDialog.Builder) {

        this.mContent = builder.mContent
        this.mSpannableStringBuilder = builder.mSpannableStringBuilder
        this.mCustomView = builder.mCustomView
        this.mCancelBtnTxt = builder.mCancelBtnTxt
        this.mSureBtnTxt = builder.mSureBtnTxt
        this.mTitleTxt = builder.mTitleTxt
        this.mSureBtnBgColor = builder.mSureBtnBgColor
        this.mCancelBtnBgColor = builder.mCancelBtnBgColor

        this.mOnMakeSureListener = builder.mOnMakeSureListener
        this.mOnCancelListener = builder.mOnCancelListener
        this.mCancelTextColor = builder.mCancelTextColor
        this.mSureTextColor = builder.mSureTextColor
        this.mBgDrawableRes = builder.mBgDrawableRes
        this.mBgColorRes = builder.mBgColorRes

        this.mContentTextColor = builder.mContentTextColor
        this.mGravity = builder.mGravity
        this.mWidth = builder.mWidth
        this.mHeight = builder.mHeight
        this.mIsCancelBtnVis = builder.mIsCancelBtnVis
        this.mIsSureBtnVis = builder.mIsSureBtnVis
        this.mIsSureDismiss = builder.mIsSureDismiss
        this.mPaddingTB = builder.mPaddingTB
        this.mBgRadius = builder.mBgRadius
        this.mBtnRadius = builder.mBtnRadius
        this.mIsForbidCanceledOnTouchOutside = builder.mIsForbidCanceledOnTouchOutside
        this.mIsForbidCancelable = builder.mIsForbidCancelable

        this.mSureBtnCountDownTime = builder.mSureBtnCountDownTime
        this.mSureBtnCountDownTimeColorRes = builder.mSureBtnCountDownTimeColorRes
        this.mCancelBtnCountDownTime = builder.mCancelBtnCountDownTime
        this.mCancelBtnCountDownTimeColorRes = builder.mCancelBtnCountDownTimeColorRes
        this.mOnSureCountDownTimeListener = builder.mOnSureCountDownTimeListener
        this.mOnCancelCountDownTimeListener = builder.mOnCancelCountDownTimeListener
    }

    /**
     * These return the values copied from the Builder, and stay 0 until setData runs.
     */
    override fun getGravity(): Int = mGravity

    override fun getWidth(): Int = mWidth

    override fun getHeight(): Int = mHeight

    /**
     * Runs on each start, after super. The forbid flags are inverted into the platform dialog's
     * cancel settings, and any exception is only logged.
     */
    override fun onStart() {
        super.onStart()
        try {
            dialog?.setCancelable(!mIsForbidCancelable)
            dialog?.setCanceledOnTouchOutside(!mIsForbidCanceledOnTouchOutside)
        } catch (e: Exception) {
            L.e(TAG, "onStart", e)
        }
    }

    /**
     * setView must run before setListener, and both run after super.initiate.
     */
    override fun initiate() {
        super.initiate()
        setView()
        setListener()
    }

    /**
     * The listener runs before the dialog is dismissed, so it still receives the live dialog.
     * Cancel then dismisses whenever the activity is alive, while confirm also needs
     * mIsSureDismiss. An exception in a listener is logged and skips the dismiss.
     */
    private fun setListener() {
        mBinding?.mGBCancel?.setOnClickListener {
            try {
                mOnCancelListener?.invoke(it, dialog)
                if (ActivityUtils.isActivityAlive(activity)) {
                    dismissAllowingStateLoss()
                }
            } catch (e: Exception) {
                L.e(TAG, "CommonTipDialog: ${e.message}")
            }
        }
        mBinding?.mGBSure?.setOnClickListener {
            try {
                mOnMakeSureListener?.invoke(it, dialog)
                if (ActivityUtils.isActivityAlive(activity) && mIsSureDismiss) {
                    dismissAllowingStateLoss()
                }
            } catch (e: Exception) {
                L.e(TAG, "CommonTipDialog: ${e.message}")
            }
        }
    }

    /**
     * Disposing before super stops pending ticks, so no label update or countdown listener runs
     * after the view is gone. A disposed CompositeDisposable also disposes anything added to it
     * later.
     */
    override fun onDestroyView() {
        mCompositeDisposable.dispose()
        super.onDestroyView()
    }
}
