/*
 * Shows a web page in a bottom sheet at three quarters of the screen height, with a JavaScript
 * bridge exposed to the page as "androidJsObj". `init` sizes the sheet, registers with EventBus,
 * configures the WebView, attaches the bridge and loads the URL. A `CloseWebEvent`, the back key
 * and direct calls all end in `dismiss`. `dismiss` destroys the WebView and unregisters from
 * EventBus, so a dismissed instance is not meant to be shown again.
 */
package com.bravatro.auction.room.dialog

import android.content.Context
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
import com.bravatro.hanhan.avroom.event.CloseWebEvent
import com.bravatro.hanhan.base.BaseBindingBtsDialog
import com.bravatro.hanhan.databinding.DialogFmRoomHourRankBinding
import com.bravatro.hanhan.ui.webview.JSInterface
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ActLayoutRes(R.layout.dialog_fm_room_hour_rank)
class AuctionWebDialog(context: Context,val url:String,val fragmentManger : FragmentManager): BaseBindingBtsDialog<DialogFmRoomHourRankBinding>(context) {
    /**
     * Created in `init` and cleared in `release`.
     */
    var jsInterface: JSInterface? = null
    /**
     * Settings and the bridge are applied before `loadUrl`, so the first page load already runs
     * with JavaScript enabled and can reach the bridge.
     */
    override fun init(){
        initBts()
        EventBus.getDefault().register(this)
        val webView = mBinding.webView ;
        webViewSetting(webView)
        jsInterface = JSInterface(context, mBinding.webView,fragmentManger)
        jsInterface?.setUrl(url)
        mBinding.webView.addJavascriptInterface(jsInterface!!, "androidJsObj");
        // A null or empty URL loads a blank page instead.
        if (!TextUtils.isEmpty(url)) {
            mBinding.webView.loadUrl(url)
        } else {
            mBinding.webView.loadUrl("about:blank")
        }
    }

    /**
     * The blank page is loaded first so the current page stops before the WebView is destroyed.
     * After this call the WebView cannot be used again.
     */
    fun release() {
        mBinding.webView.loadUrl("about:blank")
        mBinding.webView.destroy()
        jsInterface = null
    }

    /**
     * Runs on the main thread because `dismiss` touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun oncloseWeb(event: CloseWebEvent) {
        dismiss()
    }

    override fun dismiss(){
        release()
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }

    /**
     * Back dismisses the dialog if it is showing and returns false. Every other key goes through
     * the default handling.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if(isShowing){
                dismiss()
            }
            false
        }else{
            super.dispatchKeyEvent(event)
        }
    }

    fun webViewSetting(view: WebView) {
        // The background is cleared in three ways, so the sheet behind the page shows through.
        view.setBackgroundResource(R.color.transparent)
        view.setBackgroundColor(0x00000000)
        view.background.alpha = 0
        val settings = view.settings
        // 支持js
        settings.javaScriptEnabled = true
        // 开启 DOM storage API 功能
        settings.domStorageEnabled = true
        // Mixed-content mode exists only from API 21, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        view.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // 证书无效时不加载页面
                handler.cancel()
            }

            // Hides the loading views once a page finishes.
            override fun onPageFinished(view: WebView?, url: String?) {
                mBinding.loadingProgress.visibility = View.GONE
                mBinding.loadingText.visibility = View.GONE
                super.onPageFinished(view, url)
            }
        }
        view.webChromeClient = WebChromeClient()
        // The marker is appended to the existing user agent, so pages can tell they are running
        // inside this app.
        settings.userAgentString = settings.userAgentString + "duduAppAndroid"
    }

    /**
     * On a 2000 px tall screen, `defaultHeight` is 1500 px. If the Material bottom-sheet container
     * is found, it opens expanded, cannot be hidden, and peeks at that same height. The root
     * layout and the WebView are both fixed to that height.
     */
    fun initBts(){
        val defaultHeight = ScreenUtils.getScreenHeight() * 0.75f
        val fm = this.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (fm != null) {
            val behaviorBB = BottomSheetBehavior.from(fm)
            behaviorBB.skipCollapsed = false
            // 是否可以收起折叠
            behaviorBB.isHideable = false
            //设置初始展开位置
            behaviorBB.state = BottomSheetBehavior.STATE_EXPANDED
            behaviorBB.peekHeight = defaultHeight.toInt()
        }

        val layoutParams = mBinding.clFmRankRoot.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = defaultHeight.toInt()

        val webLayoutParams = mBinding.webView.layoutParams
        webLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        webLayoutParams.height = defaultHeight.toInt()
    }
}
