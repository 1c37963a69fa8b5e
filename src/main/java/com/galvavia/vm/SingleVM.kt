/*
 * Holds the selected tab index, which starts at 0.
 */
package com.galvavia.vm

import androidx.databinding.ObservableField
import com.bravatro.hanhan.base.BaseViewModel

class SingleVM : BaseViewModel() {
    val friendsYesTab = ObservableField<Int>(0)
}
