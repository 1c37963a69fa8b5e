/*
 * Holds the two friends sub-pages in a ViewPager2 and keeps BlindVM.friendsYesTab in step with the
 * pager. The pager is built on first visibility, and the index from the arguments is then applied.
 * Both switchTab methods repeat those two steps for later changes.
 */
package com.galvavia.blindbox

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.galvavia.vm.BlindVM
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.FragmentBlindFriendsBinding
import com.bravatro.hanhan.ext.init
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

/**
 * 说明：盲盒-我的交友-Fragment
 */
@ActLayoutRes(R.layout.fragment_blind_friends)
class BlindFriendsFragment : BaseVmFragment<FragmentBlindFriendsBinding, BlindVM>() {
    companion object {
        /**
         * The index is stored in arguments, which survive fragment recreation, and onFirstVisible
         * reads it, defaulting to 0.
         */
        fun newInstance(index: Int) = BlindFriendsFragment().apply {
            val bundle = Bundle()
            bundle.putInt("index", index)
            arguments = bundle
        }
    }

    override fun creatModel(): BlindVM =
        VmProviders.of(this).get(BlindVM::class.java)

    override fun onFirstVisible() {
        super.onFirstVisible()
        binding.setProxyClick(ProxyClick())
        binding.viewpager2.init(
            this,
            arrayListOf<Fragment>(BlindFriendsNoFragment(), BlindFriendsYesFragment()),
            false
        )
        switchTab(arguments?.getInt("index") ?: 0)
    }

    /**
     * Index 0 shows BlindFriendsNoFragment and index 1 shows BlindFriendsYesFragment, following
     * the list order in onFirstVisible.
     */
    fun switchTab(index: Int) {
        viewModel.friendsYesTab.set(index)
        binding.viewpager2.currentItem = index
    }

    inner class ProxyClick {
        fun switchTab(index: Int) {
            viewModel.friendsYesTab.set(index)
            binding.viewpager2.currentItem = index
        }
    }
}
