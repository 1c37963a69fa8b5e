/*
 * Shows and edits the user's voice self-introduction. The caller passes the current attachment and
 * a listen count. The screen plays the recording, deletes it after confirmation, or records a new
 * one through AudioRecordActivity once microphone permission is granted. Each change to
 * mAttachInfo is followed by setMyResult and refreshLayout, so the result under ATTACH_KEY always
 * holds the current attachment, which is null after a delete.
 */
package com.bravatro.hanhan.ui.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.audio.AudioRecordActivity;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityMyVoiceBinding;
import com.bravatro.hanhan.user.viewmodel.PersonAttachVm;
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;

import java.util.Locale;

@ActLayoutRes(R.layout.activity_my_voice)
public class MyVoiceActivity extends BaseVmActivity<ActivityMyVoiceBinding, BaseViewModel> {
    public static final String ATTACH_KEY = "attach";

    /**
     * Null, or a legality of 2, means there is nothing to play and the empty state is drawn.
     */
    private UserAttachInfo mAttachInfo;

    private static final int REQUEST_CODE_RECORD = 300;

    /**
     * The attachment goes under the extra "audio" and the count under "listenCount", the keys init
     * reads back.
     */
    public static void startForResult(@NonNull Activity activity, int requestCode, @NonNull UserAttachInfo attach, int listenCount) {
        Intent intent = new Intent(activity, MyVoiceActivity.class);
        intent.putExtra("audio", attach);
        intent.putExtra("listenCount", listenCount);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void init() {
        initTitleBar("声音自我介绍");
        mBinding.tvRecord.setOnClickListener(view -> toRecordVoice());
        mAttachInfo = (UserAttachInfo) getIntent().getSerializableExtra("audio");
        // The result is set at once, so leaving without changes still returns RESULT_OK with the
        // attachment as received.
        setMyResult();
        refreshLayout();
        int listenCount = getIntent().getIntExtra("listenCount", 0);
        mBinding.tvListenCount.setText(String.format(Locale.CHINESE, "%d人听过", listenCount));

        getDialogManager().showBanAcountTipsDiaglog(null);
    }

    @Override
    public String getBusinessModule() {
        return "home_page";
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops whenever the screen leaves the foreground; onDestroy also releases the
        // audio bar.
        mBinding.myVoiceAudioBar.stop();
    }

    private void refreshLayout() {
        // A legality of 2 is handled exactly like a missing attachment: the content is hidden and
        // the empty view with its create button is shown.
        mBinding.slVoiceContent.setVisibility(mAttachInfo == null || mAttachInfo.getLegality() == 2 ? View.GONE : View.VISIBLE);
        mBinding.clEmptyVoice.setVisibility(mAttachInfo == null || mAttachInfo.getLegality() == 2 ? View.VISIBLE : View.GONE);
        if (mAttachInfo == null || mAttachInfo.getLegality() == 2) {
            mBinding.tvVoiceCreate.setOnClickListener(view -> toRecordVoice());
        } else {
            final String audioUrl = mAttachInfo.getAttachmentUrl();
            final int duration = mAttachInfo.getSoundDuration();
            mBinding.myVoiceAudioBar.setAudioInfo(audioUrl, duration);

            // The id is read from mAttachInfo at click time, not when this listener is set.
            mBinding.tvVoiceDelete.setOnClickListener(view -> deleteVoice(mAttachInfo.getId()));
        }
    }

    private void deleteVoice(int id) {
        getDialogManager().showOkCancelDialog("确定要删除当前录音吗？", "确定", "取消", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {
                // The callback gets either an error, which is shown as a network tip, or the
                // reply. After the reply, the local attachment is cleared and the result and
                // layout are refreshed.
                Disposable disposable = PersonAttachVm.get().deleteAttach(id, 2).subscribe(new BiConsumer<String, Throwable>() {
                    @Override
                    public void accept(String s, Throwable throwable) throws Exception {
                        if (throwable != null) {
                            ErrorTipUtils.showNetErrorTip(throwable);
                        } else {
                            SingleToastUtil.showToast("删除成功");
                            mAttachInfo = null;
                            setMyResult();
                            refreshLayout();
                        }
                    }
                });
                // The subscription is kept in mCompositeDisposable with the activity's other
                // subscriptions.
                mCompositeDisposable.add(disposable);
            }
        });
    }

    private void toRecordVoice() {
        checkPermission(getString(R.string.tip_open_mic_permission_to_function, "声音自我介绍"),
                getString(R.string.tip_open_mic_permission_to_function_fail, "声音自我介绍"),
                () -> {
                    Intent intent = new Intent(this, AudioRecordActivity.class);
                    intent.putExtra("is_update_user_voice", true);
                    // Runs only after RECORD_AUDIO is granted; the recorder's reply arrives in
                    // onActivityResult under REQUEST_CODE_RECORD.
                    startActivityForResult(intent, REQUEST_CODE_RECORD);
                },
                new String[]{Manifest.permission.RECORD_AUDIO});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed recording leaves the current attachment and result untouched.
        if (resultCode != RESULT_OK) {
            L.i(this, "return is not ok,resultCode=%d", resultCode);
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_RECORD:
                if (data == null) return;
                uploadClickEvent("voice_introduction", "post_the_voice");
                // The new attachment replaces the old one in both the result and the layout.
                mAttachInfo = (UserAttachInfo) data.getSerializableExtra("USER_AUDIO_ATTACH");
                setMyResult();
                refreshLayout();
                break;
        }
    }

    private void setMyResult() {
        Intent intent = new Intent();
        intent.putExtra(ATTACH_KEY, mAttachInfo);
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding.myVoiceAudioBar.stopAndRelease();
    }
}
