/*
 * Binds home page animation items through a data binding layout, then adds a selection highlight
 * matched by userAnimationId and an in-use marker. Each row's preview button posts a
 * ShowPreviewAnimEvent on the default EventBus, carrying the effect URL in either the SVGA or the
 * MP4 field, and records a click point. `check` updates `selectId` and the `inUse` flags, then
 * redraws when attached. `getSelectHomePageInfo` and `hasInUseHomePageInfo` read that state back.
 */
package com.bravatro.hanhan.decoration.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.erban.liveness.utils.DisplayUtils
import com.bravatro.hanhan.BR
import com.bravatro.hanhan.R
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.decoration.event.ShowPreviewAnimEvent
import com.bravatro.hanhan.utils.ColorUtils
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.decoration.homepageanim.HomePageAnimInfo
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.widget.shape.ShapeBuilder
import org.greenrobot.eventbus.EventBus

/**
 * Description: 主页动画
 */
class HomepageAnimAdapter : BaseAdapter<HomePageAnimInfo>(R.layout.item_homepage_anim, BR.homePageAnimItem) {
    /**
     * The preview background is built once per created holder, not on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return (super.onCreateViewHolder(parent, viewType) as BindingViewHolder).also { holder ->
            val preview = holder.getView<TextView>(R.id.item_homepage_anim_preview_tv)
            preview.background = ShapeBuilder(preview)
                .shapeRadius(DisplayUtils.dp2px(12f))
                .shapeBackgroundNormal(ColorUtils.getColor(R.color.color_f5f5f5))
                .builder()
        }
    }

    /**
     * 选中用户动画id
     */
    var selectId: Long = 0

    /**
     * Returns null when no item's userAnimationId equals selectId, as with the initial value 0 if
     * no item has that id.
     */
    fun getSelectHomePageInfo(): HomePageAnimInfo? {
        return mData.firstOrNull { info ->
            info.userAnimationId == selectId
        }
    }

    fun hasInUseHomePageInfo(): Boolean = mData.any { info -> info.inUse }

    override fun convert(helper: BindingViewHolder, item: HomePageAnimInfo) {
        super.convert(helper, item)
        helper.setVisible(R.id.view, item.userAnimationId == selectId)
            .setVisible(R.id.iv_select, item.inUse)
        // The listener is replaced on each bind so that it captures the item currently shown in
        // the reused row.
        helper.getView<TextView>(R.id.item_homepage_anim_preview_tv).setOnClickListener {
            // Only an exact "svga" type fills svgaUrl; any other type, including null, is sent as
            // mp4Url, so exactly one field is non-empty.
            val isSvga = item.effectFileType == "svga"
            // A null effect posts no event, but the click is still uploaded.
            item.effect?.let {
                EventBus.getDefault().post(
                    ShowPreviewAnimEvent().apply {
                        svgaUrl = if (isSvga) it else ""
                        mp4Url = if (isSvga) "" else it
                    }
                )
            }
            UploadPointUtils.uploadClick(
                "dress_center",
                "homepage_animation",
                "preview",
            )
        }
    }


    /**
     * Unlike the circle card version, there is no clearing path: selectId changes only when an
     * item with a matching id exists, and turning one item on clears every other item's in-use
     * flag.
     */
    fun check(selectedInfo: HomePageAnimInfo, inUse: Boolean) {
        if (ListUtils.isListEmpty(mData)) return
        mData.forEach {
            if (selectedInfo.userAnimationId == it.userAnimationId) {
                selectId = it.userAnimationId
                it.inUse = inUse
            } else {
                it.inUse = if (inUse) false else it.inUse
            }
        }
        // Without an attached RecyclerView, the flags change but no redraw is requested.
        if (recyclerView == null) return
        notifyDataSetChanged()
    }
}
