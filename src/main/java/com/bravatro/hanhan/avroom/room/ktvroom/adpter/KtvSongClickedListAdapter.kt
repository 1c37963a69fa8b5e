/*
 * Binds the queue of ordered KTV songs. The first row shows a looping animation in place of its
 * number, and later rows show their 1-based position. Which delete and top buttons appear depends
 * on the viewer's role, read on every bind. The owner can delete any song and move up any song
 * from the third row on. An admin can do the same, except delete the owner's songs. Anyone else
 * can only delete their own. Button taps go to OnClickActionListener with the row's bean.
 */
package com.bravatro.hanhan.avroom.room.ktvroom.adpter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.utils.SvgaParserUtil
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.ViewUtils

class KtvSongClickedListAdapter : BaseQuickAdapter<KtvSongBean, BaseViewHolder>(R.layout.item_ktv_song_click_list) {
    private var onClickActionListener: OnClickActionListener? = null

    fun setOnClickActionListener(onClickActionListener: OnClickActionListener?) {
        this.onClickActionListener = onClickActionListener
    }

    interface OnClickActionListener {
        fun onDelete(bean: KtvSongBean?)
        fun onTop(bean: KtvSongBean?)
    }

    override fun convert(helper: BaseViewHolder, bean: KtvSongBean?) {
        if (bean == null) {
            return
        }
        val tvSongName = helper?.getView<TextView>(R.id.tv_song_name)
        tvSongName?.text = bean.songName
        val tvSongSinger = helper?.getView<TextView>(R.id.tv_song_singer)
        tvSongSinger?.text = bean.singerName
        // Numbers are 1-based, so position 2 shows 3.
        helper?.setText(R.id.tv_num, "" + (helper.layoutPosition + 1))

        val ivAvatar = helper!!.getView<ImageView>(R.id.iv_avatar)
        ImageLoadUtils.loadAvatar(ivAvatar.context, bean.avatar, ivAvatar)

        val svgaWare = helper.getView<SVGAImageView>(R.id.svga_ware)
        // Row 0 hides its number in favour of the animation.
        if (helper.layoutPosition == 0) {
            helper.setGone(R.id.tv_num, false)
            // An animation that is already running is kept rather than restarted.
            if (svgaWare.isAnimating) {
                ViewUtils.setVisible(svgaWare)
            } else {
                // Decodes the asset only when the view has no SVGA drawable yet. The result
                // arrives later, in the subscribe callback.
                if (svgaWare.drawable == null || svgaWare.drawable !is SVGADrawable) {
                    SvgaParserUtil.decodeFromAssets("ktv_playing.svga")
                        .subscribe { videoItem, throwable ->
                            // The holder may have been rebound to another row while decoding.
                            if (helper.layoutPosition != 0) return@subscribe
                            if (videoItem != null) {
                                ViewUtils.setVisible(svgaWare)
                                // Stops any animation started meanwhile before the drawable is
                                // swapped.
                                if (svgaWare.isAnimating) {
                                    svgaWare.stopAnimation()
                                }
                                svgaWare.setImageDrawable(SVGADrawable(videoItem))
                                svgaWare.startAnimation()
                            } else {
                                // A failed decode hides the view but keeps its space.
                                ViewUtils.setInvisible(svgaWare)
                            }
                        }
                } else {
                    // Reuses the drawable already on the view and starts it again.
                    ViewUtils.setVisible(svgaWare)
                    svgaWare.startAnimation()
                }
            }
        } else {
            // Other rows show their number, and stop and hide any animation left over from a
            // recycled first row.
            helper.setGone(R.id.tv_num, true)
            if (svgaWare.isAnimating) {
                svgaWare.stopAnimation()
            }
            ViewUtils.setInvisible(svgaWare)
        }

        val ivDel = helper?.getView<View>(R.id.iv_delete)
        val ivTop = helper?.getView<View>(R.id.iv_top)

        // Role checks run in the order owner, admin, other, so an owner who is also an admin
        // follows the owner rules.
        if (AvRoomDataManager.get().isRoomOwner(AuthModel.get().currentUid)) {
            ivDel?.visibility = View.VISIBLE

            // Rows 0 and 1 never show move-to-top; row 0 holds the animation and row 1 is already
            // next to it. Position 2 is the first row with the button.
            if (helper.layoutPosition == 0 || helper.layoutPosition == 1) {
                ivTop?.visibility = View.GONE
            } else {
                ivTop?.visibility = View.VISIBLE
            }
        } else if (AvRoomDataManager.get().isRoomAdmin) {
            // Admins may delete any song except one ordered by the room owner.
            if (AvRoomDataManager.get().isRoomOwner(bean.uid)) {
                ivDel?.visibility = View.GONE
            } else {
                ivDel?.visibility = View.VISIBLE
            }

            if (helper.layoutPosition == 0 || helper.layoutPosition == 1) {
                ivTop?.visibility = View.GONE
            } else {
                ivTop?.visibility = View.VISIBLE
            }
        } else {
            // Ordinary users may delete only their own songs and can never move one to the top.
            if (bean.uid == AuthModel.get().currentUid) {
                ivDel?.visibility = View.VISIBLE
                ivTop?.visibility = View.GONE
            } else {
                ivDel?.visibility = View.GONE
                ivTop?.visibility = View.GONE
            }
        }

        // Set on every bind, so a recycled row acts on the bean it now shows.
        ivDel?.setOnClickListener { if (onClickActionListener != null) onClickActionListener!!.onDelete(bean) }
        ivTop?.setOnClickListener { if (onClickActionListener != null) onClickActionListener!!.onTop(bean) }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

}
