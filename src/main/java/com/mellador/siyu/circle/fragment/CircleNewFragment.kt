/*
 * Shows a publish-progress header above a list that cannot be pulled to refresh, and drives it
 * from state codes sent by the shared PublishVm. onFindViews wires the header clicks and
 * subscribes to PublishVm. Code 2 adds the header and polls upload progress every 500 ms, code 3
 * shows completion, refreshes the list and removes the header after 1.5 s, code 4 shows the
 * failure layout, and code 1 removes the header. One Handler carries both the polling task and the
 * delayed removal, so removeHeader, addHeader and onDestroyView clear its pending callbacks before
 * they change the header.
 */
package com.mellador.siyu.circle.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View

import com.bravatro.hanhan.MainActivity
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.CirclePublishHeaderBinding
import com.bravatro.hanhan.databinding.LayoutRefreshRvBinding
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.mellador.siyu.circle.activity.PublishActivity
import com.mellador.siyu.circle.viewmodel.PublishVm

@ActLayoutRes(R.layout.layout_refresh_rv)
class CircleNewFragment : CirclePlazaChildFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): CircleNewFragment {
            val fragment = CircleNewFragment()
            val args = Bundle()
            args.putInt("type", 4)
            args.putBoolean(
                "enableSwipeRefresh",
                false
            ) //最新界面不允许下拉刷新
            putModuleByType(args, 4)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Inflated lazily against the RecyclerView with attachToRoot false, so it gets that parent's
     * layout params while the adapter does the attaching; first access must come after mBinding is
     * set, or the cast fails.
     */
    public val circlePublishHeaderBinding: CirclePublishHeaderBinding by  lazy  {
        CirclePublishHeaderBinding.inflate(LayoutInflater.from(context), (mBinding as LayoutRefreshRvBinding).recyclerView, false)
    }

    //handler的使用注意： handler.postDelayed, 一定要在合适的时机removeCallbacksAndMessages，否者会报泄露
    private val handler = Handler()

