/*
 * Shows a fallback dialog when a room's play type is not supported by this app build, offering to
 * open the cached website URL. `showDialog` first resolves an Activity from the given context and
 * reads `webSiteUrl` from `InitialModel`'s cached init info. If either is missing it shows a toast
 * asking the user to update the app, and no dialog appears. Otherwise the dialog's OK button sends
 * a VIEW intent for that URL from the resolved Activity, then dismisses.
 */
package com.bravatro.hanhan.avroom.dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity
import com.tordarel.toast.SingleToastUtil
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.initial.InitialModel

/**
 * 房间类型不支持【降级】
 */
class RoomTypeNotSupportedDialog(
    mContext: Context,
) : AppCompatDialog(mContext) {

    companion object {

        @JvmStatic
        fun showDialog(context: Context) {
            // Null here means no Activity was found behind the context, so the dialog is not
            // shown.
            var c = getRealContext(context)
            val webSiteUrl = InitialModel.get().cacheInitInfo?.webSiteUrl
            if (webSiteUrl.isNullOrBlank() || c == null) {
                SingleToastUtil.showToast("该房间玩法暂时不支持,请更新app后体验")
            } else {
                RoomTypeNotSupportedDialog(c).show()
            }
        }

        /**
         * Walks down the `ContextWrapper` chain through `baseContext` until it reaches an
         * Activity. For example, a theme wrapper around an Activity recurses once and returns the
         * Activity. A context that is neither an Activity nor a wrapper ends in null.
         */
        fun getRealContext(context: Context?): Context? {
            return when {
                context is FragmentActivity -> {
                    context
                }
                context is Activity -> {
                    context
                }
                context is ContextWrapper -> {
                    if (context.baseContext.applicationContext != null) {
                        val baseContext = context.baseContext
                        getRealContext(baseContext)
                    } else {
                        null
                    }
                }
                else -> {
                    null
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_room_type_not_supported)
        window?.setBackgroundDrawableResource(R.color.transparent)
        findViewById<View?>(R.id.btn_ok)?.setOnClickListener {
            // Any failure here is caught and ignored, so the dialog still dismisses. One example
            // is `ActivityNotFoundException` when no app can handle the VIEW intent.
            try {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                val cacheInitInfo = InitialModel.get().cacheInitInfo
                val uri: Uri = Uri.parse(cacheInitInfo?.webSiteUrl)
                intent.data = uri
                // The dialog's own `context` may be a theme wrapper, so it is unwrapped to the
                // Activity before starting the intent.
                getRealContext(context)?.startActivity(intent)
            } catch (ignore: Exception) {
            }
            dismiss()
        }
    }
}
