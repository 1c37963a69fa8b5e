/*
 * Shows BannerBean pages with the item_star_home_banner layout. Each page has a banner picture and
 * up to three rank avatars. The adapter starts with an empty ArrayList, so no pages exist until
 * data reaches the base adapter. onCreateHolder inflates a page, and ViewHolder finds its four
 * image views once. onBindView then loads bannerPic and fills or clears each rank slot.
 */
package com.bravatro.hanhan.fragment.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.home.BannerBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.youth.banner.adapter.BannerAdapter

class StarHomeBannerAdapter
    : BannerAdapter<BannerBean, StarHomeBannerAdapter.ViewHolder>(ArrayList()) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        return ViewHolder(
                LayoutInflater.from(
                        parent?.context
                ).inflate(R.layout.item_star_home_banner, parent, false)
        )
    }

    override fun onBindView(
        holder: ViewHolder?,
        bean: BannerBean?,
        position: Int,
        size: Int
    ) {
        // bean may be null; its null picture url is passed straight to loadImage.
        ImageLoadUtils.loadImage(holder?.itemIv, bean?.bannerPic)
        // rank may be null or shorter than three. Each slot is loaded only when its index exists,
        // e.g. rankSize 2 fills slots 1 and 2. Slots past rankSize are cleared.
        val rank = bean?.rank
        // A null bean or null rank both give 0, so all three slots are cleared.
        val rankSize = rank?.size?:0
        if (rankSize > 0) {
            // The size check guarantees index 0 exists, but the entry itself may be null, which
            // passes a null avatar.
            ImageLoadUtils.loadImage(holder?.rankAvatar1Iv, rank?.get(0)?.avatar)
        } else {
            // Pages are recycled views, so without clearing, a page with fewer ranks would keep an
            // avatar from an earlier bind.
            holder?.rankAvatar1Iv?.setImageDrawable(null)
        }

        if (rankSize > 1) {
            ImageLoadUtils.loadImage(holder?.rankAvatar2Iv, rank?.get(1)?.avatar)
        } else {
            holder?.rankAvatar2Iv?.setImageDrawable(null)
        }

        if (rankSize > 2) {
            ImageLoadUtils.loadImage(holder?.rankAvatar3Iv, rank?.get(2)?.avatar)
        } else {
            holder?.rankAvatar3Iv?.setImageDrawable(null)
        }
    }

    inner class ViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        // 横幅图
        val itemIv: ShapeableImageView = itemView.findViewById(R.id.itemIv)

        /**
         * Slot n shows rank[n-1], so the order of rank decides which image view each avatar lands
         * in.
         */
        val rankAvatar1Iv: ShapeableImageView = itemView.findViewById(R.id.rankAvatar1Iv)
        val rankAvatar2Iv: ShapeableImageView = itemView.findViewById(R.id.rankAvatar2Iv)
        val rankAvatar3Iv: ShapeableImageView = itemView.findViewById(R.id.rankAvatar3Iv)

    }
}
