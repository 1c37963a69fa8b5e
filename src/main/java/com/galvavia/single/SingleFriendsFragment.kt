/*
 * Puts two child fragments in a ViewPager2, built on first visibility, and binds ProxyClick to the
 * layout so that tab clicks move the pager.
 */
package com.galvavia.single

import androidx.fragment.app.Fragment
import com.galvavia.vm.SingleVM
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.FragmentSingleFriendsBinding
import com.bravatro.hanhan.ext.init
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

/**
 * @Description: 交友
 */
@ActLayoutRes(R.layout.fragment_single_friends)
class SingleFriendsFragment : BaseVmFragment<FragmentSingleFriendsBinding, SingleVM>() {

    override fun creatModel(): SingleVM = VmProviders.of(this).get(SingleVM::class.java)

    override fun onFirstVisible() {
        super.onFirstVisible()
        binding.setProxyClick(ProxyClick())

        val fragments = arrayListOf<Fragment>(SingleFriendsNoFragment(), SingleFriendsYesFragment())

        binding.viewpager2.init(this, fragments, false)
    }

    inner class ProxyClick {

        fun switchTab(index: Int) {
            // Storing the index in friendsYesTab lets the layout follow the selection: 0 is
            // SingleFriendsNoFragment and 1 is SingleFriendsYesFragment, by their order in the
            // list.
            viewModel.friendsYesTab.set(index)
            binding.viewpager2.currentItem = index
        }
    }
}
