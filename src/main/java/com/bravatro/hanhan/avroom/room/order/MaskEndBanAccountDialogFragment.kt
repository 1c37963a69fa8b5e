/*
 * Shows a dialog that cannot be cancelled and carries an OrderMatchEndAttachment. Its OK button
 * opens an OrderEndDialogFragment for the same attachment and then closes this dialog. newInstance
 * stores the attachment under the key that the lazy property reads back, so the dialog has to be
 * created through newInstance.
 */
package com.bravatro.hanhan.avroom.room.order

import androidx.core.os.bundleOf
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmDialogFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.DialogMaskBanBinding
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchEndAttachment
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.dialog_mask_ban)
class MaskEndBanAccountDialogFragment : BaseVmDialogFragment<DialogMaskBanBinding, OrderEndDialogViewModel>() {

	companion object {
		@JvmStatic
		fun newInstance(attachment: OrderMatchEndAttachment) =
			MaskEndBanAccountDialogFragment().apply {
				arguments = bundleOf("orderMatchEndAttachment" to attachment)
			}

	}

	val orderMatchEndAttachment by lazy {
		requireArguments().getSerializable("orderMatchEndAttachment") as OrderMatchEndAttachment
	}

	override fun creatModel(): OrderEndDialogViewModel {
		return VmProviders.of(this).get(OrderEndDialogViewModel::class.java)
	}

	override fun initiate() {
		super.initiate()
		isCancelable = false
		mBinding.tvDialogOk.setOnClickListener {
			// jump runs before the dismissal, while this fragment is still attached and
			// parentFragmentManager can still be resolved.
			jump(orderMatchEndAttachment)
			dismissAllowingStateLoss()
		}
	}

	fun jump(attachment: OrderMatchEndAttachment?) {
		attachment ?: return
		// The follow-up dialog goes to the parent manager rather than this fragment's child
		// manager, so closing this dialog does not take it down too.
		OrderEndDialogFragment.newInstance(attachment)
				.showAllowingStateLoss(parentFragmentManager, OrderEndDialogFragment::class.java.name)
	}
}
