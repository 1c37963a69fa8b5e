/*
 * View model holding a single observable, nullable balance that starts at zero.
 */
package com.bravatro.hanhan.avroom.room.order.mask

import androidx.databinding.ObservableField

import com.bravatro.hanhan.base.BaseViewModel

class MaskDetailVM: BaseViewModel() {

    val balance: ObservableField<Int?> = ObservableField(0)
}
