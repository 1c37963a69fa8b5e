/*
 * Lets the user pick one of seven mic positions to put the given user on. init labels the seven
 * position views with their mic numbers and fills positions that already have a member with that
 * member's circular avatar. onClick reads the chosen number back from the view's tag and asks the
 * SDK to invite the user there.
 */
package com.bravatro.hanhan.avroom.room.theone

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingBtsDialog
import com.bravatro.hanhan.databinding.DialogTheOneUpMicBinding
import com.bravatro.hanhan.utils.imgUrlTransform
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.dialog_the_one_up_mic)
class TheOneUpMicDialog(context: Context?, val userInfo: SimpleUserInfo) :
  BaseBindingBtsDialog<DialogTheOneUpMicBinding>(context),
  View.OnClickListener {

  /**
   * Used only after a successful invite, to confirm the user going up to the mic.
   */
  val presenter = TheOneRoomPresenter()

  override fun init() {
    mBinding.simpleUser = userInfo
    mBinding.ivClose.setOnClickListener { closeDialog() }

    with(
      arrayOf(
        mBinding.tvPos1, mBinding.tvPos2, mBinding.tvPos3, mBinding.tvPos4,
        mBinding.tvPos5, mBinding.tvPos6, mBinding.tvPos7
      )
    ) {
      this.forEachIndexed { index, textView ->
        val views = this[index]
        // The mic position is the index plus two, so the views cover positions 2 to 8; for
        // example, tvPos1 at index 0 becomes position 2. The tag must be set before getMicMember
        // reads it.
        views.tag = (index + 1) + 1
        views.setOnClickListener(this@TheOneUpMicDialog)
        //替换ui麦位
        var micMember = AvRoomDataManager.get().getMicMember(views.tag as Int)
        // An occupied position loses the click listener set just above, so only empty positions
        // can be picked.
        if (micMember != null) {
          views.setOnClickListener(null)

          Glide.with(views).load(
            imgUrlTransform(micMember.avatar, 48f, 48f)
          ).override(ScreenUtils.dp2px(48)).circleCrop()
            .into(object : CustomViewTarget<TextView, Drawable>(views) {
              override fun onLoadFailed(errorDrawable: Drawable?) {
              }

              override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
              ) {
                // The text is cleared so that the avatar drawable shows alone as the view's
                // background.
                view.text = ""
                view.background = resource
              }

              override fun onResourceCleared(placeholder: Drawable?) {
              }
            })
        }
      }
    }
  }

  @SuppressLint("CheckResult")
  override fun onClick(v: View?) {
    // Views without a tag give a null position, so no invite is sent.
    val pos = v?.tag as Int?
    pos?.let { position ->
      IMNetEaseManager.get().inviteMicroPhoneBySdk(userInfo.uid, position)
        .subscribe({
          // The confirm call and the close happen only after the SDK invite succeeds.
          presenter.upMicConfirm(userInfo.uid)
          closeDialog()
        }, {
          // On failure the dialog stays open, so another position can be tried.
          SingleToastUtil.showToast("抱人失败 ${it.message}")
        })
    }

  }
}
