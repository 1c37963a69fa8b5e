/*
 * Dialog fragment that explains PK values. It keeps the layout's own text in mTv and uses
 * StringUtils.setSpannableTextColor to recolour the substring "1淘乐币=1PK值" to #FF9500. The close
 * button hides the fragment.
 */
package com.bravatro.hanhan.avroom.pk

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.tordarel.utils.StringUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingDialogFragment
import com.bravatro.hanhan.databinding.RoomPkWhatBinding
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.room_pk_what)
class RoomPkWhatDialog :
    BaseBindingDialogFragment<RoomPkWhatBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): RoomPkWhatBinding {
        return RoomPkWhatBinding.inflate(inflater, container, false)
    }

    override fun onInit() {
        // If the layout text is null, null is passed on to setSpannableTextColor.
        val text: CharSequence? = mBinding.mTv.getText()
        mBinding.mTv.text = StringUtils.setSpannableTextColor(text?.toString(), "1淘乐币=1PK值", Color.parseColor("#FF9500"))
        mBinding.close.setOnClickListener { hide() }
    }
}
