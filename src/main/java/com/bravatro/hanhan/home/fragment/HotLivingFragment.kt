/*
 * Shows a vertical gallery of hot live cards loaded through HotLivingVm, with a skeleton
 * placeholder until the first response arrives. When GalleryLayoutManager selects a card, the
 * handler is sent a message with a 200 ms delay. That message starts either the wave SVGA
 * animation for a live card or a voice preview on the audio bar of a non-live card. lastSvga and
 * lastAudio hold the one active animation and bar, so hiding the page, selecting another card or
 * getting an empty load can stop them. onResume and onPause drive onShow and onHide, which record
 * residence time, reload stale or empty data and resume the selected card. Taps enter a room, open
 * a personal page or toggle a subscription; after a toggle, updateVisibleView rewrites the button
 * text of visible rows from their tags.
 */
package com.bravatro.hanhan.home.fragment

import android.os.Handler
import android.view.View
import android.widget.TextView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.opensource.svgaplayer.SVGAImageView
import com.bravatro.hanhan.BR
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.hanhan.avroom.widget.GalleryLayoutManager
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.databinding.FragmentHotLivingBinding
import com.bravatro.hanhan.databinding.ItemHotLivingBinding
import com.bravatro.hanhan.home.viewmodel.HotLivingVm
import com.bravatro.hanhan.home.weight.HotLivingAudioBar
import com.bravatro.hanhan.user.PersonalHomePageActivity
import com.bravatro.hanhan.utils.SvgaParserUtil
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer
import com.bravatro.xchat_android_core.bean.HotLivingInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.event.EnterRoomFail
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.mellador.siyu.circle.panel.ISubRefresh
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

@ActLayoutRes(R.layout.fragment_hot_living)
class HotLivingFragment : BaseVmFragment<FragmentHotLivingBinding, HotLivingVm>(), ISubRefresh {

    /**
     * Set by enterRoom, so an EnterRoomFail event opens the personal page only when its roomUid
     * matches the card that was tapped.
     */
    private var clickItem: HotLivingInfo? = null
    var lastSvga: SVGAImageView? = null
    var lastAudio: HotLivingAudioBar? = null
    private var skeletonScreen: ViewSkeletonScreen? = null
    /**
     * Shared with onShow, which reads the selected position and view from it to restart that
     * card's preview.
     */
    val layoutManager = GalleryLayoutManager(1)
    /**
     * The handler checks this before starting playback, so a delayed message that arrives after
     * onPause does not start an animation or audio.
     */
    private var isShowing = false

