/*
 * Shows the app's confirmation, notice, progress and custom-view popups from one object bound to a
 * Context, keeping a single current Dialog in mDialog. Most show methods follow one order: check
 * that the Activity can still host a window, hide or dismiss the current dialog, build a fresh one
 * from the shared AlertDialog.Builder, show it, then swap in a layout and wire its buttons to an
 * OkCancelDialogListener. Overloads fill in defaults and pass them on to a few full versions. The
 * listener interfaces at the end decide, through their return values, whether a click also closes
 * the dialog.
 */
package com.bravatro.hanhan.common.widget.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ActivityUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.home.activity.CustomerServiceActivity;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;
import com.bravatro.hanhan.ui.wallet.dialog.RechargeDialogFragment;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.ButtonItem;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.WechatInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.List;

/**
 * An instance holds one current dialog; each show call replaces the reference, so getDialog,
 * isDialogShowing and the no-argument dismissDialog refer to the latest one.
 */
public class DialogManager {

    /**
     * Host for every dialog; checkActivityValid casts it to Activity, and the permission and
     * charge paths use it to start other screens.
     */
    public Context mContext;
    /**
     * The dialog now managed. Show calls replace it, and click handlers read this field when the
     * click happens rather than capturing the dialog, so a late click acts on whatever dialog is
     * current then.
     */
    public Dialog mDialog;
    /**
     * Built once with the app's alert style; each create() call yields a new AlertDialog with that
     * theme, which is how every show method gets a fresh dialog.
     */
    public AlertDialog.Builder mBuilder;
    /**
     * Back-key cancel default for the popup, progress and four-argument OK/cancel overloads that
     * take no explicit flag; changing it affects only later show calls.
     */
    public boolean mCanceledOnClickBackKey = true;
    /**
     * Outside-touch default read by showOkDialog, showBuyCarSucDialog, the progress overloads, the
     * ButtonItem popup overloads and the no-title switch dialog; dialogs already shown keep their
     * setting.
     */
    public boolean mCanceledOnClickOutside = true;
    /**
     * When false, showProgressDialog reconfigures the current mDialog instead of creating a new
     * one.
     */
    public boolean mReCreate = true;
    public int mProgressMax = 0;

    public DialogManager(Context context) {
        mContext = context;
        // The first dialog is created but never shown, so mDialog is non-null from the start and
        // the isShowing() checks in the show methods need no null guard.
        mBuilder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        mDialog = mBuilder.create();
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Returns false when no dialog window can be shown: no Context, a current dialog without a
     * Window, or an Activity that is finishing or destroyed. mContext must be an Activity by the
     * third check, since the cast throws ClassCastException for any other Context. Show methods
     * call this first and return without showing anything on false.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public boolean checkActivityValid() {
        if (mContext == null) {
            L.w(this, "Fragment " + this + " not attached to Activity");
            return false;
        }
        // A dialog without a Window cannot take content views, which every show path sets right
        // after show().
        if (mDialog != null && mDialog.getWindow() == null) {
            L.w(this, "window null");
            return false;
        }
        if (((Activity) mContext).isFinishing()) {
            L.w(this, "activity is finishing");
            return false;
        }
        // isDestroyed exists only from API 17, so the version test runs first and older devices
        // skip the destroyed check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((Activity) mContext).isDestroyed()) {
            L.w(this, "activity is isDestroyed");
            return false;
        }
        return true;
    }

    /**
     * Dismisses whatever dialog is current through the guarded overload below.
     */
    public void dismissDialog() {
        dismissDialog(mDialog);
    }

    /**
     * Does nothing for a null Context, a null dialog or a dialog with no Window, and nothing while
     * the host Activity is finishing or destroyed; a non-Activity Context dismisses directly. Any
     * exception from dismiss is logged and swallowed, so callers see no failure from here.
     */
    public final void dismissDialog(Dialog dialog) {
        try {
            if (mContext == null || dialog == null || dialog.getWindow() == null) {
                return;
            }
            if (mContext instanceof Activity) {
                if (((Activity) mContext).isFinishing() || ((Activity) mContext).isDestroyed()) {
                    return;
                }
                dialog.dismiss();
            } else {
                dialog.dismiss();
            }
        } catch (Exception e) {
            L.w(this, "dismissDialog exception = " + e.toString());
        }
    }

    /**
     * False when the current dialog is hidden or dismissed; the hide() calls in the show methods
     * also make this false.
     */
    public boolean isDialogShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void setCanceledOnClickBackKey(boolean cancel) {
        mCanceledOnClickBackKey = cancel;
    }

    /**
     * Like the back-key setter, this only changes dialogs built by later show calls that read the
     * field.
     */
    public void setCanceledOnClickOutside(boolean cancel) {
        mCanceledOnClickOutside = cancel;
    }

    /**
     * 显示私信实名限制提示框
     */
    public void showPrivateChatRealNameLimitTip() {
        // Offers real-name verification through the tips dialog. The OK handler re-reads the
        // cached login user and opens the verification web page only when that user is missing or
        // not yet certified.
        showTipsDialog("您的免费私信次数已达到上限,完成实名认证后即可开启更多私信!", "实名认证", new OkCancelDialogListener() {

            @Override
            public void onOk() {
                UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                if (userInfo != null && userInfo.isCertified()) {
                    return;
                }
                CommonWebViewActivity.start(getContext(),
                        UriProvider.getMengshengRealNamePage());
            }
        });
    }

