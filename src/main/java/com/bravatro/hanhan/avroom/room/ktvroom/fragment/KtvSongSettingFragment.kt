/*
 * Shows a bottom-sheet panel of KTV song controls: accompaniment volume, recording volume,
 * sound-effect choice, pause/resume, skip, and a read-only progress bar with elapsed/total time.
 * onViewCreated loads the effect list, calls setData to read current volumes and set which
 * controls are enabled, then calls setOnListener to wire the controls and register this fragment
 * with KtvRoomManager for order-list and media-state events. onDestroyView unregisters both
 * listeners and disposes any pending pause/resume requests. For users on mic, play state is read
 * from ZGKTVPlayerManager; for everyone else it comes from KtvRoomManager.MKState.
 */
package com.bravatro.hanhan.avroom.room.ktvroom.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordarel.toast.SingleToastUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.room.ktvroom.adpter.KtvSoundEffectAdapter
import com.bravatro.hanhan.databinding.DialogKtvSettingBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSoundEffectBean
import com.bravatro.xchat_android_core.ktv.callbacks.IKtvApiCallback
import com.bravatro.xchat_android_core.ktv.manage.KtvListenerManager
import com.bravatro.xchat_android_core.ktv.manage.KtvRoomManager
import com.bravatro.xchat_android_core.ktv.manage.KtvSongManager
import com.bravatro.xchat_android_core.ktv.manage.ZGKTVPlayerManager
import com.bravatro.xchat_android_core.ktv.model.KtvApiModel
import com.bravatro.xchat_android_core.manager.AudioEngineManager
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import im.zego.zegoexpress.constants.ZegoMediaPlayerState
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.TimeZone
import org.json.JSONObject

