/*
 * Reacts to the observed lifecycle. Start and stop flip the shared isAppStop flag and the
 * LiveData. Resume switches IM notifications, restarts a failed camera capture and records the
 * time. Stop turns notifications back on, clears the stored login and refresh values and uploads
 * the time since the last resume. The stay time relies on onResume having run before onStop, since
 * that is where currentTimeMillis is set.
 */
package com.bravatro.hanhan.application

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.tordarel.log.L
import com.tordarel.utils.ActivityUtils
import com.netease.nimlib.sdk.NIMClient
import com.bravatro.hanhan.avroom.activity.AVRoomActivity
import com.bravatro.hanhan.avroom.activity.RoomMsgActivity
import com.bravatro.hanhan.avroom.authorwish.view.FmAuthorWishGiftSelectDialog
import com.bravatro.hanhan.avroom.authorwish.view.FmAuthorWishModifyDialog
import com.bravatro.hanhan.ui.im.avtivity.SubscriptionRoomActivity
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.home.AppResumeEvent
import com.bravatro.xchat_android_core.home.HomeModel
import com.bravatro.xchat_android_core.manager.AudioEngineManager
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.HsRtcManager
import com.bravatro.xchat_android_core.room.nobleknock.NobleKnockModel
import com.bravatro.xchat_android_library.rxbus.RxBus

class ApplicationObserver(context: Context): LifecycleObserver {
    companion object{
        var isAppStop: Boolean = false
            private set
        /**
         * Holds true after stop and false after start; setting value directly requires the main
         * thread, where lifecycle callbacks are dispatched.
         */
        val mAppLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    }

    private val mContext = context
    /**
     * When one of these classes is the top activity on resume, IM notifications are turned off;
     * otherwise they are turned on.
     */
    private val activityClassStrs = mutableListOf(
            AVRoomActivity::class.java.getName(),
            RoomMsgActivity::class.java.getName(),
            SubscriptionRoomActivity::class.java.getName(),
            FmAuthorWishGiftSelectDialog::class.java.getName(),
            FmAuthorWishModifyDialog::class.java.getName()
    )
    private var currentTimeMillis: Long = 0
    private val TAG = "ApplicationObserver"

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(){
        L.d(TAG,"Lifecycle.Event.ON_CREATE")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(){
        L.d(TAG,"Lifecycle.Event.ON_START")
        isAppStop = false
        mAppLiveData.value = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(){
        currentTimeMillis = System.currentTimeMillis()
        if (AuthModel.get().isImLogin) {
            if (ActivityUtils.isTopActivities(mContext, activityClassStrs)) {
                NIMClient.toggleNotification(false)
            } else {
                NIMClient.toggleNotification(true)
            }
            // After a camera error, capture is stopped and started again, but only while video is
            // being published, either by self or in the home part.
            if (HsRtcManager.cameraError) {
                if (AvRoomDataManager.get().isSelfPubVideo || AvRoomDataManager.get().isPubVideoInHomePart) {
                    AudioEngineManager.get().stopVideoCapture()
                    AudioEngineManager.get().startVideoCapture()
                }
            }
            NobleKnockModel.nextAgreeActivity()
        }
        RxBus.get().post(AppResumeEvent())
        L.d(TAG,"Lifecycle.Event.ON_RESUME")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(){
        L.d(TAG,"Lifecycle.Event.ON_PAUSE")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(){
        L.d(TAG,"Lifecycle.Event.ON_STOP")
        if (AuthModel.get().isImLogin())
            // Notifications are switched back on whenever the app stops, regardless of which
            // screen was on top.
            NIMClient.toggleNotification(true)
        isAppStop = true
        mAppLiveData.value = true
        AuthModel.get().setLoginPhone("")
        AuthModel.get().setLoginPassword("")
        HomeModel.get().setHomeRefreshTime("")
        HomeModel.get().setIndexRefreshTime("")
        // Stay time is the gap since the last resume: resume at 1,000,000 ms and stop at 1,065,000
        // ms uploads 65,000.
        UploadPointUtils.upload("app","app", "stay_time",0, System.currentTimeMillis() - currentTimeMillis)
    }
}
