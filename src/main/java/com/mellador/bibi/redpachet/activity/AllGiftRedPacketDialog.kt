/*
 * Shows a full-screen, dialog-style activity announcing a gift red packet sent by another user.
 * The packet info arrives as a serializable intent extra under TYPE_DATA. init fills in the
 * sender's avatar, name and gift count, sizes the animation view, and fades in the content root
 * once the animation completes. Tapping the room button passes the room and sender ids to
 * EnterRoomUtil, while the close button or a dialog dismissal finishes the activity. Every destroy
 * reports a close event and then calls NobleKnockModel.nextAgreeActivity.
 */
package com.mellador.bibi.redpachet.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.tordarel.utils.ScreenUtils
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.hanhan.base.BaseVmActivity
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.AllGiftRedPacketDialogBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo
import com.bravatro.xchat_android_core.room.nobleknock.NobleKnockModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.mellador.bibi.redpachet.viewmodel.GiftRedPacketVm

@ActLayoutRes(R.layout.all_gift_red_packet_dialog)
class AllGiftRedPacketDialog :
    BaseVmActivity<AllGiftRedPacketDialogBinding, GiftRedPacketVm>() {

    companion object {
        /**
         * Intent extra key under which callers must put a GiftRedPacketInfo; any other value or a
         * missing extra makes init finish at once.
         */
        const val TYPE_DATA = "type_data"
    }

    private var mData: GiftRedPacketInfo? = null

    private var mIsEnterRoom = false

    /**
     * Created on first use on the main looper, so view changes made from the animation callback
     * are posted to the UI thread.
     */
    val mHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun creatModel(): GiftRedPacketVm {
        return VmProviders.of(this).get(GiftRedPacketVm::class.java)
    }

    override fun init() {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val info = intent.getSerializableExtra(TYPE_DATA)
        // Finishing here returns before any view setup, click wiring or view analytics run.
        if (info is GiftRedPacketInfo) mData = info else {
            finish()
            return
        }
        UploadPointUtils.uploadView("gift_red_envelope", "g_r_envelop_model_out", "")
        mData?.let {
            ImageLoadUtils.loadCircleImage(this@AllGiftRedPacketDialog, it.sendAvatar, mBinding?.ivAvatar, R.drawable.default_avatar)
            mBinding?.tvName?.text = it.sendNick
            mBinding?.tvNum?.text = "发了${it.giftTotalNum}个礼物红包"
        }
        mBinding?.ivInRoom?.setOnClickListener(this)
        mBinding?.ivClose?.setOnClickListener(this)
        val params = mBinding?.avGiftRedpacket?.layoutParams

        // The height comes from ScreenUtils.proportionHeight, given the screen width and a 375 by
        // 812 dp reference size.
        params?.height = ScreenUtils.proportionHeight(
            ScreenUtils.getScreenWidth(this),
            ScreenUtils.dp2px(375f),
            ScreenUtils.dp2px(812f)
        )
        mBinding?.avGiftRedpacket?.layoutParams = params
        mBinding?.avGiftRedpacket?.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {}
            override fun onVideoStart() {}
            override fun onVideoRender(i: Int, animConfig: AnimConfig) {}
            override fun onVideoComplete() {
                // The fade-in makes the content root visible and animates its alpha to 1 over 800
                // ms, only after the animation has played to the end.
                mHandler.post {
                    mBinding?.clRoot?.visibility = View.VISIBLE
                    mBinding?.clRoot
                        ?.animate()
                        ?.setDuration(800)
                        ?.alpha(1f)
                        ?.start()
                }
            }
            override fun onVideoDestroy() {}

        })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_in_room -> {
                UploadPointUtils.uploadClick("gift_red_envelope", "g_r_envelop_model_out", "enter_room")
                mIsEnterRoom = true
                // A missing room uid falls back to 0L, and toString on a null nick or uid produces
                // the text "null".
                EnterRoomUtil.get()
                    .giftRedpackedEnterRoom(
                        context,
                        mData?.roomUid ?: 0L,
                        null,
                        mData?.sendNick.toString(),
                        mData?.sendUid.toString(),
                        true,
                    )
            }
            R.id.iv_close -> {
                finish()
            }
        }
    }

    override fun onDestroy() {
        // This runs on every destroy, whichever path finished the activity, including the early
        // finish in init.
        UploadPointUtils.uploadClick("gift_red_envelope", "g_r_envelop_model_out", "close")
        super.onDestroy()
        // The next activity is requested only after super.onDestroy has run.
        NobleKnockModel.nextAgreeActivity()
    }

    /**
     * Dismissing the dialog also finishes the host activity.
     */
    override fun onDismissDialog() {
        super.onDismissDialog()
        finish()
    }

}