class KtvSongSettingFragment : BottomSheetDialogFragment(),
    KtvListenerManager.OnOrderListUpdateListener, KtvListenerManager.OnMediaStateListener {
    private lateinit var mBinding: DialogKtvSettingBinding
    /**
     * Collects the subscriptions made by pauseMusic and resumeMusic, so that onDestroyView can
     * cancel them before their callbacks run.
     */
    private var mCompositeDisposable = CompositeDisposable()
    /**
     * Holds the time in ms of the last accepted pause/resume click, for the 1000 ms throttle. For
     * example, a click at 10,000 followed by one at 10,600 gives a gap of 600, which is below
     * 1000, so the second click is rejected.
     */
    var currentTime: Long = 0L;
    private val adapter by lazy { KtvSoundEffectAdapter() }

    /**
     * Makes the sheet full width, sized to its content and anchored to the bottom. If there is no
     * window, the dialog is returned unchanged.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        val window: Window = dialog.getWindow() ?: return dialog
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mBinding is lateinit, so it must be assigned here before onViewCreated or any listener
        // reads it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_ktv_setting, container, false)
        return mBinding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress bar only displays position; setPlayingTime drives it from updateTime
        // callbacks.
        mBinding.seekProcess.isEnabled = false
        adapter.setNewData(KtvRoomManager.soundEffectList)
        mBinding.ryContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.ryContent.adapter = adapter
        // setData runs before setOnListener. Because of this order, the first volume values put
        // into the seek bars are not sent back to the player and audio engine by the listeners.
        setData()
        setOnListener()
    }

    /**
     * Also runs again on every order-list update, so volumes and enable states are refreshed when
     * the song queue changes.
     */
    private fun setData() {
        mBinding.seekAux.progress = ZGKTVPlayerManager.getInstance().volumeNum
        mBinding.seekMain.progress = AudioEngineManager.get().singerVolume
        // This value is provisional: setViewEnable, called below, sets ryContent.isEnabled again
        // in every branch.
        mBinding.ryContent.isEnabled =
            AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)
        setPlayBtn()
        setViewEnable()
    }

    /**
     * Enabled controls are drawn at alpha 1 and disabled ones at 0.3. If no song is singing, every
     * control is disabled. The singer gets every control.
     */
    private fun setViewEnable() {
        val singingSongExist = KtvSongManager.isSingingSongExist()
        if (!singingSongExist) {
            mBinding.ryContent.isEnabled = false
            mBinding.seekAux.isEnabled = false
            mBinding.seekMain.isEnabled = false
            mBinding.ivPause.isEnabled = false
            mBinding.ivSkip.isEnabled = false

            mBinding.ryContent.alpha = 0.3f
            mBinding.seekAux.alpha = 0.3f
            mBinding.seekMain.alpha = 0.3f
            mBinding.ivPause.alpha = 0.3f
            mBinding.ivSkip.alpha = 0.3f

            return
        }

        // The singer gets every control, whether or not they are on mic.
        if (KtvSongManager.isSongSinger()) {
            mBinding.ryContent.isEnabled = true
            mBinding.seekAux.isEnabled = true
            mBinding.seekMain.isEnabled = true
            mBinding.ivPause.isEnabled = true
            mBinding.ivSkip.isEnabled = true

            mBinding.ryContent.alpha = 1f
            mBinding.seekAux.alpha = 1f
            mBinding.seekMain.alpha = 1f
            mBinding.ivPause.alpha = 1f
            mBinding.ivSkip.alpha = 1f

            return
        }

        // An on-mic user who is not the singer can change volumes and effects, but can pause or
        // skip only as a manager.
        if (AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)) {
            mBinding.ryContent.isEnabled = true
            mBinding.seekAux.isEnabled = true
            mBinding.seekMain.isEnabled = true

            mBinding.ryContent.alpha = 1f
            mBinding.seekAux.alpha = 1f
            mBinding.seekMain.alpha = 1f

            if (AvRoomDataManager.get().isManager) {
                mBinding.ivPause.isEnabled = true
                mBinding.ivSkip.isEnabled = true

                mBinding.ivPause.alpha = 1f
                mBinding.ivSkip.alpha = 1f
            } else {
                mBinding.ivPause.isEnabled = false
                mBinding.ivSkip.isEnabled = false

                mBinding.ivPause.alpha = 0.3f
                mBinding.ivSkip.alpha = 0.3f
            }

            return
        }

        // An off-mic user who is not the singer cannot change volumes or effects; only managers
        // keep pause and skip.
        mBinding.ryContent.isEnabled = false
        mBinding.seekAux.isEnabled = false
        mBinding.seekMain.isEnabled = false

        mBinding.ryContent.alpha = 0.3f
        mBinding.seekAux.alpha = 0.3f
        mBinding.seekMain.alpha = 0.3f

        if (AvRoomDataManager.get().isManager) {
            mBinding.ivPause.isEnabled = true
            mBinding.ivSkip.isEnabled = true

            mBinding.ivPause.alpha = 1f
            mBinding.ivSkip.alpha = 1f
        } else {
            mBinding.ivPause.isEnabled = false
            mBinding.ivSkip.isEnabled = false

            mBinding.ivPause.alpha = 0.3f
            mBinding.ivSkip.alpha = 0.3f
        }
    }

    private fun setOnListener() {
        mBinding.ivPause.setOnClickListener {
            // Users who are neither manager nor singer are stopped here with a toast, even if the
            // button is clickable.
            if (!AvRoomDataManager.get().isManager && !KtvSongManager.isSongSinger()) {
                SingleToastUtil.showToast("只能房主、管理员和演唱用户可以操作")
                return@setOnClickListener
            }
            // currentTime is updated only after both checks pass, so a rejected click does not
            // extend the throttle window.
            if (System.currentTimeMillis() - currentTime < 1000.toLong()) {
                SingleToastUtil.showToast("频率过快，请稍后再操作")
                return@setOnClickListener
            }

            currentTime = System.currentTimeMillis()
            // If the state is neither playing nor paused, the click does nothing, but it still
            // counts toward the throttle.
            if (AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)) {
                if (ZGKTVPlayerManager.getInstance()
                        .isPlaying()
                ) pauseMusic() else if (ZGKTVPlayerManager.getInstance()
                        .isPause
                ) resumeMusic()
            } else {
                if (ZegoMediaPlayerState.PLAYING == KtvRoomManager.MKState) pauseMusic() else if (ZegoMediaPlayerState.PAUSING == KtvRoomManager.MKState) resumeMusic()
            }
        }
        mBinding.ivSkip.setOnClickListener {
            if (!AvRoomDataManager.get().isManager && !KtvSongManager.isSongSinger()) {
                SingleToastUtil.showToast("只能房主、管理员和演唱用户可以操作")
                return@setOnClickListener
            }
            // Skipping needs a current singing song. Without one, a toast is shown and nothing
            // else happens.
            if (!KtvSongManager.isSingingSongExist()) {
                SingleToastUtil.showToast("暂无人点歌，请先点歌")
                return@setOnClickListener
            }

            UploadPointUtils.uploadClick(
                "ktv_room",
                "set_up",
                "cut_song"
            )

            // The callback only shows a success or failure toast.
            KtvRoomManager.skipSong(false, object : IKtvApiCallback {
                override fun onSuccess(t: String?) {
                    SingleToastUtil.showToast("切歌成功")
                }

                override fun onFailed(error: Throwable?) {
                    SingleToastUtil.showToast("切歌失败")
                }
            })
        }
        mBinding.seekAux.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Runs for programmatic progress changes as well as user drags, so a changed value
                // set by setData also reaches the player.
                ZGKTVPlayerManager.getInstance().setVolume(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        mBinding.seekMain.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // setData fills this bar from singerVolume, and each change goes to
                // adjustRecordingSignalVolume.
                AudioEngineManager.get().adjustRecordingSignalVolume(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        mBinding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        adapter.setOnItemClickListener { adapter, view, position ->
            //点击无效
            if (!mBinding.ryContent.isEnabled) return@setOnItemClickListener
            // A negative position or one past the end of the data is ignored.
            if (position < 0) return@setOnItemClickListener
            if (position < adapter.data.size) {
                if (adapter.getItem(position) is KtvSoundEffectBean) {
                    val bean = adapter.getItem(position) as KtvSoundEffectBean?

                    val jsonObject =  JSONObject();
                    // If building the JSON fails, the exception is swallowed and the partly filled
                    // object is still uploaded.
                    try {
                        jsonObject.put("soundEffectName", bean!!.getName())
                        jsonObject.put("soundEffectId", bean.getType())
                    } catch (e: Exception) {
                    }
                    UploadPointUtils.uploadClick(
                        "ktv_room",
                        "set_up",
                        "reverberation",
                        jsonObject.toString()
                    )
                    // The effect type is applied even when the analytics JSON failed. All items
                    // are then redrawn.
                    AudioEngineManager.get().setSoundEffect(bean!!.type)
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // These two registrations are undone in onDestroyView.
        KtvRoomManager.addOrderListUpdateListener(this)
        KtvRoomManager.addMediaPlayerStateListener(this)
    }


    private fun pauseMusic() {
        UploadPointUtils.uploadClick(
            "ktv_room",
            "set_up",
            "suspend"
        )
        // With no singing song the method returns here, but the click event has already been
        // uploaded.
        val songBean = KtvSongManager.getSongSinging() ?: return
        // Schedules the pause 600 ms ahead of the Zego network time; for example 50,000 becomes
        // 50,600. The same value goes to the server and, on success, to receivedPauseMsg.
        val musicPlayTime = KtvRoomManager.getZegoNetworkTime() + 600
        KtvApiModel.pauseMusic(songBean.songId, musicPlayTime)
            .subscribe(object : SingleObserver<String> {
                override fun onSubscribe(d: Disposable) {
                    mCompositeDisposable.add(d)
                }

                // The pause is applied locally only after the server call succeeds.
                override fun onSuccess(t: String) {
                    KtvRoomManager.receivedPauseMsg(
                        songBean.songId,
                        musicPlayTime,
                        songBean.getZgSongId()
                    )
                }

                override fun onError(e: Throwable) {
                    SingleToastUtil.showToast("暂停失败")
                }
            })
    }

    /**
     * Works like pauseMusic with the same 600 ms offset, but uploads no click event.
     */
    private fun resumeMusic() {
        val songBean = KtvSongManager.getSongSinging() ?: return
        val musicPlayTime = KtvRoomManager.getZegoNetworkTime() + 600
        KtvApiModel.resumeMusic(songBean.songId, musicPlayTime)
            .subscribe(object : SingleObserver<String> {
                override fun onSubscribe(d: Disposable) {
                    mCompositeDisposable.add(d)
                }

                override fun onSuccess(t: String) {
                    KtvRoomManager.receivedResumeMsg(
                        songBean.songId,
                        musicPlayTime,
                        songBean.getZgSongId()
                    )
                }

                override fun onError(e: Throwable) {
                    SingleToastUtil.showToast("恢复失败")
                }
            })
    }

    override fun onDestroyView() {
        KtvRoomManager.removeMediaPlayerStateListener(this)
        KtvRoomManager.removeOrderListUpdateListener(this)
        // Disposing cancels pending requests, so receivedPauseMsg and receivedResumeMsg are not
        // called after the view is gone.
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    override fun onOrderListUpdate() {
        setData()
    }

    @SuppressLint("SetTextI18n")
    private fun setPlayingTime(cT: Long, allT: Long) {
        val allTime = millisToString(allT)
        val currentTime = millisToString(cT)
        // For example, 45,000 of 180,000 ms gives 0.25, so the progress is 25. With allT 0 and cT
        // 0 the result is NaN, which toInt turns into 0.
        val pr = cT.toFloat() / allT.toFloat()
        mBinding.seekProcess.progress = (pr * 100).toInt()
        mBinding.tvTime.text = "$currentTime/$allTime"
    }

    /**
     * Formats a duration in ms as mm:ss. Hours wrap, so 3,725,000 ms gives 02:05.
     */
    private fun millisToString(pTime:Long):String {
        // 小于0  以00:00 显示
        val mTime = if (pTime <= 0) {
            0L
        } else {
            pTime
        }
        val formatter: SimpleDateFormat = SimpleDateFormat("mm:ss")
        // A GMT time zone makes the epoch-based formatter print elapsed time without a local
        // offset.
        formatter.timeZone = TimeZone.getTimeZone("GMT+00:00")
        return formatter.format(mTime)
    }
    /**
     * @param cT 当前进度
     * @param allT 总长度
     */
    override fun updateTime(cT: Long, allT: Long) {
        // Called by KtvRoomManager while this fragment is registered as the media-state listener.
        setPlayingTime(cT, allT)
    }

    override fun updateState(state: ZegoMediaPlayerState) {
        // The new state is ignored; the icon is recomputed from the same sources the pause click
        // uses.
        setPlayBtn()
    }

    /**
     * The icon is ic_ktv_room_play while playing and ic_ktv_room_stop in every other state.
     */
    private fun setPlayBtn() {
        val isOnMic = AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)
        if (isOnMic) {
            if (ZGKTVPlayerManager.getInstance()
                    .isPlaying()
            ) mBinding.ivPause.setImageResource(R.drawable.ic_ktv_room_play) else mBinding.ivPause.setImageResource(
                R.drawable.ic_ktv_room_stop
            )
        } else {
            if (ZegoMediaPlayerState.PLAYING == KtvRoomManager.MKState) mBinding.ivPause.setImageResource(
                R.drawable.ic_ktv_room_play
            ) else mBinding.ivPause.setImageResource(R.drawable.ic_ktv_room_stop)
        }
    }

    override fun getTheme(): Int {
        return R.style.ErbanBottomSheetDialog
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager): KtvSongSettingFragment {
            val fragment = KtvSongSettingFragment()
            fragment.show(
                fragmentManager,
                KtvSongSettingFragment::class.java.simpleName
            )
            return fragment
        }
    }
}
