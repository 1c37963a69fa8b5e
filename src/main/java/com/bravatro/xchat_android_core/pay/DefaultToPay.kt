/*
 * Fallback handler that passes the result url, possibly null, unchanged to goPayFromOutBrowser.
 */
package com.bravatro.xchat_android_core.pay

import android.content.Context
import com.bravatro.xchat_android_core.pay.model.h5pay.H5PayResult

class DefaultToPay : H5PayInterface {
    override fun goPay(
        context: Context?,
        result: H5PayResult?
    ) {
        goPayFromOutBrowser(context,result?.url)
    }
}
