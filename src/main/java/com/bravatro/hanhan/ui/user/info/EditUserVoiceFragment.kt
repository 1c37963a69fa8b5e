/*
 * Lets the signed-in user record, preview, upload or delete a short voice introduction, switching
 * between a summary of the saved clip and a recording panel. onFindViews loads the cached
 * attachment and wires the clicks, and toRecordVoice opens the panel. Clicks on the panel's
 * buttons move audioState through normal, recording, success and playing, and showByState redraws
 * the panel for each value. The recorder and player callbacks and the chronometer tick listener
 * also set audioState, and the tick listener ends a recording by clicking the stop button itself
 * once the time limit is hit. A saved clip is uploaded as a file and then attached to the profile,
 * and mSuccessListener hears of each successful upload or deletion.
 */
package com.bravatro.hanhan.ui.user.info

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.Chronometer
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.tordarel.log.L
import com.tordarel.toast.SingleToastUtil
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.netease.nimlib.sdk.media.player.OnPlayListener
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.FragmentEditUserVoiceBinding
import com.bravatro.hanhan.ui.utils.DialogFragmentUtils
import com.bravatro.hanhan.user.viewmodel.PersonAttachVm
import com.bravatro.xchat_android_core.audio.AudioPlayAndRecordManager
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.file.FileModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.MinePageInfo
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo
import com.bravatro.xchat_android_core.user.event.UserEvent
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import java.io.File
import java.util.Locale
import org.greenrobot.eventbus.EventBus

@ActLayoutRes(R.layout.fragment_edit_user_voice)
class EditUserVoiceFragment(val mSuccessListener: ((UserAttachInfo?) -> Unit)? = null) : BaseBindingFragment<FragmentEditUserVoiceBinding>() {

    /**
     * Currently saved voice attachment; null means there is none, and refreshLayout also treats
     * one with legality 2 as none.
     */
    var mAttachInfo: UserAttachInfo? = null
    /**
     * Values for audioState; showByState only redraws for these four and ignores any other value.
     */
    val STATE_RECORD_NORMAL = 0
    val STATE_RECORD_RECORDING = 1
    val STATE_RECORD_SUCCESS = 2
    val STATE_PLAY_PLAYING = 3

    private var audioManager: AudioPlayAndRecordManager? = null
    private var audioPlayer: AudioPlayer? = null
    /**
     * Set only by a recording at least MIM_AUDIO_SECONDS long and cleared by retry; both
     * try-listen and save do nothing without it.
     */
    private var audioFile: File? = null
    private var audioState = STATE_RECORD_NORMAL
    private var audioUrl: String? = null
    /**
     * Rounded whole seconds of the last accepted recording; it is sent with the upload and is the
     * playback limit in the tick listener.
     */
    private var audioDura = 0
    private var voiceAnimDrawable: AnimationDrawable? = null
    private var isPublish = false
    private var isUpdateUserVoice = false
    private val MIM_AUDIO_SECONDS = 5
    /**
     * initRecord overwrites this with 20, so in practice recordings are cut off at 20 seconds.
     */
    private var MAX_AUDIO_SECONDS = 90

    companion object {
        const val TAG = "EditUserVoiceFragment"
    }

