/*
 * Bottom-gravity fragment dialog that shows the activity_room_song_order layout; initView does no
 * setup, so the layout's views are wired to nothing here.
 */
package com.bravatro.hanhan.songorder.dialog

import android.view.Gravity
import android.view.View
import com.bravatro.hanhan.R
import com.bravatro.hanhan.ui.widget.dialog.CommonFragmentDialog

class RoomSongOrderDialog : CommonFragmentDialog() {

    override fun setLayout(): Int? {
        return R.layout.activity_room_song_order
    }

    override fun initView(view: View?) {

    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }
}
