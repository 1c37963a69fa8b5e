/*
 * Scrolls a single line of text sideways with a Scroller, repeating the text extCount times so the
 * line is long enough to move. setRichText or setLoopText builds the repeated text and sets
 * loopSpeed. scroll then starts either a full pass through resumeScroll when stayTime is 0, or a
 * one-copy step through resumeScrollWithStay. computeScroll detects the end of each pass and
 * starts the next one, and isPaused and mXPaused are shared by all these paths.
 */
package com.bravatro.hanhan.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Pair
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import androidx.appcompat.widget.AppCompatTextView
import com.tordarel.log.L
import com.bravatro.hanhan.R
import com.bravatro.hanhan.ui.utils.CenterImageSpan
import java.util.regex.Pattern

class ScrollTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var mSlr: Scroller? = null// 滚动器
    private var mXPaused = 0//暂停时X的坐标
    /**
     * Also the start gate: both resume methods return unless it is true, and set it false once the
     * Scroller runs.
     */
    var isPaused = true//用来判断是否暂停滚动
    var duration = 12000     //滚动时间间隔
    var stayTime=0L  //滚动停留时间
    private var autoPlay:Boolean =false
    var sourceText = ""
    var sourceTextLen=0
    /**
     * Width of one copy with its spacing; calculateScrollingLen sets it only when stayTime is not
     * 0, and each stay step moves by it.
     */
    var sourceTextWithSpaceLen=0
    var scrollSpeed=7
        set(value) {
            if(value <= 0 ){
                field=7
                return
            }
            field=value
        }
    var extCount = 10 // 长度不足时，重复次数
    // scrollSpeed times extCount, worked out afresh each time the text is set; calculateDuration reads it.
    private var loopSpeed = 7
    // The one restart a stay waits for; onDetachedFromWindow drops it.
    private val stayRestart = Runnable { scroll(0) }
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScrollTextView)
        // 下标0：是否自动滚动
        autoPlay = typedArray.getBoolean(0,autoPlay)
        typedArray.recycle()

        // One line with no ellipsis keeps the whole repeated text on a line that can be scrolled.
        setSingleLine()
        ellipsize = null

        // Posted so the first scroll runs after layout, when width is known.
        post{
            if (autoPlay) scrollText()
        }
    }

    private val TAG = "ScrollTextView"

    fun scrollText() {
        scroll()
    }

    var createLooperStringAction: ((text:CharSequence) -> CharSequence)? = null

    // 根据Pair创建图片，再setText
    fun setRichText(sourceText:String,list:List<Pair<String,*>>) {
        this.sourceText=sourceText
        sourceTextLen=getTextLen(sourceText)
        val realText=setLoopText(sourceText)

        var spannableStr = SpannableString(realText.toString())

        // Each key is matched literally in the repeated text, so every copy gets a span; a failed
        // match or cast skips only that pair.
        list.map { pair ->
            try {
                // 转义正则表达式
                val code = Pattern.quote(pair.first)
                val reg = Regex(code)
                val matchResults = reg.findAll(realText.toString())
                // The value must be a Pair of "image" with a Bitmap or "text_color" with a color
                // Int.
                val style = pair.second as Pair<*, *>
                matchResults.forEach { result ->
                    var span: CharacterStyle? = null
                    when (style.first) {
                        "image" -> {
                            span = CenterImageSpan(context, style.second as Bitmap)
                        }
                        "text_color" -> {
                            span = ForegroundColorSpan(style.second as Int)
                        }
                        else -> {
                            L.e(TAG,"scrollText: 未支持的span 类型")
                        }
                    }
                    span?.apply {
                        // range.last is inclusive, so for a match at 3..5 the span runs from 3 to
                        // an exclusive end of 6.
                        spannableStr.setSpan(
                            span,
                            result.range.first,
                            result.range.last + 1,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
            } catch (e: Exception) {
                L.e(TAG,"setRichText:正则匹配失败${pair.first},"+" ${e.localizedMessage}")
            }
        }
        super.setText(spannableStr)
        // scrollSpeed itself is kept, so a second call gives the same 7 * 10 = 70 and not 700.
        loopSpeed = scrollSpeed * this.extCount
    }


    /** 填充字符串，在字符串后面添加一定长度空格，重复多次 **/
    private fun setLoopText(text: String): StringBuilder{
        val realText=StringBuilder()
        for(_index in 0 until extCount){
            realText.append(text+"            ")
        }
        return realText
    }

    fun setLoopText(content: String, spacing: String, extCount: Int) {
        sourceText=content
        sourceTextLen=getTextLen(content)

        val realText=StringBuilder()
        for(_index in 0 until extCount){
            realText.append(content+spacing)
        }
        this.extCount = extCount
        super.setText(realText.toString())
        loopSpeed = scrollSpeed * this.extCount
    }

     /**调用此方法滚动显示 X:横坐标**/
     private fun scroll(x: Int=0) {
         // isPaused is set true so the resume guard lets this start through even while a scroll
         // runs.
         mXPaused =x
         isPaused = true
         // 停留时，已适合setText，控制显示移动
         if(stayTime==0L){
             resumeScroll()
         }else{
             resumeScrollWithStay()
         }
     }

     /**调用此方法滚动**/
     fun resumeScroll() {
         if (!isPaused) return

         val offset= calculateScrollingLen()
         // 剩余需要滚动的距离
         val dx =offset-  (width  + mXPaused)
         if(dx<=width){ //当文字少时，不做滚动
             return
         }
         setHorizontallyScrolling(true)
         mSlr =  Scroller(context, LinearInterpolator())
         setScroller(mSlr)

         // The full duration is scaled by the share still to go, so the speed stays the same:
         // 67500 ms with dx 2000 and offset 2500 gives 54000 ms.
         val duration =(calculateDuration() * dx * 1.0 / offset ).toInt()
         mSlr!!.startScroll(mXPaused, 0, dx, 0, duration)

         invalidate()
         isPaused = false
     }

     private fun resumeScrollWithStay(){
         if (!isPaused) return

         // Refreshes sourceTextWithSpaceLen, which dx reads.
         val offset= calculateScrollingLen()
         val dx = sourceTextWithSpaceLen - mXPaused +10 // + 10: 加移动字数的距离
         // When the source fits, the plain source replaces the repeated text, no scroll starts and
         // isPaused stays true.
         if(sourceTextLen <= width){
             setText(sourceText) //拆分text
             scrollTo(0,0)
             return
         }
         setHorizontallyScrolling(true)

         if(mSlr ==null){
             mSlr =  Scroller(context, LinearInterpolator())
             setScroller(mSlr)
         }

         mSlr!!.startScroll(mXPaused, 0, dx, 0, duration)
         invalidate()
         isPaused = false
     }

    /**
     * Defaults give loopSpeed 70, so (160 - 70) / 160 * 12000 * 10 = 67500 ms; loopSpeed 120 gives
     * 60 / 160 * 120000 = 45000 ms; any other value gives 120000 ms.
     */
    private fun calculateDuration(): Int{
         // 计算加速的时长
        if(loopSpeed in 1 until 110){
            return (((160 - loopSpeed)/160f ) * duration * extCount).toInt()
        }else if(loopSpeed in 110 until 160){
            return (((160 - loopSpeed + 20)/160f ) * duration * extCount).toInt()
        }else{
            return duration * extCount
        }
    }
     private fun calculateScrollingLen(): Int{
         val textLen=getTextLen(text.toString())
         if(stayTime!=0L){
             sourceTextWithSpaceLen=textLen / extCount
         }
         return textLen + width
     }

     /** 使用画笔测量文本的宽度 **/
     private fun getTextLen(text: String): Int{
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)
        return rect.width()
     }

     /**调用此方法立即停止滚动  */
     fun pauseScroll() {
         // currX is kept so resumeScroll can continue from it with a shorter, proportionally timed
         // pass.
         if (null == mSlr) return
         if (isPaused) return
         isPaused = true
         mXPaused = mSlr!!.currX
         mSlr!!.abortAnimation()
     }

     override fun onDetachedFromWindow() {
         removeCallbacks(stayRestart)
         stopScroller()
         super.onDetachedFromWindow()
     }

     override fun onAttachedToWindow() {
         super.onAttachedToWindow()
         // Resumes from mXPaused, which stopScroller reset to 0 if a scroll was running at detach.
         scroll(mXPaused)
     }

     private fun stopScroller() {
         // Only a running Scroller resets mXPaused and isPaused; the view always returns to x 0.
         if (null != mSlr && !mSlr!!.isFinished) {
             mXPaused = 0
             isPaused = true
             mSlr!!.forceFinished(true)
         }
         scrollTo(0,0) //回到初始x位置
     }

     override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
         super.onLayout(changed, left, top, right, bottom)
         if(stayTime ==0L){
             return
         }
         // In stay mode, when the source text fits the new width, the plain text replaces the
         // repeated one and the scroll stops.
         if(sourceTextLen<=width && mSlr!=null && !mSlr!!.isFinished)
         {
             setText(sourceText)
             stopScroller()
         }
     }

    override fun computeScroll() {
        super.computeScroll()
        if(mSlr==null){return}
        // 判断Scroller滚动是否完成
        if(stayTime != 0L){
            if (mSlr!!.isFinished && !isPaused) {
                // Paused while it stays, so later draws queue no second restart.
                isPaused = true
                //停留时间stayTime
                // After the pause the cycle restarts from x = 0.
               postDelayed(stayRestart,stayTime)
            }
        }else{
            // A finished pass restarts at x = -width, so the text enters again from the right
            // edge.
            if (mSlr!!.isFinished && !isPaused) {
                // 刷新从右边开始
                scroll(width * -1)
            }
        }
    }
}
