/*
 * Shows a row of etNumber RTextView boxes for a verification code and takes its input through one
 * invisible EditText, proxyEt, which lies over the boxes. The constructor reads the styled
 * attributes, builds the row and the proxy, and then calls initView to create the boxes. Each text
 * change in proxyEt is copied into the boxes, the next empty box is marked selected, and
 * onCodeFinishListener receives the text once it is etNumber characters long. onMeasure passes the
 * measured width to getETLayoutParams, which spreads the boxes across that width or uses a fixed
 * spacing. etNumber, the row's child count and proxyEt's length filter must stay in step.
 */
package com.dratavan.cutesound.ui.widget.verification

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.ColorInt

import com.tordarel.utils.KeyBoardUtils
import com.ruffian.library.widget.RTextView
import com.ruffian.library.widget.helper.RTextViewHelper
import com.bravatro.hanhan.R

class VerificationCodeView constructor(
    private val mContext: Context,
    attrs: AttributeSet?
) :
    FrameLayout(mContext, attrs) {


    /**
     * 获取已输入验证码
     */
    private val result: String
        get() = proxyEt.text.toString()

    val TAG = "VerificationCodeView"
    /**
     * 获取输入框类型
     */
    /**
     * 设置输入框类型
     */
    var etInputType = VCInputType.NUMBER
        set(value) {
            // Changing the type always clears proxyEt first through setEmpty, so any half-typed
            // code is lost. Both branches use a password variation of their input class.
            field = value
            setEmpty()
            if (value == VCInputType.NUMBER) {
                proxyEt.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            } else {
                proxyEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
    //输入框数
    var etNumber = 0
    /**
     * 输入框宽度
     */
    var etWidth = 0
    /**
     * 输入框字体颜色
     */
    @ColorInt
    var etTextColor = 0

    /**
     * 输入框字体大小
     */
    var etTextSize = 0f

    /**
     * 输入框背景色
     */
    @ColorInt
    var etTextBg = 0

    /**
     * 输入框边框选中颜色
     */
    @ColorInt
    var vcvEtBorderSelect = 0
    /**
     * 输入框边框默认状态
     */
    @ColorInt
    var vcvEtBorderNormal = 0

    /**
     * 输入框边框宽度
     */
    var vcvEtBorderWidth = 0

    /**
     * 是否为等分间隔，默认为false
     */
    //等分模式 布尔值
    private val isBisect: Boolean

    /**
     * 是否自动获取焦点，默认为false
     */
    //初始是否聚焦
    private val autofocus: Boolean

    //输入的文字是否显示为点形式
    var hintText = false

    //输入框间隔
    private var mEtSpacing = 0

    /**
     * 等分且无间隔时，动态计算保存
     */
    private var mEtBisectSpacing = 0

    /**
     * 自定义控件宽度
     */
    private var mViewWidth = 0
    var linearLayout: LinearLayout
    var proxyEt: EditText

    enum class VCInputType {
        NUMBER,
        TEXT
    }
    @SuppressLint("ResourceAsColor")
    fun initView() {
        // Old boxes are removed first, so calling initView again after etNumber changes rebuilds
        // the row instead of adding to it. The length filter is reset to the same etNumber, so the
        // typed text never has more characters than there are boxes.
        linearLayout.removeAllViews()
        proxyEt.filters = arrayOf(InputFilter.LengthFilter(etNumber))
        for (i in 0 until etNumber) {
            val editText = RTextView(mContext)
            initEditText(editText, i)
            linearLayout.addView(editText)
            if (i == 0) {
                // Only the first box starts selected, which matches what afterTextChanged does for
                // empty text.
                editText.setSelected(true)
            }
        }
        if (autofocus) {
            // With autofocus set, proxyEt takes focus after a 100 ms delay and
            // KeyBoardUtils.showKeyBoard is called with it, so typing goes into the hidden field.
            postDelayed({
                proxyEt.requestFocus()
                KeyBoardUtils.showKeyBoard(context, proxyEt)
            }, 100)
        }
    }

    fun initEditText(editText: RTextView, index: Int) {
        val params = getETLayoutParams(index)
        editText.layoutParams = params
        //居中对齐
        editText.textAlignment = View.TEXT_ALIGNMENT_CENTER
        editText.gravity = Gravity.CENTER
        // The cast assumes the RTextView's helper is an RTextViewHelper. The chain sets the text
        // colour, the background, 5 dp corners on all four corners, and normal and selected border
        // colours; the selected colour goes with the selected flag set in initView and
        // afterTextChanged.
        val editTextHelper: RTextViewHelper = editText.helper as RTextViewHelper
        editTextHelper.setTextColorNormal(etTextColor)
            .setBackgroundColorNormal(etTextBg)
            .setCornerRadius(dp2px(5), dp2px(5), dp2px(5), dp2px(5))
            .setBorderColorNormal(vcvEtBorderNormal)
            .setBorderColorSelected(vcvEtBorderSelect)
            .setBorderWidth(0, 0, 0, 0, vcvEtBorderWidth)
    }

    fun getETLayoutParams(index: Int): LinearLayout.LayoutParams {
        val width = etWidth
        // Width and height are both etWidth, so every box is square.
        val params = LinearLayout.LayoutParams(width, width)
        // isBisect is true only when vcv_etBisectSpacing was given in XML. Otherwise the spacing
        // is worked out from the measured view width.
        if (!isBisect) {
            //若没有设置等分间距 ，则动态计算间距
            mEtBisectSpacing = (mViewWidth - etNumber * etWidth) / (etNumber + 1)
            if (index == 0) {
                //第一个输入框
                params.leftMargin = mEtBisectSpacing
                params.rightMargin = mEtBisectSpacing / 2
            } else if (index == etNumber - 1) {
                //最后一个输入框
                params.leftMargin = mEtBisectSpacing / 2
                params.rightMargin = mEtBisectSpacing
            } else {
                //中间输入框
                params.leftMargin = mEtBisectSpacing / 2
                params.rightMargin = mEtBisectSpacing / 2
            }
        } else {
            //若设置等分间距，以间距值作为间隔
            params.leftMargin = mEtSpacing / 2
            params.rightMargin = mEtSpacing / 2
        }
        params.gravity = Gravity.CENTER
        return params
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //获取动态控件宽度，并更新
        mViewWidth = measuredWidth
        updateETMargin()
    }

    /**
     * 更新输入框间隔
     */
    fun updateETMargin() {
        // This assumes linearLayout holds at least etNumber children, all RTextView. If etNumber
        // grows without a call to initView, getChildAt returns null and the cast throws.
        for (i in 0 until etNumber) {
            val editText = linearLayout.getChildAt(i) as RTextView
            val params = getETLayoutParams(i)
            editText.layoutParams = params
        }
    }

    /**
     * 清空输入框内容
     */
    fun setEmpty() {
        // Once the TextWatcher is installed, setting empty text runs its empty branch, which
        // clears every box and selects only the first.
        proxyEt.setText("")
    }

    interface OnCodeFinishListener {
        fun onComplete(content: String?)
    }

    /**
     * 验证码输入完成监听
     */
    var onCodeFinishListener: OnCodeFinishListener? = null
    /**
     * The value is scaled by display density and 0.5 is added, but the float is returned without
     * truncation, so 5 dp at density 3 gives 15.5f.
     */
    fun dp2px(dip: Int): Float {
        val scale: Float = context.resources.displayMetrics.density
        return (dip * scale + 0.5f)
    }

    init {
        // Every attribute is read before recycle. The defaults are 4 boxes, a box width of 120 px,
        // black text and dots shown in place of typed characters.
        val typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView)
        etNumber = typedArray.getInteger(R.styleable.VerificationCodeView_vcv_etNumber, 4)
        // This local Int shadows the property. It is turned into the enum only after proxyEt
        // exists, because the property's setter writes to proxyEt.
        val etInputType: Int = typedArray.getInt(
            R.styleable.VerificationCodeView_vcv_etInputType,
            VCInputType.NUMBER.ordinal
        )
        etWidth = typedArray.getDimensionPixelSize(R.styleable.VerificationCodeView_vcv_etWidth, 120)
        etTextColor = typedArray.getColor(R.styleable.VerificationCodeView_vcv_etTextColor, Color.BLACK)
        etTextSize = typedArray.getDimensionPixelSize(R.styleable.VerificationCodeView_vcv_etTextSize, 16).toFloat()
        etTextBg = typedArray.getColor(R.styleable.VerificationCodeView_vcv_etTextBg, Color.parseColor("#f5f5f5"))
        vcvEtBorderSelect = typedArray.getColor(R.styleable.VerificationCodeView_vcv_etBorderColorSelect, Color.parseColor("#2D8DF9"))
        vcvEtBorderNormal = typedArray.getColor(R.styleable.VerificationCodeView_vcv_etBorderColorNormal, Color.parseColor("#ffffff"))
        vcvEtBorderWidth = typedArray.getDimensionPixelSize(R.styleable.VerificationCodeView_vcv_etBorderWidth, 1)
        // The attribute's presence alone selects fixed spacing, so an explicit 0 still selects it,
        // with zero margins.
        isBisect = typedArray.hasValue(R.styleable.VerificationCodeView_vcv_etBisectSpacing)
        autofocus = typedArray.getBoolean(R.styleable.VerificationCodeView_vcv_autoFocus, false)
        // The default here is true, so without the attribute each entered character shows as a
        // dot, whatever the field's false initializer says.
        hintText = typedArray.getBoolean(R.styleable.VerificationCodeView_vcv_etIsHintText, true)
        if (isBisect) {
            mEtSpacing = typedArray.getDimensionPixelSize(R.styleable.VerificationCodeView_vcv_etBisectSpacing, 0)
        }
        typedArray.recycle()
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        linearLayout = LinearLayout(context)
        //初始化输入框
        //初始化输入代理框，用于获取键盘内容
        proxyEt = EditText(context)
        // maxEms limits the proxy's width to etNumber ems. The character limit itself comes from
        // the LengthFilter set in initView.
        proxyEt.maxEms = etNumber
        proxyEt.background = null
        // VCInputType.values() is indexed by the raw attribute value: 0 gives NUMBER, 1 gives
        // TEXT, and any other number throws.
        this.etInputType =
            VCInputType.values()[etInputType] //设置输入框输入的内容 （数字，字母）
        //隐藏输入框，自定义镂空框
        proxyEt.alpha = 0f
        linearLayout.gravity = Gravity.CENTER
        addView(linearLayout, params)
        // proxyEt is added after the row, so it lies on top of the boxes while alpha 0 keeps it
        // invisible.
        addView(proxyEt, params)
        proxyEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(
                charSequence: CharSequence?,
                indexStart: Int,
                i1: Int,
                indexEnd: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Empty text clears every box and selects only the first one.
                if (editable == null || editable.toString().isEmpty()) {
                    for (i in 0 until linearLayout.childCount) {
                        val et = linearLayout.getChildAt(i) as RTextView
                        et.text = ""
                        et.setSelected(i == 0)
                    }
                } else {
                    val content = editable.toString()
                    // Example with 4 boxes and the content "12": boxes 0 and 1 show their
                    // characters (or dots) and are not selected, box 2 is selected as the next
                    // slot, and box 3 stays empty. Once all 4 are filled, no box is selected.
                    for (i in 0 until linearLayout.childCount) {
                        val et = linearLayout.getChildAt(i) as RTextView
                        if (i < content.length) {
                            et.text = if (hintText) "●" else content[i].toString()
                            et.setSelected(false)
                        } else {
                            et.setSelected(i == content.length)
                            et.text = ""
                        }
                    }
                    // Fires only when the length equals etNumber exactly. The length filter keeps
                    // the text from growing past that.
                    if (content.length == etNumber && onCodeFinishListener != null) {
                        onCodeFinishListener!!.onComplete(content)
                    }
                }
            }
        })
        // initView runs last because it reads etNumber, the styling fields, linearLayout and
        // proxyEt, and all of them are set by this point.
        initView()
    }
}
