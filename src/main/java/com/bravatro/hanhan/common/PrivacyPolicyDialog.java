/*
 * Shows a modal the user must accept or decline, in one of two layouts chosen by type. With type 1
 * it shows the first button row and a content text whose two link words are colored and, when
 * tapped, start a web view activity with a URL from UriProvider. Any other type shows the second
 * row and plain text. All four buttons go to one onClick, which reports confirm or cancel to
 * OnCallback and lets its return value decide whether the dialog closes.
 */
package com.bravatro.hanhan.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.ViewKt;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.OriginalDrawStatusClickSpan;
import com.bravatro.hanhan.ui.webview.NormalCommonWebViewActivity;
import com.bravatro.xchat_android_core.UriProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PrivacyPolicyDialog extends Dialog implements View.OnClickListener {

    public final Context mContext;
    public OnCallback onCallBack;
    /**
     * 1 selects the link-bearing first layout; every other value selects the second layout.
     */
    public final int type;

    public PrivacyPolicyDialog(@NonNull Context context, int type, OnCallback onCallBack) {
        super(context);
        this.mContext = context;
        this.type = type;
        this.onCallBack = onCallBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_policy);
        // Neither the back key nor outside taps close the dialog; the buttons reach dismiss
        // through onClick.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewKt.updateLayoutParams(findViewById(R.id.vg_content), new Function1<ViewGroup.LayoutParams, Unit>() {
            @Override
            public Unit invoke(ViewGroup.LayoutParams layoutParams) {
                // Each side gets half of 18.5% of the screen width: a 1080 px wide screen gives
                // (199.8 + 0.5) / 2 = 100.15, truncated to 100 px per side.
                int horizontalMargin = (int) ((ScreenUtils.getScreenWidth() * 0.185f + 0.5f) / 2f);
                // The cast requires vg_content's parent to give it layout params that extend
                // MarginLayoutParams.
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layoutParams;
                lp.leftMargin = horizontalMargin;
                lp.rightMargin = horizontalMargin;
                return Unit.INSTANCE;
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText(
                type == 1 ? "\u7528\u6237\u534f\u8bae\u548c\u9690\u79c1\u653f\u7b56" : "\u6e29\u99a8\u63d0\u793a");
        LinearLayoutCompat llFirst = findViewById(R.id.ll_first);
        LinearLayoutCompat llSecond = findViewById(R.id.ll_second);
        if (type == 1) {
            llFirst.setVisibility(View.VISIBLE);
            llSecond.setVisibility(View.GONE);
        } else {
            llFirst.setVisibility(View.GONE);
            llSecond.setVisibility(View.VISIBLE);
        }
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvSecondConfirm = findViewById(R.id.tv_second_confirm);
        TextView tvSecondCancel = findViewById(R.id.tv_second_cancel);
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvSecondConfirm.setOnClickListener(this);
        tvSecondCancel.setOnClickListener(this);

        TextView tvContent = findViewById(R.id.tv_content);
        String privacyPolicy = getContext().getString(R.string.text_privacy_policy);
        String userProtocol = getContext().getString(R.string.text_user_protocol);
        // The content is formatted with both link words so that indexOf below can find where each
        // one sits.
        String policyText = getContext().getString(R.string.text_privacy_policy_content, privacyPolicy, userProtocol);
        final SpannableString spannableString = new SpannableString(
                type == 1 ? policyText : getContext().getString(R.string.text_privacy_policy_content_second));
        if (type == 1) {
            // Precondition: policyText must contain both words; indexOf returns the first match,
            // so an earlier identical substring would get the spans instead.
            int privacyStart = policyText.indexOf(privacyPolicy);
            int protocolStart = policyText.indexOf(userProtocol);
            int blue = Color.parseColor("#FF5D92FF");
            // The color span covers exactly the word's characters, and a click span is laid over
            // the same range.
            spannableString.setSpan(new ForegroundColorSpan(blue), privacyStart, privacyStart + privacyPolicy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new OriginalDrawStatusClickSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    NormalCommonWebViewActivity.start(PrivacyPolicyDialog.this.getContext(), UriProvider.getPrivacy());
                }
            }, privacyStart, privacyStart + privacyPolicy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(blue), protocolStart, protocolStart + userProtocol.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new OriginalDrawStatusClickSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    NormalCommonWebViewActivity.start(PrivacyPolicyDialog.this.getContext(), UriProvider.getRecommendHelpUrl());
                }
            }, protocolStart, protocolStart + userProtocol.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvContent.setText(spannableString);
        // LinkMovementMethod makes the click spans respond to taps inside the TextView.
        tvContent.setMovementMethod(new LinkMovementMethod());
    }


    @Override
    public void onClick(View view) {
        if (onCallBack != null) {
            // Only the two confirm buttons count as confirm; both cancel buttons pass false.
            boolean confirm = view.getId() == R.id.tv_confirm || view.getId() == R.id.tv_second_confirm;
            // If onFinish returns false the dialog stays open; with no callback it just dismisses.
            if (!onCallBack.onFinish(confirm)) {
                return;
            }
        }

        dismiss();
    }


    /**
     * Builds the dialog, shows it at once and returns it.
     */
    public static PrivacyPolicyDialog show(Context mContext, int type, OnCallback onCallback) {
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(mContext, type, onCallback);
        dialog.show();
        return dialog;
    }


    public interface OnCallback{
        /**
         * Receives whether a confirm button was tapped; returning true lets the dialog dismiss.
         */
        boolean onFinish(boolean isConfirm);
    }

}
