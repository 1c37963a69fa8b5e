/*
 * Supplies the banner view with one page per CircleBannerBean. The banner library calls
 * getLayoutId to inflate banner_view_item, then createViewHolder to wrap that view, then onBind.
 * onBind passes the bean to the holder, which loads the bean's picture URL into the page's image
 * view.
 */
package com.mellador.siyu.circle.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.circle.bean.CircleBannerBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class CircleBannerAdapter : BaseBannerAdapter<CircleBannerBean, CircleBannerAdapter.CircleBannerVH>() {
    override fun onBind(holder: CircleBannerVH, bean: CircleBannerBean?, position: Int, pageSize: Int) {
        holder.bindData(bean, position, pageSize)
    }

    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): CircleBannerVH {
        return CircleBannerVH(itemView)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_view_item
    }

    class CircleBannerVH(itemView: View) :
        BaseViewHolder<CircleBannerBean>(itemView) {
        override fun bindData(
            data: CircleBannerBean?,
            position: Int,
            pageSize: Int,
        ) {
            // A null bean returns before the image load, so the page's image view is left as it
            // was.
            data ?: return
            val bannerImage: ImageView = findView(R.id.banner_image)
            ImageLoadUtils.loadImage(bannerImage, data.bannerPicUrl)
        }

    }

}
