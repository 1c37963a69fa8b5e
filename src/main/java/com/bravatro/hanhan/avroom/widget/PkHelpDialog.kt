/*
 * A help dialog whose only behaviour is hiding itself when the OK view is tapped.
 */
package com.bravatro.hanhan.avroom.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bravatro.hanhan.base.BaseBindingDialogFragment
import com.bravatro.hanhan.databinding.DlgPkHelpBinding

class PkHelpDialog : BaseBindingDialogFragment<DlgPkHelpBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DlgPkHelpBinding {
        return DlgPkHelpBinding.inflate(inflater, container, false)
    }

    override fun onInit() {
        mBinding.tvOk.setOnClickListener {
            hide()
        }
    }

}
