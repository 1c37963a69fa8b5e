/*
 * Gives circle-list fragments a shared way to start a new circle post and learn when it succeeded.
 * createCircle may stop on a phone-binding check. Otherwise selectMedia refuses while a publish is
 * running, reopens PublishActivity with cached media, or runs the picker and opens PublishActivity
 * with the chosen paths. Each launch uses REQUEST_CODE_CIRCLE. onActivityResult turns an OK result
 * for that code into a call to the subclass's pushCirlceSuccess.
 */
package com.bravatro.hanhan.user.widget

import android.app.Activity
import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.luck.picture.lib.config.PictureMimeType
import com.bravatro.hanhan.utils.UserUtils
import com.bravatro.xchat_android_core.initial.InitialModel
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.PictureUtil
import com.mellador.siyu.circle.activity.PublishActivity
import com.mellador.siyu.circle.fragment.BaseCircleFragment
import com.mellador.siyu.circle.viewmodel.PublishVm

abstract class BaseSendCircleFragment<V : ViewDataBinding> : BaseCircleFragment<V>() {
    companion object {
        private const val REQUEST_CODE_CIRCLE = 100
    }

    /**
     * The bind-phone check runs only when the moments switch in the cached init info is on,
     * because && stops before isNeedBindPhone otherwise.
     */
    fun createCircle() {
        if (InitialModel.get().cacheInitInfo.isMomentsBindPhoneSwitch && UserUtils.isNeedBindPhone(baseActivity)) {
            return
        }
        selectMedia()
    }

    private fun selectMedia() {
        if (PublishVm.get().isPublishing) {
            toast("上一条圈子正在发布，请耐心等待")
            return
        }
        // Cached media takes precedence over a fresh pick, so the picker is not shown while a
        // cache exists.
        if (PublishVm.get().hasVideoOrPhotoCache()) {
            PublishActivity.startWithCache(activity, this, REQUEST_CODE_CIRCLE)
            return
        }
        PictureUtil.selectCircleContent(this, object : PictureUtil.ImageCallback {
            override fun onSuccess(result: List<PictureUtil.MediaEntity>) {
                // An empty selection opens nothing.
                if (ListUtils.isListEmpty(result)) {
                    return
                }
                var photos: ArrayList<String> = ArrayList<String>()
                result.forEach {
                    photos.add(it.allPath)
                }
                // Only the first item's mime type is checked, so it alone decides whether 23 or
                // 101 is passed for the whole list.
                if (PictureMimeType.getMimeType(result[0].mimeType) == 1) {
                    PublishActivity.start(activity, this@BaseSendCircleFragment, 23, photos, REQUEST_CODE_CIRCLE)
                } else {
                    PublishActivity.start(activity, this@BaseSendCircleFragment, 101, photos, REQUEST_CODE_CIRCLE)
                }
            }
        })
    }

    abstract fun pushCirlceSuccess()

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == REQUEST_CODE_CIRCLE && resultCode == Activity.RESULT_OK) {
            pushCirlceSuccess()
        }
    }
}
