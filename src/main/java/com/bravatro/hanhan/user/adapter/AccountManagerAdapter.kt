/*
 * Binds each UserInfo row of the account manager list: avatar, nickname, an ID label built from
 * erbanNo, a main-account badge and a delete button. The delete button is registered as a child
 * click, so taps reach the adapter's item-child click listener rather than being handled here.
 * Whether that button shows depends on isEdit at the moment a row is bound.
 */
package com.bravatro.hanhan.user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class AccountManagerAdapter : BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.item_account_manager) {

    var isEdit = false
        private set

    /**
     * Only stores the flag and redraws nothing, so rows already on screen keep their old
     * delete-button visibility until the caller refreshes the list.
     */
    fun setEditMode(isEdit: Boolean) {
        this.isEdit = isEdit
    }

    /**
     * A null holder or item returns before any view is touched, so the row keeps whatever it
     * showed before.
     */
    override fun convert(helper: BaseViewHolder?, userInfo: UserInfo?) {
        if (helper == null) return
        if (userInfo == null) return
        helper.addOnClickListener(R.id.img_delete)
        helper.getView<ImageView>(R.id.img_avatar)?.let {
            ImageLoadUtils.loadAvatar(it, userInfo.avatar)
        }
        helper.getView<TextView>(R.id.tv_user_name)?.let {
            it.text = userInfo.nick
        }
        helper.getView<ImageView>(R.id.img_main_account)
            .run {
                // accountType 1 marks the main account
                if (userInfo.accountType == 1) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }

        helper.getView<TextView>(R.id.tv_user_id)?.let {
            // erbanNo is inserted with %s, so an erbanNo of 12345 shows as "ID: 12345".
            it.text = String.format("ID: %s", userInfo.erbanNo)
        }
        helper.getView<ImageView>(R.id.img_delete).run {
            if (isEdit) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }
}
