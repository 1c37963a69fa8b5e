/*
 * Keeps the cursor out of mention tokens. setRegex turns a list of names into one alternation
 * pattern of "@name " tokens. On every selection change the current text is scanned for those
 * tokens, and a cursor or selection lying strictly inside one is moved to the token's end.
 */
package com.mellador.siyu.circle.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import java.util.regex.Pattern

class AitEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    AppCompatEditText(context, attrs, defStyleAttr) {
    /**
     * Pattern text built by setRegex; while it is null or empty, onSelectionChanged does no
     * scanning.
     */
    private var mRegex: String? = null
    private var isMatcher = true

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        try {
            if (!TextUtils.isEmpty(mRegex) && isMatcher) {
                val pattern = Pattern.compile(mRegex!!, Pattern.CASE_INSENSITIVE)
                val matcher = pattern.matcher(text.toString())
                while (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    // Example: in "hi @Tom x" the token "@Tom " spans 3 to 8, and a cursor at 5
                    // fails both clauses here, so it is moved to 8. That setSelection call
                    // re-enters this method with the cursor at 8, where the strict checks no
                    // longer hold.
                    if (start < selStart && end < selEnd || start > selStart && end > selEnd) {
                    } else {
                        // Cursor or selection lies inside a mention: move it behind the mention
                        if (selStart > start && selStart < end && selEnd < end && selEnd > start) {
                            setSelection(end)
                            isMatcher = false
                        }
                    }
                }
            }
        } catch (throwable: Exception) {
        }
        isMatcher = true
    }

    /**
     * Each name is quoted so its characters match literally; ["Tom","Ann"] gives "(@\QTom\E
     * |@\QAnn\E )". A null or empty list gives "()", whose empty matches have start equal to end
     * and so never move the cursor.
     */
    fun setRegex(regexs: List<String>?) {
        val pattern = StringBuffer("(")
        regexs?.let {
            for ((index, regex) in it.withIndex()) {
                if (index == it.size - 1) {
                    pattern.append("@").append(Pattern.quote(regex)).append(" ")
                } else {
                    pattern.append("@").append(Pattern.quote(regex)).append(" ").append("|")
                }
            }
        }
        pattern.append(")")
        mRegex = pattern.toString()
    }
}
