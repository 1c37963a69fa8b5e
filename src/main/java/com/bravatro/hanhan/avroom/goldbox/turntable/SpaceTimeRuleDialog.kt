/*
 * Bottom popup that shows the rules as one image. onCreate binds the view, starts the rule request
 * and wires the close button. The request is a Single from BoxModel; on success, its image URL is
 * loaded into ruleIv.
 */
package com.bravatro.hanhan.avroom.goldbox.turntable

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.DialogSpaceTimeRuleBinding
import com.bravatro.hanhan.ext.clickNoRepeat
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer
import com.bravatro.xchat_android_core.room.bean.ConfigImgUrl
import com.bravatro.xchat_android_core.room.box.BoxModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * @Description 时空宝箱规则弹层
 */
class SpaceTimeRuleDialog(val mContext: Context) : BottomPopupView(mContext) {
    lateinit var mBinding: DialogSpaceTimeRuleBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogSpaceTimeRuleBinding.bind(popupImplView)
        getRule()
        mBinding.closeIv.clickNoRepeat { dismiss() }
    }

    /**
     * No result arrives until the Single emits. Before that, and when the request fails, ruleIv
     * stays as the layout defines it.
     */
    private fun getRule() {
        BoxModel.get().waterRule
            .doOnError(ErrorConsumer(true))
            .subscribe(object : SingleObserver<ConfigImgUrl> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onSuccess(t: ConfigImgUrl) {
                    // A null ruleUrl is passed as an empty string, so the loader gets a non-null
                    // value.
                    ImageLoadUtils.loadImage(mBinding.ruleIv, t.ruleUrl ?: "")
                }

                // Errors are already passed to ErrorConsumer by doOnError upstream, so this
                // callback adds no handling.
                override fun onError(e: Throwable) {

                }
            })
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_space_time_rule

}
