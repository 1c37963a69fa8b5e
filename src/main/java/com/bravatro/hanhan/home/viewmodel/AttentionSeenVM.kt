/*
 * Holds the currently selected item index as an observable field that starts at 0.
 */
package com.bravatro.hanhan.home.viewmodel

import androidx.databinding.ObservableField

import com.bravatro.hanhan.base.BaseViewModel

class AttentionSeenVM : BaseViewModel() {

    var currentItem = ObservableField(0)

}