    override fun onFindViews() {
        super.onFindViews()
        circlePublishHeaderBinding.ivIcon.setOnClickListener(this)
        circlePublishHeaderBinding.tvTip.setOnClickListener(this)
        circlePublishHeaderBinding.ivCancel.setOnClickListener(this)
        circlePublishHeaderBinding.tvResend.setOnClickListener(this)
        adapter.setHeaderAndEmpty(true)
        
        // Restores the header when the view is rebuilt after PublishVm already reports a sent
        // publish, since the listener below reacts only to later state changes.
        if (PublishVm.get().hasSent()) {
            addHeader()
        }
        // Registered on each view creation and cleared in onDestroyView so callbacks stop touching
        // this fragment's views.
        PublishVm.get().setStateListener {
            when (it) {
                1 -> {
                    removeHeader()
                }
                2 -> {
                    addHeader()
                }
                3 -> {
                    circlePublishHeaderBinding.tvTip.text = "圈子发布成功"
                    circlePublishHeaderBinding.pbProgress.progress = 100
                    circlePublishHeaderBinding.tvProgress.text = "100%"
                    circlePublishHeaderBinding.ivCancel.visibility = View.GONE
                    // The 1500 ms delay keeps the 100% state visible; a later removeHeader or
                    // addHeader cancels this pending removal.
                    handler.postDelayed({
                        removeHeader()
                    }, 1500)
                    refresh(true, true)
                    PublishVm.get().reset()
                }
                4 -> {
                    // Cancels the pending progress poll and any pending removal so neither
                    // overwrites or hides the failure state.
                    handler.removeCallbacksAndMessages(null)
                    circlePublishHeaderBinding.tvTip.text = "圈子发布失败！"
                    circlePublishHeaderBinding.tvTip.setTextColor(Color.parseColor("#FF5B68"))
                    circlePublishHeaderBinding.ivCancel.visibility = View.VISIBLE
                    circlePublishHeaderBinding.tvResend.visibility = View.VISIBLE
                    circlePublishHeaderBinding.tvProgress.visibility = View.GONE
                    circlePublishHeaderBinding.pbProgress.visibility = View.GONE
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_icon, R.id.tv_tip -> {
                uploadViewEvent(
                        "circle_d_l_failed",
                        "blank"
                )
                // Does nothing while an upload is running; otherwise it reopens the editor only
                // when media is cached, and drops the header then.
                if (PublishVm.get().isPublishing()) {
                    return
                }
                if (PublishVm.get().hasVideoOrPhotoCache()) {
                    PublishActivity.startWithCache(activity)
                    removeHeader()
                }
            }
            R.id.iv_cancel -> {
                uploadViewEvent(
                        "circle_d_l_failed",
                        "cancel"
                )
                // Removal and reset happen only if the user confirms; a null dialogManager means
                // no dialog and no change.
                dialogManager?.showOkCancelDialog("确定放弃发布此动态？", true) {
                    removeHeader()
                    PublishVm.get().reset()
                }
            }
            R.id.tv_resend -> {
                uploadViewEvent(
                        "circle_d_l_failed",
                        "resend"
                )
                // Does nothing when MainActivity has no instance.
                MainActivity.instance?.rePublishCircle()
            }
        }
    }

    fun removeHeader() {
        // Clears both the progress poll and any pending delayed removal before detaching the
        // header view.
        handler.removeCallbacksAndMessages(null)
        adapter.removeHeaderView(circlePublishHeaderBinding.root)
    }

    fun addHeader() {
        // Without a publish event on MainActivity there is nothing to show, so the header is not
        // added or changed.
        val circlePublishEvent = MainActivity.instance?.circlePublishEvent ?: return
        (mBinding as LayoutRefreshRvBinding).recyclerView.smoothScrollToPosition(0)
        // If the header is already attached, only the old poll is stopped, so restarting it below
        // does not leave two polls running; otherwise the header is attached.
        if (circlePublishHeaderBinding.root.parent != null) {
            handler.removeCallbacksAndMessages(null)
        } else {
            adapter.addHeaderView(circlePublishHeaderBinding.root)
        }
        //load 图标
        if (circlePublishEvent.videoCoverStr.isNotBlank()) {
            // A video cover wins; otherwise the first item of data is loaded, and nothing is
            // loaded for null or empty data.
            circlePublishHeaderBinding.ivIcon.load(circlePublishEvent.videoCoverStr)
        } else {
            circlePublishEvent.data?.let {
                if (it.isNotEmpty()) {
                    circlePublishHeaderBinding.ivIcon.load(it[0])
                }
            }
        }

        //进度、状态初始化
        circlePublishHeaderBinding.ivCancel.visibility = View.VISIBLE
        // Resets any earlier success or failure layout, since the same header binding is reused
        // for every publish.
        circlePublishHeaderBinding.tvResend.visibility = View.GONE
        circlePublishHeaderBinding.tvProgress.visibility = View.VISIBLE
        circlePublishHeaderBinding.pbProgress.visibility = View.VISIBLE
        circlePublishHeaderBinding.pbProgress.progress = 0
        circlePublishHeaderBinding.tvProgress.text = "0%"
        circlePublishHeaderBinding.tvTip.text = "圈子正在发布中，请耐心等待..."
        // Restores the default text color after a failure turned it red.
        circlePublishHeaderBinding.tvTip.setTextColor(Color.parseColor("#2C2C2C"))
        // Starts polling; the first progress read happens 500 ms from now.
        handler.postDelayed(progressUpdateTask, 500)

    }

    /**
     * Reposts itself only while uploadProgress is 0 or more: 37 shows "37%" and posts again, while
     * a negative value stops the loop and leaves the last shown value.
     */
    private val progressUpdateTask = object : Runnable {
        override fun run() {
            val progress = PublishVm.get().uploadProgress
            if (progress >= 0) {
                circlePublishHeaderBinding.tvProgress.text = "${progress}%"
                circlePublishHeaderBinding.pbProgress.progress = progress
                handler.postDelayed(this, 500)
            }
        }
    }

    override fun onDestroyView() {
        // Cancels all posted tasks before the view goes, so none runs against the header binding
        // afterward.
        handler.removeCallbacksAndMessages(null)
        PublishVm.get().setStateListener(null)
        super.onDestroyView()
    }


}
