/*
 * Shows a dialog fragment with a pager of four tabs: three rank lists and an online-user list.
 * onCreateView inflates and binds the layout, wires the back button to dismiss, and attaches the
 * child fragments to the pager and tab strip. onStart captures the dialog and window once and sets
 * a slide-in animation, which onStop replaces with a fade animation. show adds the fragment only
 * when no fragment with the same tag exists.
 */
package com.bravatro.hanhan.avroom.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.gyf.immersionbar.ImmersionBar
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.fragment.rank.NewRoomRankChildFragment
import com.bravatro.hanhan.databinding.DialogNewRoomRankBinding
import com.bravatro.hanhan.ext.bindFragment
import com.bravatro.hanhan.ext.clickNoRepeat
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.bean.RoomInfo

class NewRoomRankDialog : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): NewRoomRankDialog {
            val fragment = NewRoomRankDialog()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both are filled on the first onStart and kept for later calls, so onStop can switch the
     * window animation.
     */
    private var mWindow: Window? = null
    private var mDialog: Dialog? = null
    private var mBinding: DialogNewRoomRankBinding? = null
    /**
     * Titles and fragments are matched by index, so tab i shows fragments[i]. Both lists must keep
     * the same length and order.
     */
    private val titles = listOf("财富榜", "魅力榜", "CP榜", "在线用户")
    /**
     * Built once, when the dialog object is created, so the room type given to the online-user
     * list is read at that moment. With no current room it falls back to the home-party type.
     */
    private val fragments = listOf<Fragment>(
        NewRoomRankChildFragment.newInstance(1),
        NewRoomRankChildFragment.newInstance(0),
        NewRoomRankChildFragment.newInstance(5),
        OnlineUserFragment.newInstance(
            AvRoomDataManager.get().mCurrentRoomInfo?.type ?: RoomInfo.ROOMTYPE_HOME_PARTY
        )
    )

    private fun initViewPager() {
        mBinding?.vp?.bindFragment(childFragmentManager, fragments, titles)
        mBinding?.stlRoomRank?.setViewPager(mBinding?.vp, titles.toTypedArray())
    }

    override fun onStart() {
        super.onStart()
        // This guard makes the dialog and window setup run only on the first onStart.
        val isDialogNull = mDialog == null
        if (isDialogNull) {
            mDialog = dialog
            mDialog?.setCanceledOnTouchOutside(true)
            mWindow = mDialog?.window
            mWindow?.setWindowAnimations(R.style.RightAnimation)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created, or the style is not applied.
        setStyle(STYLE_NORMAL, R.style.MyDialog)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersionBar.with(this)
            .init()
    }

    override fun onStop() {
        super.onStop()
        ImmersionBar.with(this)
            .removeSupportAllView()
        if (mWindow == null) return
        mWindow?.setWindowAnimations(R.style.alphaAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.bind(
            inflater.inflate(
                R.layout.dialog_new_room_rank,
                container
            )
        )
        mBinding?.ivBack?.clickNoRepeat {
            dismiss()
        }
        initViewPager()
        return mBinding?.root
    }

    /**
     * A second show with a tag that is already present does nothing. commitAllowingStateLoss does
     * not throw when called after state has been saved.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val fragment = manager.findFragmentByTag(tag)
        if (fragment == null) {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        }
    }
}
