/*
 * Shows a full-width, non-cancelable dialog with a random image and text made of content and tip,
 * and copies the tip to the clipboard when confirmed. Callers must set the public fields before
 * the dialog is created, because onCreate reads them once. emptyImages must be non-null and
 * non-empty. Confirming records a click point, calls the listener's onOk, copies the text, then
 * dismisses.
 */
package com.bravatro.hanhan.avroom.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.netease.nim.uikit.common.util.sys.ClipboardUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.ui.widget.dialog.BaseDialog
import com.bravatro.hanhan.utils.UploadPointUtils

/**
 * 复制内容Tips
 */

class CopyContentDialog protected constructor() : BaseDialog(null) {

    var content: String? = null
    var tip: String? = null
    var okCancelDialogListener: DialogManager.OkCancelDialogListener? = null
    /**
     * Drawable resource ids. One is picked at random for the image.
     */
    var emptyImages: ArrayList<Int>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_copy_to_clip_broad)

        this.window?.run {
            attributes?.run {
                this.width = ViewGroup.LayoutParams.MATCH_PARENT
                this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                this.gravity = Gravity.CENTER
                window!!.attributes = this
            }
            setBackgroundDrawableResource(R.color.transparent)
        }
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // `!!` fails on null and random() throws on an empty list.
        findViewById<ImageView>(R.id.image)?.setImageResource(emptyImages!!.random())

        val tvContent = findViewById<TextView>(R.id.tv_content)

        // With content "abc" and an empty tip, the view shows "abc\nabc" and "abc" is copied.
        if (TextUtils.isEmpty(this.tip)) {
            this.tip = content
        }

        tvContent?.text = content + "\n" + tip

        // Captured once, so later changes to tip do not change what is copied.
        val copyContent = tip

        findViewById<View>(R.id.v_close)?.setOnClickListener {
            dismisDialog()
        }

        findViewById<View>(R.id.btn_ok)?.setOnClickListener {
            UploadPointUtils.uploadClick(
                "g_room", "whole_wheat_gifts_w",
                "duplicate_group_number")
            // The listener runs before the copy and the dismissal.
            okCancelDialogListener?.onOk()
            ClipboardUtil.clipboardCopyText(context, copyContent)
            dismisDialog()
        }

    }

}
