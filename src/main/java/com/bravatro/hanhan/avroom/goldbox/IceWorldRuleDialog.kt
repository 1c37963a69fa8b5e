/*
 * Dialog that requests a rule configuration once its view is set up and loads the config's ruleUrl
 * into an image view, closing when the close icon is tapped. findViewbyId binds the inflated
 * layout into mBinding, and initView then starts the request and wires the close button, so
 * binding has to happen first for the button and image view to be reached.
 */
package com.bravatro.hanhan.avroom.goldbox

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.DialogIceWorldRuleBinding
import com.bravatro.hanhan.ext.clickNoRepeat
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer
import com.bravatro.xchat_android_core.room.bean.ConfigImgUrl
import com.bravatro.xchat_android_core.room.box.BoxModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class IceWorldRuleDialog(private val mContext: Context) : BaseBoxDialog(mContext) {
    /**
     * Null until findViewbyId binds the layout; the ?. calls skip the click wiring while it is
     * unset.
     */
    private var mBinding: DialogIceWorldRuleBinding? = null

    override fun findViewbyId() {
        mBinding = DataBindingUtil.bind<DialogIceWorldRuleBinding>(inflate)
    }

    override fun initView() {
        getRule()
        mBinding?.closeIv?.clickNoRepeat {
            dismiss()
        }
    }

    /**
     * 获取冰雪世界宝箱规则
     */
    fun getRule() {
        // Request errors are handled by the ErrorConsumer in doOnError; the observer's own onError
        // does nothing.
        BoxModel.get().getWaterRule()
            .doOnError(ErrorConsumer(true))
            .subscribe(object : SingleObserver<ConfigImgUrl> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onSuccess(config: ConfigImgUrl) {
                    // A null ruleUrl falls back to an empty string before it is passed to the
                    // loader.
                    ImageLoadUtils.loadImage(mBinding?.ruleIv, config.ruleUrl ?: "")
                }

                override fun onError(e: Throwable) {

                }

            })
    }
    override fun getLayoutId(): Int {
        return R.layout.dialog_ice_world_rule
    }
}
