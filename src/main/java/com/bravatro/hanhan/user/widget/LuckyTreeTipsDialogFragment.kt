/*
 * Dialog with no model logic of its own. creatModel hands the base class a plain BaseViewModel
 * from VmProviders. After the base setup, initiate wires both buttons to dismissAllowingStateLoss,
 * which dismisses the dialog even after the host has saved its state.
 */
package com.bravatro.hanhan.user.widget

import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.hanhan.base.BaseVmDialogFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.FragmentLuckyTreeTipsBinding
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

/**
 * Tip shown after touching someone's lucky tree; OK or close dismisses it.
 */
@ActLayoutRes(R.layout.fragment_lucky_tree_tips)
class LuckyTreeTipsDialogFragment : BaseVmDialogFragment<FragmentLuckyTreeTipsBinding, BaseViewModel>() {

    override fun creatModel(): BaseViewModel {
        return VmProviders.of(this)[BaseViewModel::class.java]
    }

    override fun initiate() {
        super.initiate()
        mBinding.tvOk.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
    }
}
