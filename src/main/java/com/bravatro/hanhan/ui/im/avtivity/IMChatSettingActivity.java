/*
 * A settings screen for one private chat with the account id passed in the intent. init reads the
 * account and hides the user-specific rows for system contacts. It then wires the
 * special-attention, do-not-disturb and pin-to-top switches and the profile, nickname, blacklist,
 * report and clear-history rows; each action calls a model or the NIM message service and posts
 * RxBus or EventBus events about the change. Fields hold the last known mute, special-attention
 * and blacklist state, which click handlers read to decide which way to flip; black stays null
 * until the server check returns. findPraise decides whether the nickname row is visible, and that
 * visibility in turn decides whether enabling special attention first shows a confirmation dialog.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.StringUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityImChatSettingBinding;
import com.bravatro.hanhan.ui.im.recent.RecentContactUtils;
import com.bravatro.hanhan.ui.im.recent.RecentContactsFragment;
import com.bravatro.hanhan.ui.im.recent.redpoiint.RedPointModel;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.user.ModifyNicknameActivity;
import com.bravatro.hanhan.user.PersonalHomePageActivity;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.event.CleanChatHistoryEvent;
import com.bravatro.xchat_android_core.im.event.UpdateContactsNumEvent;
import com.bravatro.xchat_android_core.manager.IMMessageManager;
import com.bravatro.xchat_android_core.praise.PraiseModel;
import com.bravatro.xchat_android_core.room.event.SettingRecentContacts;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.RegexUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

@ActLayoutRes(R.layout.activity_im_chat_setting)
public class IMChatSettingActivity extends BaseVmActivity<ActivityImChatSettingBinding, NimFriendModel> {


    /**
     * Target account id as a string. init replaces a missing or empty value with "0", and the code
     * converts it with str2long or StringUtils.toLong wherever a numeric id is needed.
     */
    private String mAccount;
    /**
     * Remark nickname taken from the intent and passed to the nickname editor as its starting
     * value.
     */
    private String mRemarkNick;
    /**
     * Mute state read from the contact provider in init. Each tap flips it before the SDK answers,
     * and the failure callbacks restore it.
     */
    private boolean isNotDisturb;
    /**
     * Request code for the nickname editor. onActivityResult checks it, and it is also returned as
     * both the key and the value of the result extra.
     */
    private static final int SET_NICKNAME_REQ_CODE = 1000;
    /**
     * Blacklist state: null until the server check in init succeeds. While it is null the
     * blacklist row only shows a wait toast, so the handlers never unbox a missing value.
     */
    private Boolean black = null;
    /**
     * Last confirmed special-attention state. The click handler inverts it to get the requested
     * state, and failure or cancel paths reset the switch to it.
     */
    private boolean specialAttentionStatus;


    /**
     * The caller receives results under reqCode, for example RESULT_OK after special attention
     * changes or after a nickname edit. CLEAR_TOP with SINGLE_TOP reuses an instance already at
     * the top rather than stacking a second copy.
     */
    public static void start(@NonNull Activity activity, @NonNull String uid, String nickName,
                             int reqCode) {
        Intent intent = new Intent();
        intent.putExtra("account", uid);
        intent.putExtra("extra_name", nickName);
        intent.setClass(activity, IMChatSettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(intent, reqCode);
    }


    @Override
    public NimFriendModel creatModel() {
        return NimFriendModel.get();
    }

    @Override
    public void init() {
        initTitleBar("消息设置");
        if (getIntent() != null) {
            mAccount = getIntent().getStringExtra("account");
            mRemarkNick = getIntent().getStringExtra("extra_name");
        }
        // An empty account falls back to "0" so the later numeric conversions and remote calls get
        // a parseable id.
        if (TextUtils.isEmpty(mAccount)) {
            mAccount = "0";
        }
        // System contacts get no profile, blacklist, report, history, special-attention or
        // nickname rows, so only the mute and pin-to-top switches remain.
        if (RecentContactUtils.isSysContacts(JavaUtil.str2long(mAccount))) {
            mBinding.clUserInfo.setVisibility(View.GONE);
            mBinding.viewLine.setVisibility(View.GONE);
            mBinding.tvAddBlackList.setVisibility(View.GONE);
            mBinding.tvReport.setVisibility(View.GONE);
            mBinding.tvCleanChatHistory.setVisibility(View.GONE);
            mBinding.line1.setVisibility(View.GONE);
            mBinding.line2.setVisibility(View.GONE);
            mBinding.line3.setVisibility(View.GONE);
            mBinding.clSpecialAttention.setVisibility(View.GONE);
            mBinding.viewLine1.setVisibility(View.GONE);
            mBinding.tvAddNickname.setVisibility(View.GONE);
        } else {
            // When isVip3AndVip5 is true, the switch loads the server state and can be toggled.
            // Otherwise every attempt to turn it on shows the upsell dialog and snaps back.
            if (UserModel.get().isVip3AndVip5()) {
                // If this load fails, the switch keeps its layout default and
                // specialAttentionStatus stays false.
                UserModel.get().getSpecialAttentionStatus(mAccount)
                        .compose(bindToLifecycle())
                        .subscribe((aBoolean, throwable) -> {
                            // on error the value is null and must not be unboxed
                            if (throwable != null || aBoolean == null) {
                                return;
                            }
                            mBinding.specialAttentionSwitch.setChecked(aBoolean);
                            specialAttentionStatus = aBoolean;
                        });
                // A click listener is used here rather than a checked-change listener, so the
                // setChecked calls made during loading and rollback do not send another request.
                mBinding.specialAttentionSwitch.setOnClickListener(v -> {
                    boolean toOpen = !specialAttentionStatus;
                    // Turning it on while the nickname row is hidden (findPraise found no praise)
                    // goes through showVip3AutoFocusDialog, whose cancel resets the switch. With
                    // the row visible, the request is sent directly.
                    if (toOpen && mBinding.tvAddNickname.getVisibility() != View.VISIBLE) {
                        showVip3AutoFocusDialog();
                        return;
                    } else {
                        if (toOpen) {
                            try {
                                JSONObject object = new JSONObject();
                                // open_path "3" marks the direct path; the dialog path reports
                                // "4".
                                object.put("open_path", "3");
                                UploadPointUtils.uploadView("chat_m", "private_chat", "special_attention_successfully_opened", object.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        UserModel.get()
                                .setSpecialAttentionStatus(mAccount, toOpen)
                                .compose(bindToLifecycle())
                                .subscribe((aBoolean, throwable) -> {
                                    // The contact-count event is posted whether the request
                                    // succeeded or failed.
                                    RxBus.get().post(new UpdateContactsNumEvent());
                                    if (throwable == null) {
                                        specialAttentionStatus = toOpen;
                                        // RESULT_OK tells the caller that the setting changed.
                                        setResult(RESULT_OK);

                                        if (specialAttentionStatus) {
                                            // Praise state is queried again after opening so the
                                            // nickname row visibility is refreshed.
                                            findPraise();
                                            toast("开启成功!");
                                        }
                                    } else {
                                        // The click has already toggled the switch, so on failure
                                        // it is put back to the last confirmed state.
                                        mBinding.specialAttentionSwitch.setChecked(specialAttentionStatus);

                                    }
                                });
                    }
                });


            } else {
                // Non-VIP path. setChecked(false) fires this listener again with isChecked false,
                // which only records one more click event.
                mBinding.specialAttentionSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    uploadClickEvent("Special_attention");
                    if (isChecked) {
                        showVip3LimitDialog();
                        mBinding.specialAttentionSwitch.setChecked(false);
                    }
                });
            }
        }
        // Initial mute state comes from the local contact provider, not from the server.
        isNotDisturb = NimUIKit.getContactProvider().isMuteFriend(mAccount);
        mBinding.tvNotDisturb.setCompoundDrawablesWithIntrinsicBounds(0, 0, isNotDisturb ? R.drawable.ic_switch_on : R.drawable.ic_switch_off, 0);
        viewModel.getRecentContact(mAccount, false).subscribe(new Consumer<RecentContact>() {
            @Override
            public void accept(RecentContact contact) throws Exception {
                // Bit 1 of the recent-contact tag marks a pinned chat. For example, tag 3 (binary
                // 11) shows the switch on and tag 2 shows it off.
                boolean isToped = (contact.getTag() & 1L) == 1L;
                mBinding.tvTopChat.setCompoundDrawablesWithIntrinsicBounds(0, 0, isToped ? R.drawable.ic_switch_on : R.drawable.ic_switch_off, 0);
            }
        });

        mBinding.tvNotDisturb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getRecentContact(mAccount, true).subscribe(new Consumer<RecentContact>() {
                    @Override
                    public void accept(RecentContact contact) throws Exception {
                        // Only the success path refreshes the unread red points. Failures and
                        // exceptions restore the switch and isNotDisturb, which have already
                        // been flipped.
                        final boolean wasNotDisturb = isNotDisturb;
                        RequestCallback<Void> callback = new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                RedPointModel.getInstance().updateUnReadContacts(contact);
                                RxBus.get().post(new SettingRecentContacts(false, contact));
                            }

                            @Override
                            public void onFailed(int code) {
                                isNotDisturb = wasNotDisturb;
                                mBinding.tvNotDisturb.setCompoundDrawablesWithIntrinsicBounds(0, 0, wasNotDisturb ? R.drawable.ic_switch_on : R.drawable.ic_switch_off, 0);
                            }

                            @Override
                            public void onException(Throwable exception) {
                                // 异常
                                isNotDisturb = wasNotDisturb;
                                mBinding.tvNotDisturb.setCompoundDrawablesWithIntrinsicBounds(0, 0, wasNotDisturb ? R.drawable.ic_switch_on : R.drawable.ic_switch_off, 0);
                            }
                        };


                        // When currently muted, the request passes true and the icon goes off;
                        // otherwise it passes false and the icon goes on. Both happen before the
                        // callback arrives.
                        if (isNotDisturb) {
                            IMMessageManager.get().setMessageNotify(mAccount, true, callback);
                            mBinding.tvNotDisturb.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_switch_off, 0);
                        } else {
                            IMMessageManager.get().setMessageNotify(mAccount, false, callback);
                            mBinding.tvNotDisturb.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_switch_on, 0);
                        }
                        // Flipped optimistically here; the onFailed and onException callbacks
                        // restore wasNotDisturb.
                        isNotDisturb = !isNotDisturb;

                        // The contact is saved through the SDK and announced with true here, then
                        // announced again with false from onSuccess after the red points update.
                        NIMClient.getService(MsgService.class).updateRecent(contact);
                        RxBus.get().post(new SettingRecentContacts(true, contact));
                    }
                });

            }
        });


        mBinding.tvTopChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getRecentContact(mAccount, true).subscribe(new Consumer<RecentContact>() {
                    @Override
                    public void accept(RecentContact contact) throws Exception {
                        // Pinning toggles bit 1 of the contact tag and saves it through
                        // updateRecent. Unlike the mute switch, there is no callback and no
                        // rollback.
                        if (RecentContactsFragment.isTagSet(contact, 1L)) {
                            RecentContactsFragment.removeTag(contact, 1L);
                            mBinding.tvTopChat.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_switch_off, 0);
                        } else {
                            RecentContactsFragment.addTag(contact, 1L);
                            mBinding.tvTopChat.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_switch_on, 0);
                        }
                        NIMClient.getService(MsgService.class).updateRecent(contact);
                        RxBus.get().post(new SettingRecentContacts(true, contact));
                    }
                });
            }
        });
        mBinding.clUserInfo.setOnClickListener(v -> {
            // After init, mAccount is never empty because blanks were replaced with "0".
            if (!TextUtils.isEmpty(mAccount)) {
                PersonalHomePageActivity.startByUserId(IMChatSettingActivity.this, JavaUtil.str2long(mAccount),
                        1);
            }
        });

        // The editor's result arrives in onActivityResult under SET_NICKNAME_REQ_CODE.
        mBinding.tvAddNickname.setOnClickListener(v -> ModifyNicknameActivity.start(IMChatSettingActivity.this, StringUtils.toLong(mAccount), mRemarkNick,
                SET_NICKNAME_REQ_CODE));

        mBinding.tvAddBlackList.setOnClickListener(v -> {
            if (black == null) {
                toast("请等待获取");
                return;
            }
            // black decides the direction: false offers to add, true offers to remove.
            if (!black) {
                ensureAddToBlackList();
            } else {
                ensureRemoveFromBlackList();
            }
        });

        mBinding.tvReport.setOnClickListener(v -> {
            // Opens the report web page with the target account as the reportUid query parameter.
            CommonWebViewActivity.start(context, UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/inform?reportUid=" + mAccount);
        });


        mBinding.tvCleanChatHistory.setOnClickListener(new View.OnClickListener() {
            @Override //删除该聊天记录将不可恢复，请谨慎使用！
            public void onClick(View v) {
                SpannableString spannableString = new SpannableString("删除该聊天记录将不可恢复，请谨慎使用！");
                // Characters 8 to 11 (end index 12 is exclusive) of the warning, the four
                // characters 不可恢复, are coloured red.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E02020")), 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                getDialogManager().showOkCancelDialog(spannableString, "删除", "取消", false,
                        new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                // Clears local P2P history first, then asks for server-side
                                // history to be cleared. CleanChatHistoryEvent is posted right
                                // after these calls without waiting for them.
                                NIMClient.getService(MsgService.class).clearChattingHistory(mAccount, SessionTypeEnum.P2P);
                                NIMClient.getService(MsgService.class).clearServerHistory(
                                        mAccount,
                                        SessionTypeEnum.P2P
                                );
                                EventBus.getDefault().post(new CleanChatHistoryEvent());
                            }
                        });
            }
        });
        // Sets the initial nickname-row visibility. That visibility also decides the
        // special-attention path taken at click time.
        findPraise();

        // On error the tip is shown and black stays null, so the blacklist row keeps asking the
        // user to wait. On success, resetText sets both the label and black.
        UserBlackListModel.INSTANCE.check(JavaUtil.str2long(mAccount))
                .compose(bindToDestroy())
                .subscribe(new BiConsumer<Boolean, Throwable>() {
                    @Override
                    public void accept(Boolean aBoolean, Throwable throwable) throws Exception {
                        if (throwable != null) {
                            ErrorTipUtils.showNetErrorTip(throwable);
                        } else {
                            black = aBoolean;
                            //设置文字
                            resetText(black);
                        }
                    }
                });


    }


    /**
     * Asks whether the current user has praised the target: true shows the nickname row and false
     * hides it. System contacts are skipped because init hid their rows, and errors are ignored,
     * leaving visibility as it was.
     */
    private void findPraise() {
        PraiseModel.get().isPraised(AuthModel.get().getCurrentUid(), StringUtils.toLong(mAccount))
                .compose(bindToDestroy())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Boolean praised) {
                        if (!RecentContactUtils.isSysContacts(JavaUtil.str2long(mAccount))) {
                            if (praised) {
                                mBinding.tvAddNickname.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.tvAddNickname.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }


    /**
     * Upsell dialog for non-VIP users. OK opens the VIP web page with level 3. Close and cancel
     * share one handler that records the click and dismisses the dialog.
     */
    private void showVip3LimitDialog() {
        UploadPointUtils.uploadView("chat_m", "private_chat", "v3_remind_popup");
        getDialogManager().showOkCancelWithTitleWithCloseDialog("提示", "此功能为V3会员限定功能",
                "      了解更多贵族权限      ",
                "", false, R.layout.layout_ok_cancel_title_small_close_dialog, new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        UploadPointUtils.uploadClick("private_chat", "v3_remind_popup", "learn_more");
                        CommonWebViewActivity.start(IMChatSettingActivity.this, UriProvider.getVip(), new Pair<>("level", String.valueOf(3)));
                    }

                    @Override
                    public boolean onCloseClick(DialogInterface dialogInterface) {
                        return onClickCancel(dialogInterface);
                    }

                    @Override
                    public boolean onClickCancel(DialogInterface dialogInterface) {
                        UploadPointUtils.uploadClick("private_chat", "v3_remind_popup", "close");
                        if (null != dialogInterface) {
                            dialogInterface.dismiss();
                        }
                        return false;
                    }
                });
    }


    /**
     * Confirmation dialog shown when turning special attention on while the nickname row is
     * hidden. OK records open_path "4" and calls setSpecialAttentionStatus. Close and cancel reset
     * the switch to specialAttentionStatus, undoing the toggle the click already made.
     */
    private void showVip3AutoFocusDialog() {
        UploadPointUtils.uploadView("chat_m", "private_chat", "auto_following_confirm_popup");
        getDialogManager().showOkCancelWithTitleWithCloseDialog("提示", "开启特别关注时会自动帮您关注对方哦~",
                "确认开启",
                "", false, new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        UploadPointUtils.uploadClick("private_chat", "auto_following_confirm_popup", "confirm_on");
                        try {
                            JSONObject object = new JSONObject();
                            object.put("open_path", "4");
                            UploadPointUtils.uploadView("chat_m", "private_chat", "special_attention_successfully_opened", object.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        setSpecialAttentionStatus();
                    }

                    @Override
                    public boolean onCloseClick(DialogInterface dialogInterface) {
                        return onClickCancel(dialogInterface);
                    }

                    @Override
                    public boolean onClickCancel(DialogInterface dialogInterface) {
                        UploadPointUtils.uploadClick("private_chat", "auto_following_confirm_popup", "close");
                        mBinding.specialAttentionSwitch.setChecked(specialAttentionStatus);
                        if (null != dialogInterface) {
                            dialogInterface.dismiss();
                        }
                        return false;
                    }
                });
    }


    /**
     * Always requests true. Unlike the direct path, failure sets the switch to false rather than
     * to the previous state, and the mBinding null check guards the late callback.
     */
    private void setSpecialAttentionStatus() {
        if (!TextUtils.isEmpty(mAccount)) {
            UserModel.get()
                    .setSpecialAttentionStatus(mAccount, true)
                    .compose(bindToLifecycle())
                    .subscribe((aBoolean, throwable) -> {
                        RxBus.get().post(new UpdateContactsNumEvent());
                        if (throwable == null) {
                            specialAttentionStatus = true;
                            findPraise();
                            setResult(RESULT_OK);
                            toast("开启成功!");
                        } else {
                            if (mBinding != null) {
                                mBinding.specialAttentionSwitch.setChecked(false);
                            }
                        }
                    });
        }
    }

    /**
     * Avatar and name are reloaded from the user cache each time the screen resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        initTarget();
    }


    /**
     * The label is set through post on the view's queue, while black is updated at once so the
     * next click already sees the new state.
     */
    private void resetText(boolean isBlack) {
        mBinding.tvAddBlackList.post(() -> mBinding.tvAddBlackList.setText(isBlack ? "移除黑名单" : "加入黑名单"));
        black = isBlack;
    }

    /**
     * Uses only cached user info; if the target is not cached, the avatar and name are left
     * unchanged.
     */
    private void initTarget() {
        UserInfo targetInfo = UserModel.get().getCacheUserInfoByUid(JavaUtil.str2long(mAccount));
        if (null == targetInfo) {
            return;
        }
        ImageLoadUtils.loadAvatar(IMChatSettingActivity.this, targetInfo.getAvatar(), mBinding.ivAvatar, true);
        // getPrintableString filters the nickname before it is shown.
        mBinding.tvName.setText(RegexUtil.getPrintableString(targetInfo.getNick()));
    }

    private void ensureRemoveFromBlackList() {
        // After confirmation, the remove call's disposable goes into mCompositeDisposable rather
        // than being bound with bindToLifecycle. On success, resetText(false) flips the row back
        // to "add".
        getDialogManager().showOkCancelDialog("移除黑名单,你将正常收到对方的信息?", true, new DialogManager.AbsOkDialogListener() {
            @Override
            public void onOk() {
                Disposable disposable = UserBlackListModel.INSTANCE.remove(JavaUtil.str2long(mAccount))
                        .subscribe((aBoolean, throwable) -> {
                            if (throwable != null) {
                                ErrorTipUtils.showNetErrorTip(throwable);
                            } else {
                                //移除成功的回调
                                resetText(false);
                                SingleToastUtil.showToast("已经成功将对方移除黑名单");
                            }
                        });
                mCompositeDisposable.add(disposable);
            }
        });
    }

    private void ensureAddToBlackList() {
        // A second system-contact check using the string overload, made before any dialog is
        // shown.
        if (RecentContactUtils.isSysContacts(mAccount)) {
            SingleToastUtil.showToast("系统账号哦");
            return;
        }
        getDialogManager().showOkCancelDialog("加入黑名单,你将不再收到对方的信息?", true, new DialogManager.AbsOkDialogListener() {
            @Override
            public void onOk() {
                // Same pattern as removal: the disposable is added to mCompositeDisposable, and
                // resetText(true) runs on success.
                Disposable disposable = UserBlackListModel.INSTANCE.add(JavaUtil.str2long(mAccount))
                        .subscribe((aBoolean, throwable) -> {
                            if (throwable != null) {
                                ErrorTipUtils.showNetErrorTip(throwable);
                            } else {
                                //加入成功的回调
                                resetText(true);
                                SingleToastUtil.showToast("已经成功将对方加入黑名单");
                            }
                        });
                mCompositeDisposable.add(disposable);

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A saved nickname closes this screen with RESULT_OK and an extra keyed "1000" holding
        // 1000, so the caller can tell a nickname edit from other results.
        if (requestCode == SET_NICKNAME_REQ_CODE && resultCode == RESULT_OK) {
            //昵称修改了
            Intent backIntent = new Intent();
            backIntent.putExtra(SET_NICKNAME_REQ_CODE + "", SET_NICKNAME_REQ_CODE);
            setResult(Activity.RESULT_OK, backIntent);
            finish();
        }
    }

    @Override
    public String getBusinessModule() {
        // Fixed module and page identifiers returned through the base class's overridable getters.
        return "Online_reminder";
    }

    @Override
    public String getPageName() {
        return "Chat_settings";
    }

}
