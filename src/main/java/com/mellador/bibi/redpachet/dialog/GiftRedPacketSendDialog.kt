/*
 * Bottom-anchored dialog that hosts the gift red packet sending screen, with header buttons for
 * the rules and the records. initView wires the three header views to onClick and then simulates a
 * back press, so the first display of the send fragment goes through the same ic_back branch used
 * later. That branch hides whichever tagged child fragment is visible and shows the send fragment
 * in fl_content, all within one child transaction.
 */
package com.mellador.bibi.redpachet.dialog

import android.view.Gravity
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.bravatro.hanhan.R
import com.bravatro.hanhan.ui.widget.dialog.CommonFragmentDialog
import com.bravatro.hanhan.utils.UploadPointUtils
import com.mellador.bibi.redpachet.fragment.GiftRedPacketRecordFragment
import com.mellador.bibi.redpachet.fragment.GiftRedPacketSendFragment

class GiftRedPacketSendDialog : CommonFragmentDialog() {

    var mIbBack: View? = null
    var mTvRule: View? = null
    var mTvRecord: View? = null

    var mCurrentIsSendFragment = true

    var mGiftRedPacketSendFragment: GiftRedPacketSendFragment? = null

    companion object {
        fun create(): GiftRedPacketSendDialog {
            return GiftRedPacketSendDialog()
        }
    }

    override fun setLayout(): Any {
        return R.layout.dialog_gift_red_packet_send
    }

    override fun initView(view: View?) {
        UploadPointUtils.uploadView("gift_red_envelope", "g_r_envelop_panel", "")

        mIbBack = view?.findViewById(R.id.ic_back)
        mIbBack?.setOnClickListener(this)
        mTvRule = view?.findViewById(R.id.tv_rule)
        mTvRule?.setOnClickListener(this)
        mTvRecord = view?.findViewById(R.id.tv_redpacket_record)
        mTvRecord?.setOnClickListener(this)

        //显示SendFragment
        mGiftRedPacketSendFragment = GiftRedPacketSendFragment.create()
        // This runs the ic_back branch of onClick, which dereferences mGiftRedPacketSendFragment
        // with !!, so the assignment just above must come first.
        mIbBack?.performClick()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_rule -> {
                UploadPointUtils.uploadClick("gift_red_envelope", "g_r_envelop_panel", "rule")
                // The rules dialog is shown only while this fragment is attached to an activity.
                activity?.let {
                    GiftRedPacketRulesDialog.create().show(childFragmentManager)
                }
            }
            R.id.tv_redpacket_record -> {
                UploadPointUtils.uploadClick("gift_red_envelope", "g_r_envelop_panel", "record")
                GiftRedPacketRecordDialog.create().show(childFragmentManager)
            }
            R.id.ic_back -> {
                mCurrentIsSendFragment = true
                mIbBack?.visibility = View.GONE
                mTvRecord?.visibility = View.VISIBLE
                mTvRule?.visibility = View.VISIBLE
                // Both helpers share this one transaction. hideFragment may queue a hide of the
                // send fragment, and showFragment then queues a show, so the send fragment ends up
                // visible. Only showFragment commits.
                childFragmentManager.beginTransaction().let {
                    hideFragment(it)
                    showFragment(it, mGiftRedPacketSendFragment!!)
                }
            }

        }
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun animtionsBottom(): Boolean {
        return true
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    fun showFragment(fragmentTransaction: FragmentTransaction, fragment: Fragment) {
        var showFragment = fragment
        // Fragments are tagged with their class simple name. Looking up that tag reuses the
        // instance that is already added, so repeated back presses show it again instead of adding
        // a second copy.
        val tempFragment = childFragmentManager.findFragmentByTag(fragment::class.java.simpleName)
        if (tempFragment == null) {
            fragmentTransaction.add(R.id.fl_content, fragment, fragment::class.java.simpleName)
        } else {
            showFragment = tempFragment
        }
        fragmentTransaction.show(showFragment)
        // This lets the switch go through even after the host state has been saved, but the change
        // is not kept in that saved state.
        fragmentTransaction.commitAllowingStateLoss()
    }

    fun hideFragment(transaction: FragmentTransaction) {
        val recordFragment =
            childFragmentManager.findFragmentByTag(GiftRedPacketRecordFragment::class.simpleName)
        val sendFragment =
            childFragmentManager.findFragmentByTag(GiftRedPacketSendFragment::class.simpleName)

        // isVisible is false for fragments that are hidden or not yet added, so only a fragment
        // that is currently shown gets a hide queued.
        if (recordFragment != null && recordFragment.isVisible) {
            transaction.hide(recordFragment)
        }

        if (sendFragment != null && sendFragment.isVisible) {
            transaction.hide(sendFragment)
        }
    }

}
