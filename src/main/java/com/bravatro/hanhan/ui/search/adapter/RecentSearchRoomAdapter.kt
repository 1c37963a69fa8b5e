/*
 * Recent-search room list adapter: each row first gets the base adapter's binding, then its
 * tv_room_id text is set to "ID:" followed by the room's erbanNo.
 */
package com.bravatro.hanhan.ui.search.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo

/**
 * @描述       首页最近搜索房间
 */
class RecentSearchRoomAdapter (
    layoutResId: Int, headerResId: Int) : BaseAdapter<AttentionRoomInfo?>(layoutResId, headerResId) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BindingViewHolder?, item: AttentionRoomInfo?) {
        super.convert(helper, item)
        // A null helper skips the update, but a null item still writes "ID:null" because the
        // template inserts the null.
        helper?.getView<TextView>(R.id.tv_room_id)?.text = "ID:${item?.erbanNo}"

    }
}
