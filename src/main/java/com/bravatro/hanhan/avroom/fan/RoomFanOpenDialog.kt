/*
 * Shows a full-screen dialog on a transparent, undimmed window. Tapping anywhere outside the
 * content dismisses it, while taps on the content itself are swallowed by an empty listener. The
 * send button first calls the optional gift-panel callback and then dismisses the dialog.
 */
package com.bravatro.hanhan.avroom.fan

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.ui.widget.dialog.BaseDialog

class RoomFanOpenDialog(context: Context, private val onOpenGiftPanel: OnOpenGiftPanel?) :
    BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_room_fan_open)
        // A dim amount of zero keeps whatever is behind the dialog fully visible.
        window?.setDimAmount(0f)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(
            ScreenUtils.getScreenWidth(),
            ScreenUtils.getScreenHeight()
        )
        // When the callback is null, this button only dismisses the dialog.
        findViewById<View>(R.id.iv_send)?.setOnClickListener {
            onOpenGiftPanel?.onOpenGiftPanel()
            dismisDialog()
        }
        findViewById<View>(R.id.cl_root)?.setOnClickListener {
            dismisDialog()
        }
        findViewById<View>(R.id.vg_root)?.setOnClickListener {
            // Consumes clicks on the content so they don't dismiss the dialog
        }
    }

    interface OnOpenGiftPanel {
        fun onOpenGiftPanel()
    }
}
