/*
 * Runs the launch screen. When the privacy consent flag is set, it first shows the consent dialog
 * and holds everything else back until the user accepts. initiate() then fetches the server key
 * set, decrypts and stores it, and calls init() whether the fetch succeeds or fails. Logged-in
 * users also get a splash image from the server with a countdown; everyone else gets a one-second
 * pause. The route out is an animation end action, a tap on the countdown or a tap on the splash.
 * The isFinishClick and needJump flags keep those routes from navigating twice.
 */
package com.bravatro.hanhan.other.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.mobstat.StatService;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.codec.AESUtils;
import com.tordarel.utils.codec.DESUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.tencent.mmkv.MMKV;
import com.umeng.umlink.MobclickLink;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.MiddleULink;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.common.PrivacyPolicyDialog;
import com.bravatro.hanhan.other.SplashCallback;
import com.bravatro.hanhan.ui.login.CodeDownTimerV3;
import com.bravatro.hanhan.ui.login.RecommendUsersActivity;
import com.bravatro.hanhan.ui.utils.OneKeyLoginUtils;
import com.bravatro.hanhan.utils.CheckRootUtils;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.HomeModel;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.SplashComponent;
import com.bravatro.xchat_android_core.initial.bean.SplashInfo;
import com.bravatro.xchat_android_core.linked.LinkedModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener, SplashCallback {

    public View mSplashView;
    public ImageView mIvJump;
    public CodeDownTimerV3 timer;
    public Context context;
    public ImageView imgActivity;
    /**
     * Set by the first splashFinish() call; later calls then do nothing, so the next screen is
     * started only once.
     */
    public boolean isFinishClick = false;
    public boolean isFirstOpen = false;
    public boolean isNewUserLogin = false;
    public String mShareCode = "";
    /**
     * Holds the initSplash subscription so that onDestroy can dispose of it and a late result
     * cannot touch views after the activity is gone.
     */
    public final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    public SplashComponent mLocalSplashVo;
    public TextView tvDoc;
    public TextView tvCountDown;
    public Disposable subscribe;
    /**
     * Set when the user taps the jump image or the countdown. The animation end action then
     * returns without calling splashFinish().
     */
    public boolean needJump = false;

    /**
     * Only isFirstOpen is passed. isNewUserLogin then reads as false, and shareCode as null.
     */
    public static void star(Context context, boolean isFirstOpen) {
        Intent intent = new Intent();
        intent.setClass(context, SplashActivity.class);
        intent.putExtra("isFirstOpen", isFirstOpen);
        context.startActivity(intent);
    }

    public static void star(Context context, boolean isFirstOpen, boolean isNewUserLogin, String shareCode) {
        Intent intent = new Intent();
        intent.setClass(context, SplashActivity.class);
        intent.putExtra("isFirstOpen", isFirstOpen);
        intent.putExtra("isNewUserLogin", isNewUserLogin);
        intent.putExtra("shareCode", shareCode);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When launched from the launcher while the task already has other activities, the app is
        // already running. Finishing here brings that task back instead of stacking a second
        // splash on top.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        //设置让布局向上移来显示刘海
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode |= WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;//延伸显示区域到刘海
        }
        setStatusBar();
        setContentView(R.layout.activity_splash);
        // After a recreation, the intent is swapped for an empty one. Stale extras and URI data
        // are then not processed again, and every extra reads as its default.
        if (savedInstanceState != null) {
            Intent intent = new Intent();
            setIntent(intent);
        }
        mSplashView = findViewById(R.id.mSplashView);
        imgActivity = findViewById(R.id.img_activity);
        mIvJump = findViewById(R.id.mIvJump);
        tvCountDown = findViewById(R.id.tv_countdown);
        tvDoc = findViewById(R.id.mTvDoc);
        mIvJump.setOnClickListener(this);
        tvCountDown.setOnClickListener(this);
        // context must be set before showPrivacyPolicyDialog(), which passes it to the dialog.
        context = this;
        // When the dialog is shown, initiate() is deferred to the dialog callbacks.
        if (!showPrivacyPolicyDialog()) {
            initiate();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes later getIntent() calls, such as the extras read in
        // initiate(), see the newest launch.
        setIntent(intent);
    }

    public void initiate() {
        InitialModel.get().getNetKey()
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a key fetch error the same tab data request and init() still run, so
                        // startup goes on without new keys.
                        HomeModel.get().getMainTabData().subscribe();
                        init();
                    }
                })
                .subscribe(netKeyInfo -> {
                    String key0 = netKeyInfo.getK0();
                    String key1 = netKeyInfo.getK1();
                    String key2 = netKeyInfo.getK2();
                    String k0 = AESUtils.decryptSign(key0); //解密动态 key
                    String k1 = AESUtils.decryptSign(key1); //解密动态 key
                    String k2 = AESUtils.decryptSign(key2); //解密动态 key
                    // Each decrypted value goes both to an in-memory config holder and to MMKV
                    // under its own name. Both happen before init().
                    DESUtils.key = k0;
                    XChatConstants.DES_ENCRYPT_KEY_SMS_PARAMS = k1;
                    BasicConfig.INSTANCE.setParamsKey(k2);
                    MMKV.defaultMMKV().putString("key_pwd", k0);
                    MMKV.defaultMMKV().putString("key_sign", k1);
                    MMKV.defaultMMKV().putString("key_encrypt", k2);
                    HomeModel.get().getMainTabData().subscribe();
                    init();
                });

        OneKeyLoginUtils.ins().preVerify();
        //百度统计
        StatService.start(XChatApplication.instance().getApplicationContext());
        //U-Link　获取跳转参数
        MobclickLink.handleUMLinkURI(BasicConfig.INSTANCE.getAppContext(), getIntent().getData(), new MiddleULink());

        isFirstOpen = getIntent().getBooleanExtra("isFirstOpen", false);
        isNewUserLogin = getIntent().getBooleanExtra("isNewUserLogin", false);
        // getStringExtra returns null when the extra is missing, which replaces the "" default.
        mShareCode = getIntent().getStringExtra("shareCode");
        //第一次进入app
        if (isFirstOpen) {
            AuthModel.get().putFirstLoginState();
        }
        // A uid of 0 counts as not logged in. No splash is requested, and the screen just waits
        // one second before leaving.
        if (AuthModel.get().getCurrentUid() != 0L) {
            L.i("SplashActivityTag", "initSplash", new Object[0]);
            initSplash(AuthModel.get().getCurrentUid());
        } else {
            L.i("SplashActivityTag", "not initSplash", new Object[0]);
            animation(false);
        }
    }

    public final void initSplash(long uid) {
        Disposable disposable = InitialModel.get().initSplash(uid)
                .map(new Function<ServiceResult<SplashInfo>, SplashComponent>() {
                    @Override
                    public SplashComponent apply(ServiceResult<SplashInfo> result) throws Exception {
                        try {
                            L.i("SplashActivityTag", " start initSplash ", new Object[0]);
                            if (result != null && result.getData() != null && result.getData().getSplashVo() != null) {
                                SplashComponent data = result.getData().getSplashVo();
                                L.i("SplashActivityTag", " initSplash data == " + data.toString(), new Object[0]);
                                if (!TextUtils.isEmpty(data.getPict())) {
                                    Future<File> file = ImageLoadUtils.loadSplashUrl2File(BasicConfig.INSTANCE.getAppContext(), data.getPict());
                                    File safeFile = file.get();
                                    if (null != safeFile) {
                                        L.i("SplashActivityTag", "initSplash file != null", new Object[0]);
                                        data.setPath(safeFile.getAbsolutePath());
                                    }
                                    return data;
                                }
                            }
                        } catch (Exception e) {
                            L.e("SplashActivityTag", e);
                        }
                        L.e("SplashActivityTag", "initSplash null", new Object[0]);
                        return null;
                    }
                })
                .timeout(2L, TimeUnit.SECONDS) //超时
                .compose(RxHelper.handleSchedulers())
                .subscribe((data, throwable) -> {
                    // The full splash path sets mLocalSplashVo first, because showSplash(),
                    // animation() and initCountDown() all read it.
                    if (null == throwable && null != data && !TextUtils.isEmpty(data.getPict())) {
                        L.i("SplashActivityTag", "showSplash", new Object[0]);
                        mLocalSplashVo = data;
                        showSplash();
                        animation(true);
                        initCountDown();
                    } else {
                        L.e("SplashActivityTag", throwable);
                        L.e("SplashActivityTag", "initSplash animation(false)", new Object[0]);
                        animation(false);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    @SuppressLint("CheckResult")
    public final void init() {
        XChatApplication.instance().requestInit();
    }

    public final void showSplash() {
        mSplashView.setVisibility(View.VISIBLE);
        // Both views are made visible before the null check, so an empty splash still shows the
        // container without an image.
        imgActivity.setVisibility(View.VISIBLE);

        //加载本地控件
        if (mLocalSplashVo == null || TextUtils.isEmpty(mLocalSplashVo.getPict())) {
            return;
        }
        ImageLoadUtils.loadImage(imgActivity, mLocalSplashVo.getPict());
        // For type 5 the jump image and text are hidden. Otherwise bannerDoc is used when set; if
        // not, type 2 gets one fixed prompt and every other type gets another.
        if (mLocalSplashVo.getType() == 5) {
            mIvJump.setVisibility(View.GONE);
            tvDoc.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(mLocalSplashVo.getBannerDoc())) {
                tvDoc.setText(mLocalSplashVo.getBannerDoc());
            } else {
                if (mLocalSplashVo.getType() == 2) {
                    tvDoc.setText("点击这里，立即跳转房间");
                } else {
                    tvDoc.setText("点击这里，跳转到详情页面");
                }
            }
            tvDoc.setVisibility(View.VISIBLE);
            mIvJump.setVisibility(View.VISIBLE);
        }
    }

    public final void animation(boolean isFull) {
        // The animator changes no view property and serves only as a timer. A full splash with a
        // picture waits 5000 ms; otherwise the wait is 1000 ms. The end action then leaves unless
        // needJump was set.
        imgActivity.animate()
                .setDuration((mLocalSplashVo == null || TextUtils.isEmpty(mLocalSplashVo.getPict())) || !isFull ? 1000 : 5000)
                .withEndAction(() -> {
                    if (needJump)
                        return;
                    splashFinish();
                })
                .setStartDelay(1)
                .start();
    }

    public final void initCountDown() {
        //加载本地控件
        if (mLocalSplashVo == null || TextUtils.isEmpty(mLocalSplashVo.getPict())) {
            tvCountDown.setVisibility(View.GONE);
            return;
        }
        tvCountDown.setVisibility(View.VISIBLE);
        // The countdown runs 6000 ms in 1000 ms steps on tvCountDown.
        timer = new CodeDownTimerV3(tvCountDown, 6000, 1000);
        timer.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mIvJump:
                // The splash link is handled only when splash data exists and a user is logged in.
                // A non-empty cantSkip tip shows a toast and stops there, with no upload and no
                // jump.
                if (mLocalSplashVo != null && AuthModel.get().getCurrentUid() != 0L) {
                    if (!TextUtils.isEmpty(mLocalSplashVo.getCantSkipAppPageTip())) {
                        SingleToastUtil.showToast(mLocalSplashVo.getCantSkipAppPageTip());
                        return;
                    }
                    String url = mLocalSplashVo.getLink();
                    int type = mLocalSplashVo.getType();
                    JSONObject object = new JSONObject();
                    try {
                        object.put("url", url);
                        object.put("type", type);
                        // org.json escapes "/" as "\/", so "a/b" would become "a\/b". Stripping
                        // every backslash turns it back into "a/b" before upload.
                        String jsonParams = object.toString().replaceAll("\\\\", "");
                        //点击开屏上传服务器
                        UploadPointUtils.uploadClick("home_b", "home", "splash_screen", jsonParams);
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                    // MainActivity is opened with the link only when a URL and a non-zero type
                    // exist. Otherwise the tap just records the click, and the timer still runs
                    // out normally.
                    if (!TextUtils.isEmpty(url) && type != 0) {
                        needJump = true;
                        imgActivity.clearAnimation();
                        Intent intent = new Intent();
                        intent.putExtra("url", url);
                        intent.putExtra("type", type);
                        MainActivity.start(this, intent);
                    }
                }
                break;
            case R.id.tv_countdown:
                // Tapping the countdown skips the rest of the wait. needJump blocks the pending
                // end action, and splashFinish() navigates straight away.
                needJump = true;
                imgActivity.clearAnimation();
                splashFinish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //判断本台设备是否被root
        boolean isRootPath = CheckRootUtils.CheckRootPathSU();
        boolean checkRootWhichSU = CheckRootUtils.checkRootWhichSU();
        if (isRootPath || checkRootWhichSU) {
            SingleToastUtil.showToast("当前设备已被root，请注意保护隐私！");
        }
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        super.onDestroy();
    }

    public final boolean showPrivacyPolicyDialog() {
        // Returns true when the consent dialog is shown. On confirm, consent is stored, initiate()
        // runs and install parameters are requested after one second. On decline, a second dialog
        // opens: true stores consent and calls initiate() without the install parameter request,
        // and false finishes the activity.
        if (XChatApplication.instance().isNoAgreePrivacyPolicy()) {
            PrivacyPolicyDialog.show(context, 1, new PrivacyPolicyDialog.OnCallback() {
                @Override
                public boolean onFinish(boolean isConfirm) {
                    if (isConfirm) {
                        XChatApplication.instance().agreePrivacyPolicyAndInit();
                        initiate();

                        // The delayed request is kept in subscribe, not in mCompositeDisposable.
                        subscribe = Single.timer(1000, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(l -> {
                                    MobclickLink.getInstallParams(SplashActivity.this, false, new MiddleULink());
                                });
                    } else {
                        PrivacyPolicyDialog.show(context, 2, new PrivacyPolicyDialog.OnCallback() {
                            @Override
                            public boolean onFinish(boolean isExit) {
                                if (isExit) {
                                    XChatApplication.instance().agreePrivacyPolicyAndInit();
                                    initiate();
                                } else {
                                    finish();
                                }
                                return true;
                            }
                        });
                    }
                    return true;
                }
            });
            return true;
        }
        return false;
    }

    public void setStatusBar() {
        //首先使用以下代码实现透明状态栏和透明导航栏 Build.VERSION_CODES.KITKAT = 19;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            );
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // 激活状态栏
        tintManager.setStatusBarTintEnabled(true);
        // 激活导航栏
        tintManager.setNavigationBarTintEnabled(true);
        // "#00000000" has zero alpha, so both bar tints are fully transparent.
        tintManager.setTintColor(Color.parseColor("#00000000"));
    }

    @Override
    public TextView getCountDown() {
        // Exposes the countdown view to SplashCallback users.
        return tvCountDown;
    }

    @Override
    public void splashFinish() {
        if (!isFinishClick) {
            isFinishClick = true;
            if (isNewUserLogin) {
                // A new user goes to RecommendUsersActivity with the share code and the linked
                // code, using "" when there is no linked info. Everyone else goes to MainActivity.
                String code = (LinkedModel.get().getLinkedInfo() != null) ? LinkedModel.get().getLinkedInfo().getCode() : "";
                RecommendUsersActivity.start(SplashActivity.this, mShareCode, code);
            } else {
                MainActivity.start(SplashActivity.this);
            }
            finish();
        }
    }
}
