/*
 * Shows the room's three energy counters (goal, exclusive, backpack) as "current/limit" text plus
 * progress bars. `initView` binds the layout and subscribes to `EnergyEvent` on `RxBus`. On each
 * event it redraws from the energy cached in `AvRoomDataManager`. It then requests fresh data from
 * `AvRoomModel`, and both paths feed `update`. All subscriptions share one `CompositeDisposable`,
 * which is disposed in `onDestroy`.
 */
package com.bravatro.hanhan.avroom.energy

import android.view.Gravity
import android.view.View
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.DialogBallEnergyBinding
import com.bravatro.hanhan.ui.widget.dialog.CommonFragmentDialog
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.energy.EnergyEvent
import com.bravatro.xchat_android_core.room.energy.RoomEnergy
import com.bravatro.xchat_android_core.room.model.AvRoomModel
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.JavaUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class BallEnergyDialog : CommonFragmentDialog() {
    /**
     * Stays null until `initView` binds a view, so `update` does nothing before that.
     */
    var mBinding: DialogBallEnergyBinding? = null
    /**
     * After `onDestroy` disposes it, any later `add` disposes the added subscription at once.
     */
    val mCompositeDisposable by lazy {
        CompositeDisposable()
    }

    companion object {
        @JvmStatic
        fun create(): BallEnergyDialog {
            return BallEnergyDialog()
        }
    }

    override fun setLayout(): Int? {
        return R.layout.dialog_ball_energy
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Int {
        return ScreenUtils.dp2px(300)
    }

    override fun initView(view: View?) {
        view?.let {
            mBinding = DialogBallEnergyBinding.bind(it)
            mBinding?.tvConfirm?.setOnClickListener {
                dismiss()
            }
        }
        // The event's payload is not used. Each event only triggers a redraw from the manager's
        // cached `mRoomEnergy`.
        mCompositeDisposable.add(RxBus.get().toFlowable(EnergyEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                update(AvRoomDataManager.get().mRoomEnergy)
            })
        requestEnergy()
    }

    /**
     * A failed request shows the error message as a toast. A successful one redraws through
     * `update`.
     */
    fun requestEnergy() {
        mCompositeDisposable.add(AvRoomModel.get().requestRoomEnergy()
            .subscribe { res, err ->
                if (err == null) {
                    update(res)
                } else {
                    SingleToastUtil.showToast(err.message)
                }
            })
    }

    /**
     * A null value leaves the views unchanged. Each bar shows current/limit × 100, truncated: for
     * example 250 of 1000 gives 25. If a limit is zero, the float division gives Infinity or NaN,
     * which `toInt` turns into `Int.MAX_VALUE` or 0.
     */
    fun update(ballEnergy: RoomEnergy?) {
        if (ballEnergy == null) return
        mBinding?.apply {
            // Both numbers go through `JavaUtil.transBigNumNoMax` here, while `BallEnergyView`
            // prints them raw.
            tvNum1.text =
                "${JavaUtil.transBigNumNoMax(ballEnergy.currentGoalLimit)}/${JavaUtil.transBigNumNoMax(ballEnergy.goalLimit)}"
            tvNum2.text =
                "${JavaUtil.transBigNumNoMax(ballEnergy.currentExclusiveLimit)}/${JavaUtil.transBigNumNoMax(ballEnergy.exclusiveLimit)}"
            tvNum3.text =
                "${JavaUtil.transBigNumNoMax(ballEnergy.currentBackpackLimit)}/${JavaUtil.transBigNumNoMax(ballEnergy.backpackLimit)}"
            pro1.setProgress((ballEnergy.currentGoalLimit * 1f / ballEnergy.goalLimit * 100).toInt())
            pro2.setProgress((ballEnergy.currentExclusiveLimit * 1f / ballEnergy.exclusiveLimit * 100).toInt())
            pro3.setProgress((ballEnergy.currentBackpackLimit * 1f / ballEnergy.backpackLimit * 100).toInt())
        }
    }

    /**
     * Ends both the event subscription and any request still in flight.
     */
    override fun onDestroy() {
        super.onDestroy()
        mCompositeDisposable.dispose()
    }
}
