/*
 * Shows the current headline in the room's headlines dialog and counts down its remaining time.
 * When the view is found, the fragment reads the headline from the current room info and fills in
 * both avatars, both names and the price. It shows the large grab button when the viewer is
 * already in the headline's room, and otherwise shows the other-room layout with grab and view
 * buttons. Grab taps hand the headline back to the parent dialog's page 1. One CountDownTimer,
 * replaced on each refresh and cancelled with the view, updates the seconds text.
 */
package com.bravatro.hanhan.avroom.room.fmroom.dialog

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View

import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.databinding.FragmentFmHeadlinesThirdBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.headlines.bean.FmHeadlinesBean
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.fragment_fm_headlines_third)
class FmHeadlinesThirdFragment : BaseBindingFragment<FragmentFmHeadlinesThirdBinding>() {


    companion object {
        fun newInstance() = FmHeadlinesThirdFragment()
    }

    override fun onFindViews() {
        super.onFindViews()
        refreshData()
    }

    /**
     * Does nothing when there is no current room info or it has no headline, so the views keep
     * their layout defaults.
     */
    fun refreshData() {
        AvRoomDataManager.get().mCurrentRoomInInfo?.headlinesBaseInfoVo?.let {
            setData(it)
        }
    }

    override fun onSetListener() {
        super.onSetListener()
        // Both grab buttons log the same click and ask the parent dialog for page 1 with the
        // current headline; with no parent fragment nothing switches.
        mBinding.ivGrabLarge.setOnClickListener {
            UploadPointUtils.uploadClick(
                "headlines",
                "headlines_anchor_show",
                "make_headlines"
            )

            (parentFragment as FmHeadlinesDialogFragment?)?.switchFragment(
                1,
                AvRoomDataManager.get().mCurrentRoomInInfo?.headlinesBaseInfoVo
            )
        }
        mBinding.ivGrab.setOnClickListener {
            UploadPointUtils.uploadClick(
                "headlines",
                "headlines_anchor_show",
                "make_headlines"
            )
            (parentFragment as FmHeadlinesDialogFragment?)?.switchFragment(
                1,
                AvRoomDataManager.get().mCurrentRoomInInfo?.headlinesBaseInfoVo
            )
        }

        mBinding.ivLook.setOnClickListener {
            UploadPointUtils.uploadClick(
                "headlines",
                "headlines_anchor_show",
                "circusee"
            )

            // Enters the headline's own room, and only when the current room info still carries a
            // headline.
            AvRoomDataManager.get().mCurrentRoomInInfo?.headlinesBaseInfoVo?.let {
                EnterRoomUtil.get()
                    .enterRoom(mContext, it.roomUid, 0, 46, -1)
            }
        }
    }

    fun setData(fmHeadlinesBean: FmHeadlinesBean) {
        ImageLoadUtils.loadAvatar(context, fmHeadlinesBean.avatar, mBinding.ivPlayer)
        mBinding.tvPlayer.text = fmHeadlinesBean.nick

        ImageLoadUtils.loadAvatar(context, fmHeadlinesBean.roomAvatar, mBinding.ivAnchor)
        mBinding.tvAnchor.text = fmHeadlinesBean.curRoomNick
        mBinding.tvGold.text = fmHeadlinesBean.price.toString()

        // Matching room uids mean the viewer already sits in the headline's room, so only the
        // large grab button is offered.
        if (AvRoomDataManager.get().roomUid == fmHeadlinesBean.roomUid) {
            mBinding.ivGrabLarge.visibility = View.VISIBLE
            mBinding.layoutOther.visibility = View.GONE
        } else {
            mBinding.ivGrabLarge.visibility = View.GONE
            mBinding.layoutOther.visibility = View.VISIBLE
        }

        createTimer(fmHeadlinesBean.endTime)
    }

    /**
     * The single live timer; it is kept so a refresh or view destruction can cancel it.
     */
    var mCountDownTimer: CountDownTimer? = null
    fun createTimer(l: Long) {
        // Cancelling first keeps two timers from writing the same text after repeated refreshes.
        mCountDownTimer?.cancel()
        // For example, an end time 30,500 ms ahead gives a 30,500 ms countdown whose first tick
        // shows 30 seconds. An end time already past gives a duration of zero or less.
        val millisLeft = l - System.currentTimeMillis()
        mCountDownTimer = object : CountDownTimer(millisLeft, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(l: Long) {
                // Integer division drops the fraction, so 29,999 ms left shows as 29.
                mBinding.tvTimer.text = "当前头条剩余" + (l / 1000).toInt() + "s"
            }

            override fun onFinish() {

            }
        }.also { it.start() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks from writing to the binding after the view is gone.
        mCountDownTimer?.cancel()
    }
}