    /**
     * Joins the fragments into one message, colouring even indexes with the first colour and odd
     * indexes with the second. Each span covers just the text appended in that pass: for tips
     * {"ab", "c", "de"} the spans are [0,2), [2,3) and [3,5). An empty array gives an empty
     * message.
     */
    public void showFamilyTipsDialog(String[] tips, OkCancelDialogListener okCancelDialogListener) {
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (int i = 0; i < tips.length; i++) {
            // Read before appending, so the span starts at this fragment's first character.
            int spanStart = spannableStringBuilder.length();
            spannableStringBuilder.append(tips[i]).setSpan(new ForegroundColorSpan(i % 2 == 0 ? 0xFF333333 : 0xFFFF4362),
                    spanStart, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // The five-argument title overload passes canCancel false, so this dialog closes only
        // through its buttons.
        showOkCancelWithTitleDialog(getContext().getString(R.string.common_tip), spannableStringBuilder, "确定",
                getContext().getString(R.string.cancel), okCancelDialogListener);
    }

    /**
     * isCancel controls both back-key and outside-touch cancel. Unlike most show methods here, a
     * dialog still showing is dismissed rather than hidden.
     */
    public void showOkBigTips(String tips, String second_tips, boolean isCancel, OkDialogListener listener) {
        if (!checkActivityValid()) {
            L.i(this, "showOkBigTips ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            dismissDialog(mDialog);
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(isCancel);
        mDialog.setCanceledOnTouchOutside(isCancel);
        // show() must come first: it runs the AlertDialog's onCreate, which installs the builder's
        // own layout in the window; the setContentView call that follows replaces it, while
        // content set before show() would be overwritten.
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_dialog_big_tip);
        TextView tvMsg = window.findViewById(R.id.message);
        tvMsg.setText(tips);
        TextView tvTips = window.findViewById(R.id.message_tips);
        if (second_tips != null || second_tips != "") {
            tvTips.setText(second_tips);
        }
        TextView tvOk = window.findViewById(R.id.btn_ok);
        // Closing before the callback means a listener that opens another dialog through this
        // manager starts with this one already gone.
        tvOk.setOnClickListener(view -> {
            dismissDialog(mDialog);
            if (listener != null) {
                listener.onOk();
            }
        });
    }

    /**
     * 显示应用内部消息分享弹框
     */
    public void showInAppSharingConfirmDialog(String avatar, String nick, String message, OkCancelDialogListener
            listener) {
        // Back key and outside touch both close it; the two buttons close first and then report
        // onOk or onCancel.
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            dismissDialog(mDialog);
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_in_app_sharing_confirm);

        ImageView ivAvatar = window.findViewById(R.id.iv_avatar);
        // The avatar loads only for a non-empty URL, otherwise the layout's own image stays; the
        // application Context is handed to the loader.
        if (avatar != null && !TextUtils.isEmpty(avatar)) {
            ImageLoadUtils.loadKtvRoundBackground(getContext().getApplicationContext(), avatar, ivAvatar);
        }

        TextView tvNick = window.findViewById(R.id.tv_nick);
        tvNick.setText(nick);

        TextView tvMsg = window.findViewById(R.id.message);
        // An empty or null message hides the view with GONE, so it takes no space.
        if (TextUtils.isEmpty(message)) {
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setText(message);
        }

        TextView tvOk = window.findViewById(R.id.btn_ok);
        tvOk.setOnClickListener(view -> {
            dismissDialog(mDialog);
            if (listener != null) {
                listener.onOk();
            }
        });
        TextView tvCancel = window.findViewById(R.id.btn_cancel);
        tvCancel.setOnClickListener(view -> {
            dismissDialog(mDialog);
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    /**
     * 显示取消引导视频弹框
     */
    public void showCancelGuideVideo(String message, String okText, String cancelText, OkCancelDialogListener listener) {
        // Neither back nor outside touch closes it; the only exits are the two buttons, each
        // closing before calling back. An invalid Activity returns here without a log line.
        if (!checkActivityValid()) {
            return;
        }
        if (mDialog.isShowing()) {
            // hide() only makes the previous dialog invisible; it is not dismissed, so its dismiss
            // listener does not fire at this point.
            mDialog.hide();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_cancel_guide_video_dialog);
        TextView tvMsg = window.findViewById(R.id.message);
        tvMsg.setText(message);
        TextView tvOk = window.findViewById(R.id.btn_ok);
        tvOk.setText(okText);
        tvOk.setOnClickListener(view -> {
            dismissDialog(mDialog);
            if (listener != null) {
                listener.onOk();
            }
        });
        TextView tvCancel = window.findViewById(R.id.btn_cancel);
        tvCancel.setText(cancelText);
        tvCancel.setOnClickListener(view -> {
            dismissDialog(mDialog);
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    /**
     * 显示带有图片样式的dialog
     */
    public void showImageTipsDialog(String message, int imageId, String okText, String cancelText, OkCancelDialogListener listener) {
        // imageId must be a drawable resource id, which replaces the layout's logo. Same
        // non-cancelable two-button shape as the guide-video dialog, on a different layout with
        // different view ids.
        if (!checkActivityValid()) {
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.dialog_carema_permission);

        TextView tv = window.findViewById(R.id.tv_msg);
        tv.setText(message);
        ImageView iv = window.findViewById(R.id.iv_logo);
        iv.setImageResource(imageId);

        TextView tvOk = window.findViewById(R.id.tv_ok);
        tvOk.setText(okText);
        tvOk.setOnClickListener(view -> {
            dismissDialog(mDialog);
            if (listener != null) {
                listener.onOk();
            }
        });
        TextView tvCancel = window.findViewById(R.id.tv_cancel);
        tvCancel.setText(cancelText);
        tvCancel.setOnClickListener(view -> {
            dismissDialog(mDialog);
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    /**
     * Passes resId 0 for the default title layout, canCancel true so back and outside touch close
     * it, and layGravity 0 to keep the layout's message gravity. The OK handler does nothing
     * without a cached login user; an uncertified user gets the certification prompt, which
     * replaces this dialog, and a certified one the purse-lock web page.
     */
    public void showOpenPurseLockTips() {
        showOkCancelWithTitleDialog("钱包锁","为保障您的财产安全，建议开启钱包锁，开启后在非本设备登录时，将无法使用送礼消费等功能！", "去开启", "暂不开启", new OkCancelDialogListener() {
            @Override
            public void onOk() {
                UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                if (userInfo == null) {
                    return;
                }
                if (!userInfo.isCertified()) {
                    showCertificationTips();
                } else {
                    CommonWebViewActivity.start(getContext(),
                            UriProvider.getPurseLock());
                }
            }
        },0,true,0);
    }

    public void showPurseLockDialog() {
        // Same flow as the open prompt, differing only in its texts; the line breaks in the
        // message are literal newlines.
        showOkCancelWithTitleDialog("钱包锁", "为保障您的财产安全，您已开启\n钱包锁，可通过手机验证码或\n人脸识别解锁", "去解锁", "暂不解锁", new OkCancelDialogListener() {
            @Override
            public void onOk() {
                UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                if (userInfo == null) {
                    return;
                }
                if (!userInfo.isCertified()) {
                    showCertificationTips();
                } else {
                    CommonWebViewActivity.start(getContext(),
                            UriProvider.getPurseLock());
                }
            }
        },0,true,0);
    }

    public void showCertificationTips() {
        // Default certification prompt whose OK opens the real-name web page; cancel only closes,
        // since onCancel is left as the empty default.
        showCertificationTips(new OkCancelDialogListener() {
            @Override
            public void onOk() {
                CommonWebViewActivity.start(getContext(),
                        UriProvider.getMengshengRealNamePage());
            }
        });
    }

    public void showCertificationTips(OkCancelDialogListener listener) {
        // Goes through the default title layout with canCancel false, so the user has to press a
        // button.
        showOkCancelWithTitleDialog("实名认证", "为了保障您的财产安全，需要进行实名认证", "去实名", "暂不开启", listener);
    }

    public void showCancelDialog(String message, boolean canCancel, final OkCancelDialogListener listener) {
        // Only a cancel text is given; the OK text is empty, and showOkCancelDialog sets it as is
        // without changing that button's visibility.
        showOkCancelDialog(message, "", "取消", canCancel, listener);
    }

    public void showOkDialog(String message, boolean canCancel, final OkDialogListener listener) {
        // The message is set as plain text, not parsed as HTML.
        showOkDialog(message, canCancel, listener, false);
    }

    public void showOkDialog(String message, boolean canCancel, final OkDialogListener listener, boolean isHtml) {
        if (!checkActivityValid()) {
            L.i(this, "showOkDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(canCancel);
        // Back-key cancel follows canCancel while outside touch follows mCanceledOnClickOutside.
        // Dialog.setCanceledOnTouchOutside(true) also turns cancelable on, so with that field
        // true, its default, the back key closes the dialog even when canCancel is false.
        mDialog.setCanceledOnTouchOutside(mCanceledOnClickOutside);

        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_dialog);
        TextView tvMsg = window.findViewById(R.id.tv_msg);
        // HTML mode parses the message and sets LinkMovementMethod so link spans from
        // Html.fromHtml respond to taps.
        if (isHtml) {
            tvMsg.setText(Html.fromHtml(message));
            tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            tvMsg.setText(message);
        }
        TextView tv = window.findViewById(R.id.btn_ok);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before cancel(), which dismisses the dialog and fires any
                // cancel listener; this path does not go through the Activity-state checks in
                // dismissDialog.
                if (listener != null) {
                    listener.onOk();
                }
                mDialog.cancel();
            }
        });
    }

    public void showCommonPopupDialog(List<ButtonItem> buttons, String cancelStr) {
        // No header text; passes null on to the three-argument overload.
        showCommonPopupDialog(null, buttons, cancelStr);
    }

    public void showCommonPopupDialog(List<ButtonItem> buttons, String cancelStr, boolean hasRedDot) {
        showCommonPopupDialog(null, buttons, cancelStr, hasRedDot);
    }

    /**
     * CommonPopupDialog supplies its own content, so only the cancel flags are set here; back key
     * and outside touch follow the two manager fields.
     */
    public void showCommonPopupDialog(String text, List<ButtonItem> buttons, ButtonItem cancelItem) {
        if (!checkActivityValid()) {
            L.i(this, "showCommonPopupDialog ActivityInvalid.");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = new CommonPopupDialog(mContext, text, buttons, cancelItem);
        mDialog.setCancelable(mCanceledOnClickBackKey);
        mDialog.setCanceledOnTouchOutside(mCanceledOnClickOutside);
        mDialog.show();
    }

    public void showCommonPopupDialog(String text, List<ButtonItem> buttons, ButtonItem cancelItem, boolean hasRedDot) {
        if (!checkActivityValid()) {
            L.i(this, "showCommonPopupDialog ActivityInvalid.");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        // Same as the overload above, with hasRedDot passed on to the popup.
        mDialog = new CommonPopupDialog(mContext, text, buttons, cancelItem, hasRedDot);
        mDialog.setCancelable(mCanceledOnClickBackKey);
        mDialog.setCanceledOnTouchOutside(mCanceledOnClickOutside);
        mDialog.show();
    }

    public void showCommonPopupDialog(String text, List<ButtonItem> buttons, String cancelStr, boolean hasRedDot) {
        if (!checkActivityValid()) {
            L.i(this, "showCommonPopupDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = new CommonPopupDialog(mContext, text, buttons, cancelStr, hasRedDot);
        mDialog.setCancelable(mCanceledOnClickBackKey);
        // Outside touch always cancels here, whatever mCanceledOnClickOutside says; because
        // setCanceledOnTouchOutside(true) also makes the dialog cancelable, the back key closes it
        // even when mCanceledOnClickBackKey is false.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    public void showCommonPopupDialog(String text, List<ButtonItem> buttons, String cancelStr) {
        if (!checkActivityValid()) {
            L.i(this, "showCommonPopupDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = new CommonPopupDialog(mContext, text, buttons, cancelStr);
        mDialog.setCancelable(mCanceledOnClickBackKey);
        // Same fixed outside-touch cancel, and the same effect on the back key, as the red-dot
        // overload.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    /**
     * Returns the current dialog, which the next show call replaces; showBanAcountTipsDiaglog
     * reads it right after its own show call to restyle the views.
     */
    public Dialog getDialog() {
        return mDialog;
    }

    public void showConfirmEnterRoomDialog(final long roomUid) {
        showConfirmEnterRoomDialog(new OkCancelDialogListener() {
            @Override
            public void onOk() {
                // Enters the captured room with fixed extra arguments once the user confirms.
                EnterRoomUtil.get().enterRoom(getContext(), roomUid, 0, 16, -1);
            }
        });
    }

    public void showConfirmEnterRoomDialog(OkCancelDialogListener listener) {
        // Cancel flags come from mCanceledOnClickBackKey through the five-argument overload, which
        // applies one value to both back key and outside touch.
        showOkCancelDialog("确定前往此房间吗？", "确定", "取消", listener);
    }

    /**
     * Switch from the last inflated switch dialog; overwritten by each showOkCancelSwitchDialog
     * call and read by isOpenSwitch.
     */
    public Switch switchTips;

    public void showUpdateDialog(String note, boolean force, final OkCancelDialogListener listener) {
        // force is passed as canCancel: true lets back and outside touch close the dialog, false
        // requires a button press.
        showOkCancelDialog(note, "修改", "取消", force, listener);
    }

    public void showOkCancelDialog(String message, final boolean canCancel, final OkCancelDialogListener listener) {
        // Fills in fixed OK and cancel texts; canCancel covers both back key and outside touch.
        showOkCancelDialog(message, "确定", "取消", canCancel, listener);
    }

    public void showOkCancelDialog(CharSequence message, CharSequence ok, CharSequence cancel, final OkCancelDialogListener listener) {
        showOkCancelDialog(message, ok, cancel, mCanceledOnClickBackKey, listener);
    }
    public void showTipsDialog(CharSequence message, String ok,String cancel, final OkCancelDialogListener listener) {
        // Adds the common tip title and uses the default title layout with canCancel false.
        showOkCancelWithTitleDialog(getContext().getString(R.string.common_tip), message, ok,cancel, listener);
    }
    public void showTipsDialog(CharSequence message, String ok, final OkCancelDialogListener listener) {
        // Cancel text defaults to the shared cancel string resource.
        showTipsDialog(message,ok,getContext().getString(R.string.cancel),listener);
    }
    public void showOkCancelWithTitleDialog(String title, CharSequence message, String ok, String cancel, OkCancelDialogListener listener) {
        showOkCancelWithTitleDialog(title, message, ok, cancel, listener, 0);
    }

    /**
     * resId 0 selects the default title layout; any other layout must contain the title, message,
     * btn_ok and btn_cancel ids, because each is used without a null check.
     */
    public void showOkCancelWithTitleDialog(String title, CharSequence message, String ok, String cancel, OkCancelDialogListener listener, int resId) {
        showOkCancelWithTitleDialog(title, message, ok, cancel, listener, resId, false,0);
    }

    /**
     * Full title dialog. canCancel sets both back-key and outside-touch cancel; layGravity 0 keeps
     * the layout's message gravity and any other value goes to setGravity. An empty ok or cancel
     * hides that button with GONE, while an empty title only becomes INVISIBLE and keeps its
     * space.
     */
    public void showOkCancelWithTitleDialog(String title, CharSequence message, String ok, String cancel,
                                            final OkCancelDialogListener listener, int resId,boolean canCancel,int layGravity) {
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(canCancel);
        mDialog.setCanceledOnTouchOutside(canCancel);
        mDialog.show();
        Window window = mDialog.getWindow();
        if (resId == 0) {
            window.setContentView(R.layout.layout_ok_cancel_title_dialog);
        } else {
            window.setContentView(resId);
        }

        TextView titleView = window.findViewById(R.id.title);
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.INVISIBLE);
        }

        TextView tvMsg = window.findViewById(R.id.message);
        tvMsg.setText(message);
        if (layGravity != 0){
            tvMsg.setGravity(layGravity);
        }

        TextView tvOk = window.findViewById(R.id.btn_ok);
        if (TextUtils.isEmpty(ok)) {
            tvOk.setVisibility(View.GONE);
        } else {
            tvOk.setText(ok);
            // With no listener OK just closes. Otherwise onCancelDialog decides whether to close
            // before onOk runs, and onOk is called either way, so a listener returning false keeps
            // the dialog open and must close it itself.
            tvOk.setOnClickListener(view -> {
                if (listener == null) {
                    dismissDialog(mDialog);
                    return;
                }
                if (listener.onCancelDialog()) {
                    // The no-argument form dismisses mDialog as read at click time, the same
                    // dialog the null-listener branch passes explicitly.
                    dismissDialog();
                }
                listener.onOk();
            });
        }

        TextView tvCancel = window.findViewById(R.id.btn_cancel);
        if (TextUtils.isEmpty(cancel)) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setText(cancel);
            // Cancel closes first, then reports through onCancel(), not onClickCancel, so no
            // boolean result is involved.
            tvCancel.setOnClickListener(view -> {
                dismissDialog(mDialog);
                if (listener != null) {
                    listener.onCancel();
                }
            });
        }

    }

    /**
     * 权限设置弹窗
     */
    public void showPermissionDeniedDialog(CharSequence message) {
        // Non-cancelable title dialog whose OK closes it and opens this app's detail page in
        // system settings, addressed by mContext's package name; FLAG_ACTIVITY_NEW_TASK starts
        // that screen in its own task. The cancel button only closes.
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancel_title_dialog);

        TextView titleView = window.findViewById(R.id.title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("权限申请");

        TextView tvMsg = window.findViewById(R.id.message);
        tvMsg.setText(message);

        TextView tvOk = window.findViewById(R.id.btn_ok);
        tvOk.setText("去设置");
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog(mDialog);
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });

        TextView tvCancel = window.findViewById(R.id.btn_cancel);
        tvCancel.setText("我再想想");
        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog(mDialog);
            }
        });

    }

    public void showGlobalOkCancelDialog(CharSequence message, String ok, String cancel, boolean canCancel,
                                         boolean isShowCancel, final OkCancelDialogListener listener) {
        // Both flags follow canCancel. isShowCancel false hides the cancel button with GONE and
        // ignores the cancel text; otherwise the text is set even if empty. Both buttons close
        // before calling back.
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(canCancel);
        mDialog.setCanceledOnTouchOutside(canCancel);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_global_ok_cancel_dialog);

        TextView tvMsg = window.findViewById(R.id.message);
        tvMsg.setText(message);

        TextView tvOk = window.findViewById(R.id.btn_ok);
        tvOk.setText(ok);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog(mDialog);
                if (listener != null) {
                    listener.onOk();
                }
            }
        });
        TextView tvCancel = window.findViewById(R.id.btn_cancel);
        if (isShowCancel) {
            tvCancel.setText(cancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissDialog(mDialog);
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            });
        } else {
            tvCancel.setVisibility(View.GONE);
        }

    }

    public void showWorkBenchTipDialog(CharSequence title, CharSequence message, String ok, boolean canCancel,
                                       final OkCancelDialogListener listener) {
        // One-button variant: an empty ok text falls back to a fixed default, so the OK button is
        // always shown. The click follows the same onCancelDialog rule as the title dialog.
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(canCancel);
        mDialog.setCanceledOnTouchOutside(canCancel);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_work_bench_ok_title_dialog);

        TextView titleView = window.findViewById(R.id.title);
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.INVISIBLE);
        }

        TextView tvMsg = window.findViewById(R.id.message);
        tvMsg.setText(message);

        if (TextUtils.isEmpty(ok)) {
            ok = "确定";
        }
        TextView tvOk = window.findViewById(R.id.btn_ok);
        tvOk.setText(ok);
        tvOk.setOnClickListener(view -> {
            if (listener == null) {
                dismissDialog(mDialog);
                return;
            }
            if (listener.onCancelDialog()) {
                dismissDialog();
            }
            listener.onOk();
        });

    }

