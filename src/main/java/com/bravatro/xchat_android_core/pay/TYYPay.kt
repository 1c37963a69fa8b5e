/*
 * Opens the result url through goPayFromCommonWeb rather than goPayFromOutBrowser.
 */
package com.bravatro.xchat_android_core.pay

import android.content.Context
import com.bravatro.xchat_android_core.pay.model.h5pay.H5PayResult

class TYYPay : H5PayInterface {
    override fun goPay(
        context: Context?,
        result: H5PayResult?
    ) {
        goPayFromCommonWeb(context,result?.url)
    }
}
