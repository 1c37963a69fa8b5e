/*
 * Banner adapter that inflates one image view per page and loads each BannerBean's bannerPic into
 * it.
 */
package com.bravatro.hanhan.fragment.live

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.home.BannerBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.youth.banner.adapter.BannerAdapter

/**
 * Starts with an empty mutable list, so the banner shows nothing until data is supplied to it.
 */
class BannerImageAdapter : BannerAdapter<BannerBean, BannerImageAdapter.ViewHolder>(mutableListOf()) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_image_banner, parent, false))
    }

    override fun onBindView(holder: ViewHolder?, data: BannerBean?, position: Int, size: Int) {
        ImageLoadUtils.loadImage(holder?.itemIv, data?.bannerPic)
    }

    /**
     * Looks up the image view once per inflated page, so binding only has to load the picture.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemIv : ShapeableImageView = itemView.findViewById(R.id.itemIv)
    }
}
