/*
 * Shows a floating, draggable room widget: an activity rank icon above a panel that holds a
 * WebView. initView fetches rank data only for some room types. It hides the widget on an error or
 * a blank URL; otherwise it loads the icon image and the expanded URL into the WebView built in
 * init. Dragging the icon moves the whole widget inside a horizontal range and the top and bottom
 * bounds the host sets. A release near the press point toggles the panel. Detaching cancels the
 * request and destroys the WebView.
 */
package com.bravatro.hanhan.avroom.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.hitmonster.HitMonsterUtils
import com.bravatro.hanhan.databinding.ViewRoomActivityRankBinding
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.ui.webview.JSInterface
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.bean.RoomRankBean
import com.bravatro.xchat_android_core.room.model.AvRoomModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import io.reactivex.disposables.CompositeDisposable
import kotlin.math.abs

class RoomActivityRankView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs), View.OnTouchListener {

    private val mBinding by lazy {
        DataBindingUtil.inflate<ViewRoomActivityRankBinding>(
            LayoutInflater.from(context), R.layout.view_room_activity_rank, this, true
        )
    }

    /**
     * Starts expanded, so the panel is visible and expandedImg is the matching icon image.
     */
    private var isExpand = true
    private val compositeDisposable by lazy { CompositeDisposable() }
    /**
     * Horizontal drag range runs from 10dp to screen width minus 10dp.
     */
    private val screenWidth by lazy { ScreenUtils.getScreenWidth().toFloat() }
    private val leftBoundary by lazy { ScreenUtils.dp2px(10f) }
    private val rightBoundary by lazy { screenWidth - ScreenUtils.dp2px(10f) }
    private var topBoundary = 0f
    private var bottomBoundary = 0f
    /**
     * touchX/touchY hold the finger's offset inside the icon at press; starX/starY hold the raw
     * screen point used to tell a tap from a drag.
     */
    private var touchX = 0f
    private var touchY = 0f
    private var starX = 0f
    private var starY = 0f
    var roomRankBean: RoomRankBean? = null
    var webView: WebView? = null
    var jsInterface: JSInterface? = null

    init {
        // Stays invisible, but keeps its layout space, until initView decides whether to show it.
        visibility = View.INVISIBLE
        orientation = VERTICAL
        mBinding.flWeb.visibility = if (isExpand) View.VISIBLE else View.GONE

        webView = WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            HitMonsterUtils.webViewSetting(this)
        }
        // Index 0 places the WebView beneath any other children of flWeb.
        mBinding.flWeb.addView(webView, 0)

        // Opens actUrl in a full web page and records the click; does nothing while actUrl is
        // null.
        mBinding.viewClickable.setOnClickListener {
            roomRankBean?.actUrl?.let {
                CommonWebViewActivity.start(context, it)
                UploadPointUtils.uploadClick(
                    "g_room",
                    "activity_list",
                    "enter_activity",
                    Pair("url", it)
                )
            }
        }

        mBinding.ivRefresh.setOnClickListener {
            webView?.reload()
            UploadPointUtils.uploadClick("g_room", "activity_list", "refresh")
            SingleToastUtil.showToast("刷新成功")
        }

        mBinding.ivRankIcon.setOnTouchListener(this)
    }

    fun initFragmentManager(fragmentManager: FragmentManager) {
        webView?.let {
            val jsi = JSInterface(context, it, fragmentManager)
            jsInterface = jsi
            // Pages reach the bridge as "androidJsObj"; until this runs, loaded pages have no
            // bridge.
            it.addJavascriptInterface(jsi, "androidJsObj")
        }
    }

    fun initView() {
        if ((AvRoomDataManager.get().isHomePartyRoom && !AvRoomDataManager.get().isDrainage) ||
            AvRoomDataManager.get().isCpRoom || AvRoomDataManager.get().isTheOneRoom
        ) {
            // The subscription goes into compositeDisposable so that onDetachedFromWindow can
            // cancel an unfinished request.
            AvRoomModel.get().roomActivityRank()
                .doOnSubscribe {
                    compositeDisposable.add(it)
                }
                .doOnSuccess {
                    roomRankBean = it
                    val url = it?.expandedUrl
                    // A null bean or a null or blank expandedUrl hides the widget entirely instead
                    // of showing an empty panel.
                    if (it == null || url == null || url.isBlank()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        ImageLoadUtils.loadImage(
                            mBinding.ivRankIcon,
                            it.expandedImg
                        )

                        webView?.loadUrl(url)
                    }
                }
                .doOnError {
                    visibility = View.GONE
                }
                .subscribe()
        } else {
            visibility = View.GONE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        compositeDisposable.dispose()
        // Blanks the page before the WebView is removed and destroyed, in that order.
        webView?.loadUrl("about:blank")
        mBinding.flWeb.removeView(webView)
        webView?.destroy()
    }

    /**
     * 设置top边界，最上方
     */
    fun setTopBoundary(t: Int) {
        topBoundary = t.toFloat()
    }

    /**
     * 设置bottom边界，最下方
     */
    fun setBottomBoundary(b: Int) {
        bottomBoundary = b.toFloat()
        val top =
            b - mBinding.ivRankIcon.height - mBinding.flWeb.height - ScreenUtils.dp2px(65f)
        setInitTop(top)
    }

    /**
     * 设置初始的Top值
     */
    private fun setInitTop(top: Int) {
        // Puts the widget's right edge on rightBoundary.
        x = rightBoundary - width
        y = top.toFloat()
        invalidate()
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchX = event.x
                touchY = event.y
                starX = event.rawX
                starY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Subtracting the press offset keeps the same point of the icon under the finger.
                var x = event.rawX - touchX
                var y = event.rawY - touchY

                // Example: rightBoundary 1050 and width 300. A raw x of 900 overflows (1200 >
                // 1050), so x becomes 750.
                x = when {
                    x < leftBoundary -> leftBoundary.toFloat()
                    x + width > rightBoundary -> rightBoundary - width
                    else -> x
                }
                this.x = x

                y = when {
                    y < topBoundary -> topBoundary
                    y + height > bottomBoundary -> bottomBoundary - height
                    else -> y
                }
                this.y = y
                invalidate()

            }
            MotionEvent.ACTION_UP -> {
                //若手指移动的距离很小，则视为点击，否则为移动
                if (abs(event.rawX - starX).toInt() <= 10 && abs(event.rawY - starY).toInt() <= 10) {
                    onRankIconClicked()
                }
            }
        }

        // Consuming every event lets this listener handle the whole gesture; taps are detected on
        // ACTION_UP instead of by a click listener.
        return true
    }

    fun onRankIconClicked() {
        // Toggling is ignored until rank data has arrived.
        roomRankBean ?: return
        isExpand = !isExpand

        mBinding.flWeb.visibility = if (isExpand) View.VISIBLE else View.GONE
        ImageLoadUtils.loadImage(
            mBinding.ivRankIcon,
            if (isExpand) roomRankBean?.expandedImg else roomRankBean?.thumbImg
        )

        // When expanding near the bottom, the widget moves up so that the panel ends exactly at
        // bottomBoundary.
        if (isExpand && y + mBinding.ivRankIcon.height + mBinding.flWeb.height > bottomBoundary) {
            y = bottomBoundary - mBinding.ivRankIcon.height - mBinding.flWeb.height
        }

        if (isExpand) {
            UploadPointUtils.uploadClick("g_room", "activity_list", "unfold")
        } else {
            UploadPointUtils.uploadClick("g_room", "activity_list", "collapse")
        }

    }
}
