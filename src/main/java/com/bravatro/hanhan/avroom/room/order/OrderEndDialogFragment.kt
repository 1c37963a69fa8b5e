/*
 * Shows the summary at the end of a match, built from an OrderMatchEndAttachment: duration, peer
 * nick, avatar, gender icon and fee, plus a rating row when role is 0. initiate fills the views
 * once. onClick handles the rating request and the two exit buttons. commentState gates both
 * paths, so a role-0 user must finish rating before leaving. The arguments are copied into the
 * saved state and restored from it.
 */
package com.bravatro.hanhan.avroom.room.order

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.get
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ActivityLifecycleUtil
import com.tordarel.utils.TimeUtils
import com.galvavia.activity.MatchActivity
import com.galvavia.activity.MatchRecordActivity
import com.bravatro.hanhan.MainActivity
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.activity.AVRoomActivity
import com.bravatro.hanhan.base.BaseVmDialogFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.FragmentOrderEndBinding
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchEndAttachment
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils

@ActLayoutRes(R.layout.fragment_order_end)
class OrderEndDialogFragment : BaseVmDialogFragment<FragmentOrderEndBinding, OrderEndDialogViewModel>(), View.OnClickListener {

	companion object {
		@JvmStatic
		fun newInstance(attachment: OrderMatchEndAttachment) =
				OrderEndDialogFragment().apply {
					arguments = bundleOf("orderMatchEndAttachment" to attachment)
				}
	}

	val orderMatchEndAttachment by lazy {
		requireArguments().getSerializable("orderMatchEndAttachment") as OrderMatchEndAttachment
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Restore the arguments saved in onSaveInstanceState
		savedInstanceState?.let { arguments = savedInstanceState }
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		arguments?.let { outState.putAll(it) }
	}

	override fun creatModel(): OrderEndDialogViewModel {
		return VmProviders.of(this).get(OrderEndDialogViewModel::class.java)
	}

	/**
	 * The rating state is 0 when not yet rated, 1 while the evaluate request is in flight and 2
	 * after it succeeds. A failed request sets it back to 0.
	 */
	private var commentState = 0

	override fun initiate() {
		super.initiate()
		isCancelable = false
		// Role 0 is the rating side. Any other role hides the comment group and relabels the money
		// row as earnings.
		if (orderMatchEndAttachment.role == 0) {
			val s = if (orderMatchEndAttachment.gender == 1) "男神" else "女神"
			mBinding.tvTipComment.text = String.format("给本次匹配的%s做个评价吧～", s)

			mBinding.vAction2.visibility = View.VISIBLE
		} else {
			mBinding.vgComment.visibility = View.GONE
			mBinding.tvTipMoney.text = "本次匹配收益"
			mBinding.vAction.text = "我知道了"
		}
		// With no fee, the money views are hidden. tvTime is re-anchored to the parent's end
		// instead of the start of another view. Reassigning layoutParams makes the view lay itself
		// out again.
		if (orderMatchEndAttachment.fee == 0) {
			mBinding.tvMoney.visibility = View.GONE
			mBinding.tvTipMoney.visibility = View.GONE
			mBinding.vDividerH.visibility = View.INVISIBLE
			mBinding.tvTime.run {
				(layoutParams as ConstraintLayout.LayoutParams).run {
					endToEnd = ConstraintSet.PARENT_ID
					endToStart = ConstraintSet.UNSET
					layoutParams = this
				}
			}
		} else {
			mBinding.tvMoney.text = orderMatchEndAttachment.desc
		}
		// The duration is truncated to an Int number of seconds before formatting.
		mBinding.tvTime.text = TimeUtils.getTimeStrMSBySecond(orderMatchEndAttachment.duration.toInt())
		mBinding.tvNick.text = orderMatchEndAttachment.nick
		mBinding.tvNick.setCompoundDrawablesRelativeWithIntrinsicBounds(if (orderMatchEndAttachment.gender == 1) R.drawable.ic_male else R.drawable.ic_female, 0, 0, 0)
		ImageLoadUtils.loadAvatar(mBinding.ivAvatar, orderMatchEndAttachment.avatar)

	}

