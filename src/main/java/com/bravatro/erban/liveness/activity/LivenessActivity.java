/*
 * Hosts a liveness-check screen with a title bar, an action-hint GIF, a note text, a camera
 * overlay fragment and a row of dots built from mDetectList. The static start methods first ask
 * for the camera permission. If it is granted, they show a progress dialog from the caller's
 * dialog manager; if it is refused, they show a toast and post a failure CertificationResultEvent.
 * Leaving by back press reports cancellation both through the static callback and as an EventBus
 * event. The activity owns an alert dialog, a progress dialog and a media player, which the
 * resume, pause and destroy handlers stop or dismiss.
 */
package com.bravatro.erban.liveness.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tordarel.toast.SingleToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.bravatro.erban.liveness.frameLayout.CameraOverlapFragment;
import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.erban.liveness.utils.OcrMediaPlayer;
import com.bravatro.erban.liveness.view.LFGifView;
import com.bravatro.erban.liveness.view.OcrAlertDialog;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.certification.event.CertificationResultEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 活体检测
 */
public class LivenessActivity extends BaseActivity {


    public ImageView iv_test;
    public CameraOverlapFragment cameraOverlapFragment;

    public boolean mSoundNoticeOrNot = true;
    public OcrAlertDialog ocrAlertDialog;

    /**
     * Static, so it is shared by all instances rather than tied to one screen; it is read on back
     * press and set to null in onDestroy.
     */
    public static OnLivenessResultCallback sOnLivenessResultCallback;

    public Context mContext;

    public LFGifView mGvView;    // 显示当前动作提示的Gif动画View

    public ViewGroup mVGBottomDots;

    public TextView mNoteTextView;     //提示框

    public OcrMediaPlayer mMediaPlayer;

