/*
 * Shows the reward dialog after a guide video finishes, for the given source. init sets the button
 * label by source and starts loading the gift image. The button closes the dialog, and for any
 * source other than 4 it also logs a click and posts GuideVideoOpenGiftEvent. When the dialog
 * leaves the window, sources other than 4 post GuideVideoFinishEvent, so source 4 gets neither
 * event.
 */
package com.bravatro.hanhan.ui.widget.dialog

import android.content.Context
import android.view.View
import com.bravatro.hanhan.BR
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.event.GuideVideoFinishEvent
import com.bravatro.hanhan.avroom.event.GuideVideoOpenGiftEvent
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.databinding.DialogGuideVideoResultBinding
import com.bravatro.hanhan.home.viewmodel.GuideVm
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ActLayoutRes(R.layout.dialog_guide_video_result)
class GuideVideoResultDialog(context: Context, var source: Int) : BaseBindingDialog<DialogGuideVideoResultBinding>(context), View.OnClickListener {

    override fun init() {

        setCancelable(false)
        setCanceledOnTouchOutside(false)

        mBinding.setVariable(BR.click, this)

        if (source == 4) {
            mBinding.tvSendGift.text = "好的"
        } else {
            mBinding.tvSendGift.text = "去试试送礼吧～"
        }

        initGuideGift()
    }

    private fun initGuideGift() {
        // Fetches the guide gift pack off the main thread and loads its picture on the main
        // thread; a null result leaves the image unchanged. The subscription is added to
        // mCompositeDisposable, so detaching cancels it.
        val disposable = GuideVm().getGuideGiftPack(2, source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it == null) return@subscribe
                    ImageLoadUtils.loadImage(mBinding.imgGift, it.pic)
                }
        mCompositeDisposable?.add(disposable)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            mBinding.tvSendGift.id -> {
                closeDialog()
                if (source != 4) {
                    UploadPointUtils.uploadClick("g_room", "award_dialog", "try_give_gifts")
                    RxBus.get().post(GuideVideoOpenGiftEvent(source))
                }
            }
        }
    }

    /**
     * Runs on every detach, whether the dialog was closed by its button or by other code.
     */
    override fun onDetachedFromWindow() {
        if (source != 4) {
            RxBus.get().post(GuideVideoFinishEvent(source))
        }
        mCompositeDisposable?.dispose()
        super.onDetachedFromWindow()
    }
}