    public void showWorkBenchTipDialog(CharSequence content, String ok, String cancel, boolean canCancel, boolean isShowCancel, final OkCancelDialogListener listener) {
        // Same layout and wiring as showGlobalOkCancelDialog, except the message is aligned to the
        // start edge.
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(canCancel);
        mDialog.setCanceledOnTouchOutside(canCancel);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_global_ok_cancel_dialog);

        TextView tvMsg = window.findViewById(R.id.message);
        tvMsg.setGravity(Gravity.START);
        tvMsg.setText(content);

        TextView tvOk = window.findViewById(R.id.btn_ok);
        tvOk.setText(ok);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog(mDialog);
                if (listener != null) {
                    listener.onOk();
                }
            }
        });
        TextView tvCancel = window.findViewById(R.id.btn_cancel);
        if (isShowCancel) {
            tvCancel.setText(cancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissDialog(mDialog);
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            });
        } else {
            tvCancel.setVisibility(View.GONE);
        }

    }

    public void showOkCancelDialog(CharSequence message, CharSequence ok, CharSequence cancel, boolean canCancel, final OkCancelDialogListener listener) {
        // Passes true as the extra flag to the six-argument overload.
        showOkCancelDialog(message,ok,cancel,canCancel,true,listener);
    }

    public void showOkCancelDialog(CharSequence message, CharSequence ok, CharSequence cancel, boolean canCancel, boolean ismiss, final OkCancelDialogListener listener) {
        // Each button asks the listener whether to close: onClickOk(mDialog) or
        // onClickCancel(mDialog) returning true dismisses, false keeps the dialog up. With the
        // default listener methods OK runs onOk() and then closes, and cancel runs onCancel() and
        // then closes, so callbacks run before dismissal here. A null listener makes both buttons
        // just close.
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(canCancel);
        mDialog.setCanceledOnTouchOutside(canCancel);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancel_dialog);
        TextView tvMsg = window.findViewById(R.id.message);
        tvMsg.setText(message);
        // Lets clickable spans in a CharSequence message receive taps.
        tvMsg.setMovementMethod(LinkMovementMethod.getInstance());

        TextView tvOk = window.findViewById(R.id.btn_ok);
        tvOk.setText(ok);
        tvOk.setOnClickListener(view -> {
            if (listener != null) {
                if (listener.onClickOk(mDialog)) {
                    dismissDialog(mDialog);
                }
            } else {
                dismissDialog(mDialog);
            }
        });
        TextView tvCancel = window.findViewById(R.id.btn_cancel);
        // An empty cancel text hides the button; the click handler below is attached either way
        // but can only fire while the button is visible.
        if (!TextUtils.isEmpty(cancel)) {
            tvCancel.setText(cancel);
            tvCancel.setVisibility(View.VISIBLE);
        } else {
            tvCancel.setVisibility(View.GONE);
        }
        tvCancel.setOnClickListener(view -> {
            if (listener != null) {
                if (listener.onClickCancel(mDialog)) {
                    dismissDialog(mDialog);
                }
            } else {
                dismissDialog(mDialog);
            }
        });
    }

    public void showSureDialogWithClose(CharSequence message, CharSequence ok,  boolean canCancel, final OkCancelDialogListener listener) {
        // Single-button dialog with a close icon. OK closes only when a listener exists and
        // onClickOk returns true, so with a null listener OK leaves the dialog open while the
        // close icon still closes it. The close view is looked up with a null check, so a layout
        // without it simply has no close icon.
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(canCancel);
        mDialog.setCanceledOnTouchOutside(canCancel);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_sure_dialog);
        TextView tvMsg = window.findViewById(R.id.message);
        tvMsg.setText(message);

        TextView tvOk = window.findViewById(R.id.btn_ok);
        tvOk.setText(ok);
        tvOk.setOnClickListener((view) -> {
            if (listener != null && listener.onClickOk(mDialog)) {
                dismissDialog(mDialog);
            }
        });
        ImageView img_cancel = window.findViewById(R.id.close);
        if (img_cancel != null) {
            img_cancel.setVisibility(View.VISIBLE);
            img_cancel.setOnClickListener((view) -> {
                if (listener != null) {
                    if (listener.onCloseClick(mDialog)) {
                        dismissDialog(mDialog);
                    }
                } else {
                    dismissDialog(mDialog);
                }
            });
        }
    }

    public void showOkCancelWithTitleWithCloseDialog(String title, CharSequence message, String ok, String cancel, boolean canCancel, final OkCancelDialogListener listener) {
        // Uses the default title-with-close layout.
        showOkCancelWithTitleWithCloseDialog(title, message, ok, cancel, canCancel, R.layout.layout_ok_cancel_title_close_dialog, listener);
    }

    public void showOkCancelWithTitleWithCloseDialog(String title, CharSequence message, String ok, String cancel, boolean canCancel, int resId, final OkCancelDialogListener listener) {
        // The layout must supply title, message, btn_ok and btn_cancel; iv_close is null-checked.
        // OK, cancel and close ask the listener through onClickOk, onClickCancel and onCloseClick
        // and close on true; a null listener makes every button just close. An empty ok or cancel
        // hides that button.
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(canCancel);
        mDialog.setCanceledOnTouchOutside(canCancel);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(resId);

        TextView titleView = window.findViewById(R.id.title);
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.INVISIBLE);
        }

        TextView tvMsg = window.findViewById(R.id.message);
        tvMsg.setText(message);

        TextView tvOk = window.findViewById(R.id.btn_ok);
        if (TextUtils.isEmpty(ok)) {
            tvOk.setVisibility(View.GONE);
        } else {
            tvOk.setText(ok);
            tvOk.setOnClickListener(view -> {
                if (listener == null) {
                    dismissDialog(mDialog);
                    return;
                }
                if (listener.onClickOk(mDialog)) {
                    dismissDialog(mDialog);
                }
            });
        }

        TextView tvCancel = window.findViewById(R.id.btn_cancel);
        if (TextUtils.isEmpty(cancel)) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setText(cancel);
            tvCancel.setOnClickListener(view -> {
                if (listener != null) {
                    if (listener.onClickCancel(mDialog)) {
                        dismissDialog(mDialog);
                    }
                } else {
                    dismissDialog(mDialog);
                }
            });
        }

        ImageView iv_close = window.findViewById(R.id.iv_close);
        if (iv_close != null) {
            iv_close.setVisibility(View.VISIBLE);
            iv_close.setOnClickListener((view) -> {
                if (listener != null) {
                    if (listener.onCloseClick(mDialog)) {
                        dismissDialog(mDialog);
                    }
                } else {
                    dismissDialog(mDialog);
                }
            });
        }
    }

    public void showKickOutRoomDialog(String message, boolean canCancel, final OkCancelDialogListener listener) {
        // Both flags follow canCancel; button texts are fixed, and both buttons close before
        // calling back.
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(canCancel);
        mDialog.setCanceledOnTouchOutside(canCancel);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_kick_out_room_dialog);

        TextView tvMsg = window.findViewById(R.id.message);
        tvMsg.setText(message);

        TextView tvOk = window.findViewById(R.id.btn_ok);
        tvOk.setText("确定");
        tvOk.setOnClickListener(view -> {
            dismissDialog(mDialog);
            if (listener != null) {
                listener.onOk();
            }
        });

        TextView tvCancel = window.findViewById(R.id.btn_cancel);
        tvCancel.setText("取消");
        tvCancel.setOnClickListener(view -> {
            dismissDialog(mDialog);
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    public void showOkCancelBgColorDialog(CharSequence message, CharSequence ok, int okResId, CharSequence cancel, int cancelResId, boolean canCancel, final OkCancelDialogListener listener) {
        // A resource id of 0 keeps that button's layout background; any other value goes to
        // setBackgroundResource. Unlike showOkCancelDialog on the same layout, both buttons always
        // close first and then call onOk or onCancel directly.
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelColorDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(canCancel);
        mDialog.setCanceledOnTouchOutside(canCancel);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancel_dialog);
        TextView tvMsg = window.findViewById(R.id.message);
        tvMsg.setText(message);

        TextView tvOk = window.findViewById(R.id.btn_ok);
        if (okResId != 0) {
            tvOk.setBackgroundResource(okResId);
        }
        tvOk.setText(ok);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog(mDialog);
                if (listener != null) {
                    listener.onOk();
                }
            }
        });
        TextView tvCancel = window.findViewById(R.id.btn_cancel);
        if (cancelResId != 0) {
            tvCancel.setBackgroundResource(cancelResId);
        }
        tvCancel.setText(cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog(mDialog);
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public void showBuyCarSucDialog(String message) {
        // Back key closes it, outside touch follows mCanceledOnClickOutside, and the close icon
        // and acknowledge text close it without telling any caller. A dialog still showing is
        // dismissed rather than hidden.
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            dismissDialog(mDialog);
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(mCanceledOnClickOutside);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.dialog_buy_decoration);
        TextView tvMsg = window.findViewById(R.id.tv_msg);
        tvMsg.setText(message);
        window.setGravity(Gravity.CENTER);

        window.findViewById(R.id.iv_close).setOnClickListener((view) -> {
            dismissDialog(mDialog);
        });
        window.findViewById(R.id.tv_iknow).setOnClickListener(view -> {
            dismissDialog(mDialog);
        });
    }

    public void showCustomViewDialog(View view) {
        // Shows an arbitrary view as the whole window content. No cancel flags are set, so the
        // dialog keeps what this builder gives it and the manager fields are not applied. The view
        // must not already have a parent, or adding it throws IllegalStateException.
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelColorDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        mDialog = mBuilder.create();
        mDialog.show();
        mDialog.getWindow().setContentView(view);
    }

    public void showCustomViewDialog2(View view) {
        // Same as showCustomViewDialog, but through Dialog.setContentView, which also places the
        // view in the dialog's window.
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelColorDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        mDialog = mBuilder.create();
        mDialog.show();
        mDialog.setContentView(view);
    }

    public void showProgressDialog(Context context) {
        // Default wait message; back-key cancel comes from mCanceledOnClickBackKey.
        showProgressDialog(context, "请稍后...", mCanceledOnClickBackKey);
    }

    public void showProgressDialog(Context context, String message) {
        showProgressDialog(context, message, mCanceledOnClickBackKey);
    }

    public void showProgressDialog(Context context, String message, boolean canCancel) {
        showProgressDialog(context, message, canCancel, null);
    }

    public void showProgressDialog(Context context, String message, boolean canCancel, DialogInterface.OnDismissListener listener) {
        // Outside-touch cancel comes from mCanceledOnClickOutside.
        showProgressDialog(context, message, canCancel, mCanceledOnClickOutside, listener);
    }

    public void showProgressDialog(Context context, String message, boolean canCancel, boolean canCanceledOnOutside, DialogInterface.OnDismissListener listener) {
        // With mReCreate false the current mDialog is reused, and because a null listener does not
        // clear anything, it keeps a dismiss listener set by an earlier call.
        if (!checkActivityValid()) {
            L.i(this, "showProgressDialog ActivityInvalid");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        if (mReCreate) {
            mDialog = mBuilder.create();
        }
        mDialog.setCancelable(canCancel);
        mDialog.setCanceledOnTouchOutside(canCanceledOnOutside);
        if (mContext != null) {
            mDialog.show();
        }
        // The layout is set through Dialog.setContentView and tv_tip is found through the dialog,
        // so the progress layout must contain that id.
        mDialog.setContentView(R.layout.layout_progress_dialog);
        TextView tvMessage = mDialog.findViewById(R.id.tv_tip);
        tvMessage.setText(message);
        if (listener != null) {
            mDialog.setOnDismissListener(listener);
        }
    }

    public void hideProgressDialog() {
        // Hides rather than dismisses the current dialog, so an OnDismissListener set by
        // showProgressDialog does not fire here.
        if (mDialog != null) {
            mDialog.hide();
        }
    }

    public void showOkCancelSwitchDialog(CharSequence message, final OkCancelDialogListener listener) {
        if (!ActivityUtils.isValidContext(mContext)) {
            return;
        }
        // Uses the common tip title, fixed button texts, and mCanceledOnClickOutside for both
        // cancel flags.
        showOkCancelSwitchDialog(mContext.getString(R.string.common_tip), message, "确定", "取消", mCanceledOnClickOutside, listener);
    }

    public void showOkCancelSwitchDialog(CharSequence title, CharSequence message, CharSequence ok, CharSequence cancel, boolean canCancel, final OkCancelDialogListener listener) {
        // Inflates the tips layout, fills title and message, keeps the switch for isOpenSwitch,
        // then wraps the view in the custom OK/cancel frame. An empty title is GONE, removing its
        // space. isValidContext runs before inflating, and the wrapped call checks the Activity
        // again.
        if (!ActivityUtils.isValidContext(mContext)) {
            return;
        }
        // Inflated without a parent so the custom dialog's frame can adopt it.
        View v = View.inflate(mContext, R.layout.dialog_custom_one_show_tips, null);
        TextView tvTitle = v.findViewById(R.id.tv_title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        TextView tvMessage = v.findViewById(R.id.message);
        tvMessage.setText(message);
        // Replaces any switch from an earlier dialog, so isOpenSwitch reflects only the latest
        // one.
        switchTips = v.findViewById(R.id.switch_tips);
        showOkCancelCustomDialog(v, ok, cancel, canCancel, listener);
    }

    public void showOkCancelCustomDialog(View customView, CharSequence ok, CharSequence cancel, boolean canCancel, final OkCancelDialogListener listener) {
        showOkCancelCustomDialog(customView, ok, cancel, canCancel, true, listener);
    }

    public void showOkCancelCustomDialog(View customView, CharSequence ok, CharSequence cancel, boolean canCancel, boolean isAutoHide, final OkCancelDialogListener listener) {
        // isAutoHide false keeps the dialog up after onOk or onCancel, leaving the caller to close
        // it. An empty ok keeps the layout's own text; an empty cancel hides that button. A dialog
        // still showing is dismissed rather than hidden.
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            dismissDialog(mDialog);
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(canCancel);
        mDialog.setCanceledOnTouchOutside(canCancel);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_custom_ok_cancel_dialog);

        FrameLayout flContent = window.findViewById(R.id.fl_content);
        // customView fills the frame's width and wraps its height; passing a view still attached
        // elsewhere throws IllegalStateException.
        flContent.addView(customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tvOk = window.findViewById(R.id.btn_ok);
        if (!TextUtils.isEmpty(ok)) {
            tvOk.setText(ok);
        }
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAutoHide) {
                    dismissDialog(mDialog);
                }
                if (listener != null) {
                    listener.onOk();
                }
            }
        });
        TextView tvCancel = window.findViewById(R.id.btn_cancel);
        if (!TextUtils.isEmpty(cancel)) {
            tvCancel.setText(cancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isAutoHide) {
                        dismissDialog(mDialog);
                    }
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            });

        } else {
            tvCancel.setVisibility(View.GONE);
        }
    }

    public boolean isOpenSwitch() {
        // False when no switch dialog has been built; otherwise the checked state of the last
        // switch, even after its dialog has closed.
        if (switchTips != null) {
            return switchTips.isChecked();
        } else {
            return false;
        }
    }

    public void showCancelCircleDialog(String hint, String save, String cancel, OkCancelDialogListener listener) {
        // Non-cancelable; save maps to onOk and cancel to onCancel, each after closing.
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.dialog_cancel_new_circle);
        TextView tvHint = window.findViewById(R.id.tv_circle_hint);
        tvHint.setText(hint);
        TextView tvSave = window.findViewById(R.id.tv_circle_save);
        tvSave.setText(save);
        tvSave.setOnClickListener((view) -> {
            dismissDialog(mDialog);
            if (listener != null) {
                listener.onOk();
            }
        });
        TextView tvCancel = window.findViewById(R.id.tv_circle_cancel);
        tvCancel.setText(cancel);
        tvCancel.setOnClickListener((view) -> {
            dismissDialog(mDialog);
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    //接收被踢出的dialog
    public void showReceiveKickOutDialog() {
        // Back key and outside touch are off, so the only exit is its single button, which closes
        // without notifying anyone.
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.dialog_receive_kick_out);
        TextView tvSave = window.findViewById(R.id.tv_circle_save);
        tvSave.setOnClickListener((view) -> {
            dismissDialog(mDialog);
        });
    }

    //认证提示dialog
    public void showCertifyDialog(OkCancelDialogListener listener) {
        // Defaults to a dialog that back key and outside touch cannot close.
        showCertifyDialog(listener, false);
    }

    public void showCertifyDialog(OkCancelDialogListener listener, boolean isCanceledOnTouchOutside) {
        // The flag sets both back-key and outside-touch cancel; the single button closes and then
        // calls onOk.
        if (!checkActivityValid()) {
            L.i(this, "showCertifyDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(isCanceledOnTouchOutside);
        mDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.dialog_certify);
        TextView tvSave = window.findViewById(R.id.tv_circle_save);
        tvSave.setOnClickListener((view) -> {
            dismissDialog(mDialog);
            if (listener != null) {
                listener.onOk();
            }
        });
    }

    //私信过多dialog
    public void showPrivateMsgLimitDialog(OkCancelDialogListener listener) {
        if (!checkActivityValid()) {
            L.i(this, "showPrivateMsgLimitDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(false);
        // setCanceledOnTouchOutside(true) after setCancelable(false) turns cancelable back on, as
        // Dialog does for outside cancel, so back key and outside touch both close it; only the
        // button reports onOk.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.dialog_private_msg_limit);
        TextView tvOk = window.findViewById(R.id.tv_dialog_ok);
        tvOk.setOnClickListener((view) -> {
            dismissDialog(mDialog);
            if (listener != null) {
                listener.onOk();
            }
        });
    }

    public void showBlockDialog(String time, String tilte) {
        // Passes a null listener, so the button only closes.
        showBlockDialog(time, tilte, null);
    }

    public void showBlockDialog(String time, String tilte, OkCancelDialogListener listener) {
        // Back key closes it, outside touch does not; the time is prefixed with a fixed label and
        // the button closes before calling onOk.
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_blockroom_dialog);
        TextView tvTime = window.findViewById(R.id.tv_time);
        tvTime.setText("解封时间: " + time);
        TextView tvTilte = window.findViewById(R.id.tv_tltle);
        tvTilte.setText(tilte);
        TextView tvOk = window.findViewById(R.id.btn_ok);
        tvOk.setOnClickListener(view -> {
            dismissDialog(mDialog);
            if (listener != null) {
                listener.onOk();
            }
        });
    }

    // 封禁房间
    public void showBlockRoomDialog(String time, String reason, boolean isAI, OkCancelDialogListener listener) {
        // isAI picks which fixed sentence the reason is formatted into. The action view calls the
        // listener's onClickOk(), whose default runs onOk(), then closes the current dialog; the
        // boolean result is not consulted, so the dialog closes regardless and the listener runs
        // first.
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.dialog_block_room);
        TextView tvTime = window.findViewById(R.id.tv_time);
        tvTime.setText("解封时间: " + time);
        TextView tvContent = window.findViewById(R.id.tv_content);
        StringBuilder contentBuilder = new StringBuilder();
        if (isAI) {
            contentBuilder.append(String.format("经系统实时AI监测，该房间封禁原因: %s，已对本房间进行封禁处理", reason));
        } else {
            contentBuilder.append(String.format("该房间 %s，已对本房间进行封禁处理", reason));
        }
        tvContent.setText(contentBuilder.toString());
        View tvOk = window.findViewById(R.id.v_action);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickOk();
                }
                dismissDialog();
            }
        });
    }

    public void showSwitchBlockDialog(String time, String tilte, OkCancelDialogListener listener) {
        // Same layout and fields as showBlockDialog, but neither back key nor outside touch closes
        // it.
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_blockroom_dialog);

        TextView tvTime = window.findViewById(R.id.tv_time);
        tvTime.setText("解封时间: " + time);

        TextView tvTilte = window.findViewById(R.id.tv_tltle);
        tvTilte.setText(tilte);

        TextView tvOk = window.findViewById(R.id.btn_ok);
        tvOk.setOnClickListener(view -> {
            dismissDialog(mDialog);
            if (listener != null) {
                listener.onOk();
            }
        });
    }

    /**
     * 封号提醒弹框
     */
    public void showBanAcountTipsDiaglog(OkCancelDialogListener listener) {
        // An empty cancel text makes the title dialog hide its cancel button. Afterwards the title
        // and message are restyled through getDialog, with sizes in sp and the title bold; the
        // lookups are null-checked, so a dialog without these ids is left as is.
        showOkCancelWithTitleDialog("温馨提示", "提交的内容涉及黄赌毒等非法内容，官方将会进行封号处理", "我知道了", "", listener);
        final Dialog dialog = getDialog();
        TextView tvTitle = dialog.findViewById(R.id.title);
        if (tvTitle != null) {
            tvTitle.setTextSize(16);
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        TextView tvMsg = dialog.findViewById(R.id.message);
        if (tvMsg != null) {
            tvMsg.setTextSize(15);
        }


    }

    public void showGlobalOkDialog(String message, OkCancelDialogListener listener) {
        // Back key closes it, outside touch does not; the button closes and then calls onOk.
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_dialog_ok);

        TextView tvMessage = window.findViewById(R.id.tv_content);
        tvMessage.setText(message);

        TextView tvOk = window.findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(view -> {
            dismissDialog(mDialog);
            if (listener != null) {
                listener.onOk();
            }
        });
    }

    /**
     * 漫画形象制作失败的弹框
     */
    public void showCartoonFailDialog(OkCancelDialogListener listener) {
        // Non-cancelable; the three hint lines are parsed as HTML so their marked words take the
        // font colour. Upload maps to onOk and cancel to onCancel, each after closing.
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_dialog_cartoon_fail);

        TextView tvCard1 = window.findViewById(R.id.tv_card1);
        TextView tvCard2 = window.findViewById(R.id.tv_card2);
        TextView tvCard3 = window.findViewById(R.id.tv_card3);
        tvCard1.setText(Html.fromHtml("选择<font color=\"#FD5B75\">正脸</font>自拍照"));
        tvCard2.setText(Html.fromHtml("尽量为<font color=\"#FD5B75\">半身</font>自拍"));
        tvCard3.setText(Html.fromHtml("脸部<font color=\"#FD5B75\">不能遮挡</font>哦"));

        TextView tvUpload = window.findViewById(R.id.tv_upload);
        tvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog(mDialog);
                if (listener != null) {
                    listener.onOk();
                }
            }
        });

        TextView tvCancel = window.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog(mDialog);
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * 显示风控提醒弹窗，level 3 只提示，1 实名认证，2 联系客服
     */
    public void showRiskTipDialog(int level) {
        // Level 3 only toasts and returns; levels 1 and 2 pick message and button text; any other
        // level is logged and nothing is shown. The long risk sentence goes in the title slot of
        // the dialog_risk layout, which must carry the title-dialog ids.
        if (level == 3) {
            SingleToastUtil.showToast("发送失败，不符合平台管理规则");
            return;
        }
        String dialogMessage;
        String dialogBtnText;
        if (level == 1) {
            dialogMessage = "建议立即进行实名认证解除风险。";
            dialogBtnText = "实名认证";
        } else if (level == 2) {
            dialogMessage = "如有疑问请询问平台在线客服。";
            dialogBtnText = "联系客服";
        } else {
            L.i("不支持这个风控level " + level);
            return;
        }
        showOkCancelWithTitleDialog("系统检测到您的账户存在异常风险，可能导致某些操作无法进行", dialogMessage, dialogBtnText, "取消",
                new OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        // The callback re-tests the captured level: 1 opens the real-name web page
                        // and 2 the customer service screen.
                        if (level == 1) {
                            CommonWebViewActivity.start(getContext(), UriProvider.getMengshengRealNamePage());
                        } else if (level == 2) {
                            CustomerServiceActivity.start(getContext());
                        }
                    }

                }, R.layout.dialog_risk);
    }


    /**
     * 显示当前用户绑定了微信
     *
     * @param wechatInfo      微信信息
     */
    public void showIsBindWechatDialog(@NonNull WechatInfo wechatInfo, @Nullable OkCancelDialogListener listener) {
        // Back key and outside touch are both off; the avatar and name come from the WeChat info,
        // and both buttons close before calling back.
        if (!checkActivityValid()) {
            L.i(this, "showIsBindWechatDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = mBuilder.create();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.dialog_bind_wechat);

        ImageView ivAvatar = window.findViewById(R.id.iv_avatar);
        ImageLoadUtils.loadAvatar(mContext,wechatInfo.getUserIcon(),ivAvatar);
        TextView tvName = window.findViewById(R.id.tv_username);
        tvName.setText(wechatInfo.getUserName());

        TextView tvOk = window.findViewById(R.id.btn_ok);
        tvOk.setOnClickListener(view -> {
            dismissDialog(mDialog);
            if (listener != null) {
                listener.onOk();
            }
        });
        TextView tvCancel = window.findViewById(R.id.btn_cancel);
        tvCancel.setOnClickListener(view -> {
            dismissDialog(mDialog);
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    public void showTextRuleDialog(String title,@DrawableRes int closeIcon, int description, boolean isCancel) {
        // description is a string resource id whose text is parsed as HTML; closeIcon 0 keeps the
        // layout's close image. Besides the close icon, back key and outside touch close it only
        // when isCancel is true.
        if (!checkActivityValid()) {
            L.i(this, "showImgRuleDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(isCancel);
        mDialog.setCanceledOnTouchOutside(isCancel);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_rule_description_dialog);

        TextView tvTitle = window.findViewById(R.id.rule_title_tv);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.INVISIBLE);
        }

        ImageView ivClose = window.findViewById(R.id.rule_close_iv);
        if (closeIcon != 0) {
            ivClose.setImageResource(closeIcon);
        }
        ivClose.setOnClickListener(view -> dismissDialog(mDialog));

        TextView tvContent = window.findViewById(R.id.rule_description_tv);
        tvContent.setVisibility(View.VISIBLE);
        tvContent.setText(Html.fromHtml(getContext().getString(description)));
    }

    public void showNeedCharge() {
        // Passes a null listener, so only the charge screen and the pay-type reset happen.
        showNeedCharge(null);
    }

    public void showNeedCharge(DialogManager.OkCancelDialogListener okCancelDialogListener) {
        // Uses the plain OK/cancel dialog with back and outside cancel on. OK opens the charge
        // screen and then forwards onOk; cancel resets PayModel.CURRENT_FORM_PAY_TYPE to 0 before
        // forwarding onCancel. Closing by back key or outside touch calls neither, since only the
        // buttons are wired.
        showOkCancelDialog("余额不足，是否充值", true, new AbsOkDialogListener() {
            @Override
            public void onOk() {
                ChargeActivity.start(mContext);
                if (okCancelDialogListener != null) {
                    okCancelDialogListener.onOk();
                }
            }

            @Override
            public void onCancel() {
                PayModel.CURRENT_FORM_PAY_TYPE = 0;
                if (okCancelDialogListener != null) {
                    okCancelDialogListener.onCancel();
                }
            }
        });
    }

    /**
     * 余额不足，是否充值 弹窗
     */
    public void showNeedRechargeInDialog(FragmentManager fragmentManager) {
        showNeedRechargeInDialog(fragmentManager,null);
    }
    public void showNeedRechargeInDialog(FragmentManager fragmentManager, DialogManager.OkCancelDialogListener okCancelDialogListener) {
        // Shows the recharge sheet through the fragment's companion helper on the given
        // FragmentManager.
        RechargeDialogFragment.Companion.show(fragmentManager);
    }

    /**
     * Callbacks for the dialogs here. Only onOk is abstract, and the defaults chain so overriding
     * onOk and onCancel is enough: onClickOk(dialog) calls onClickOk(), which calls onOk() and
     * returns true, and onClickCancel(dialog) calls onCancel(dialog), then onCancel(), and returns
     * true. A true return from a click method tells the dialog to close.
     */
    public interface OkCancelDialogListener {
        void onOk();

        default void onCancel() {
        }

        ;

        default void onCancel(DialogInterface dialogInterface) {
            // Forwards to the no-argument onCancel, so the dialog argument is ignored unless
            // overridden.
            onCancel();
        }

        default boolean onClickOk() {
            // Called directly by showBlockRoomDialog and, through onClickOk(DialogInterface), by
            // the dialogs that decide closing from the result.
            onOk();
            return true;
        }

        default boolean onClickOk(DialogInterface dialogInterface) {
            return onClickOk();
        }

        default boolean onClickCancel(DialogInterface dialogInterface) {
            onCancel(dialogInterface);
            return true;
        }

        /**
         * 点击确定按钮之前是否需要先关闭
         */
        default boolean onCancelDialog() {
            // True makes the title and workbench dialogs close before calling onOk; false leaves
            // them open while onOk still runs.
            return true;
        }

        default boolean onCloseClick(DialogInterface dialogInterface){
            // Asked by the close icon in the close-icon dialogs; true closes the dialog.
            return true;
        }
    }

    /**
     * Adds no methods; like its parent it has onOk as its only abstract method, so either can be
     * written as a lambda.
     */
    public interface LambdaOkDialogListener extends OkCancelDialogListener {

    }

    /**
     * Base class for listeners that override onOk and optionally onCancel; its onClickOk() matches
     * the interface default, running onOk and returning true.
     */
    public abstract static class AbsOkDialogListener implements OkCancelDialogListener {

    @Override
    public abstract void onOk();

    @Override
    public  boolean onClickOk(){
        onOk();
        return true;
    }

    /**
     * Takes no argument, so it does not override onClickCancel(DialogInterface); the dialogs reach
     * onCancel through that interface default instead.
     */
    public boolean onClickCancel(){
        onCancel();
        return true;
    }

    /**
     * Empty unless overridden, so a cancel click then only closes the dialog.
     */
    @Override
    public void onCancel() {

    }
}

    /**
     * Single-callback listener for the OK-only dialogs, showOkDialog and showOkBigTips.
     */
    public interface OkDialogListener {

        void onOk();
    }

}
