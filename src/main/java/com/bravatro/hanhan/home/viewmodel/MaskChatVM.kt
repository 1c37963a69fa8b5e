/*
 * Holds the UI state for the match chat screen as LiveData and data-binding fields. The logged-in
 * user is read once from UserModel's cache when the view model is built. The two tip visibilities
 * are derived fields: each one recomputes from its text field whenever that text changes.
 * changeMode edits the current MaskChatMode in place and then republishes it.
 */
package com.bravatro.hanhan.home.viewmodel

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserInfo

class MaskChatVM : BaseViewModel() {
    val matchPrice = ObservableField("100")
    val matchMode = MutableLiveData(MaskChatMode())
    val matchBtnField = ObservableField(false)
    var matchPreMode = true
    val matchPreVisibility1 = MutableLiveData(View.VISIBLE)
    val cameraVisibility = MutableLiveData(View.VISIBLE)

    private val _user = MutableLiveData<UserInfo>(UserModel.get().cacheLoginUserInfo)
    val user: LiveData<UserInfo> = _user
    val matchingVisibility2 = MutableLiveData(View.VISIBLE)
    val matchSuccVisibility3 = MutableLiveData(View.VISIBLE)
    val explanationVisibility = MutableLiveData(View.VISIBLE)

    val tipsCenter = ObservableField("")
    /**
     * Depends on tipsCenter, so binding re-reads it when the text changes. Null or empty text
     * gives GONE, and any other text gives VISIBLE.
     */
    val tipsCenterVisibility =  object : ObservableInt(tipsCenter) {
        override fun get(): Int {
            return if (tipsCenter.get().isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
    val tipsCheck = ObservableField("")
    /**
     * Follows the same rule as tipsCenterVisibility, but driven by tipsCheck.
     */
    val tipsCheckVisibility = object : ObservableInt(tipsCheck) {
        override fun get(): Int {
            return if (tipsCheck.get().isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    val isMute = ObservableField(false)
    val isGiftOn  = ObservableField(true)

    fun changeMode(mode: Int = 1, showTools: Boolean = true) {
        // If the value is null, nothing is edited, and null is set again below.
        matchMode.value?.let {
            it.mode = mode
            it.showTools = showTools
        }
        // Setting the same object again makes LiveData notify its observers, which the in-place
        // field edits above do not do.
        matchMode.value = matchMode.value
    }
}
