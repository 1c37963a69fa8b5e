/*
 * Binds fragment_room_message_vp to a RoomMessageVpVm view model. Once the views are found, it
 * copies the "type" argument into the model's messageType and empties the container.
 */
package com.bravatro.hanhan.avroom.fragment

import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.viewmodel.RoomMessageVpVm
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.FragmentRoomMessageVpBinding
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.fragment_room_message_vp)
class RoomMessageViewPager : BaseVmFragment<FragmentRoomMessageVpBinding, RoomMessageVpVm>() {
    override fun creatModel(): RoomMessageVpVm = VmProviders.of(this).get(RoomMessageVpVm::class.java)

    override fun onFindViews() {
        super.onFindViews()
        initData()
    }

    private fun initData() {
        // Missing arguments and a missing key both give 0.
        viewModel.messageType = arguments?.getInt("type", 0) ?: 0
        mBinding.container.removeAllViews()
    }

    companion object {
    }
}
