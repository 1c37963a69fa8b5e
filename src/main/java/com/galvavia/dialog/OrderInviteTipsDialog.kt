/*
 * Sizes the dialog window to its content, centres it and clears the window background, then shows
 * the inflated layout, whose OK button dismisses the dialog.
 */
package com.galvavia.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.DialogOrderInviteTipsBinding

/**
 * Explains the order invitation (opened from the invite card's title); OK closes it.
 */
class OrderInviteTipsDialog(context: Context) : AppCompatDialog(context, R.style.ErbanUserInfoDialog) {

    /**
     * Inflated on first use with the dialog's own inflater, so setContentView and any earlier
     * caller share the same views.
     */
    val binding by lazy {
        DialogOrderInviteTipsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            it.attributes?.apply {
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
                // The changed params are assigned back because the window applies new attributes
                // only when they are set.
                it.attributes = this
            }
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        setContentView(binding.root)
        binding.btnOk.setOnClickListener { dismiss() }
    }
}
