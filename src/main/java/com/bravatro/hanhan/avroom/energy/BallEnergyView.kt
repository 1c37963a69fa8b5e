/*
 * Shows a compact in-room widget with the same three energy counters as `BallEnergyDialog`,
 * inflated into this `FrameLayout`. The info icon opens that dialog and uploads a click point. On
 * construction the view subscribes to `EnergyEvent` to redraw from `AvRoomDataManager`'s cached
 * energy. It fetches energy only when a current room exists and the room page is showing. Its
 * subscriptions live from construction until the view is detached.
 */
package com.bravatro.hanhan.avroom.energy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.tordarel.utils.ActivityUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.ViewBallEnergyBinding
import com.bravatro.hanhan.ui.widget.dialog.CommonFragmentDialog
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.energy.EnergyEvent
import com.bravatro.xchat_android_core.room.energy.RoomEnergy
import com.bravatro.xchat_android_core.room.model.AvRoomModel
import com.bravatro.xchat_android_library.rxbus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class BallEnergyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attach set to true, so the layout becomes this view's child.
     */
    val mBinding: ViewBallEnergyBinding
    private val mCompositeDisposable by lazy {
        CompositeDisposable()
    }

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_ball_energy,
            this,
            true)
        mBinding.ivInfo.setOnClickListener {
            // If the Activity behind the view's context is not a `FragmentActivity`, a tap neither
            // shows the dialog nor uploads the click point.
            if (ActivityUtils.getActivity(context) is FragmentActivity) {
                val dialog: CommonFragmentDialog = BallEnergyDialog.create()
                dialog.show((ActivityUtils.getActivity(context) as FragmentActivity).supportFragmentManager)
                UploadPointUtils.uploadClick("g_room", "gather_energy", "illustrate")
            }
        }

        // This is subscribed once in `init`. After a detach disposes the composite, a re-attached
        // view gets no more updates, because further `add` calls are disposed immediately.
        mCompositeDisposable.add(
            RxBus.get().toFlowable(EnergyEvent::class.java).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    update(AvRoomDataManager.get().mRoomEnergy)
                })
        // If either condition fails, the counters keep their layout defaults until an
        // `EnergyEvent` arrives or a caller invokes `requestEnergy`.
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            if (AvRoomDataManager.get().roomPageShow) {
                requestEnergy()
            }
        }
    }

    /**
     * Request errors are ignored here. Only a success updates the view.
     */
    fun requestEnergy() {
        mCompositeDisposable.add(AvRoomModel.get().requestRoomEnergy()
            .subscribe { res, err ->
                if (err == null) {
                    update(res)
                }
            })
    }

    /**
     * Numbers are shown raw, without `transBigNumNoMax`. Progress is computed as in the dialog:
     * for example 3 of 4 gives 75, and a zero limit gives `Int.MAX_VALUE` or 0.
     */
    fun update(ballEnergy: RoomEnergy?) {
        if (ballEnergy == null) return
        mBinding.tvNum1.text = "${ballEnergy.currentGoalLimit}/${ballEnergy.goalLimit}"
        mBinding.tvNum2.text = "${ballEnergy.currentExclusiveLimit}/${ballEnergy.exclusiveLimit}"
        mBinding.tvNum3.text = "${ballEnergy.currentBackpackLimit}/${ballEnergy.backpackLimit}"
        mBinding.pro1.setProgress((ballEnergy.currentGoalLimit * 1f / ballEnergy.goalLimit * 100).toInt())
        mBinding.pro2.setProgress((ballEnergy.currentExclusiveLimit * 1f / ballEnergy.exclusiveLimit * 100).toInt())
        mBinding.pro3.setProgress((ballEnergy.currentBackpackLimit * 1f / ballEnergy.backpackLimit * 100).toInt())
    }

    /**
     * Detaching disposes the composite, ending the event subscription and any pending request.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mCompositeDisposable.dispose()
    }
}
