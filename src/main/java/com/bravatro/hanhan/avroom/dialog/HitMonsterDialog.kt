/*
 * Shows a reward popup with an SVGA animation and a five-second countdown, after which it closes
 * by itself. The grab button requests the reward through AvRoomModel, using the ids from the
 * attachment passed to setData. On success the countdown stops, this dialog is dismissed, and a
 * HitMonsterGiftDialog opens with the first returned gift. Callers chain create(), setData and
 * show, since the request reads mData.
 */
package com.bravatro.hanhan.avroom.dialog

import android.annotation.SuppressLint
import android.view.View

import com.tordarel.toast.SingleToastUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.DialogHitMonsterBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.im.custom.bean.HitMonsterResultAttachment
import com.bravatro.xchat_android_core.room.model.AvRoomModel
import com.bravatro.xchat_android_core.utils.loadGlideSvga
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

@ActLayoutRes(R.layout.dialog_hit_monster)
@SuppressLint("CheckResult")
class HitMonsterDialog : BaseDialogFragment<DialogHitMonsterBinding>(), View.OnClickListener {

    /**
     * Source of the ids for the reward request; when null, pressing grab only records the click.
     */
    var mData: HitMonsterResultAttachment? = null
    var mDisposable: Disposable? = null

    override fun initiate() {
        UploadPointUtils.uploadView(
            "g_room",
            "room",
            "open_year_box_window"
        )
        mBinding.ivClose.setOnClickListener(this)
        mBinding.ivQiang.setOnClickListener(this)
        mBinding.svga.loadGlideSvga("monster_box.svga")

        // Ticks 0, 1, 2… once a second starting now; the text reads 5 at tick 0 down to 0 at tick
        // 5, and tick 5 dismisses. Disposed on success and in onDestroyView.
        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { aLong ->
                mBinding.tvTime.text =
                    (5 - aLong).toString() + "秒奖励消失"
                if (aLong >= 5) {
                    dismiss()
                }
            }
    }

    fun setData(data: HitMonsterResultAttachment): HitMonsterDialog {
        mData = data
        return this
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> dismiss()
            R.id.iv_qiang -> requestGetGift()
            else -> {
            }
        }
    }

    fun requestGetGift() {
        UploadPointUtils.uploadClick(
            "g_room",
            "year_box_window",
            "grab"
        )
        // Without a result nothing is requested and no progress dialog appears. Otherwise the host
        // activity must be a BaseActivity, whose dialog manager shows progress until the callback
        // hides it on any outcome.
        val result = mData?.yearMonsterResult ?: return
        (activity as BaseActivity).dialogManager.showProgressDialog(activity)
        // The subscription is added to mCompositeDisposable as soon as it starts.
        AvRoomModel.get()
            .yearMonsterGift(
                result.activityId,
                result.giftPackInfo!!.giftPackId.toString(),
                result.ruleId
            )
            .doOnSubscribe { disposable ->
                mCompositeDisposable.add(
                    disposable
                )
            }
            .subscribe { giftList, throwable ->
                (activity as BaseActivity).dialogManager.dismissDialog()
                // On error only the progress dialog closes; nothing else is shown.
                if (throwable == null) {
                    // An empty list shows a failure toast and leaves this dialog and its countdown
                    // running.
                    if (giftList.size == 0) {
                        SingleToastUtil.showToast("获取失败")
                        return@subscribe
                    }
                    // The countdown is stopped before dismissing so a later tick cannot call
                    // dismiss again.
                    mDisposable?.dispose()
                    dismiss()
                    // Only the first gift in the list is shown, through the parent fragment
                    // manager.
                    HitMonsterGiftDialog.create().setData(giftList[0])
                        .showAllowingStateLoss(parentFragmentManager)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops timer ticks from writing to the binding once the view is gone.
        mDisposable?.dispose()
    }

    companion object {
        @JvmStatic
        fun create(): HitMonsterDialog {
            return HitMonsterDialog()
        }
    }
}
