/*
 * Binds sound-effect tiles for the KTV room. Each tile's selected mark follows the engine's
 * current sound effect, and the NONE reverb preset gets a close layout instead of the typed
 * layout. Its image is picked from a fixed list of backgrounds.
 */
package com.bravatro.hanhan.avroom.room.ktvroom.adpter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSoundEffectBean
import com.bravatro.xchat_android_core.manager.AudioEngineManager
import im.zego.zegoexpress.constants.ZegoReverbPreset

/**
 * 房间 KTV 音效
 */
class KtvSoundEffectAdapter : BaseQuickAdapter<KtvSoundEffectBean, BaseViewHolder>(
    R.layout.item_ktv_setting_effect
) {

    /**
     * The list has five backgrounds, so imageType must be 0 to 4. For example, imageType 2 selects
     * ic_ktv_effect_bg_3, and any other value throws on lookup.
     */
    val ids: List<Int> by lazy {
        mutableListOf(
            R.drawable.ic_ktv_effect_bg_1,
            R.drawable.ic_ktv_effect_bg_2,
            R.drawable.ic_ktv_effect_bg_3,
            R.drawable.ic_ktv_effect_bg_4,
            R.drawable.ic_ktv_effect_bg_5
        )
    }

    override fun convert(helper: BaseViewHolder, bean: KtvSoundEffectBean?) {
        if (bean == null) return
        // The selected mark is compared against AudioEngineManager's soundEffect on every bind, so
        // changing the effect shows only after the rows are rebound.
        helper.setGone(R.id.iv_selected, bean.type == AudioEngineManager.get().soundEffect)
        helper.setGone(R.id.layout_close, bean.type == ZegoReverbPreset.NONE.value())
        // These two conditions are complementary, so exactly one of the close layout and the type
        // layout is shown.
        helper.setGone(R.id.layout_type, bean.type != ZegoReverbPreset.NONE.value())
        helper.getView<ImageView>(R.id.iv_type).setImageResource(ids[bean.imageType])
        helper.setText(R.id.tv_type, bean.name)
    }
}
