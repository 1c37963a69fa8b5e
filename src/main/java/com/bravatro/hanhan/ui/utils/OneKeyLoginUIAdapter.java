/*
 * Builds the custom one-key login page inside the SecVerify authorization activity. On creation it
 * hides the SDK's own title and body and inflates its own layout into the SDK container. It then
 * copies the masked phone number and an operator label into its own views. The login button first
 * goes through the user-agreement check. It then either retries with tokens cached by
 * OneKeyLoginUtils through a captcha, or clicks the SDK's hidden login button to start
 * verification. The agreement line is a spannable string whose links open a web page and report a
 * tracking click.
 */
package com.bravatro.hanhan.ui.utils;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordarel.toast.SingleToastUtil;
import com.mob.secverify.ui.component.CommonProgressDialog;
import com.mob.secverify.ui.component.LoginAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.login.LoginActivity;
import com.bravatro.hanhan.ui.login.UserAgreementTipDialog;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import kotlin.Unit;

public class OneKeyLoginUIAdapter extends LoginAdapter implements View.OnClickListener {

    /**
     * Root of the inflated custom layout; every findViewById in initOwnView searches inside it, so
     * it must be set before initOwnView runs.
     */
    private View contentView;
    private Activity activity;

    private CheckBox checkBox;
    private TextView tvPhone;
    /**
     * Only ever cancelled and nulled here; cancelAnim checks for null and running state, so an
     * unset value is harmless.
     */
    private AnimatorSet mAnimatorSet;


    @Override
    public void onCreate() {
        super.onCreate();
        // Cached before setImmTheme, which dereferences it to reach the window.
        activity = getActivity();
        setImmTheme();
        // With the SDK's body and title gone, the custom layout added below is the only visible
        // content of the container.
        getBodyView().setVisibility(View.GONE);
        getTitlelayout().setVisibility(View.GONE);
        contentView = View.inflate(activity, R.layout.okl_page_layout, null);
        // The container is cast to LinearLayout, and MATCH_PARENT in both directions makes the
        // custom page fill it.
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ((LinearLayout) getContainerView()).addView(contentView, layoutParam);

        initOwnView();

    }