    /**
     * Reads the cached attachment before refreshLayout, which depends on mAttachInfo; the skip and
     * next buttons post the same event, leaving the host to move on.
     */
    override fun onFindViews() {
        super.onFindViews()
        val uid = AuthModel.get().currentUid
        val userInfo = UserModel.get().getCacheUserInfoByUid(uid)
        mAttachInfo = userInfo?.privateSound
        mBinding.btnChange.setOnClickListener {
            toRecordVoice()
        }
        mBinding.rlVoiceAdd.setOnClickListener {
            toRecordVoice()
        }
        mBinding.tvJump.setOnClickListener {
            EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())
        }
        mBinding.mIvClose.setOnClickListener {
            showExitDialog()
        }
        mBinding.mTvNext.setOnClickListener {
            EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())
        }
        refreshLayout()
        // Must run after the binding exists, because it casts the try-listen background to
        // AnimationDrawable; that cast throws if the background is any other drawable.
        initRecord()
        // If the page info is null, the progress bar falls back to 0.
        UserModel.get().getMinePage(AuthModel.get().currentUid, AuthModel.get().ticket)
                .compose(bindToLifecycle())
                .subscribe { minePageInfo: MinePageInfo? ->
                    mBinding.progressBarInfo.progress = minePageInfo?.infoCompleteRate ?: 0
                }
    }

    private fun initRecord() {
        isUpdateUserVoice = true
        isPublish = false
        MAX_AUDIO_SECONDS = 20
        audioManager = AudioPlayAndRecordManager.getInstance()
        // The player is created with a null path here; try-listen replaces it with a player for
        // the recorded file each time playback starts.
        audioPlayer = audioManager?.getAudioPlayer(null, onPlayListener)
        mBinding.tvChronometer.text = "0s"
        voiceAnimDrawable = mBinding.ivTryListen.background as AnimationDrawable
        onSetListner()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun onSetListner() {
        mBinding.ivTryListen.setOnClickListener(this)
        mBinding.tvRetryRecord.setOnClickListener(this)
        mBinding.tvRecordSave.setOnClickListener(this)
        mBinding.ivRecord.setOnClickListener(this)
        mBinding.ivStopRecord.setOnClickListener(this)
        // The tick listener drives both the seconds label and the automatic stop at the time
        // limit.
        mBinding.tvChronometer.onChronometerTickListener = chronometerTickListener
    }

    /**
     * Shows either the saved-clip summary with change and next enabled, or the add prompt with
     * next disabled and dimmed to 0.6 alpha; the record panel is hidden in both cases. Example: an
     * attachment with legality 1 shows the summary, while legality 2 or no attachment shows the
     * add prompt.
     */
    fun refreshLayout() {
        mBinding.clRecordBg.isVisible = false
        val existVoice = mAttachInfo != null && mAttachInfo?.legality != 2
        mBinding.slVoiceContent.isVisible = existVoice
        mBinding.btnChange.isVisible = existVoice
        mBinding.rlNotVoice.isVisible = !existVoice
        mBinding.rlVoiceAdd.isVisible = (mAttachInfo == null || mAttachInfo?.legality == 2)

        if (mAttachInfo != null && mAttachInfo?.legality != 2) {
            mBinding.myVoiceAudioBar.setAudioInfo(
                    mAttachInfo?.attachmentUrl ?: "",
                    mAttachInfo!!.soundDuration)
            // A child click on the audio bar asks to delete the attachment; if the id is missing,
            // 0 is sent.
            mBinding.myVoiceAudioBar.setOnChildClickListener {
                deleteVoice(mAttachInfo?.id ?: 0)
            }
            mBinding.mTvNext.isEnabled = true
            mBinding.mTvNext.alpha = 1f
        } else {
            mBinding.mTvNext.isEnabled = false
            mBinding.mTvNext.alpha = 0.6f
        }
    }

    /**
     * Recording starts only from the normal state and only after microphone permission is granted;
     * a request while recording just shows a toast, and one from success or playing does nothing.
     */
    private fun startVoice() {
        (activity as? BaseActivity)?.checkPermission(" 来电语音需要开启麦克风权限，以便使用录音功能。",
                "麦克风权限开启失败，您将无法使用语音录制功能。请在[设置-应用-权限]中开启麦克风权限", {
            if (audioState == STATE_RECORD_RECORDING) {
                toast("已经在录音...")
            } else if (audioState == STATE_RECORD_NORMAL) {
                audioState = STATE_RECORD_RECORDING
                startChronometer()
                audioManager?.startRecord(requireContext(), onRecordCallback)
            }
        }, Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Resets value and restarts timing from now; the tick listener writes the seconds label
     * itself.
     */
    private fun startChronometer() {
        mBinding.tvChronometer.isVisible = true
        mBinding.tvChronometer.format = ""
        value = -1
        mBinding.tvChronometer.base = System.currentTimeMillis()
        mBinding.tvChronometer.start()
    }

    /**
     * After the user confirms, deletes the attachment through the view model. On success it clears
     * mAttachInfo, passes null to the listener and shows the add prompt; on error it only shows a
     * network tip.
     */
    private fun deleteVoice(attachId: Int) {
        dialogManager?.showOkCancelDialog(
                "确定要删除当前录音吗？",
                "确定", "取消",
                object : DialogManager.OkCancelDialogListener {
                    override fun onCancel() {

                    }

                    override fun onOk() {
                        mCompositeDisposable.add(
                                PersonAttachVm.get().deleteAttach(attachId, 2).subscribe { _, error ->
                                    if (error != null) {
                                        ErrorTipUtils.showNetErrorTip(error)
                                    } else {
                                        SingleToastUtil.showToast("删除成功")
                                        mAttachInfo = null
                                        mSuccessListener?.invoke(mAttachInfo)
                                        refreshLayout()
                                    }
                                }
                        )
                    }
                })
    }

    /**
     * Only after microphone permission is granted, hides every summary view and opens the
     * recording panel in the normal state.
     */
    private fun toRecordVoice() {
        (activity as? BaseActivity)?.checkPermission(
                getString(R.string.tip_open_mic_permission_to_function, "声音自我介绍"),
                getString(R.string.tip_open_mic_permission_to_function_fail, "声音自我介绍"), {
            mBinding.clRecordBg.isVisible = true
            mBinding.slVoiceContent.isVisible = false
            mBinding.btnChange.isVisible = false
            mBinding.rlNotVoice.isVisible = false
            mBinding.rlVoiceAdd.isVisible = false
            audioState = STATE_RECORD_NORMAL
            showByState(audioState)

        }, Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Toggles the panel's widgets for one state. The chronometer is stopped in normal and success
     * but keeps running while recording or playing; in success the label shows audioDura, for
     * example 13 gives "13s".
     */
    private fun showByState(state: Int) {
        if (state == STATE_RECORD_NORMAL) {
            mBinding.ivRecord.isVisible = true
            mBinding.ivStopRecord.isVisible = false
            mBinding.voiceProgressBar.isVisible = false
            mBinding.tvRecordSave.isVisible = false
            mBinding.tvState.isVisible = true
            mBinding.tvState.text = "点击录音"
            mBinding.tvChronometer.stop()
            mBinding.tvChronometer.text = "0s"
            mBinding.tvRetryRecord.isVisible = false
            mBinding.ivTryListen.isVisible = false
        } else if (state == STATE_RECORD_RECORDING) {
            mBinding.ivRecord.isVisible = false
            mBinding.ivStopRecord.isVisible = true
            mBinding.voiceProgressBar.isVisible = true
            mBinding.tvRecordSave.isVisible = false
            mBinding.tvState.isVisible = true
            mBinding.tvState.text = "录音中"
            mBinding.tvRetryRecord.isVisible = false
            mBinding.ivTryListen.isVisible = false
        } else if (state == STATE_RECORD_SUCCESS) {
            mBinding.ivRecord.isVisible = false
            mBinding.ivStopRecord.isVisible = false
            mBinding.voiceProgressBar.isVisible = false
            mBinding.tvRecordSave.isVisible = true
            mBinding.tvState.isVisible = true
            mBinding.tvState.text = "点击播放"
            mBinding.tvRetryRecord.isVisible = true
            mBinding.tvChronometer.stop()
            mBinding.tvChronometer.text = String.format(Locale.CHINESE, "%ds", audioDura)
            mBinding.ivTryListen.isVisible = true
            voiceAnimDrawable?.stop()
        } else if (state == STATE_PLAY_PLAYING) {
            mBinding.ivRecord.isVisible = false
            mBinding.ivStopRecord.isVisible = false
            mBinding.voiceProgressBar.isVisible = false
            mBinding.tvRecordSave.isVisible = true
            mBinding.tvState.isVisible = true
            mBinding.tvState.text = "播放中"
            mBinding.tvRetryRecord.isVisible = true
            mBinding.ivTryListen.isVisible = true
            voiceAnimDrawable?.start()
        }
    }

    override fun onClick(v: View) {

        when (v.id) {
            // Stopping does not change the state here; the recorder callback for success, failure
            // or cancel does.
            R.id.iv_stop_record -> audioManager?.stopRecord(false)
            R.id.iv_try_listen -> {
                // Try-listen toggles: when nothing is playing it plays the saved file, and
                // otherwise it stops playback and returns to success.
                if (audioManager == null || !audioManager!!.isPlaying) {
                    if (audioFile != null && audioFile?.exists() == true) {
                        L.d(TAG, "play audioFilePath: " + audioFile?.path)
                        audioPlayer = audioManager?.getAudioPlayer(audioFile?.path, onPlayListener)
                        audioManager?.play()
                        audioState = STATE_PLAY_PLAYING
                        startChronometer()
                        showByState(audioState)
                    }
                } else {
                    audioManager?.stopPlay()
                    audioState = STATE_RECORD_SUCCESS
                    showByState(audioState)
                }
            }
            // Saving takes two steps: the file is uploaded first, and only the url it returns is
            // attached in onUpload; the progress dialog stays open until one of them ends.
            R.id.tv_record_save -> {
                if (audioFile != null) {
                    dialogManager?.showProgressDialog(activity, "请稍后...")
                    FileModel.get()
                            .uploadFile(audioFile?.absolutePath)
                            .compose(bindToDestroy<String>())
                            .subscribe { url, throwable ->
                                if (throwable != null) {
                                    onUploadFail()
                                } else {
                                    onUpload(url)
                                }
                            }
                }
            }
            R.id.iv_record -> {
                // Recording is refused while a room is open; confirming the dialog exits the room
                // through ExitRoomListener, and the user must then press record again.
                if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                    dialogManager?.showOkCancelDialog("当前正在房间无法录音，是否关闭房间？",
                            true, ExitRoomListener())
                    return
                }
                startVoice()
            }
            R.id.tv_retry_record -> {
                dialogManager?.showOkCancelDialog("确定要删除并重新录音吗？",
                        "确认", "取消", object : DialogManager.OkCancelDialogListener {
                    override fun onCancel() {

                    }

                    // Stops playback before the file is dropped, so the panel returns to an empty
                    // normal state; an attachment that was already uploaded is left untouched.
                    override fun onOk() {
                        if (audioManager?.isPlaying == true) {
                            audioManager?.stopPlay()
                        }
                        voiceAnimDrawable?.stop()
                        audioState = STATE_RECORD_NORMAL
                        showByState(audioState)
                        audioFile = null
                        audioDura = 0
                    }
                })
            }
        }
    }

    /**
     * Seconds elapsed since the chronometer base; it is reset to -1 on each start.
     */
    var value: Long = -1

    /**
     * Each tick compares the elapsed seconds with a limit: the recording cap while recording, or
     * audioDura while playing. Example: while recording with a cap of 20, after 5 s the label
     * reads 5s and the bar 25%; at 20 s the label is fixed at 20s, the chronometer stops and the
     * stop-record button is clicked.
     */
    private val chronometerTickListener = Chronometer.OnChronometerTickListener {
        value = (System.currentTimeMillis() - it.base) / 1000
        val maxDuration = if (audioState == STATE_PLAY_PLAYING) audioDura else MAX_AUDIO_SECONDS
        if (value >= maxDuration) {
            it.text = String.format(Locale.CHINESE, "%ds", maxDuration)
            it.stop()
            mBinding.ivStopRecord.performClick()
        } else {
            it.text = String.format(Locale.CHINESE, "%ds", value)
            val percent = (value * 1.0 / maxDuration * 100.0).toInt()
            mBinding.voiceProgressBar.setProgress(percent)
        }
    }


    /**
     * These recorder callbacks decide the state once a recording ends; the stop button only
     * triggers them.
     */
    var onRecordCallback: IAudioRecordCallback = object : IAudioRecordCallback {
        override fun onRecordReady() {
            L.d(TAG, "onRecordReady")
        }

        override fun onRecordStart(file: File, recordType: RecordType) {
            L.d(TAG, "onRecordStart : " + file.path + "type: " + recordType.name)
            audioState = STATE_RECORD_RECORDING
            showByState(audioState)
        }

        override fun onRecordSuccess(file: File, duration: Long, recordType: RecordType) {
            // Example: 4,200 ms is under 5,000, so the state goes back to normal and the file is
            // not kept; 12,600 ms is kept and rounds to 13 seconds.
            if (duration < MIM_AUDIO_SECONDS * 1000) {
                SingleToastUtil.showToast("录音不能低于5秒哦~")
                audioState = STATE_RECORD_NORMAL
            } else {
                audioDura = Math.round(duration.toDouble() / 1000).toInt()
                L.d(TAG, "onRecordSuccess : " + file.path + "lenth  ：" + (audioDura) + "type : " + recordType.name)
                SingleToastUtil.showToast("录制完成")
                audioFile = file
                audioState = STATE_RECORD_SUCCESS
            }
            showByState(audioState)
        }

        override fun onRecordFail() {
            L.d(TAG, "onRecordFail")
            toast("录制失败,录音时间过短")
            audioState = STATE_RECORD_NORMAL
            showByState(audioState)
        }

        override fun onRecordCancel() {
            L.d(TAG, "onRecordCancel")
            audioState = STATE_RECORD_NORMAL
            showByState(audioState)
        }

        override fun onRecordReachedMaxTime(i: Int) {
            L.d(TAG, "onRecordReachedMaxTime")
            Math.round((i.toDouble() / 1000))
            toast("录音时间过长")
        }
    }

    /**
     * Completion and error return the state to success so the clip can be played again; the other
     * callbacks only set the label. onDestroyView clears this reference.
     */
    var onPlayListener: OnPlayListener? = object : OnPlayListener {
        override fun onPrepared() {
            L.d(TAG, "onPrepared")
            mBinding.tvState.text = "播放中"
        }

        override fun onCompletion() {
            L.d(TAG, "onCompletion")
            audioState = STATE_RECORD_SUCCESS
            showByState(audioState)
        }

        override fun onInterrupt() {
            L.d(TAG, "onInterrupt")
            mBinding.tvState.text = "播放中"
        }

        override fun onError(s: String) {
            L.d(TAG, "onError :" + s)
            mBinding.tvState.text = "点击播放"
            audioState = STATE_RECORD_SUCCESS
            showByState(audioState)
        }

        override fun onPlaying(l: Long) {
            L.d(TAG, "onPlaying :" + l)
            mBinding.tvState.text = "播放中"
        }
    }

    /**
     * Attaches the uploaded url together with the rounded duration, and a null url is sent as an
     * empty string. The result is cast to UserAttachInfo; on success the summary is redrawn and
     * the listener is notified.
     */
    @SuppressLint("CheckResult")
    fun onUpload(audioUrl: String?) {
        this.audioUrl = audioUrl
        PersonAttachVm.get().uploadAttach(2, this.audioUrl
                ?: "", null, audioDura)
                .compose(bindToDestroy<Any>())
                .subscribe({
                    dialogManager?.dismissDialog()
                    mAttachInfo = it as UserAttachInfo
                    refreshLayout()
                    mSuccessListener?.invoke(mAttachInfo)
                }, {
                    dialogManager?.dismissDialog()
                    SingleToastUtil.showToast("修改用户资料失败" + it.message)
                })
    }

    fun onUploadFail() {
        toast("上传失败")
        dialogManager?.dismissDialog()
    }

    //释放资源
    override fun onPause() {
        super.onPause()
        mBinding.myVoiceAudioBar.stop()
    }

    /**
     * Stops playback and detaches the play listener before releasing the manager, then disposes
     * pending deletes, all before the base class tears the view down.
     */
    override fun onDestroyView() {
        mBinding.myVoiceAudioBar.stopAndRelease()
        dialogManager?.dismissDialog()
        if (audioManager?.isPlaying == true) {
            audioManager?.stopPlay()
        }
        onPlayListener = null
        audioPlayer?.setOnPlayListener(null)
        audioManager?.release()
        voiceAnimDrawable?.stop()
        voiceAnimDrawable = null
        mCompositeDisposable.dispose()
        super.onDestroyView()
    }

    /**
     * Back is always consumed and sent to the exit dialog.
     */
    override fun onBackPressed(): Boolean {
        showExitDialog(); return true
    }

    /**
     * Confirming removes this fragment and pops the whole back stack; isAdded skips a click that
     * arrives after detachment, and commitAllowingStateLoss lets the removal run after state has
     * been saved.
     */
    private fun showExitDialog() {
        DialogFragmentUtils.show("ExitInfoEditDialog",
                activity, ExitInfoEditDialog::class.java, null, false)
                .setCLickListener {
                    if (isAdded) {
                        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                        parentFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    }
                }
    }
}