    /**
     * Message 0 carries an SVGAImageView and message 1 carries a bar-to-item Pair. Senders clear
     * both kinds before posting, so only the newest selection takes effect.
     */
    private val handler = Handler(Handler.Callback {
        if (it.what == 0 && it.obj is SVGAImageView) {
            lastSvga = it.obj as SVGAImageView
            if (isShowing) {
                lastSvga?.startAnimation()
            }
            return@Callback true
        }
        if (it.what == 1 && it.obj is Pair<*, *>) {
            //首页不放音乐
            if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                return@Callback true
            }
            // The Pair is built in playAudio as bar to item, so this cast matches what message 1
            // carries.
            var pair = it.obj as Pair<HotLivingAudioBar, HotLivingInfo>
            lastAudio = pair.first
            // With no randomVoice the bar still becomes lastAudio, but nothing is loaded into it.
            val audio = pair.second.randomVoice?:return@Callback true
            // Duration is scaled by 1000, as convert does; for example, 15 becomes 15000.
            lastAudio?.setAudioInfo(audio.url, (audio.duration)*1000)
            if (isShowing) {
                lastAudio?.onPlay()
            }
        }
        return@Callback true
    })

    var adapter: BaseAdapter<HotLivingInfo>? = null

    override fun creatModel(): HotLivingVm {
        return HotLivingVm()
    }

    override fun initPointArgs() {
        businessModule = "live"
        pageName = "hot_live"
    }

    override fun onFindViews() {

        initList()

        mBinding.tvEmpty.setOnClickListener {
            refreshList()
        }

        // Hidden and released in refreshList once the first load answers, whether it succeeded or
        // failed.
        skeletonScreen = Skeleton.bind(mBinding.skRoot)
            .load(R.layout.hot_living_ss)
            .duration(1000)
            .color(R.color.white_a2)
            .angle(0)
            .show()

        // Tied to the fragment's destroy lifecycle; only codes 10, 11 and 14 trigger the fallback
        // to the personal page.
        RxBus.get().toFlowable(EnterRoomFail::class.java).compose(bindToDestroy()).subscribe{
            if (mContext == null) return@subscribe
            when(it.errorCode) {
                10, 11, 14 -> {
                    if (clickItem != null && it.roomUid == clickItem!!.uid) {
                        PersonalHomePageActivity.startByUserId(mContext, it.roomUid)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        onShow()
    }

    override fun onPause() {
        super.onPause()
        onHide()
    }

    /**
     * Stays 0 until the first onShow, so onHide sends no residence_time event before the page has
     * been shown.
     */
    private var showTime = 0L
    /**
     * Set only after a successful non-empty load; it starts at 0, so the first onShow always
     * refreshes.
     */
    private var lastRefreshTime = 0L

    private fun onHide() {
        if (showTime > 0) {
            uploadViewEvent("residence_time", System.currentTimeMillis() - showTime)
        }
        isShowing = false
        if (lastSvga?.isAnimating == true) {
            lastSvga?.stopAnimation()
        }
        // Only a playing bar is stopped and cleared; a paused or idle bar stays in lastAudio.
        if (lastAudio?.isPlaying == true) {
            lastAudio?.stop()
            lastAudio = null
        }
    }

    private fun onShow() {
        showTime = System.currentTimeMillis()
        if (activity == null) return
        isShowing = true
        // For example, returning 30 s after a good load reloads only if the adapter has no data,
        // while returning 90 s later always reloads.
        if (System.currentTimeMillis() - lastRefreshTime <= 60000) {
            if (adapter?.data?.isEmpty() == true) {
                refreshList()
            }
        } else {
            refreshList()
        }
        if (mBinding.recyclerView.visibility == View.VISIBLE) {
            lastSvga?.startAnimation()
            if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                return
            }
            // status true makes playAudio restart the preview even when the selected bar is
            // already lastAudio.
            if ((adapter?.itemCount ?: 0) > 0) {
                val item = adapter?.getItem(layoutManager.curSelectedPosition)?:return
                val bar = layoutManager.getCurSelectedView()?.findViewById<HotLivingAudioBar>(R.id.audio_bar)
                playAudio(item, bar?:return, true)
            }
        }
    }

    private fun initList() {

        // tv_go and audio_bar are passed as child-click ids so the child click listener below
        // receives taps on them.
        adapter = object : BaseAdapter<HotLivingInfo>(R.layout.item_hot_living, BR.hotLivingInfo, intArrayOf(R.id.tv_go, R.id.audio_bar)) {

            override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                holder.getView<View>(R.id.root)?.apply {
                    // Even positions get the blue background and odd ones the red, e.g. 0 is blue
                    // and 1 is red.
                    setBackgroundResource(if (position %2 == 0) {
                        R.drawable.bg_hot_living_blue
                    } else {
                        R.drawable.bg_hot_living_red
                    })
                }
            }

            override fun convert(holder: BindingViewHolder?, item: HotLivingInfo?) {
                super.convert(holder, item)
                val mBinding = holder?.binding as? ItemHotLivingBinding ?:return
                if (item == null) return
                // The item is stored in the tag so updateVisibleView can later re-read its live
                // and subscribe state without rebinding.
                mBinding.tvGo.tag = item
                if (item.isLive) {
                    mBinding.tvGo.text = "去收听"
                    mBinding.audioBar.visibility = View.GONE
                    mBinding.ivWave.visibility = View.VISIBLE
                } else {
                    mBinding.tvGo.text = if (item.isSubscribe) "已订阅" else "订阅"
                    mBinding.audioBar.visibility = View.VISIBLE
                    mBinding.ivWave.visibility = View.GONE
                    // Without a randomVoice the bar gets an empty url and a duration of 0.
                    mBinding.audioBar.setAudioInfo(item.randomVoice?.url?:"", (item.randomVoice?.duration?:0) *1000)
                }
                if (item.isPking) {
                    //在pk
                    SvgaParserUtil.loadAssetsInto("home_recommend_pk.svga", mBinding.ivPking)
                } else {
                    // Non-PK rows stop the animation, because a recycled view may still be running
                    // the PK animation of an earlier item.
                    mBinding.ivPking.stopAnimation()
                }

            }
        }
        adapter?.setOnItemClickListener { _, _, position ->
            val item = adapter?.getItem(position)?:return@setOnItemClickListener
            if (item.isLive) {
                enterRoom(item)
            } else {
                PersonalHomePageActivity.startByUserId(mContext!!, item.uid)
            }
        }
        adapter?.setOnItemChildClickListener { _, view, position ->
            if (PreventDoubleClickUtil.isFastClick()) return@setOnItemChildClickListener
            val item = adapter?.getItem(position)?:return@setOnItemChildClickListener
            if (view.id == R.id.tv_go) {
                if (item.isLive) {
                    enterRoom(item)
                } else {
                    if (item.isSubscribe) {
                        // On success the item itself is changed, so rows bound later show the new
                        // state too; failures go to ErrorConsumer.
                        viewModel.unSubscribe(item.uid).subscribe({
                            toast("已取消订阅")
                            item.isSubscribe = false
                            updateVisibleView()
                        }, ErrorConsumer())
                    } else {
                        viewModel.subscribe(item.uid).subscribe({
                            toast("订阅成功")
                            item.isSubscribe = true
                            updateVisibleView()
                        }, ErrorConsumer())
                        // Reported as soon as the request is sent, before its result is known.
                        uploadClickEvent("subscribe_to")
                    }
                }
            } else if (view.id == R.id.audio_bar) {
                if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                    toast(getString(R.string.can_not_open_music_while_in_room))
                    return@setOnItemChildClickListener
                }
                var bar = view as HotLivingAudioBar
                // Tapping a bar that is not the active one only scrolls to it; the selection
                // listener then schedules its preview.
                if (lastAudio != bar) {
                    mBinding.recyclerView.smoothScrollToPosition(position)
                    return@setOnItemChildClickListener
                }
                lastAudio = bar
                // An active bar cycles between pause and resume; a stopped one restarts through
                // playAudio.
                if (bar.isPlaying) {
                    bar.pause()
                } else if (bar.isPaused) {
                    bar.resume()
                } else {
                    playAudio(item, bar, true)
                }
            }
        }
        adapter?.setPreLoadNumber(9)
        mBinding.recyclerView.adapter = adapter

        layoutManager.setCallbackInFling(true)
        layoutManager.setOnItemSelectedListener { _, itemView, position ->
            if (mBinding.recyclerView.visibility != View.VISIBLE) {
                lastSvga?.stopAnimation()
                lastSvga = null
                lastAudio?.stop()
                lastAudio = null
                return@setOnItemSelectedListener
            }
            var item = adapter?.getItem(position)?:return@setOnItemSelectedListener
            if (lastSvga != null && lastSvga!!.isAnimating) {
                lastSvga?.stopAnimation()
                lastSvga = null
            }
            val svga = itemView.findViewById<SVGAImageView>(R.id.iv_wave)
            // Only live cards show iv_wave, so selecting one stops any preview and schedules its
            // animation. For such a card the following playAudio call returns early, because its
            // audio bar is GONE.
            if (svga != null && svga.visibility == View.VISIBLE) {
                lastAudio?.stop()
                lastAudio = null
                handler.removeMessages(0)
                handler.removeMessages(1)
                handler.sendMessageDelayed(handler.obtainMessage(0, svga), 200)
            }
            var bar = itemView.findViewById<HotLivingAudioBar>(R.id.audio_bar)
            // status false lets reselecting the bar that is already active resume it instead of
            // reloading it.
            playAudio(item, bar, false)
        }
        layoutManager.setItemTransformer { container, itemView, itemPositionToCenterDistance, position ->
            itemView.pivotX = itemView.width.toFloat()
            itemView.pivotY = itemView.height / 2f
            itemView.scaleX = 1 - abs(itemPositionToCenterDistance) * 0.05f
            itemView.scaleY = 1 - abs(itemPositionToCenterDistance) * 0.05f
            if (!setSecondAlpha(container, itemView, position)) itemView.alpha = 1 - abs(itemPositionToCenterDistance) * 0.1f
        }
        layoutManager.attach(mBinding.recyclerView)
    }

    /**
     * Returns early for a hidden bar. Otherwise it resumes the bar that is already active, unless
     * status forces a restart. Any other case stops the old bar and posts message 1 with a 200 ms
     * delay.
     */
    private fun playAudio(item: HotLivingInfo, bar: HotLivingAudioBar, status: Boolean) {
        if (bar.visibility != View.VISIBLE) return
        if (lastAudio != null && lastAudio == bar && !status) {
            if (lastAudio?.isPlaying == false) {
                lastAudio?.onPlay()
            }
            return
        }
        lastAudio?.stop()
        lastAudio = null
        handler.removeMessages(0)
        handler.removeMessages(1)
        handler.sendMessageDelayed(handler.obtainMessage(1, bar to item), 200)
    }

    //第一个和第二个Item Alpha不同
    private fun setSecondAlpha(container : GalleryLayoutManager, itemView: View, position: Int): Boolean {
        // With height 200 and parentCenter 500, a view centred at 250 lies above position1 = 300,
        // giving (250 - 300) / 200 = -0.25 and alpha 0.8. A view centred at 750 uses 700 and
        // likewise gets 0.8.
        val currentViewCenterY = itemView.top + itemView.height / 2f
        var position1 = container.parentCenter - itemView.height
        var position2 = container.parentCenter + itemView.height
        if (!(currentViewCenterY < position1)) {
            // Within one item height of the center the caller applies the default alpha
            if (!(currentViewCenterY > position2)) {
                return false
            }
            // ItemView full shows below the screen
            position1 = position2
        }
        var currentPosition = (1.toFloat() * (currentViewCenterY - position1) / itemView.height)
        // The clamp keeps the alpha between 0.5 and 0.9.
        currentPosition = max(-1f, min(1f, currentPosition))
        itemView.alpha = 0.9f - abs(currentPosition)*0.4f
        return true
    }

    private fun enterRoom(item: HotLivingInfo) {
        EnterRoomUtil.get().enterRoom(mContext, item.uid, 15, 5, -1)
        // Recorded after the entry call so the EnterRoomFail handler can match the failure to this
        // card.
        clickItem = item
    }

    private fun refreshList() {
        // While a load is in flight, later calls are dropped rather than queued.
        if (viewModel.requesting.get()) return
        viewModel.loadData(false).subscribe { it,t ->
            if (t != null || it.isNullOrEmpty()) {
                mBinding.tvEmpty.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.INVISIBLE
                lastSvga?.stopAnimation()
                lastSvga = null
                lastAudio?.stop()
                lastAudio = null
            } else {
                mBinding.tvEmpty.visibility = View.GONE
                mBinding.recyclerView.visibility = View.VISIBLE
                lastRefreshTime = System.currentTimeMillis()
            }
            // Runs on both branches, so the skeleton disappears after the first answer.
            skeletonScreen?.hide()
            skeletonScreen = null
        }
    }

    fun updateVisibleView() {
        // Only attached children are updated; rows off screen pick up the changed item when
        // convert binds them again.
        for (i in 0 until mBinding.recyclerView.childCount) {
            val itemView = mBinding.recyclerView.getChildAt(i)
            itemView.findViewById<TextView>(R.id.tv_go)?.apply {
                if (tag == null || tag !is HotLivingInfo) return@apply
                val item = tag as HotLivingInfo
                if (item.isLive) {
                    text = "去收听"
                } else {
                    text = if (item.isSubscribe) "已订阅" else "订阅"
                }
            }
        }
    }

    /**
     * Both flags are ignored; every call does the same reload, subject to the in-flight check.
     */
    override fun refresh(isRefresh: Boolean, isLoadMore: Boolean) {
        refreshList()
    }

    companion object
}
