/*
 * Shows a bottom popup for one decoration item. When the popup is created, `onCreate` binds the
 * layout and then fills it from `DecorationData`, choosing a preview by `data.type`. Type 1 plays
 * an effect animation. Type 2 loads the current user's avatar and nick and shows the head
 * decoration. Every other type redraws the plain image and name. The wear button sends `onClick` a
 * value based on `isWear`, then closes the popup.
 */
package com.bravatro.hanhan.decoration.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.core.BottomPopupView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.widget.AnimEffectView
import com.bravatro.hanhan.databinding.DialogWearDecorationBinding
import com.bravatro.hanhan.ext.clickNoRepeat
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.decoration.DecorationData
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import io.reactivex.functions.Consumer
import java.net.URL
import kotlinx.coroutines.launch

class WearDecorationDialog(val mContext: Context, val data: DecorationData, val onClick: (type: Int) -> Unit) :
    BottomPopupView(mContext) {


    /**
     * Assigned in `onCreate`, and every other method reads it, so none of them may run before
     * `onCreate`.
     */
    lateinit var mBinding: DialogWearDecorationBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogWearDecorationBinding.bind(popupImplView)
        initData()
        clickListener()
    }

    fun playEffect() {
        val effect = mBinding.effect
        effect.scaleType = ImageView.ScaleType.FIT_CENTER
        effect.loop = 1
        // Hides the effect view once playback completes, so the plain image underneath stays
        // visible.
        effect.setListener(object : AnimEffectView.Listener {
            override fun onAnimComplete() {
                effect.visibility = View.GONE
            }
        })
        effect.showAnim(data.mp4Url, data.effect)
    }


    fun initData() {
        ImageLoadUtils.loadImage(mBinding.smallCarIv, data.url)
        mBinding.nameTv.text = String.format("%s", data.name)
        // `isWear` chooses this label, and `clickListener` uses the same flag for the value it
        // sends, so the two always agree.
        mBinding.wearTv.text = if (data.isWear) "摘下" else "佩戴"
        when (data.type) {
            1 -> playEffect();
            2 -> {
                getMyInfo()
                // `getMyInfo` returns before the user data arrives, so this runs first. When the
                // data does arrive, `nameTv` switches from the decoration name to the user's nick.
                setHeadDecoration()
            }
            3 -> setNameplate()

            4 -> setNameplate()
            5 -> setNameplate()

            6 -> setNameplate()

            else -> setNameplate()
        }


    }

    fun setNameplate() {
        ImageLoadUtils.loadImage(mBinding.smallCarIv, data.url)
        mBinding.nameTv.text = String.format("%s", data.name)
    }

    fun setHeadDecoration() {
        // A blank or whitespace-only `svgaUrl` falls back to the static image and never reaches
        // the parser.
        if (data.svgaUrl.trim().isEmpty()) {
            ImageLoadUtils.loadImage(mBinding.smallCarIv, data.url)
            return
        }
        val parse = SVGAParser.shareParser()
        val url = URL(data.svgaUrl)
        parse.decodeFromURL(url, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                mBinding.decorationSVGA.apply {
                    this.setImageDrawable(drawable)
                    // In SVGAPlayer, a `loops` value of 0 repeats the animation endlessly.
                    this.loops = 0
                    this.startAnimation()
                }
            }

            // On a parse failure the SVGA view stays empty, and `smallCarIv` keeps the image
            // loaded in `initData`.
            override fun onError() {

            }
        })

    }

    private fun getMyInfo() {
        lifecycleScope.launch {
            UserModel.get().getUserInfo(AuthModel.get().currentUid)
                .subscribe(Consumer {
                    mBinding.nameTv.text = String.format("%s", it?.nick)
                    ImageLoadUtils.loadImage(mBinding.avatarIv, it?.avatar)
                })
        }
    }

    fun clickListener() {
        mBinding.wearTv.clickNoRepeat {
            // Sends 0 when the item is currently worn and 1 when it is not. The popup closes right
            // after, so each dialog reports at most one choice.
            onClick.invoke(if (data.isWear) 0 else 1)
            dismiss()
        }

    }

    /**
     * `BottomPopupView` inflates this layout, and `onCreate` binds it through `popupImplView`.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_wear_decoration
    }


}
