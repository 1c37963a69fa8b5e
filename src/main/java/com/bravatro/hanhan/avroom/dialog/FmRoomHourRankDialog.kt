/*
 * Shows the room's hourly ranking as a web page inside a bottom sheet sized to 75% of the screen
 * height. init first registers for bus events and sizes the sheet. It then configures the WebView,
 * attaches a JSInterface under the name androidJsObj, and loads the rank URL with the room uid and
 * the current user's id. The dialog closes on the back key, on a dismiss event, or on a send-gift
 * event that carries a uid. Each of these goes through dismiss, which unregisters from the bus and
 * tears down the WebView before the dialog itself closes.
 */
package com.bravatro.hanhan.avroom.dialog

import android.content.Context
import android.graphics.Color
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager

import com.tordarel.utils.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingBtsDialog
import com.bravatro.hanhan.databinding.DialogFmRoomHourRankBinding
import com.bravatro.hanhan.ui.webview.JSInterface
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.event.FmRankDismissEvent
import com.bravatro.xchat_android_core.room.event.FmRankSendGiftEvent
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * FM房间内-小时榜弹窗
 */
@ActLayoutRes(R.layout.dialog_fm_room_hour_rank)
class FmRoomHourRankDialog(context: Context, val fragmentManager: FragmentManager) :
    BaseBindingBtsDialog<DialogFmRoomHourRankBinding>(context) {

    /**
     * Held so the page's bridge object can be dropped in release; set in init once the WebView is
     * configured.
     */
    var jsInterface: JSInterface? = null

    override fun init() {
        EventBus.getDefault().register(this)
        initBts()

        // Settings and clients are applied before the bridge is added and the page is loaded, so
        // the first load already runs with JavaScript and DOM storage enabled.
        webViewSetting(mBinding.webView)
        jsInterface = JSInterface(context, mBinding.webView, fragmentManager)
        mBinding.webView.addJavascriptInterface(jsInterface!!, "androidJsObj")
        // Query built by plain concatenation, e.g. room uid 100 and current user 7 give the rank
        // URL followed by ?uid=100&id=7.
        mBinding.webView.loadUrl(UriProvider.getFmRoomHourRank() + "?uid=" + AvRoomDataManager.get().roomUid + "&id=" + AuthModel.get().currentUid)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val keyCode: Int = event.keyCode

        // Back key: dismiss if showing, then return false so the event is not reported as handled;
        // every other key gets the default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isShowing) {
                dismiss()
            }
            false
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    override fun dismiss() {
        // Unregistering first stops further bus events from reaching dismiss while teardown runs.
        EventBus.getDefault().unregister(this)
        release()
        super.dismiss()
    }

    fun release() {
        // The rank page is replaced with a blank page before the WebView is destroyed.
        mBinding.webView.loadUrl("about:blank")
        mBinding.webView.destroy()

        jsInterface = null
    }

    fun webViewSetting(webView: WebView) {
        //设置背景
        webView.setBackgroundResource(R.color.transparent)
        // Background resource, transparent colour and zero alpha together leave the area behind
        // the page see-through.
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.background.alpha = 0

        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an HTTPS page load some HTTP content under the WebView's compatibility rules.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webView.webViewClient = object : WebViewClient() {

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel()
            }

            override fun onPageFinished(webView: WebView?, url: String?) {
                // The loading indicator and its text are hidden once any page finishes loading.
                mBinding.loadingProgress.visibility = View.GONE
                mBinding.loadingText.visibility = View.GONE
                super.onPageFinished(webView, url)
            }
        }
        webView.webChromeClient = WebChromeClient()

        // Appends a fixed marker, with no separator, to the default user agent string.
        settings.userAgentString = settings.userAgentString + "duduAppAndroid"
    }

    fun initBts() {
        //初始化bts
        val height = ScreenUtils.getScreenHeight() * 0.75f
        // Skipped silently when the sheet container is not found.
        findViewById<FrameLayout>(R.id.design_bottom_sheet)?.run {
            BottomSheetBehavior.from(this).skipCollapsed = false
            // Not hideable and opened expanded, so dragging cannot hide the sheet; closing is left
            // to dismiss.
            BottomSheetBehavior.from(this).isHideable = false
            BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(this).peekHeight = height.toInt()
        }
        mBinding.clFmRankRoot.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            this.height = height.toInt()
        }
        mBinding.webView.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            this.height = height.toInt()
        }
    }

    /**
     * 给某位用户送礼
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveFmRankSendGift(event: FmRankSendGiftEvent?) {
        event?.run {
            // Only an event with a non-empty uid closes the dialog; null events and empty uids are
            // ignored.
            if (!TextUtils.isEmpty(uid)) {
                dismiss()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveFmRankDismiss(event: FmRankDismissEvent?) {
        // A null event is ignored.
        event ?: return
        dismiss()
    }
}
