/*
 * Appends the encoded qrUrl pair to the result url and passes it to goPayFromOutBrowser.
 */
package com.bravatro.xchat_android_core.pay

import android.content.Context
import android.net.Uri
import com.bravatro.xchat_android_core.pay.model.h5pay.H5PayResult

class AliZhiGuiPay : H5PayInterface {
    override fun goPay(
        context: Context?,
        result: H5PayResult?
    ) {
        // Uri.encode also escapes the "=" sign, and a null qrUrl appends the literal text null.
        goPayFromOutBrowser(context,result?.url.orEmpty() + Uri.encode("qrUrl=${result?.qrUrl}"))
    }
}
