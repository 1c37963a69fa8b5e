/*
 * A bottom popup that shows a rule image: once created it binds its layout, requests a
 * ConfigImgUrl from BoxModel's luckLightningRule Single and loads its ruleUrl into the rule image
 * view. Errors go to an ErrorConsumer through doOnError, and the observer's own onError does
 * nothing. The close view dismisses the popup.
 */
package com.bravatro.hanhan.avroom.goldbox.gacha

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.DialogGachaMachineRuleBinding
import com.bravatro.hanhan.ext.clickNoRepeat
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer
import com.bravatro.xchat_android_core.room.bean.ConfigImgUrl
import com.bravatro.xchat_android_core.room.box.BoxModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class GachaMachineRuleDialog(private val mContext: Context) : BottomPopupView(mContext) {
    private lateinit var mBinding: DialogGachaMachineRuleBinding
    override fun onCreate() {
        super.onCreate()
        // The binding is made before the request starts, because onSuccess reads mBinding.ruleIv
        // and a lateinit read before assignment would throw.
        mBinding = DialogGachaMachineRuleBinding.bind(popupImplView)

        getGachaRule()

        mBinding.closeView.clickNoRepeat {
            dismiss()
        }
    }

    private fun getGachaRule() {
        BoxModel.get().luckLightningRule
            .doOnError(ErrorConsumer(true))
            .subscribe(object : SingleObserver<ConfigImgUrl> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onSuccess(t: ConfigImgUrl) {
                    // ruleUrl is nullable, so the elvis operator keeps the loader's argument
                    // non-null.
                    ImageLoadUtils.loadImage(mBinding.ruleIv, t.ruleUrl ?: "")
                }

                override fun onError(e: Throwable) {

                }
            })
    }

    /**
     * XPopup inflates this layout into popupImplView, which onCreate then binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gacha_machine_rule
    }
}
