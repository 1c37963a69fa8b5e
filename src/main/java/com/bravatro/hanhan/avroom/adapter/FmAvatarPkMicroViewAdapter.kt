/*
 * Fixes the FM avatar PK seat grid at 8 items and picks each seat's view type. Positions 0 and 4
 * are type 1. Positions 1–2 and 5–6 switch between type 0 and types 3/4, depending on each side's
 * normal-mic mode. Positions 3 and 7 default to type 0.
 */
package com.bravatro.hanhan.avroom.adapter

import com.bravatro.xchat_android_core.manager.AvRoomDataManager

class FmAvatarPkMicroViewAdapter : FmPkRoomMicroViewAdapter {

    protected constructor() : super(null) {}

    override fun getItemCount(): Int {
        return 8
    }

    override fun getItemViewType(position: Int): Int {
        when (position) {
            0 -> {
                return 1
            }
            1 -> {
                return if (AvRoomDataManager.get().isFmNormalMicroMode())
                    0 else 3
            }
            2 -> {
                return if (AvRoomDataManager.get().isFmNormalMicroMode())
                    0 else 4
            }
            4 -> {
                return 1
            }
            5, 6 -> {
                return if (AvRoomDataManager.get().isFmPKOtherNormalMicroMode())
                    0 else if (position == 6) 4 else 3
            }
        }
        return 0
    }
}
