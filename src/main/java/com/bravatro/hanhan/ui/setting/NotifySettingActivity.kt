/*
 * Screen for notification preferences, kept in three places: on/off flags in SharedPreferences,
 * per-user ring and vibrate opt-out sets in DemoCache that are also pushed to the XIM status bar
 * config, and server push flags loaded and saved through NotifySettingVm. init loads the server
 * flags and binds the local switches. updateSwitchUi then attaches listeners that write into the
 * held NotifySettingInfo, which performSaveSwitch sends to the server. onResume re-reads the
 * system notification permission and, after a trip to system settings that enabled it, turns ring
 * and vibrate back on.
 */
package com.bravatro.hanhan.ui.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.CompoundButton

import androidx.core.app.NotificationManagerCompat

import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.viewmodel.NotifySettingVm
import com.bravatro.hanhan.base.BaseVmActivity
import com.bravatro.hanhan.databinding.ActivityNotifySettingBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.DemoCache
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.NotifySettingInfo
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils
import com.bravatro.xchat_android_core.xim.XIMStatusBarNotificationConfig
import com.bravatro.xchat_android_core.xim.XIMUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.activity_notify_setting)
class NotifySettingActivity : BaseVmActivity<ActivityNotifySettingBinding, NotifySettingVm>() {

    /**
     * Set only by a successful load in updateSwitchUi and changed in place by the server switches'
     * listeners; it stays null if loading failed.
     */
    private var notifySettingInfo: NotifySettingInfo? = null

