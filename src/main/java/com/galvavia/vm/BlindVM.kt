/*
 * Holds the selected tab index, starting at 0, and the search key as LiveData.
 */
package com.galvavia.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.bravatro.hanhan.base.BaseViewModel

class BlindVM : BaseViewModel() {
    val friendsYesTab = ObservableField<Int>(0)
    val searchKey = MutableLiveData<String>("")
}