	override fun onClick(v: View) {
		when (v.id) {
			R.id.v_action, R.id.v_action_2 -> {
				// For role 0, both exits stay blocked until commentState reaches 2. A state of 0
				// asks the user to rate first, and 1 says the rating is still in progress.
				if (orderMatchEndAttachment.role == 0 && commentState == 0) {
					SingleToastUtil.showToast("先给本次连麦做个评价吧")
					return
				}
				if (orderMatchEndAttachment.role == 0 && commentState == 1) {
					SingleToastUtil.showToast("正在评价中,请稍等")
					return
				}
				if (v.id == R.id.v_action_2) {
					if (orderMatchEndAttachment.role == 0) {
						(activity as? AVRoomActivity)?.toBack()
					}
					UploadPointUtils.uploadClick("matching", "match_end_popup", "invite_again")
					jump(orderMatchEndAttachment.matchRecordId)
				} else {
					// The first tap by a non-role-0 user with a warning pending shows the warning
					// and stops. Confirming it re-taps with a non-null tag, which skips this
					// branch. The tag is never cleared, so this view shows the warning only once.
					if (orderMatchEndAttachment.role != 0 && orderMatchEndAttachment.isShowWarning() && v.tag == null) {
						DialogManager(activity).showWorkBenchTipDialog("警告",
								"检测到您可能存在消极连麦行为（快速挂断多笔付费订单）。平台在接到用户举报后，可能会对接单主播处以包括但不限于以下惩罚：扣信誉分、限制接单等。 \n\n为保障用户良好的连麦体验，还请认真对待每一笔订单哦~",
								"我知道了", false) {
							// A non-null tag skips the warning on the repeated click
							v.tag = ""
							v.performClick()
						}
						return
					}
					(activity as? AVRoomActivity)?.toBack()
					// For role 0, a new matching screen is opened.
					if (orderMatchEndAttachment.role == 0) {
						startActivity(Intent(context, MatchActivity::class.java))
					}
					UploadPointUtils.uploadClick("matching", "match_end_popup", "back_to_matching")
				}
				// This is reached only after either exit branch has run. The warning path returns
				// first, so the dialog stays open until the re-tap.
				dismissAllowingStateLoss()
			}
			R.id.vg_comment_1,
			R.id.vg_comment_2,
			R.id.vg_comment_3 -> {
				// Taps within 500 ms of the previous one are ignored.
				if (ViewUtils.isFastDoubleClick(500)) return
				if (commentState == 1) {
					SingleToastUtil.showToast("正在评价中")
					return
				}
				if (commentState == 2) {
					SingleToastUtil.showToast("你已经评价过了")
					return
				}
				// The state is marked in flight before the request, so further taps hit the checks
				// above.
				commentState = 1
				// The label is the tapped group's second child. Its tint and text colors are saved
				// before it is highlighted, so a failed request can restore them.
				val label = (v as? ViewGroup)?.get(1) as? TextView
				val labelTint = label?.backgroundTintList
				val labelColors = label?.textColors
				label?.run {
					backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF5CD173"))
					setTextColor(Color.WHITE)
				}
				// The rating sent is the tapped view's tag text, or "1" when the tag is null. The
				// subscription is added to mCompositeDisposable.
				OrderTakingModel.evaluate(orderMatchEndAttachment.matchRecordId, v.tag?.toString()
						?: "1")
						.doOnSubscribe { mCompositeDisposable.add(it) }
						.subscribe { t: ServiceResult<*>?, e: Throwable? ->
							if ((t?.isSuccess == true)) {
								SingleToastUtil.showToast("评价成功")
								commentState = 2
								// A rating other than "1" shows tvAgainTip. A rating of "1" on a
								// match that is not free opens the report page with the record id,
								// after resetting the fast-click timer.
								if ((v.tag?.toString() ?: "1") != "1") {
									mBinding.tvAgainTip.visibility = View.VISIBLE
								} else {
									if (!orderMatchEndAttachment.isFree()) {
										ViewUtils.resetClickTime()
										CommonWebViewActivity.start(activity, UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/inform/interactMicQuick",
												Pair.create("recordId", orderMatchEndAttachment.matchRecordId))
									}

								}
							} else {
								// A failed result, or an error where t is null, allows rating
								// again and restores the label's original colors.
								commentState = 0
								label?.run {
									backgroundTintList = labelTint
									labelColors?.let { setTextColor(it) }
								}
							}
						}
			}
		}
	}

	/**
	 * Walks the activity list in order and acts only on the first MatchActivity or MainActivity it
	 * finds. A MatchActivity with an empty id just starts MatchActivity. Otherwise MatchActivity
	 * is started with MatchRecordActivity on top of it. If neither activity is present, nothing
	 * happens.
	 */
	fun jump(s: String?) {
		for (activity in ActivityLifecycleUtil.getActivityList()) {
			if (activity is MatchActivity) {
				if (TextUtils.isEmpty(s)) {
					startActivity(Intent(context, MatchActivity::class.java))
				} else {
					activity.startActivities(arrayOf(Intent(context, MatchActivity::class.java),
							Intent(context, MatchRecordActivity::class.java).putExtra("id", s)))
				}
				break
			}
			if (activity is MainActivity) {
				startActivity(Intent(context, MainActivity::class.java))
				break
			}
		}
	}
}
