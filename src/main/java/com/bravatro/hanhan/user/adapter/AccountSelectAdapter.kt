/*
 * Binds each UserInfo to a single-choice row whose checkbox state follows checkedUid, the uid of
 * the chosen account. Binding sets the box with its listener detached, then attaches a listener
 * that updates checkedUid and forwards the change to the AccountCheckListener. Other rows' boxes
 * are not cleared here; they match checkedUid only when rebound.
 */
package com.bravatro.hanhan.user.adapter

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class AccountSelectAdapter :
    BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.item_account_select) {

    /**
     * -1 means no account is checked; a row is checked when its uid equals this value.
     */
    private var checkedUid = -1L
    private var mAccountCheckListener: AccountCheckListener? = null

    fun setCheckedId(uid: Long) {
        checkedUid = uid
    }

    override fun convert(helper: BaseViewHolder?, userInfo: UserInfo?) {
        if (helper == null) return
        if (userInfo == null) return
        helper.getView<ImageView>(R.id.img_avatar)?.let {
            ImageLoadUtils.loadAvatar(it, userInfo.avatar)
        }
        helper.getView<TextView>(R.id.tv_user_name)?.let {
            it.text = userInfo.nick
        }
        helper.getView<ImageView>(R.id.img_main_account)
            .run {
                // accountType 1 marks the main account
                if (userInfo.accountType == 1 && mData.size > 1) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }

        helper.getView<TextView>(R.id.tv_user_id)?.let {
            it.text = String.format("ID: %s", userInfo.erbanNo)
        }
        helper.getView<CompoundButton>(R.id.chb_account).run {
            // The old listener is detached first so that setting isChecked on a recycled view does
            // not fire the previous row's callback or overwrite checkedUid.
            setOnCheckedChangeListener(null)
            val checked = userInfo.uid == checkedUid
            isChecked = checked
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    checkedUid = userInfo.uid
                } else {
                    checkedUid = -1L
                }
                // A listener must be registered through setOnAccountCheckListener before the user
                // can toggle a box, because the !! throws when it is null.
                mAccountCheckListener!!.accountCheck(isChecked, userInfo)
            }
        }
    }


    fun setOnAccountCheckListener(listener: AccountCheckListener?) {
        mAccountCheckListener = listener
    }

    /**
     * Called on each user toggle with the new state and that row's account.
     */
    interface AccountCheckListener {
        fun accountCheck(isChecked: Boolean, accInfo: UserInfo)
    }


}
