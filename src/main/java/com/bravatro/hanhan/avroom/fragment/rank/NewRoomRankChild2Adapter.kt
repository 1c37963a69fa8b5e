/*
 * Binds one ranking entry per list row for the places after the top three: a row number, the
 * avatar with its decoration, the name with a gender tag, a name plate with level badges, and a
 * formatted amount. When a row has a null item, the row is still drawn, but its avatar, name,
 * badges and amount are made invisible.
 */
package com.bravatro.hanhan.avroom.fragment.rank

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.hanhan.ui.widget.AvatarView
import com.bravatro.hanhan.ui.widget.TagsView
import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo
import com.bravatro.xchat_android_library.utils.JavaUtil
import java.util.Locale

/**
 * @description:新的房间榜 单榜 子项  4-X
 */
class NewRoomRankChild2Adapter : BaseQuickAdapter<RoomRankingsInfo, BaseViewHolder>(R.layout.item_new_rank_room_child2) {
    public override fun convert(helper: BaseViewHolder?, item: RoomRankingsInfo?) {
        // The rank label is the holder position plus 4, padded to two digits, because the list
        // starts after the three header places: position 0 shows "04" and position 6 shows "10".
        helper?.getView<TextView>(R.id.noTv)?.text = String.format(Locale.ROOT, "%02d", (helper?.position ?: 0) + 4)
        helper?.getView<AvatarView>(R.id.avatarIv)?.run {
            if (!item?.avatar.isNullOrBlank()) {
                setAvatar(item?.avatar)
            } else {
                setAvatar(null)
            }
            setAvatarDecoration(item?.userHeadwear, 0, 0, 0, 0, 0)
        }
        // nameView holds whatever the last setter in the chain returns, and the visibility step at
        // the end of convert acts on that value.
        val nameView = helper?.getView<TagsView>(R.id.tags_view_name)?.run {
            setUserName(item?.nick ?: "", mContext.resources.getColor(R.color.white))
                ?.setUserNameSize(13f)
                ?.setGender(item?.gender ?: 2)
                ?.setUserNameTextColor(Color.parseColor("#2D2D2D"))
        }
        helper?.getView<TagsView>(R.id.tags_view_level)?.run {
            setNamePlate(item?.userNamePlate)
            // Each badge is set or cleared explicitly so a recycled row never keeps a previous
            // entry's badges; when userLevelVo itself is null, setLevelNull is called instead.
            item?.userLevelVo?.let {
                if (!it.toffUrl.isNullOrBlank()) {
                    setConsortium(it.toffUrl)
                } else {
                    setConsortium(null)
                }
                if (it.wealthUrl != null) {
                    setWealth(it.wealthUrl, it.wealthLevelSeq)
                }else {
                    setWealth(null)
                }
                if (it.charmUrl != null) {
                    setCharm(it.charmUrl)
                } else {
                    setCharm(null)
                }
            } ?: setLevelNull()
        }
        // A missing amount is formatted as 0.
        helper?.getView<TextView>(R.id.valueTv)?.text = JavaUtil.transBigNum(item?.amount ?: 0)

        val visibility = if (item == null) View.INVISIBLE else View.VISIBLE
        helper?.getView<View>(R.id.avatarIv)?.visibility = visibility
        helper?.getView<View>(R.id.valueTv)?.visibility = visibility
        nameView?.visibility = visibility
        helper?.getView<View>(R.id.tags_view_level)?.visibility = if (item != null) View.VISIBLE else View.INVISIBLE

    }
}