    private void initOwnView() {
        contentView.findViewById(R.id.iv_back).setOnClickListener(this);
        contentView.findViewById(R.id.btn_login).setOnClickListener(this);
        contentView.findViewById(R.id.tv_back).setOnClickListener(this);
        // 自定义手机号码
        tvPhone = contentView.findViewById(R.id.tv_phone);
        // Mirrors the text of the SDK's own phone view; onResume repeats this so the two stay in
        // sync.
        tvPhone.setText(getSecurityPhoneText().getText());

        // 同意勾选框
        checkBox = contentView.findViewById(R.id.checkbox);
        // Ticking the box stops the tip animation and reports "check"; unticking only reports
        // "uncheck".
        checkBox.setOnCheckedChangeListener((v, checked) -> {
            if (checked) {
                tipsGone();
                UploadPointUtils.uploadClick("login_i", "OneClick_page","tick_protocol", Pair.create("type", "check"));
            } else {
                UploadPointUtils.uploadClick("login_i", "OneClick_page", "tick_protocol",Pair.create("type", "uncheck"));
            }
        });
        // 自定义运营商名称
        TextView tvPhoneType = contentView.findViewById(R.id.tv_phone_type);
        tvPhoneType.setText(getCellularOperator());
        TextView tvPrivacy = contentView.findViewById(R.id.tv_privacy);
        tvPrivacy.setText(buildSpanString());
        // 去除点击高亮背景
        tvPrivacy.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod is what lets the ClickableSpans built in buildSpanString receive
        // taps; the transparent highlight stops a coloured block from showing on press.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_login) {
            // 登录
            UserAgreementTipDialog.Companion.checkUserAgreementStatus(activity, checkBox, "login_i", "OneClick_page", "OneClick_login", new kotlin.jvm.functions.Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // checkClick rejects the tap when the network is down or when it follows
                    // another within 500 ms.
                    if (checkClick()) {
                        // Copies the user's consent into the SDK's own agreement checkbox before
                        // any SDK login step is triggered.
                        getAgreementCheckbox().setChecked(true);
                        // True only after a server 9001 error stored all four values, so login
                        // goes straight to the captcha retry without verifying again. Otherwise a
                        // progress dialog is shown and the SDK's hidden login button is clicked,
                        // which leads to the verify callback in OneKeyLoginUtils.
                        if (OneKeyLoginUtils.ins().hasGetToken()) {
                            OneKeyLoginUtils.ins().captchaOauthToken();
                        } else {
                            CommonProgressDialog.showProgressDialog(getActivity());
                            getLoginBtn().performClick();
                        }
                        // Reported as soon as this path is taken, not when the server login
                        // finishes.
                        UploadPointUtils.uploadClick("login_i", "OneClick_page", "OneClick_login", Pair.create("type", "succeed"));

                    }
                    return null;
                }
            });
        } else if (i == R.id.iv_back || i == R.id.tv_back) {
            // 返回
            OneKeyLoginUtils.closePage();
            LoginActivity.start(activity);

        }
    }

    private void tipsGone() {
        cancelAnim();
    }

    /**
     * Returns false with a toast when there is no strict network connection, and returns false
     * silently on a repeat tap within 500 ms.
     */
    private boolean checkClick() {
        if (!NetworkUtils.isNetworkStrictlyAvailable(activity)) {
            SingleToastUtil.showToast("网络异常，请检查网络后重试");
            return false;
        }
        if (ViewUtils.isFastDoubleClick(500)) {
            return false;
        }
        return true;
    }

    private void cancelAnim() {
        if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
            mAnimatorSet.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the phone number because the SDK view's text may have changed while the page
        // was in the background.
        tvPhone.setText(getSecurityPhoneText().getText());
    }

    @Override
    public void onDestroy() {
        // Clearing mobToken, opToken and operator is enough to make hasGetToken false for a later
        // page, even though uid is kept.
        OneKeyLoginUtils.clearTokenCache();
        cancelAnim();
        mAnimatorSet = null;
        super.onDestroy();
    }


    /**
     * 状态栏沉浸样式
     */
    private void setImmTheme() {
        // Lets the layout draw behind a transparent status bar. On M and later the second
        // setSystemUiVisibility call replaces the flags, leaving only LAYOUT_FULLSCREEN without
        // LAYOUT_STABLE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        // Stops the container from adding padding for the system bars, so the content runs under
        // the status bar.
        getContainerView().setFitsSystemWindows(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // Short-edges mode lets the window extend into a display cutout on P and later.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }
    }


    private String getCellularOperator() {
        String label = "";
        // Types 1 and 2 get their own labels; any other value, including an unknown type, gets the
        // third label.
        if (OperatorUtils.getCellularOperatorType() == 1) {
            label = "中国移动提供认证服务";
        } else if (OperatorUtils.getCellularOperatorType() == 2) {
            label = "中国联通提供认证服务";
        } else {

            label = "中国电信提供认证服务";
        }
        return label;
    }

    private SpannableString buildSpanString() {
        String label = "";
        String mUrl = null;
        // Unlike getCellularOperator, only type 3 gets the third label and URL. Any other type
        // leaves mUrl null, so that link's click returns without doing anything.
        if (OperatorUtils.getCellularOperatorType() == 1) {
            label = "《中国移动认证服务条款》";
            mUrl = "https://wap.cmpassport.com/resources/html/contract.html";
        } else if (OperatorUtils.getCellularOperatorType() == 2) {
            label = "《中国联通认证服务条款》";
            mUrl = "https://ms.zzx9.cn/html/oauth/protocol2.html";
        } else if (OperatorUtils.getCellularOperatorType() == 3) {
            label = "《中国电信认证服务条款》";
            mUrl = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl=";
        }
        // Fills the three placeholders in order: the operator terms, the user agreement and the
        // privacy policy.
        String all = String.format("我已阅读并同意%s及%s和%s", label, "《用户协议》", "《隐私政策》");
        SpannableString textSpan = new SpannableString(all);
        // Grey base colour over the whole text; setClickSpan then lays blue spans over the linked
        // parts.
        textSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#ADADAD")), 0, all.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        setClickSpan(textSpan, all, label, mUrl, 1);
        setClickSpan(textSpan, all, "《用户协议》", UriProvider.getRecommendHelpUrl(), 2);
        setClickSpan(textSpan, all, "《隐私政策》", UriProvider.getPrivacy(), 3);
        return textSpan;
    }

    /**
     * Finds the first occurrence of clickStr with indexOf. protocolType 1 reports
     * "authentication", 2 reports "user" and any other value reports "privacy".
     */
    private void setClickSpan(SpannableString textSpan, String all, String clickStr, final String url,int protocolType) {
        int start = all.indexOf(clickStr);
        textSpan.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Turns off the default link underline; the colour comes from the separate
                // ForegroundColorSpan.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(url)) return;
                UploadPointUtils.uploadClick("login_i", "OneClick_page", "review_protocol", Pair.create("protocol_name", protocolType == 1 ? "authentication" : (protocolType == 2 ? "user" : "privacy")));
                CommonWebViewActivity.start(activity, url);
            }
        }, start, start + clickStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#0097FC")), start, start + clickStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


}
