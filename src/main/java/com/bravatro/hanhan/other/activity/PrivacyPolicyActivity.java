/*
 * Shows the privacy-policy text and marks two short parts of it as colored, tappable links that
 * open web pages in CommonWebViewActivity. Cancel closes the screen. Agree stores the consent
 * flag, starts one-key login pre-verification and moves on to LoginActivity.
 */
package com.bravatro.hanhan.other.activity;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.databinding.ActivityPrivacyPolicyBinding;
import com.bravatro.hanhan.ui.login.LoginActivity;
import com.bravatro.hanhan.ui.utils.OneKeyLoginUtils;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

@ActLayoutRes(R.layout.activity_privacy_policy)
public class PrivacyPolicyActivity extends BaseBindingActivity<ActivityPrivacyPolicyBinding> {

    @Override
    public boolean needSteepStateBar() {
        return false;
    }

    @Override
    public void init() {
        String privacyPolicyTips = getResources().getString(R.string.privacy_policy);
        // Both link ranges are measured from the last 《 in the resource text. If it sits at index
        // 40, the first span covers 33 to 39 with the end exclusive, so six characters ending just
        // before the space at 39. The second span covers 40 to 46. The text needs a 《 at index 7
        // or later, or the first start index goes negative.
        int startIndex1 = privacyPolicyTips.lastIndexOf("《") - 7;
        int endIndex1 = privacyPolicyTips.lastIndexOf("《") - 1;
        int startIndex2 = privacyPolicyTips.lastIndexOf("《");
        int endIndex2 = startIndex2 + 6;

        SpannableString spannableString = new SpannableString(privacyPolicyTips);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.appColor));
        spannableString.setSpan(foregroundColorSpan1, startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                CommonWebViewActivity.start(PrivacyPolicyActivity.this, UriProvider.getPrivacy());
            }

            // The body is empty and super is not called, so the default link look is never
            // applied. The link color comes only from the ForegroundColorSpan, and the link gets
            // no underline.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

            }
        };
        spannableString.setSpan(clickableSpan1, startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.appColor));
        spannableString.setSpan(foregroundColorSpan2, startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                CommonWebViewActivity.start(PrivacyPolicyActivity.this, UriProvider.getRecommendHelpUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

            }
        };
        spannableString.setSpan(clickableSpan2, startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.content.setMovementMethod(ScrollingMovementMethod.getInstance());
        // This replaces the scrolling method set on the line above. LinkMovementMethod extends
        // ScrollingMovementMethod, so the text still scrolls, and it is what lets the
        // ClickableSpans receive taps.
        mBinding.content.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.content.setText(spannableString);

        mBinding.tvCancel.setOnClickListener(v -> {
            finish();
        });
        mBinding.tvAgree.setOnClickListener(v -> {
            // The button is disabled first so that a second tap cannot launch LoginActivity twice
            // before finish() takes effect.
            mBinding.tvAgree.setClickable(false);
            SharedPreferenceUtils.put("no_agree_privacy_policy", false);
            OneKeyLoginUtils.ins().preVerify();
            LoginActivity.start(this);
            finish();
        });
    }
}
