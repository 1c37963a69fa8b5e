/*
 * Shows a non-cancelable, full-height dialog with the announcement image from the cached init
 * info; only its close button closes it.
 */
package com.bravatro.hanhan.announcement

import android.os.Bundle
import android.view.ViewGroup
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.FragmentAnnouncementBinding
import com.bravatro.xchat_android_core.initial.InitialModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.fragment_announcement)
class AnnouncementDialogFragment : BaseDialogFragment<FragmentAnnouncementBinding>() {

  override fun initiate() {
    super.initiate()
    // With cancel disabled, back presses and outside taps do not dismiss the dialog, so ivClose is
    // the only exit.
    isCancelable = false
    mBinding.ivClose.setOnClickListener {
      // The state-loss variant avoids an exception if the host has already saved its state.
      dismissAllowingStateLoss()
    }
    ImageLoadUtils.loadImage(mBinding.ivImage,InitialModel.get().cacheInitInfo.announcementPopUrl)
  }

  override fun getHeight(): Int {
    return ViewGroup.LayoutParams.MATCH_PARENT
  }

  override fun getType(): Int {
    return 2
  }

  companion object {
    fun newInstance(): AnnouncementDialogFragment {
      val args = Bundle()
      val fragment = AnnouncementDialogFragment()
      fragment.arguments = args
      return fragment
    }
  }
}
