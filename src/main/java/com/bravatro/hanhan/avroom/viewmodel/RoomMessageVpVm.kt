/*
 * Holds one mutable integer message type that starts at 0.
 */
package com.bravatro.hanhan.avroom.viewmodel

import com.bravatro.hanhan.base.BaseViewModel

class RoomMessageVpVm : BaseViewModel() {
    var messageType = 0
}
