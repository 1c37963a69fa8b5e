/*
 * Binds a row of avatar thumbnails from pairs whose first value is an image URL; the Boolean is
 * not read here. Row 0 is the add slot, drawn on the app colour with the add icon shown. Every
 * other row shows its avatar on a transparent background with the icon hidden.
 */
package com.bravatro.hanhan.ui.login.adapter

import android.graphics.Color
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class AddUserInfoAvatarAdapter : BaseQuickAdapter<Pair<String, Boolean>, BaseViewHolder>(R.layout.adapter_add_user_info_avatar) {

    override fun convert(helper: BaseViewHolder, item: Pair<String, Boolean>) {
        val ivImage = helper.getView<ImageView>(R.id.iv_image)
        val ivAdd = helper.getView<ImageView>(R.id.iv_add)
        // Views are recycled, so both branches reset the background and the icon's visibility.
        val layoutPosition = helper.layoutPosition
        if (layoutPosition == 0) {
            ivImage.setBackgroundColor(ContextCompat.getColor(mContext, R.color.appColor))
            ivAdd.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(item.first)) {
                ImageLoadUtils.loadAvatar(ivImage, item.first)
            } else {
                // Clearing keeps a recycled view from showing an old image when the add slot has
                // no avatar yet.
                ImageLoadUtils.clearDrawable(ivImage)
            }
        } else {
            ivImage.setBackgroundColor(Color.TRANSPARENT)
            ivAdd.visibility = View.GONE
            ImageLoadUtils.loadAvatar(ivImage, item.first)
        }
    }
}