    /**
     * Both handlers are empty, so sensor events delivered to this listener have no effect.
     */
    public SensorEventListener mSensorEventListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    };

    public ProgressDialog m_Dialog;

    /**
     * Creating the player here keeps mMediaPlayer non-null, so onResume and onPause can call stop
     * on it without a null check.
     */
    public LivenessActivity() {
        this.mMediaPlayer = new OcrMediaPlayer();
    }


    /**
     * One bottom dot is built per entry, so these two entries give two dots.
     */
    public static int[] mDetectList = new int[]{0, 1};




    public interface OnLivenessResultCallback {
        void onSuccess();

        void onCancel();

        void onFail();
    }

    /**
     * Same as the five-argument form, with no result callback.
     */
    public static void start(Context context, String uid, String bussType, boolean fromAuthentication) {
        start(context, uid, bussType, fromAuthentication,null);
    }

    /**
     * The context is cast to FragmentActivity for RxPermissions, so callers must pass one; any
     * other Context throws ClassCastException here.
     */
    public static void start(final Context context, final String uid, final String bussType, final boolean fromAuthentication,
                             OnLivenessResultCallback onLivenessResultCallback) {
        //动态申请权限
        RxPermissions mRxPermissions = new RxPermissions((FragmentActivity) context);
        mRxPermissions.request(Manifest.permission.CAMERA)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {//获取权限成功
                            // A BaseActivity caller's own dialog manager is reused; for any other
                            // context a new DialogManager is built just to show the dialog.
                            if (context instanceof BaseActivity){
                                ((BaseActivity) context).getDialogManager().showProgressDialog(context);
                            }else {
                                DialogManager dialogManager = new DialogManager(context);
                                dialogManager.showProgressDialog(context);
                            }
                        } else {
                            SingleToastUtil.showToast("必须给予相机权限才能开启实人认证");
                            // The failure event lets listeners learn of the refusal, since the
                            // result callback is not used on this path.
                            EventBus.getDefault().post(CertificationResultEvent.createFail());
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_liveness);
         mContext = this;

        // initView looks views up by id, so it must run after setContentView.
        initView();
    }

    public final void initView() {
        mGvView = findViewById(R.id.id_gv_play_action);
        mNoteTextView = findViewById(R.id.noteText);
        iv_test = (ImageView) findViewById(R.id.iv_test);
        // The fragment is declared in the layout, so it already exists once setContentView has
        // run.
        cameraOverlapFragment = (CameraOverlapFragment) getSupportFragmentManager().findFragmentById(R.id.overlapFragment);
        initTitleBar("活体检测");

        // The query URL carries the current user's id; bussType is taken from the start intent's
        // extras.
        String url = UriProvider.JAVA_WEB_URL +"/chuanglan/certification/query/data"+"?uid="+AuthModel.get().getCurrentUid();
        // Copying into a TreeMap orders the public parameters by key, and the put below changes
        // only the copy.
        Map<String, String> pp = new TreeMap<>(XChatApplication.getPublicParams());
        // A missing extra counts as true and gives "1"; only an explicit false gives "2".
        String bussType=getIntent().getBooleanExtra("fromAuthentication",true)?"1":"2";
        pp.put("bussType",bussType);
        StringBuilder sb = new StringBuilder(url);
        for (Map.Entry<String, String> entry : pp.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
        }
        // 显示底部点点View
        mVGBottomDots = findViewById(R.id.viewGroup);

        // 动画序列柱状(根据动作序列来生成)
        if(mDetectList.length >= 1) {
            for(int i = 0; i < mDetectList.length; i++) {
                // 生成动作柱状view
                TextView textView = new TextView(LivenessActivity.this);
                textView.setBackgroundResource(R.drawable.drawable_liveness_detect_bottom_cicle_bg_selector);
                textView.setEnabled(true);
                // Each dot is a 6 dp square with a 6 dp left margin, so with the two entries the
                // row spans 24 dp.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtils.dp2px(LivenessActivity.this, 6), DisplayUtils.dp2px(LivenessActivity.this, 6));
                layoutParams.leftMargin = DisplayUtils.dp2px(LivenessActivity.this, 6);
                mVGBottomDots.addView(textView, layoutParams);
            }
        }

    }

    @Override
    public void onLeftClickListener() {
        onBackPressed();
    }

    /**
     * 警告框是否显示，显示时更新提示信息
     */
    public final boolean isDialogShowing(String msg) {
        // Returns true only while the alert dialog exists and is shown, and then also replaces its
        // message when msg is non-null; passing null just tests visibility.
        if (ocrAlertDialog != null && ocrAlertDialog.isShowing()) {
            if (msg != null) {
                ocrAlertDialog.setMsg(msg);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // 提示框显示时停止播放声音
        if (isDialogShowing(null)) {
            // The sound is also stopped on resume whenever the alert dialog is up, so no hint
            // plays behind it.
            mMediaPlayer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // 停止播放声音
        this.mMediaPlayer.stop();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        cameraOverlapFragment = null;

        // 关闭OCR弹出提示框
        ocrAlertDialogClose();
        // Both dialogs are dismissed before the window goes away, and the static callback is
        // cleared so it no longer points at anything once this screen is destroyed.
        dismissDialog();
        sOnLivenessResultCallback = null;
        super.onDestroy();

    }

    public void ocrAlertDialogClose() {
        if (ocrAlertDialog != null) {
            if (ocrAlertDialog.isShowing()) {
                ocrAlertDialog.dismiss();
            }
            // The field is nulled even when the dialog was not showing, so a later isDialogShowing
            // returns false.
            ocrAlertDialog = null;
        }
    }


    @Override
    public void onBackPressed() {
        //用户取消
        if (sOnLivenessResultCallback!=null) {
            // The callback and the EventBus event both report cancellation before super finishes
            // the activity.
            sOnLivenessResultCallback.onCancel();
        }
        EventBus.getDefault().post(CertificationResultEvent.createCancel());
        super.onBackPressed();
    }
    public final void dismissDialog() {
        if (m_Dialog != null) {
            m_Dialog.dismiss();
            // Nulling the field makes a second call a no-op.
            m_Dialog = null;
        }
    }


}
