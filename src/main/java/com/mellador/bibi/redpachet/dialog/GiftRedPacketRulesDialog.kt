/*
 * Shows the gift red packet rules as a long image in a bottom dialog that slides in from the left
 * without dimming. initData requests the rules. On success it loads the returned image URL into
 * the subsampling view; otherwise it toasts the server's message. The back button logs a click
 * event and dismisses the dialog.
 */
package com.mellador.bibi.redpachet.dialog

import android.view.Gravity
import android.view.View

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.tordarel.toast.SingleToastUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.ui.widget.dialog.CommonFragmentDialog
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.mellador.bibi.redpachet.model.GiftRedPacketModel

import io.reactivex.disposables.Disposable

class GiftRedPacketRulesDialog : CommonFragmentDialog() {
    private var mSsivView: SubsamplingScaleImageView? = null
    private var disposable: Disposable? = null

    companion object {
        fun create() = GiftRedPacketRulesDialog()
    }

    override fun setLayout(): Any = R.layout.dialog_gift_red_packet_rules

    override fun initView(view: View?) {
        mSsivView = view?.findViewById(R.id.ssiv_view)
        view?.findViewById<View>(R.id.ic_back)?.setOnClickListener(this)
    }

    override fun initData() {
        // The subscription is kept so onDestroyView can dispose it, which stops a late response
        // from loading into a view that no longer exists.
        disposable = GiftRedPacketModel.requestRedpacketRule()
            .doOnSuccess {
                if (it.isSuccess()) {
                    // The subsampling view decodes large images by region so they can be panned
                    // and zoomed, which suits a tall rules image.
                    ImageLoadUtils.loadLongImage(context, it.data?.ruleUrl, mSsivView)
                } else {
                    SingleToastUtil.showToast(it.message)
                }
            }.subscribe()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.ic_back) {
            UploadPointUtils.uploadClick("gift_red_envelope", "g_r_envelop_panel", "return")
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
    }

    override fun animtions(): Int {
        return R.style.DialogLeftInAnim
    }

    override fun gravity() = Gravity.BOTTOM
    override fun getDimAmount() = 0f
}
