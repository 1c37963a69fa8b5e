/*
 * A dialog with two pages, the song-ordering page and the ordered-songs list, shown in a
 * ViewPager. Tab taps and page swipes both go through setIndicator, which keeps pos and the
 * selected state of both tabs in step. The ordered tab's label shows the size of orderSongList and
 * is refreshed on every order list update. show() sets the starting page before the dialog is
 * created, and the listeners added while creating the view are removed in onDestroyView.
 */
package com.bravatro.hanhan.avroom.room.ktvroom.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.DialogKtvSongBinding
import com.bravatro.hanhan.room.adapter.RoomFragmentPageAdapter
import com.bravatro.xchat_android_core.ktv.manage.KtvListenerManager
import com.bravatro.xchat_android_core.ktv.manage.KtvRoomManager
import com.bravatro.xchat_android_core.ktv.manage.KtvSongManager
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.dialog_ktv_song)
@SuppressLint("NonConstantResourceId")
class KtvSongFragment : BaseDialogFragment<DialogKtvSongBinding>(), ViewPager.OnPageChangeListener,
    KtvListenerManager.OnOrderListUpdateListener {

    /**
     * Current page index, where 0 is the ordering page and any other value is the ordered list;
     * show() sets it before the view exists, and setIndicator updates it afterwards.
     */
    private var pos = 0

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentList = ArrayList<Fragment>()
        val songOrderFragment = KtvSongOrderFragment.newInstance()
        songOrderFragment.setDisMissListener(object : KtvSearchSongFragment.OnDisMissListener {
            // The whole dialog closes only when the child reports that an order was added; a false
            // value leaves it open.
            override fun onDismiss(addOrder: Boolean) {
                if (addOrder) {
                    dismissAllowingStateLoss()
                }
            }
        })
        fragmentList.add(songOrderFragment)
        fragmentList.add(KtvSongClickedFragment.newInstance())
        mBinding.vpContent.adapter = RoomFragmentPageAdapter(childFragmentManager, fragmentList)
        // A limit equal to the page count (2) keeps both pages alive, so the ordered-list page
        // stays registered for updates while the ordering page is shown.
        mBinding.vpContent.offscreenPageLimit = fragmentList.size
        mBinding.vpContent.addOnPageChangeListener(this)
        mBinding.vpContent.currentItem = pos
        // Sets the tab state directly instead of relying on a page-change callback when the
        // starting page is applied.
        setIndicator(pos)
        mBinding.tvClicked.text = "已点(" + KtvSongManager.orderSongList.size + ")"
        setOnListener()
    }

    fun setOnListener() {
        // Setting a listener makes bottomView consume its own taps, so they do not fall through to
        // views beneath it such as rootView, whose tap dismisses the dialog.
        mBinding.bottomView.setOnClickListener { }
        mBinding.rootView.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.layoutOrder.setOnClickListener {
            // Skips switching when this page is already shown.
            if (pos != 0) {
                mBinding.vpContent.currentItem = 0
                setIndicator(0)
            }
        }
        mBinding.layoutClicked.setOnClickListener {
            if (pos != 1) {
                mBinding.vpContent.currentItem = 1
                setIndicator(1)
            }
        }
        mBinding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        KtvRoomManager.addOrderListUpdateListener(this)
    }

    /**
     * Every value other than 0 selects the ordered tab; for example, 1 selects tvClicked and
     * vClicked and deselects the ordering tab.
     */
    fun setIndicator(pos: Int) {
        this.pos = pos
        mBinding.tvOrder.isSelected = pos == 0
        mBinding.vOrder.isSelected = pos == 0
        mBinding.tvClicked.isSelected = pos != 0
        mBinding.vClicked.isSelected = pos != 0
    }

    override fun onDestroyView() {
        mBinding.vpContent.removeOnPageChangeListener(this)
        KtvRoomManager.removeOrderListUpdateListener(this)
        super.onDestroyView()
    }

    override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
    override fun onPageSelected(i: Int) {
        setIndicator(i)
    }

    override fun onPageScrollStateChanged(i: Int) {}

    @SuppressLint("SetTextI18n")
    override fun onOrderListUpdate() {
        mBinding.tvClicked.text = "已点(" + KtvSongManager.orderSongList.size + ")"
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    companion object {
        val TAG = KtvSongFragment::class.java.simpleName

        @JvmStatic
        fun show(fragmentManager: FragmentManager, pos: Int): KtvSongFragment {
            val dialogFragment = KtvSongFragment()
            dialogFragment.pos = pos
            dialogFragment.showAllowingStateLoss(fragmentManager, TAG)
            return dialogFragment
        }
    }
}