    companion object{
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context, NotifySettingActivity::class.java))
        }
    }

    override fun creatModel(): NotifySettingVm {
        return NotifySettingVm()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the system settings page refreshes the
        // permission views.
        checkNotifyPermissionStatus()
    }

    override fun init() {
        initTitleBar("消息通知")
        // Resubscribes up to three more times on error; a final error passes null, so the three
        // server switches get no listener and keep their layout state.
        getViewModel().get().compose<Any>(bindToDestroy()).retry(3)
            .subscribe { t, err ->
                updateSwitchUi(if (err != null) null else t as NotifySettingInfo)
            }
        // Passes the app name for both format arguments.
        mBinding.tvPermissionDesc.text = String.format(
            getString(R.string.notify_settings_hint),
            getString(R.string.app_name),getString(R.string.app_name)
        )
        // Stored flag defaults to false here, while the chat flag below defaults to true when
        // nothing is saved.
        mBinding.hideAppAttentionSwitch.isChecked= SharedPreferenceUtils.get("attention_msg_show",false) as Boolean
        mBinding.hideAppAttentionSwitch.setOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                if (!isChecked){
                    // Analytics are sent only when a switch is turned off, never when it is turned
                    // on.
                    UploadPointUtils.uploadClick("set_up", "notification", "block_follower_news")
                }
                SharedPreferenceUtils.put("attention_msg_show",isChecked)
            })
        mBinding.hideAppChatSwitch.isChecked= SharedPreferenceUtils.get("notify_app_chat_show",true) as Boolean
        mBinding.hideAppChatSwitch.setOnCheckedChangeListener( CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked){
                UploadPointUtils.uploadClick("set_up", "notification", "stranger_news")
            }
            SharedPreferenceUtils.put("notify_app_chat_show",isChecked)
        })
        // Both sets are read once and captured by the listeners below, which change and save these
        // same instances. ringClose and vibrateClose are vars, so each listener sees the latest
        // state the other one wrote.
        val readRingCloseUserIds = DemoCache.readRingCloseUserIds()
        var ringClose = readRingCloseUserIds.contains( AuthModel.get().currentUid)
        val readVibrateCloseUserIds = DemoCache.readVibrateCloseUserIds()
        var vibrateClose = readVibrateCloseUserIds.contains( AuthModel.get().currentUid)
        mBinding.hideAppRingSwitch.isChecked = !ringClose
        mBinding.hideAppRingSwitch.setOnCheckedChangeListener( CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                readRingCloseUserIds.add(AuthModel.get().currentUid)
            }else{
                readRingCloseUserIds.remove(AuthModel.get().currentUid)
            }
            ringClose = !isChecked
            DemoCache.saveRingCloseUserIds(readRingCloseUserIds)
            // A fresh config carries both flags each time, so toggling one also resends the other;
            // e.g. turning ring off while vibrate is on sends ring=false, vibrate=true.
            val statusConfig = XIMStatusBarNotificationConfig()
            statusConfig.ring = !ringClose
            statusConfig.vibrate = !vibrateClose
            XIMUtils.updateStatusBarNotificationConfig(statusConfig)
        })
        mBinding.hideAppVibrateSwitch.isChecked = !vibrateClose
        mBinding.hideAppVibrateSwitch.setOnCheckedChangeListener( CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                readVibrateCloseUserIds.add(AuthModel.get().currentUid)
            }else{
                readVibrateCloseUserIds.remove(AuthModel.get().currentUid)
            }
            vibrateClose = !isChecked
            DemoCache.saveVibrateCloseUserIds(readVibrateCloseUserIds)
            val statusConfig = XIMStatusBarNotificationConfig()
            statusConfig.ring = !ringClose
            statusConfig.vibrate = !vibrateClose
            XIMUtils.updateStatusBarNotificationConfig(statusConfig)
        })
        // Only taps on these rows save to the server; changing a switch alone just updates
        // notifySettingInfo through its listener.
        mBinding.attentionView.setOnClickListener{
            performSaveSwitch(mBinding.hideAttentionSwitch, !mBinding.hideAttentionSwitch.isChecked)
        }
        mBinding.likeView.setOnClickListener{
            performSaveSwitch(mBinding.hideLikeSwitch, !mBinding.hideLikeSwitch.isChecked)
        }
        mBinding.atView.setOnClickListener{
            performSaveSwitch(mBinding.hideAtSwitch, !mBinding.hideAtSwitch.isChecked)
        }
    }

    /**
     * Checked state is set before each listener is attached, so loading the values does not fire
     * the listeners or send analytics.
     */
    private fun updateSwitchUi(info: NotifySettingInfo?) {
        if (info == null) {
            return
        }
        notifySettingInfo = info
        // Keeps a local copy of the follow flag; the like and comment flags are held only in
        // notifySettingInfo.
        SharedPreferenceUtils.put("user_attention_msg_show",info.isFollowPush)
        mBinding.hideAttentionSwitch.isChecked = info.isFollowPush
        mBinding.hideAttentionSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            notifySettingInfo!!.isFollowPush = isChecked
            if (!isChecked){
                UploadPointUtils.uploadClick("set_up", "notification", "attention")
            }
            SharedPreferenceUtils.put("user_attention_msg_show",isChecked)
        }
        mBinding.hideLikeSwitch.isChecked = info.isThumbsPush
        mBinding.hideLikeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            notifySettingInfo!!.isThumbsPush = isChecked
            if (!isChecked){
                UploadPointUtils.uploadClick("set_up", "notification", "moment_like")
            }
        }
        mBinding.hideAtSwitch.isChecked = info.isCommentPush
        mBinding.hideAtSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            notifySettingInfo!!.isCommentPush = isChecked
            if (!isChecked){
                UploadPointUtils.uploadClick("set_up", "notification", "comment&@")
            }
        }
    }

    /**
     * Setting isChecked fires the switch's listener, which writes the new value into
     * notifySettingInfo before it is saved; the dialog shown here is dismissed in the callback or
     * in onDestroy.
     */
    private fun performSaveSwitch(switch: CompoundButton, toState: Boolean) {
        // the switch's listener puts its new state into the info that is saved
        switch.isChecked = toState
        this.getDialogManager().showProgressDialog(this)
        getViewModel().save(notifySettingInfo).compose<Any>(bindToDestroy()).subscribe { t, err ->

            if (getDialogManager().isDialogShowing()) {
                getDialogManager().dismissDialog()
            }

            // On failure the switch is set back, which fires its listener again and restores the
            // field in notifySettingInfo; reverting to off also sends the analytics point again.
            if (err == null) {
                toast("修改成功")
            } else {
                toast("修改失败(${err.message})")
                // revert the switch when saving failed
                switch.isChecked = !toState
            }
        }
    }

    /**
     * Opens system notification settings only when the view is tvPermission, tvPermissionSwitch or
     * clPermission; a null view or any other id does nothing.
     */
    override fun onClick(view: View?) {
        val viewId = view?.id;
        var flag = false
        if (viewId == null || viewId != mBinding.tvPermission.id){
            if (viewId == null || viewId != mBinding.tvPermissionSwitch.id) {
            } else {
                flag = true
            }
        } else {
            flag = true
        }
        if (!flag) {
            flag = if (viewId == null || viewId != mBinding.clPermission.id) {
                false
            } else {
                true
            }
        }
        if (flag) {
            gotoSystemNotifySwitch()
        }
    }

    /**
     * Set just before leaving for system settings and cleared by checkNotifyPermissionStatus once
     * notifications are found enabled.
     */
    private var jumpSetting = false
    private fun checkNotifyPermissionStatus() {
        // Both binding flags get the same system-wide value for this app.
        val isNotifyEnabled: Boolean = NotificationManagerCompat.from(this).areNotificationsEnabled()
        mBinding.isOpenPermission = isNotifyEnabled
        mBinding.isOpenAppPermission = isNotifyEnabled
        // Acts only when returning from settings with notifications now on. The removals below
        // apply to freshly read sets. Setting a switch that was off back to checked fires its init
        // listener, which removes the uid from the captured set, saves it and pushes the config.
        if (jumpSetting && isNotifyEnabled) {
            jumpSetting = false
            UploadPointUtils.upload("set_up", "notification", "new",0)
            val readRingCloseUserIds = DemoCache.readRingCloseUserIds()
            if (readRingCloseUserIds != null && readRingCloseUserIds.isNotEmpty()) {
                readRingCloseUserIds.remove(AuthModel.get().currentUid)
            }
            val readVibrateCloseUserIds = DemoCache.readVibrateCloseUserIds()
            if (!(readVibrateCloseUserIds == null || readVibrateCloseUserIds.isEmpty())) {
                readVibrateCloseUserIds.remove(AuthModel.get().currentUid)
            }
            mBinding.hideAppRingSwitch.isChecked = true
            mBinding.hideAppVibrateSwitch.isChecked = true
        }
    }

    private fun gotoSystemNotifySwitch() {
        jumpSetting = true
        val localIntent = Intent()
        try {
            // Both branches use the same action; API 26 and up take the package under
            // Settings.EXTRA_APP_PACKAGE's key, older versions use "app_package", and both also
            // pass the uid.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                localIntent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName())
                localIntent.putExtra("app_uid", getApplicationInfo().uid)
            } else {
                localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                localIntent.putExtra("app_package", getPackageName())
                localIntent.putExtra("app_uid", getApplicationInfo().uid)
            }
            startActivity(localIntent)
        } catch (ex: Exception) {
            // fall back to the app details page
            try {
                // Reuses the same intent, so earlier extras stay on it; jumpSetting stays true, so
                // the next resume still checks the permission.
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                localIntent.setData(Uri.fromParts("package", getPackageName(), null))
                startActivity(localIntent)
            } catch (ex2: Exception) {
                // If neither page opens, the error is only printed and the screen stays as it is.
                ex2.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a progress dialog left open by a save still pending when the screen is destroyed.
        if (getDialogManager().isDialogShowing()) {
            getDialogManager().dismissDialog()
        }
    }
}
