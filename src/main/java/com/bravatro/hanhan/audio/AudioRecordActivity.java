/*
 * Records a voice clip after a microphone-permission check, lets the user play it back, re-record
 * or discard it, and uploads the kept file before returning its URL and duration to the caller.
 * The integer audioState (0 idle, 1 recording, 2 recorded, 3 playing) is shared by the click
 * handler, the recorder and player callbacks and the chronometer tick listener. Most state changes
 * are followed by showByState, which redraws the controls for that state. One chronometer drives
 * the seconds label and the progress bar, and at the limit it fires a stop-record click. A
 * successful upload either attaches the clip to the user profile or is handed straight back
 * through setResult.
 */
package com.bravatro.hanhan.audio;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;

import androidx.databinding.DataBindingUtil;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.common.permission.PermissionActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityAudiorecordBinding;
import com.bravatro.hanhan.user.viewmodel.PersonAttachVm;
import com.bravatro.xchat_android_core.audio.AudioPlayAndRecordManager;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo;
import com.bravatro.xchat_android_core.user.event.RequestUserInfoUpdateErrorEvent;
import com.bravatro.xchat_android_core.user.event.RequestUserInfoUpdateEvent;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @des  录音
 */
@ActLayoutRes(R.layout.activity_audiorecord)
public class AudioRecordActivity extends BaseActivity {

    /**
     * Created by DataBindingUtil in onCreate, so any code that touches views must run after that
     * call.
     */
    public ActivityAudiorecordBinding mBinding;
    /**
     * Taken from the try-listen button's background in init; the cast only works if the layout
     * gives that view an AnimationDrawable background. It is started in state 3 and stopped in
     * state 2 and in onDestroy.
     */
    public AnimationDrawable voiceAnimDrawable;

    /**
     * Both flags come from intent extras in init and choose the layout mode, the recording limit
     * and how onUpload returns its result.
     */
    public boolean isUpdateUserVoice = false, isPublish = false;

    /**
     * Singleton from getInstance; recording, playback, stop and release all go through it.
     */
    public AudioPlayAndRecordManager audioManager;
    /**
     * First obtained with a null path in init, then rebuilt with the recorded file's path before
     * each playback.
     */
    public AudioPlayer audioPlayer;
    /**
     * Set only when a recording reaches the minimum length, and cleared by re-record; back and
     * save both check it.
     */
    public File audioFile;
    /**
     * Duration in whole seconds; 0 means nothing usable has been recorded.
     */
    public int audioDura;
    //录音状态 0 初始 1 录制中 2 录制完成 3 播放中
    public int audioState = 0;
    /**
     * Set by onUpload and returned as the AUDIO_FILE extra.
     */
    public String audioUrl;

