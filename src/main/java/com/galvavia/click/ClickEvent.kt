/*
 * Shares two empty-initialised string LiveData signals and a static helper that copies non-empty
 * text to the clipboard.
 */
package com.galvavia.click

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.netease.nim.uikit.common.util.sys.ClipboardUtil

object ClickEvent{
    val singleNoRefresh =MutableLiveData("")
    val blindNoRefresh  =MutableLiveData("")
    @JvmStatic
    fun copy(view: View,it: String?){
        if (it.isNullOrEmpty()) return
        ClipboardUtil.copyToClipboard(view.context, it)
    }
}
