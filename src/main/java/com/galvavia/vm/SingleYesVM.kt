/*
 * Holds whether sorting is checked, starting false, and the selected option index, starting 0.
 */
package com.galvavia.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.bravatro.hanhan.base.BaseViewModel

class SingleYesVM : BaseViewModel() {
    val isSortChecked = MutableLiveData(false)

    val currentOptionIndex = ObservableField<Int>(0)
}
