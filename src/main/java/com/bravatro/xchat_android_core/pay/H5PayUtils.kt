package com.bravatro.xchat_android_core.pay

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity

/** Opens the pay page in the phone's browser; nothing happens without a context or url. */
fun goPayFromOutBrowser(context: Context?, url: String?) {
    if (context == null || url.isNullOrEmpty()) return
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/** Opens the pay page in the app's web page. */
fun goPayFromCommonWeb(context: Context?, url: String?) {
    if (context == null || url.isNullOrEmpty()) return
    CommonWebViewActivity.start(context, url)
}
