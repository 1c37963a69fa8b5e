/*
 * Chat bubble view: fillData sets font size, wrapped text and an up or down background;
 * showAtLocation re-adds it to a container at the given margins; the runnable removes it from the
 * first container it was shown in.
 */
package com.bravatro.hanhan.common.widget.pop

import android.content.Context
import android.graphics.Point
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView

import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.manager.AvRoomDataManager

class ChatPopView(val mContext: Context) : FrameLayout(mContext) {

    private var tvContent: TextView

    private var mContainer: FrameLayout? = null

    private val mRunnable by lazy { Runnable { mContainer?.removeView(this) } }

    init {
        inflate(mContext, R.layout.dialog_room_pop, this)
        tvContent = findViewById(R.id.tv_content)
    }

    fun getRunnable() = mRunnable
    fun fillData(content: String, upLevel: Boolean) {
        if (AvRoomDataManager.get().isPking){
            // PK时减小字符大小
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9.5f)
        }else{
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.5f)
        }
        tvContent.text = getTextContent(content, 5);
        if (upLevel) {
            tvContent.setBackgroundResource(R.drawable.bg_chat_pop_up)
        } else {
            tvContent.setBackgroundResource(R.drawable.bg_chat_pop_down)
        }
    }

    fun showAtLocation(container: FrameLayout, point: Point) {
        if (mContainer == null) {
            mContainer = container
        }
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.leftMargin = point.x
        params.topMargin = point.y
        container.removeView(this)
        container.addView(this, params)

        // Each call sets both horizontal paddings to their average, leaving them equal.
        val newPadding = (tvContent.paddingLeft + tvContent.paddingRight) / 2
        tvContent.setPadding(newPadding, tvContent.paddingTop, newPadding, tvContent.paddingBottom)


    }

    /**
     * Hard-wraps text every width characters, keeps at most three rows and ends cut text with
     * "...". With width 5, "abcdefghijklmnop" becomes "abcde\nfghij\nklmno..."; exactly 15 letters
     * give "abcde\nfghij\nklmno" with no dots.
     */
    fun getTextContent(text: String, width: Int): String {
        var newText = ""
        var column = 0  //列
        var lastColumn = 0  //上一行结束时的列数
        var row = 1     //行
        for (index in text.indices) {
            val char = text.get(index)
            if (char == '\n' && row < 4) {
                lastColumn = column
                column = 0
                row++
            }

            //到达第4行时结束
            if (row == 4) {
                // Drops lastColumn - 4 characters from the end: after an automatic wrap of a
                // 5-character row that removes only the trailing newline.
                if (lastColumn > 3) {
                    val tmp = newText.substring(IntRange(0, newText.length - lastColumn + 3))
                    newText = "$tmp..."
                } else {
                    newText += "..."
                }
                break
            }
            newText += char
            column++

            if (char == '\n') {
                column = 0
            }
            //起到换行作用
            if (column == width) {
                newText += '\n'
                lastColumn = column
                column = 0
                row++
            }
            //第3行写满时截断并加省略号
            if (row == 3 && column == width) {
                newText = newText.substring(IntRange(0, newText.length - 1 - 4)) + "..."
                break
            }
        }
        // Drops a trailing break left by a final full row; empty input returns the empty string.
        if (newText.isNotEmpty() && newText[newText.length - 1] == '\n') {
            newText = newText.substring(IntRange(0, newText.length - 2))
        }

        return newText
    }

}