    /**
     * Compared in milliseconds in onRecordSuccess: 5 * 1000 = 5000 ms.
     */
    public static int MIM_AUDIO_SECONDS = 5;//最短的录音时间
    /**
     * Static, so the value is shared across instances; init overwrites it with 20 or 90 on every
     * creation.
     */
    public static int MAX_AUDIO_SECONDS = 90;//最长的录音时间

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before the content view is set, which happens further
        // down.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.getWindow();
        if (window != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//设置透明状态栏
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            // Makes the window fill the screen and anchors it to the bottom, so the record panel
            // sits at the bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
        }

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_audiorecord);
        // Binds this activity as the layout's click variable, so clicks declared in the layout
        // land in onClick.
        mBinding.setVariable(BR.click, this);
        // Must run after the binding exists, because init reads and configures binding views.
        init();
    }

    public void init() {
        // In profile-voice mode the recording limit is 20 seconds and the uploaded clip is
        // attached to the user profile.
        isUpdateUserVoice = getIntent().getBooleanExtra("is_update_user_voice", false);//case 修改用户的语音介绍
        isPublish = getIntent().getBooleanExtra("is_publish", false);//case 是否是 动态页面的 录音
        if (isPublish) {//是否是动态录音， 是半透明模式
            // In publish mode the mask starts transparent and is clickable; onClick closes the
            // screen on a mask tap only while idle.
            mBinding.recordMask.setOnClickListener(this);
            mBinding.recordMask.setAlpha(0);
            mBinding.flBack.setVisibility(View.GONE);
            mBinding.clRecordBg.setBackgroundResource(R.color.white);
        } else {
            mBinding.recordMask.setOnClickListener(null);
            mBinding.clRecordBg.setBackgroundResource(R.drawable.shape_white_top_15dp);
        }
        // Feeds the tick listener's limit for recording.
        MAX_AUDIO_SECONDS = isUpdateUserVoice ? 20 : 90;//是否是个人编辑录音，也就是20秒的录制

        // Balanced by the unregister in onDestroy; it delivers the two @Subscribe handlers at the
        // end of the class.
        EventBus.getDefault().register(this);
        audioManager = AudioPlayAndRecordManager.getInstance();
        // Registers onPlayListener up front; the null path is replaced before any real playback.
        audioPlayer = audioManager.getAudioPlayer(null, onPlayListener);

        //初始化默认记录
        mBinding.tvChronometer.setText("0s");
        voiceAnimDrawable = (AnimationDrawable) mBinding.ivTryListen.getBackground();

        // Wires the buttons and the tick listener once the binding is ready.
        onSetListner();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void onSetListner() {
        mBinding.ivTryListen.setOnClickListener(this);
        mBinding.tvRetryRecord.setOnClickListener(this);
        mBinding.tvRecordSave.setOnClickListener(this);
        mBinding.ivRecord.setOnClickListener(this);
        mBinding.ivStopRecord.setOnClickListener(this);
        // Uses the same rule as onBackPressed: ask for confirmation only when a clip of non-zero
        // length exists.
        mBinding.flBack.setOnClickListener(v -> {
            if (audioFile != null && audioDura > 0) {
                showFinishTips();
            } else {
                AudioRecordActivity.this.finish();
            }
        });
        //计时器监听
        mBinding.tvChronometer.setOnChronometerTickListener(chronometerTickListener);
    }

    //检查麦克风权限后开始录音
    public final void startVoice() {
        // The work happens in the listener's superPermission: in state 1 it only shows a toast, in
        // state 0 it starts recording, and in states 2 and 3 it does nothing, so an existing clip
        // must be cleared with re-record first.
        checkPermission(" \u6765\u7535\u8bed\u97f3\u9700\u8981\u5f00\u542f\u9ea6\u514b\u98ce\u6743\u9650\uff0c\u4ee5\u4fbf\u4f7f\u7528\u5f55\u97f3\u529f\u80fd\u3002", "\u9ea6\u514b\u98ce\u6743\u9650\u5f00\u542f\u5931\u8d25\uff0c\u60a8\u5c06\u65e0\u6cd5\u4f7f\u7528\u8bed\u97f3\u5f55\u5236\u529f\u80fd\u3002\u8bf7\u5728[\u8bbe\u7f6e-\u5e94\u7528-\u6743\u9650]\u4e2d\u5f00\u542f\u9ea6\u514b\u98ce\u6743\u9650", new PermissionActivity.CheckPermListener() {
            @Override
            public void superPermission() {
                if (audioState == 1) {
                    toast("\u5df2\u7ecf\u5728\u5f55\u97f3...");
                } else {
                    if (audioState == 0) {
                        // The state is set before the recorder reports back, so a second tap while
                        // starting is rejected; the UI is redrawn later in onRecordStart.
                        audioState = 1;
                        startChronometer();
                        audioManager.startRecord(AudioRecordActivity.this, onRecordCallback);
                    }
                }
            }
        }, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Shared by recording and playback; the tick listener picks the limit from audioState.
     */
    public final void startChronometer() {
        mBinding.tvChronometer.setVisibility(View.VISIBLE);
        mBinding.tvChronometer.setFormat("");
        // Resets the last computed seconds so a new run starts clean.
        value = -1;
        // The base uses the wall clock, and the tick listener subtracts it from the same clock:
        // base 10,000 and a tick at 13,400 give 3 seconds.
        mBinding.tvChronometer.setBase(System.currentTimeMillis());//基准值默认是 当前时间
        mBinding.tvChronometer.start();
    }

    /**
     * Each if-block sets the full visibility of the controls for one state; other values leave the
     * controls as they are.
     */
    public final void showByState(int state) {
        if (state == 0) {//记录初始
            mBinding.ivRecord.setVisibility(View.VISIBLE);
            mBinding.ivStopRecord.setVisibility(View.GONE);
            mBinding.voiceProgressBar.setVisibility(View.GONE);
            mBinding.tvRecordSave.setVisibility(View.GONE);
            mBinding.tvState.setVisibility(View.VISIBLE);
            mBinding.tvState.setText("\u70b9\u51fb\u5f55\u97f3");
            mBinding.tvChronometer.stop();
            // Clears the label left over from the last recording or playback.
            mBinding.tvChronometer.setText("0s");
            mBinding.tvRetryRecord.setVisibility(View.GONE);
            mBinding.ivTryListen.setVisibility(View.GONE);
        }
        if (state == 1) {//录制中
            mBinding.ivRecord.setVisibility(View.GONE);
            mBinding.ivStopRecord.setVisibility(View.VISIBLE);
            mBinding.voiceProgressBar.setVisibility(View.VISIBLE);
            mBinding.tvRecordSave.setVisibility(View.GONE);
            mBinding.tvState.setVisibility(View.VISIBLE);
            mBinding.tvState.setText("\u5f55\u97f3\u4e2d");
            mBinding.tvRetryRecord.setVisibility(View.GONE);
            mBinding.ivTryListen.setVisibility(View.GONE);
        }
        if (state == 2) {//录制完成
            mBinding.ivRecord.setVisibility(View.GONE);
            mBinding.ivStopRecord.setVisibility(View.GONE);
            mBinding.voiceProgressBar.setVisibility(View.GONE);
            mBinding.tvRecordSave.setVisibility(View.VISIBLE);
            mBinding.tvState.setVisibility(View.VISIBLE);
            mBinding.tvState.setText("\u70b9\u51fb\u64ad\u653e");
            mBinding.tvRetryRecord.setVisibility(View.VISIBLE);
            mBinding.tvChronometer.stop();
            // Shows the final rounded length, for example "12s".
            mBinding.tvChronometer.setText(String.format(Locale.CHINESE, "%ds", audioDura));
            mBinding.ivTryListen.setVisibility(View.VISIBLE);
            voiceAnimDrawable.stop();
        }
        if (state == 3) {//播放中
            mBinding.ivRecord.setVisibility(View.GONE);
            mBinding.ivStopRecord.setVisibility(View.GONE);
            mBinding.voiceProgressBar.setVisibility(View.GONE);
            mBinding.tvRecordSave.setVisibility(View.VISIBLE);
            mBinding.tvState.setVisibility(View.VISIBLE);
            mBinding.tvState.setText("\u64ad\u653e\u4e2d");
            mBinding.tvRetryRecord.setVisibility(View.VISIBLE);
            mBinding.ivTryListen.setVisibility(View.VISIBLE);
            // Animates the try-listen button for as long as playback runs; states 2 and onDestroy
            // stop it.
            voiceAnimDrawable.start();
        }
        //非0时 背景遮罩
        if (isPublish) {//是否是动态录音， 是半透明模式
            // In publish mode the mask is opaque in every state except idle, which hides the page
            // behind while a clip exists.
            if (state != 0)//录制中
                mBinding.recordMask.setAlpha(1);
            else
                mBinding.recordMask.setAlpha(0);
        }
    }


    @Override
    @SuppressLint("CheckResult")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_record://开始录音
                // While a room is open, recording does not start; the dialog's OK only leaves the
                // room, and the user must tap record again.
                if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                    getDialogManager().showOkCancelDialog("\u5f53\u524d\u6b63\u5728\u623f\u95f4\u65e0\u6cd5\u5f55\u97f3\uff0c\u662f\u5426\u5173\u95ed\u623f\u95f4\uff1f", true,
                            new DialogManager.OkCancelDialogListener() {
                                @Override
                                public void onOk() {
                                    AvRoomModel.get().exitRoom(null);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                    return;
                }
                startVoice();
                break;
            case R.id.iv_stop_record://结束录音-->录音完成
                // Results arrive asynchronously through onRecordCallback, which sets the next
                // state.
                audioManager.stopRecord(false);
                break;
            case R.id.iv_try_listen://试听 播放录音
                // The try-listen button toggles: while playing it stops and returns to state 2,
                // otherwise it plays the local file.
                if (audioManager.isPlaying()) {//播放中
                    audioManager.stopPlay();
                    audioState = 2;//讲改成完成状态
                    showByState(audioState);
                } else {
                    //用本地文件播放
                    if (audioFile != null && audioFile.exists()) {
                        L.d("AudioRecordActivity", "play audioFilePath: " + audioFile.getPath());
                        // A new player is taken for the file's path each time, so playback always
                        // uses the current recording.
                        audioPlayer = audioManager.getAudioPlayer(audioFile.getPath(), onPlayListener);
                        audioManager.play();
                        audioState = 3;
                        // Restarting the chronometer in state 3 makes the tick listener cap the
                        // count at audioDura.
                        startChronometer();
                        showByState(audioState);
                    }
                }
                break;
            case R.id.tv_retry_record://重试重录
                // Only a confirmed re-record resets anything; cancel keeps the clip.
                getDialogManager().showOkCancelDialog("\u786e\u5b9a\u8981\u5220\u9664\u5e76\u91cd\u65b0\u5f55\u97f3\u5417\uff1f", "\u786e\u8ba4", "\u53d6\u6d88", new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        if (audioManager.isPlaying())
                            audioManager.stopPlay();
                        audioState = 0;//未录制
                        showByState(audioState);
                        // Clearing the file and duration makes back exit without a prompt and
                        // makes save do nothing.
                        audioFile = null;
                        audioDura = 0;
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.tv_record_save://上传录制的音频，返回地址和时长
                if (audioFile != null) {
                    // The progress dialog is dismissed on the paths that follow from onUpload and
                    // onUploadFail.
                    getDialogManager().showProgressDialog(this, "\u8bf7\u7a0d\u540e...");
                    // Bound to DESTROY so the result is dropped if the screen closes first; of url
                    // and throwable only one is non-null.
                    FileModel.get().uploadFile(audioFile.getAbsolutePath())
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe((url, throwable) -> {
                                if (throwable != null) {
                                    onUploadFail();
                                } else {
                                    onUpload(url);
                                }
                            });
                }
                break;
            case R.id.record_mask://点击空白处关闭页面
                // Tapping outside closes the page only in publish mode and only when nothing is
                // recording, recorded or playing.
                if (isPublish && audioState == 0) {
                    finish();
                }
                break;
        }
    }

    //有录音时先提示，否则直接退出
    @Override
    public void onBackPressed() {
        // Prevents a finished clip from being lost by one back press.
        if (audioFile != null && audioDura > 0) {
            showFinishTips();
        } else {
            finish();
        }
    }

    //录音状态回调
    public IAudioRecordCallback onRecordCallback = new IAudioRecordCallback() {
        @Override
        public void onRecordReady() {
            L.d("AudioRecordActivity", "onRecordReady");
        }

        @Override
        public void onRecordStart(File audioFile, RecordType recordType) {
            L.d("AudioRecordActivity", "onRecordStart : " + audioFile.getPath() + "type: " + recordType.name());
            audioState = 1;//开始录制
            // The recording controls appear only once the recorder confirms it has started.
            showByState(audioState);
        }

        @Override
        public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
            // audioLength is in milliseconds: 4,800 ms is below 5,000 and is rejected, so the file
            // is not kept and the state returns to idle.
            if (audioLength < (MIM_AUDIO_SECONDS * 1000)) {
                SingleToastUtil.showToast("\u5f55\u97f3\u4e0d\u80fd\u4f4e\u4e8e5\u79d2\u54e6~");
                audioState = 0;//录制失败
            } else {
                //录音时长单位秒，四舍五入
                audioDura = (int) Math.round(audioLength * 1.0 / 1000);
                L.d("AudioRecordActivity", "onRecordSuccess : " + audioFile.getPath() + "lenth  \uff1a" + audioDura + "type : " + recordType.name());
                SingleToastUtil.showToast("\u5f55\u5236\u5b8c\u6210");
                // The callback parameter shadows the field, so the qualified this is needed to
                // store the file.
                AudioRecordActivity.this.audioFile = audioFile;
                audioState = 2;//录制成功
            }
            showByState(audioState);
        }

        @Override
        public void onRecordFail() {
            L.d("AudioRecordActivity", "onRecordFail");
            // Any recorder failure returns to idle, so the user can record again.
            toast("\u5f55\u5236\u5931\u8d25,\u5f55\u97f3\u65f6\u95f4\u8fc7\u77ed");
            audioState = 0;//录制失败
            showByState(audioState);
        }

        @Override
        public void onRecordCancel() {
            L.d("AudioRecordActivity", "onRecordCancel");
            audioState = 0;//录制取消
            showByState(audioState);
        }

        @Override
        public void onRecordReachedMaxTime(int maxTime) {
            L.d("AudioRecordActivity", "onRecordReachedMaxTime");
            Math.round(maxTime / 1000.0);
            toast("\u5f55\u97f3\u65f6\u95f4\u8fc7\u957f");
        }
    };

    //播放音频监听
    public OnPlayListener onPlayListener = new OnPlayListener() {

        @Override
        public void onPrepared() {
            L.d("AudioRecordActivity", "onPrepared");
            // Only the status text changes here; state 3 was already set when playback was started
            // from onClick.
            mBinding.tvState.setText("\u64ad\u653e\u4e2d");
        }

        @Override
        public void onCompletion() {
            L.d("AudioRecordActivity", "onCompletion");
            // Natural end of playback returns to the recorded state, which stops the chronometer
            // and animation.
            audioState = 2;
            showByState(audioState);
        }

        @Override
        public void onInterrupt() {
            L.d("AudioRecordActivity", "onInterrupt");
            mBinding.tvState.setText("\u64ad\u653e\u4e2d");
        }

        @Override
        public void onError(String error) {
            L.d("AudioRecordActivity", "onError :" + error);
            mBinding.tvState.setText("\u70b9\u51fb\u64ad\u653e");
            // A playback error also returns to state 2, so the clip can still be played again or
            // saved.
            audioState = 2;
            showByState(audioState);
        }

        @Override
        public void onPlaying(long l) {
            L.d("AudioRecordActivity", "onPlaying :" + l);
            mBinding.tvState.setText("\u64ad\u653e\u4e2d");
        }
    };

    /**
     * OK finishes the activity without setting a result; cancel keeps the user on the screen.
     */
    public final void showFinishTips() {
        getDialogManager().showOkCancelDialog("\u786e\u5b9a\u8981\u9000\u51fa\u5f55\u97f3\u5417\uff0c\u5df2\u5f55\u5236\u7684\u5f55\u97f3\u5c06\u4e0d\u4f1a\u4fdd\u5b58",
                "\u786e\u8ba4", "\u53d6\u6d88",
                new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // Dialogs are dismissed and the bus is unregistered first, then playback is stopped and
        // the player listener detached so no callback reaches a destroyed activity.
        getDialogManager().dismissDialog();
        EventBus.getDefault().unregister(this);
        if (audioManager.isPlaying())
            audioManager.stopPlay();
        if (onPlayListener != null)
            onPlayListener = null;
        if (audioPlayer != null)
            audioPlayer.setOnPlayListener(null);
        if (audioManager != null)
            audioManager.release();
        if (voiceAnimDrawable != null) {
            voiceAnimDrawable.stop();
            voiceAnimDrawable = null;
        }
        mCompositeDisposable.dispose();
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    public void onUpload(String audioUrl) {
        this.audioUrl = audioUrl;
        if (isUpdateUserVoice) {//是语音录制 修改用户的个人资料
            PersonAttachVm.get().uploadAttach(2, this.audioUrl, null, audioDura)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Consumer<UserAttachInfo>() {
                        @Override
                        public void accept(UserAttachInfo userAttachInfo) throws Exception {
                            // The progress dialog from the save click is closed before the result
                            // is set.
                            getDialogManager().dismissDialog();
                            Intent intent = new Intent();
                            intent.putExtra("USER_AUDIO_ATTACH", userAttachInfo);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getDialogManager().dismissDialog();
                            // On failure the screen stays open with the clip intact, so save can
                            // be tried again.
                            SingleToastUtil.showToast("\u4fee\u6539\u7528\u6237\u8d44\u6599\u5931\u8d25" + throwable.getMessage());
                        }
                    });
        } else {//返回上层语音的 url 和时长
            getDialogManager().dismissDialog();
            Intent intent = new Intent();
            // An empty string stands in for the local path when no file is held.
            intent.putExtra("AUDIO_LOCAL_FILE", audioFile == null ? "" : audioFile.getPath());//录制完成的 本地音频文件的路径
            intent.putExtra("AUDIO_FILE", this.audioUrl);
            intent.putExtra("AUDIO_DURA", audioDura);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Leaves the state and file untouched, so the user can tap save again.
     */
    public void onUploadFail() {
        toast("\u4e0a\u4f20\u5931\u8d25");
        getDialogManager().dismissDialog();
    }

    /**
     * 更新用户信息成功，返回上一个界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestUserInfoUpdate(RequestUserInfoUpdateEvent event) {
        // Arrives on the main thread from the event bus and returns the same extras as the
        // non-profile branch of onUpload.
        audioState = 0;//回到初始状态
        showByState(audioState);
        getDialogManager().dismissDialog();
        Intent intent = new Intent();
        intent.putExtra("AUDIO_LOCAL_FILE", audioFile == null ? "" : audioFile.getPath());//录制完成的 本地音频文件的路径
        intent.putExtra("AUDIO_FILE", audioUrl);
        intent.putExtra("AUDIO_DURA", audioDura);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 更新用户信息失败
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestUserInfoUpdateError(RequestUserInfoUpdateErrorEvent event) {
        // The error text is taken from the event and the progress dialog is closed; the screen
        // stays open.
        toast(event.getData());
        getDialogManager().dismissDialog();
    }

    /**
     * Whole seconds since the chronometer base, updated on each tick and reset to -1 by
     * startChronometer.
     */
    public long value = -1;

    /**
     * 监听计时器的每一次回调
     */
    public Chronometer.OnChronometerTickListener chronometerTickListener = new Chronometer.OnChronometerTickListener() {
        @Override
        public void onChronometerTick(Chronometer chronometer) {
            // Elapsed milliseconds against the wall-clock base: 45,300 ms gives value 45.
            long time = System.currentTimeMillis() - chronometer.getBase();
            value = time / 1000;
            int maxTime = MAX_AUDIO_SECONDS;//最大录制时间
            // During playback the limit is the clip's own length rather than the recording limit.
            if (audioState == 3) //录音完成 在播放的时候 按音频的时长
                maxTime = audioDura;
            // At the limit the label is pinned to the limit, the chronometer stops and a
            // stop-record click is simulated.
            if (value >= maxTime) {
                chronometer.setText(String.format(Locale.CHINESE, "%ds", maxTime));
                chronometer.stop();
                mBinding.ivStopRecord.performClick();
            } else {
                //更新数字
                chronometer.setText(String.format(Locale.CHINESE, "%ds", value));
                //更新进度条
                int progress = (int) (value * 1.0 / maxTime * 100);
                mBinding.voiceProgressBar.setProgress(progress);

            }
        }
    };
}
