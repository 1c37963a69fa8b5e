/*
 * Contract the factory's handlers implement; both arguments may be null.
 */
package com.bravatro.xchat_android_core.pay

import android.content.Context
import com.bravatro.xchat_android_core.pay.model.h5pay.H5PayResult

interface H5PayInterface {
    fun goPay(context: Context?,result: H5PayResult?)
}
