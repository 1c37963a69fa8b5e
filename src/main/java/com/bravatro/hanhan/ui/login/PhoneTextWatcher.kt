/*
 * Formats a phone number while the user types, grouping digits 3-4-4 with spaces by rewriting the
 * EditText's text.
 */
package com.bravatro.hanhan.ui.login

import android.text.Editable
import android.widget.EditText
import com.bravatro.xchat_android_library.utils.TextWatcherWrapper

open class PhoneTextWatcher(private val editText: EditText) : TextWatcherWrapper() {

    override fun afterTextChanged(s: Editable) {
        // Example: "13812345678" is stripped of spaces and gets a space at index 3 ("138
        // 12345678"). Being 12 characters long, it then gets one at index 8, giving "138 1234
        // 5678".
        if (s.length < 4) {
            return
        }
        var isNeedSet = false
        val stringBuilder = StringBuilder(s.toString().replace(" ", ""))
        if (stringBuilder.length >= 4) {
            isNeedSet = true
            stringBuilder.insert(3, ' ')
        }
        if (stringBuilder.length >= 9) {
            isNeedSet = true
            stringBuilder.insert(8, ' ')
        }
        if (isNeedSet) {
            editText.removeTextChangedListener(this)
            setContent(stringBuilder)
        }
    }

    /**
     * The listener is detached while the text is set, so afterTextChanged does not run on its own
     * edit; the cursor then goes to the end.
     */
    private fun setContent(text: CharSequence, setCursor: Int = text.length) {
        editText.removeTextChangedListener(this)
        editText.setText(text)
        editText.setSelection(editText.length())
        editText.addTextChangedListener(this)
    }
}
