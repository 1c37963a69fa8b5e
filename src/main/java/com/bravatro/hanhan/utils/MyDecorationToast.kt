/*
 * Shows a short, centered toast with a custom layout, keeping one shared instance so that a new
 * message cancels the previous one.
 */
package com.bravatro.hanhan.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.tordarel.utils.BasicConfig
import com.bravatro.hanhan.R

class MyDecorationToast(context: Context) : Toast(context) {
    companion object {
        /**
         * Holds only the application context, so the static reference does not pin an Activity.
         */
        @SuppressLint("StaticFieldLeak")
        private var myDecorationToast: MyDecorationToast? = null
        fun show(content: String) {
            // Cancel first so rapid calls replace the current toast rather than queue behind it.
            if (myDecorationToast != null) {
                myDecorationToast!!.cancel()
            }
            myDecorationToast = MyDecorationToast(BasicConfig.INSTANCE.getAppContext())
            myDecorationToast!!.showToast(BasicConfig.INSTANCE.getAppContext(), content)
        }
    }

    fun showToast(context: Context, content: String?) {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.toast_my_decoration, null)
        setView(view)
        val tvContent: TextView = view.findViewById(R.id.tv_content)
        tvContent.text = content
        setGravity(Gravity.CENTER, 0, 0)
        setDuration(Toast.LENGTH_SHORT)
        show()
        setView(null)
    }
}
