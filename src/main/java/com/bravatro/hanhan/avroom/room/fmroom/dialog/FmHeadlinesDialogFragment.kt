/*
 * Shows a bottom-sheet dialog whose body is one of three child fragments, chosen from the current
 * room's headline info. The info is read once when the view is created and again each time the
 * all-server chat room stream emits event 130. setData shows the third fragment while a headline
 * is running and the first one otherwise. While a headline runs, a countdown to its end time
 * clears the headline list and calls setData again. The stream subscription and the timer are
 * released in onDestroyView.
 */
package com.bravatro.hanhan.avroom.room.fmroom.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.FragmentFmHeadlinesBinding
import com.bravatro.xchat_android_core.headlines.bean.FmHeadlinesBean
import com.bravatro.xchat_android_core.manager.AllServerChatRoomUtils
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 頭條主頁
 */
class FmHeadlinesDialogFragment : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager): FmHeadlinesDialogFragment {
            val fragment = FmHeadlinesDialogFragment()
            fragment.show(fragmentManager, "FmHeadlinesDialogFragment")
            return fragment
        }
    }

    /**
     * Set in onCreateView, so touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding:FragmentFmHeadlinesBinding

    private var mCompositeDisposable: CompositeDisposable = CompositeDisposable()

    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fm_headlines, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivHelp.setOnClickListener {
            FmHeadlinesHelpDialogFragment.show(childFragmentManager)
        }

        // Draws the current state at once rather than waiting for the first event.
        val currentRoomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo

        setData(currentRoomInInfo?.headlinesBaseInfoVo)
        // The stream is subscribed on the io scheduler and observed on the main thread, so
        // receiveRoomEvent and the fragment transactions it starts run on the UI thread. The catch
        // keeps one failing event from ending the subscription.
        disposable = AllServerChatRoomUtils.getInstance().getChatRoomEventObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { roomEvent ->
                    try {
                        receiveRoomEvent(roomEvent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
    }

    fun receiveRoomEvent(roomEvent: RoomEvent?) {
        if (roomEvent == null) {
            return
        }
        // Only event code 130 is handled. It re-reads the headline info from the room data manager
        // rather than from the event, and every other event is ignored.
        when (roomEvent.event) {
            130->{
                val currentRoomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo

                setData(currentRoomInInfo?.headlinesBaseInfoVo)
            }
        }
    }

    fun setData(headlinesBaseInfoVo:FmHeadlinesBean?){
        if (headlinesBaseInfoVo == null) return

        // setData only ever picks tab 0 or tab 2. Tab 1 is shown only when switchFragment is
        // called with it directly.
        if (headlinesBaseInfoVo.isHasHeadlines){
            switchFragment(2,headlinesBaseInfoVo)
        }else{
            switchFragment(0,headlinesBaseInfoVo)
        }

        if (headlinesBaseInfoVo.isHasHeadlines) {
            createTimer(headlinesBaseInfoVo.endTime)
        } else {
            // With no headline running, a pending countdown is stopped so its onFinish cannot
            // redraw the dialog.
            mCountDownTimer?.cancel()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
        if (null != disposable) {
            disposable!!.dispose()
        }
        // Cancelling here stops onFinish from calling setData and switching fragments after the
        // view is gone.
        if (null != mCountDownTimer) {
            mCountDownTimer!!.cancel()
        }
    }

    /**
     * Only one countdown lives at a time, because createTimer cancels the old one before replacing
     * it.
     */
    private var mCountDownTimer: CountDownTimer? = null

    fun createTimer(roomQueueStartTime: Long) {
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
        }
        // This is the time left in milliseconds. An end time 90000 ms ahead gives a 90 s
        // countdown. An end time already past gives zero or less, and CountDownTimer then calls
        // onFinish straight from start.
        val time = roomQueueStartTime - System.currentTimeMillis()
        mCountDownTimer = object : CountDownTimer(time, 1000) {
            // Ticks do nothing; the timer exists only for its onFinish.
            @SuppressLint("SetTextI18n")
            override fun onTick(l: Long) {
            }

            override fun onFinish() {
                val currentRoomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo
                // The list is cleared in the shared room info before setData reads it again.
                currentRoomInInfo?.headlinesBaseInfoVo?.headlinesList = null
                setData(AvRoomDataManager.get().mCurrentRoomInInfo?.headlinesBaseInfoVo)
                mCountDownTimer = null
            }
        }
        mCountDownTimer!!.start()
    }

    fun switchFragment(tabPosition:Int,mCurrentRoomInInfo:FmHeadlinesBean?) {
        if (mCurrentRoomInInfo == null) return
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()

        // Fragments are looked up by tag, so ones the child fragment manager already holds are
        // reused rather than added twice.
        var firstFragment = fragmentManager.findFragmentByTag("FmHeadlinesFirstFragment")
        var secondFragment = fragmentManager.findFragmentByTag("FmHeadlinesSecondFragment")
        var thirdFragment = fragmentManager.findFragmentByTag("FmHeadlinesThirdFragment")

        //当前fragment已显示则只刷新数据
        if (firstFragment != null && firstFragment.isVisible) {
            // If the requested fragment is already visible, it is only refreshed. The method then
            // returns without committing, so nothing is hidden or shown.
            if (0 == tabPosition) {
                (firstFragment as FmHeadlinesFirstFragment).refreshData()
                return
            }
            transaction.hide(firstFragment)
        }
        if (secondFragment != null && secondFragment.isVisible) {
            if (1 == tabPosition) {
                (secondFragment as FmHeadlinesSecondFragment).refreshData()
                return
            }
            transaction.hide(secondFragment)
        }
        if (thirdFragment != null && thirdFragment.isVisible) {
            if (2 == tabPosition) {
                (thirdFragment as FmHeadlinesThirdFragment).refreshData()
                return
            }
            transaction.hide(thirdFragment)
        }

        // By this point every visible fragment has been hidden. The requested one is added under
        // its tag on first use, or refreshed if it exists, and then shown.
        when (tabPosition) {
            0 -> {
                if (firstFragment == null) {
                    firstFragment = FmHeadlinesFirstFragment.newInstance()
                    transaction.add(R.id.layout_content, firstFragment, "FmHeadlinesFirstFragment")
                } else {
                    (firstFragment as FmHeadlinesFirstFragment).refreshData()
                }
                transaction.show(firstFragment)
            }
                1 -> {
                    if (secondFragment == null) {
                        secondFragment = FmHeadlinesSecondFragment.newInstance()
                        transaction.add(R.id.layout_content, secondFragment, "FmHeadlinesSecondFragment")
                    } else {
                        (secondFragment as FmHeadlinesSecondFragment).refreshData()
                    }
                    transaction.show(secondFragment)
                }
                2 -> {
                    if (thirdFragment == null) {
                        thirdFragment = FmHeadlinesThirdFragment.newInstance()
                        transaction.add(R.id.layout_content, thirdFragment, "FmHeadlinesThirdFragment")
                    } else {
                        (thirdFragment as FmHeadlinesThirdFragment).refreshData()
                    }
                    transaction.show(thirdFragment)
                }
            }
            transaction.addToBackStack(null)
            // commitAllowingStateLoss lets the switch go through even after state has been saved,
            // as can happen when it comes from the timer or an event. A plain commit would throw
            // in that case.
            transaction.commitAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The window spans the full width, wraps its content in height and sits at the bottom. A
        // touch outside cancels the dialog.
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        val window: Window? = dialog.getWindow()
        if (window != null) {
            val params = window.getAttributes()
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            window.setAttributes(params)
        }
        return dialog
    }

    override fun getTheme(): Int {
        return R.style.ErbanBottomSheetDialog
    }
}
