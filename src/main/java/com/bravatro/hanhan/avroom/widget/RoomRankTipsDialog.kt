/*
 * A tips dialog that colours its description up to the first full-width semicolon and records how
 * the dialog was dismissed. The close and confirm buttons clear mIsOutSideDismiss before closing.
 * Because of this, the dismiss listener set in init logs the blank-area event only for other kinds
 * of dismissal.
 */
package com.bravatro.hanhan.avroom.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.databinding.DialogRoomRankTipsBinding
import com.bravatro.hanhan.utils.ColorUtils
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.dialog_room_rank_tips)
class RoomRankTipsDialog(context: Context) :
        BaseBindingDialog<DialogRoomRankTipsBinding>(context), View.OnClickListener {

    /**
     * Stays true until the close or confirm button is used. The dismiss listener reads it.
     */
    var mIsOutSideDismiss = true

    override fun init() {
        mBinding?.click = this

        // 找出分号位置
        mBinding?.mTvContentDes?.text?.let {
            val mSpannable: Spannable = SpannableStringBuilder(it)
            // This looks for the full-width semicolon, not the ASCII one.
            val mIndex = it.indexOf("；")
            // The colour covers index 0 up to and including the semicolon. For example, with the
            // semicolon at index 8 the span is 0 to 9. A missing semicolon (-1) or one at index 0
            // leaves the text uncoloured.
            if (mIndex > 0) {
                mSpannable.setSpan(
                    ForegroundColorSpan(ColorUtils.getColor(R.color.color_A69EAA)),
                    0,
                    mIndex + 1,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            mBinding?.mTvContentDes?.text = mSpannable
        }

        // 点击背景退出
        setOnDismissListener {
            // Every dismissal reaches this listener. The flag separates a button close from the
            // other cases.
            if(mIsOutSideDismiss) {
                UploadPointUtils.uploadClick("room", "medal_window", "blank_area")
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The flag is cleared before closeDialog, so a dismissal caused by it is not logged as
            // a blank-area tap.
            R.id.mIvClose, R.id.mTvKnow -> {
                mIsOutSideDismiss = false
                UploadPointUtils.uploadClick("room", "medal_window", "I_know")
                closeDialog()
            }
        }
    }

    companion object {
    }
}
