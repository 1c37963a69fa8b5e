/*
 * Shows a floating notice that a friend has come online, with their avatar and a shortened,
 * coloured nickname. A tap opens a peer chat using the friend's uid and asks the manager to
 * dismiss by uid. An upward fling instead dismisses by uid together with the tag key. setData
 * fills both lateinit fields, data and tag, so it must run before any gesture or either dismiss
 * method. The guide overlay follows the same show-once logic as the work-bench card, but under its
 * own stored flag.
 */
package com.galvavia.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.galvavia.WorkBenchFloatViewManager
import com.bravatro.hanhan.databinding.LayoutFloatSingleOnlineTipsBinding
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchFriendOnlineAttachment
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class WorkBenchOnlineCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: LayoutFloatSingleOnlineTipsBinding

    private lateinit var data: WorkBenchFriendOnlineAttachment
    lateinit var tag:String
    private var myGestureDetector: MyGestureDetector? = null
    private var mGestureDetector: GestureDetector? = null
    init {
        binding =  LayoutFloatSingleOnlineTipsBinding.inflate(LayoutInflater.from(context.applicationContext),this,true)
        // This flag is separate from the other card's, so this guide's single showing is tracked
        // on its own; it is written false immediately after.
        if(MMKV.defaultMMKV().getBoolean("GUIDE_WORK_BENCH_SINGLE_ONLINE",true)){
            Glide.with(context).load("file:///android_asset/attention_guide.svga")
                .skipMemoryCache(true)
                .into(binding.imgClick)
            binding.imgGuideClose.setOnClickListener {
                binding.imgClick.visibility = GONE
                binding.imgGuideClose.visibility = GONE
                binding.imgRootBg.visibility = GONE
                binding.imgTips.visibility = GONE
            }
            MMKV.defaultMMKV().putBoolean("GUIDE_WORK_BENCH_SINGLE_ONLINE",false).apply()
        }else{
            binding.imgClick.visibility = GONE
            binding.imgGuideClose.visibility = GONE
            binding.imgRootBg.visibility = GONE
            binding.imgTips.visibility = GONE
        }
        myGestureDetector = MyGestureDetector()
        mGestureDetector = GestureDetector(context, myGestureDetector)
        // All touches are consumed here so the detector sees complete gestures and nothing
        // underneath reacts.
        setOnTouchListener { _, event ->
            mGestureDetector?.onTouchEvent(event)
          true
        }
    }
    inner class MyGestureDetector: GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            // The uid is turned into a string both for the chat screen and for the dismissal that
            // follows.
            NimP2PMessageActivity.start(context,data.uid.toString())
            dismiss()
            return super.onSingleTapUp(e)
        }

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // This uses the same 100-pixel upward threshold as the other card, but the path
            // dismisses with uid and tag rather than uid alone.
            if (e1.y - e2.y > 100F) {
                dismissSingle()
            }
            return true
        }
    }

    fun setData(workBenchFriendOnlineAttachment: WorkBenchFriendOnlineAttachment,key:String) {
        this.tag = key
        this.data = workBenchFriendOnlineAttachment
        ImageLoadUtils.loadImage220(binding.ivAvatar.context,binding.ivAvatar,workBenchFriendOnlineAttachment.avatar)
        var showNick = workBenchFriendOnlineAttachment.nick
        // Nicknames longer than four characters keep their first three plus an ellipsis, so a
        // five-character name becomes six characters. Names of four or fewer are shown whole.
        if(showNick.length>4){
            showNick = showNick.substring(0,3)+"..."
        }
        val item = String.format("叮！你的未互动好友%s上线啦", showNick)
        val builder = SpannableStringBuilder(item)
        val orange = Color.parseColor("#FF3D73FF")
        // The span starts at index 9, the length of the text before %s, and covers the nickname's
        // length, so only the nickname is coloured. The colour string is parsed as ARGB, with
        // alpha first.
        builder.setSpan(ForegroundColorSpan(orange), 9, 9 + showNick.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvContent.text = builder
    }

    /**
     * This reads both data and tag, so setData must have run first.
     */
    fun dismissSingle() {
        WorkBenchFloatViewManager.dismissOnlineSingle(data.uid.toString(),tag)
    }

    fun dismiss() {
        WorkBenchFloatViewManager.dismissOnline(data.uid.toString())
    }

    companion object
}
