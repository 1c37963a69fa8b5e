/*
 * Binds fun-room cards through data binding. Each bind starts a looping frame animation and shows
 * the topic text after the 话题： prefix, the online count and a rounded cover. It then loads the tag
 * picture as a bitmap, and the bitmap's size sets the tag view's size. getItemView supplies the
 * binding-backed view that getBinding reads in convert, and falls back to plain inflation when no
 * such view is produced.
 */
package com.bravatro.hanhan.avroom.room.fmroom.adapter

import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.BasicConfig
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.ItemFmRoomEndBinding
import com.bravatro.hanhan.utils.getBinding
import com.bravatro.hanhan.utils.getBindingView
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class FmLiveAdapter : BaseQuickAdapter<FunRoomInfo, BaseViewHolder>(R.layout.item_fm_room_end) {
    override fun convert(helper: BaseViewHolder, item: FunRoomInfo) {
        val view = helper.itemView
        val binding = getBinding<ItemFmRoomEndBinding>(view)
        // A fresh drawable is fetched and started on every bind, so each row runs its own
        // animation. Setting isOneShot to false makes it loop.
        val drawable = BasicConfig.appContext.getDrawable(R.drawable.anim_recommend_live)
        val mAnimationDrawable: AnimationDrawable? = drawable as? AnimationDrawable

        mAnimationDrawable?.start()
        mAnimationDrawable?.isOneShot = false
        binding.mIvFlow.setImageDrawable(mAnimationDrawable)

        binding.tvDesc.text = "话题："+item.introduction
        binding.tvRoomOnline.text = item.onlineNum.toString()
        // Corners are rounded by 10 dp converted to pixels, with default_avatar as the
        // placeholder.
        ImageLoadUtils.loadRectImage(
            binding.ivCover.context,
            item.avatar,
            binding.ivCover,
            R.drawable.default_avatar,
            ScreenUtils.dp2px(10)
        )
        // The tag image is sized from the bitmap itself. A 90×45 px bitmap becomes 30×15 dp, and
        // integer division drops any remainder. The row is cleared and tagged with its url, so a
        // late bitmap for a recycled row is dropped.
        binding.ivTag.setImageDrawable(null)
        binding.ivTag.tag = item.tagPict
        ImageLoadUtils.loadUrl2Bitmap(binding.ivTag.context, item.tagPict, object : RequestListener<Bitmap>{
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>?,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false leaves failure handling to Glide, and the tag view stays
                // cleared.
                return false
            }

            override fun onResourceReady(
                resource: Bitmap?,
                model: Any?,
                target: Target<Bitmap>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                if (resource != null){
                    // Glide delivers the bitmap on its own thread, so the view is changed through
                    // post, on the UI thread.
                    binding.ivTag.post {
                        if (binding.ivTag.tag != item.tagPict) return@post
                        val layoutParams = binding.ivTag.layoutParams
                        layoutParams.width = ScreenUtils.dp2px(resource.width / 3)
                        layoutParams.height = ScreenUtils.dp2px(resource.height / 3)
                        binding.ivTag.layoutParams = layoutParams
                        binding.ivTag.setImageBitmap(resource)
                    }
                }
                // Returning false lets Glide go on delivering the resource as usual; the view has
                // already been handled in the posted block.
                return false
            }

        })
    }

    /**
     * Builds the row from the layout through getBindingView so that convert can read its binding.
     * If that returns null, the base adapter inflates the layout the usual way.
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val bindingView = getBindingView(layoutResId, parent, mLayoutInflater)
        return bindingView ?: super.getItemView(layoutResId, parent)
    }
}
