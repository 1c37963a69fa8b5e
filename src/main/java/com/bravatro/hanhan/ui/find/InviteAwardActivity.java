/*
 * Shows the invite-reward screen. On every resume it fills the bound layout with red-packet info
 * and the user's share code. It fetches recent withdrawal lines once at creation and feeds them to
 * a scrolling marquee, using a fixed local list when the fetch fails or returns nothing. One click
 * handler copies the share code, opens a share dialog, starts a phone-binding check before
 * withdrawal, or builds a web page URL tagged with the uid. The isRequest flag ties a withdraw tap
 * to the asynchronous phone-check callbacks that arrive later.
 */
package com.bravatro.hanhan.ui.find;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.sharesdk.framework.Platform;

import com.tordarel.toast.SingleToastUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.databinding.WalletFragmentRedbagBinding;
import com.bravatro.hanhan.ui.login.BinderPhoneActivity;
import com.bravatro.hanhan.ui.setting.ModifyPwdActivity;
import com.bravatro.hanhan.ui.wallet.RedPacketWithdrawActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.redPacket.RedPacketModel;
import com.bravatro.xchat_android_core.redPacket.bean.RedDrawListInfo;
import com.bravatro.xchat_android_core.share.ShareModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.web.bean.WebJsBeanInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the layout's click target, through the binding, and the share dialog's listener,
 * so onClick and onSharePlatformClick both arrive here.
 */
public class InviteAwardActivity extends BaseActivity
        implements ShareDialog.OnShareDialogItemClick {

    /**
     * Assigned in onCreate; every other method reads views and binding setters through it, so none
     * of them may run before setContentView.
     */
    private WalletFragmentRedbagBinding redbagBinding;
    /**
     * Set true only by a withdraw tap; the phone-check callbacks return early while it is false,
     * so they act only after such a tap.
     */
    private boolean isRequest;

    /**
     * Needs no extras, since the screen loads everything itself from the models.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, InviteAwardActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView and initData, because both dereference the binding.
        redbagBinding = DataBindingUtil.setContentView(this, R.layout.wallet_fragment_redbag);
        initView();
        initData();
    }

    private void initView() {
        // Registering this activity as the layout's click variable routes taps from the bound
        // views into onClick below.
        redbagBinding.setClick(this);
        initTitleBar("我的邀请奖励");
    }
    /**
     * Replaces the base title setup with white text and a white back arrow on a transparent,
     * undivided, non-immersive bar; does nothing if the layout has no title_bar view.
     */
    @Override
    public void initTitleBar(String title) {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
            mTitleBar.setImmersive(false);
            mTitleBar.setTitleColor(getResources().getColor(R.color.white));
            mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
            mTitleBar.setDivider(null);
            mTitleBar.setLeftImageResource(R.drawable.arrow_left_white);
            mTitleBar.setLeftClickListener(v -> onLeftClickListener());
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onResume() {
        // Runs on each resume, so the info and share code refresh after returning from the
        // withdraw or web screens; bindToLifecycle ends each subscription at the matching
        // lifecycle event.
        super.onResume();
        RedPacketModel.get()
                .getRedPacketInfo()
                .compose(bindToLifecycle())
                .subscribe(redbagBinding::setRedPacketInfo);

        UserModel.get()
                .getShareCode()
                .compose(bindToLifecycle())
                .subscribe(s -> redbagBinding.tvShareCode.setText(s));
    }


    /**
     * Runs once, from onCreate. The two-argument subscriber gets either the list or a throwable,
     * so both paths end with the marquee started.
     */
    @SuppressLint("CheckResult")
    private void initData() {
        RedPacketModel.get().getRedDrawList()
                .compose(bindToLifecycle())
                .subscribe((redDrawListInfos, throwable) -> {
                    if (throwable != null) {
                        //托底假数据
                        showDefaultData();
                    } else {
                        onGetRedDrawList(redDrawListInfos);
                    }
                });
    }


    /**
     * A null or empty list goes to the fallback. Otherwise each entry becomes nick, fixed text,
     * then packet number, e.g. nick "A" with packet 50 gives "A刚刚提现了50".
     */
    public void onGetRedDrawList(List<RedDrawListInfo> data) {
        if (data == null || data.size() <= 0) {
            //托底假数据
            showDefaultData();
        } else {
            List<String> txtList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                txtList.add(data.get(i).getNick() + "刚刚提现了" + data.get(i).getPacketNum());
            }
            redbagBinding.marqueeView.startWithList(txtList);
        }
    }

    private void showDefaultData() {
        // Eighteen fixed lines, started on the same marquee as real data, so the view never stays
        // empty.
        List<String> txtList = new ArrayList<>();
        txtList.add("article一分钟前提现了200");
        txtList.add("awr一分钟前提现了200");
        txtList.add("此乳胸险一分钟前提现了100");
        txtList.add("xiaoshihou一分钟前提现了100");
        txtList.add("该行人生观一分钟前提现了200");
        txtList.add("挖人啊一分钟前提现了200");
        txtList.add("xiaoSeSe一分钟前提现了400");
        txtList.add("一生懵逼一分钟前提现了600");
        txtList.add("test一分钟前提现了100");
        txtList.add("ai人一分钟前提现了200");
        txtList.add("大叔一分钟前提现了400");
        txtList.add("小凳子一分钟前提现了800");
        txtList.add("小逍遥一分钟前提现了300");
        txtList.add("清新一分钟前提现了100");
        txtList.add("天然物一分钟前提现了200");
        txtList.add("小明哥哥一分钟前提现了100");
        txtList.add("天天一分钟前提现了300");
        txtList.add("暗无天日一分钟前提现了400");
        redbagBinding.marqueeView.startWithList(txtList);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Stays null for the copy, share and withdraw cases, so the check at the end opens no page
        // for them.
        String url = null;
        switch (v.getId()) {
            case R.id.tv_copy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", redbagBinding.tvShareCode.getText());
                // If the clipboard service is unavailable, nothing is copied and no toast appears.
                // The copied text is whatever the share-code view shows, which is empty until the
                // resume fetch delivers.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                    SingleToastUtil.showToast("复制成功!");
                }
                break;

            case R.id.stv_share:
                share();
                break;

            case R.id.img_withdraw:
                // Set before the request starts, so whichever callback fires sees a pending tap.
                isRequest = true;
                // Bound until DESTROY rather than to the current lifecycle stage, so the check
                // survives a pause. An error goes to onIsphoneFail; any success value goes to
                // onIsPhone.
                AuthModel.get().isBindPhone()
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .doOnError(throwable -> {
                            onIsphoneFail();
                        })
                        .subscribe(result -> {
                            onIsPhone();
                        });
                break;

            case R.id.rly_red_rule:  //规则
                // Each page is the shared web root plus a path plus the current uid, e.g. uid 123
                // gives ".../inviteRule.html?uid=123".
                url = UriProvider.JAVA_WEB_URL + "/bibi/modules/rules/inviteRule.html?uid=" + AuthModel.get().getCurrentUid();
                break;
            case R.id.rly_red_rank:  //排行榜
                url = UriProvider.JAVA_WEB_URL + "/bibi/activity/msInvite/invitation.html?uid=" + AuthModel.get().getCurrentUid();
                break;
            case R.id.rly_people:   //邀请明细
                url = UriProvider.JAVA_WEB_URL + "/bibi/activity/msInvite/invitationDetail.html?uid=" + AuthModel.get().getCurrentUid();
                break;
            case R.id.rly_red_method: //口令方式
                url = UriProvider.JAVA_WEB_URL + "/bibi/modules/rules/secret.html?uid=" + AuthModel.get().getCurrentUid();
                break;
            case R.id.rly_share_bonus://分享红利
                url = UriProvider.JAVA_WEB_URL + "/bibi/activity/msInvite/percentage.html?uid=" + AuthModel.get().getCurrentUid();
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(url)) openWebView(url);
    }

    //分享H5
    private void share() {
        ShareDialog dialog = new ShareDialog(4);
        dialog.setOnShareDialogItemClick(this);
        // Shown only while the window has focus, so a tap that arrives while another window covers
        // the screen opens no dialog.
        if (hasWindowFocus()) {
            dialog.show(getSupportFragmentManager(), "shareH5");
        }
    }

    private void openWebView(String url) {
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(this, CommonWebViewActivity.class);
        // The web activity reads the page address from the "url" extra.
        intent.putExtra("url", url);
        startActivity(intent);
    }


    public void onIsPhone() {
        // Clears the flag so a repeated success result does nothing. Routes to withdrawal when a
        // payment password is set, otherwise to the password screen.
        if (!isRequest) return;
        isRequest = false;
        if (UserModel.get().getCacheLoginUserInfo().isBindPaymentPwd()) {
            startActivity(new Intent(this, RedPacketWithdrawActivity.class));
        } else {
            ModifyPwdActivity.start(this, 3);
        }
    }


    public void onIsphoneFail() {
        // Unlike onIsPhone, leaves isRequest set, so a later successful check can still proceed to
        // withdrawal.
        if (!isRequest) return;
        startActivity(new Intent(this, BinderPhoneActivity.class));
    }

    @Override
    public void onSharePlatformClick(Platform platform) {
        WebJsBeanInfo.DataBean data = new WebJsBeanInfo.DataBean();
        String shareHost = XChatConstants.SHARE_HOST;
        InitInfo cacheInitInfo = InitialModel.get().getCacheInitInfo();
        if (null != cacheInitInfo && !TextUtils.isEmpty(cacheInitInfo.getWebHostName())) {
            shareHost = cacheInitInfo.getWebHostName();
        }
        data.setShowUrl(shareHost + "/bibi/activity/msInvite/download.html?shareUid=" + AuthModel.get().getCurrentUid());
        data.setTitle("来电语音");
        data.setDesc("来电语音,随意分享甜美“声”活！");
        data.setImgUrl("http://www.share-app.example/home/images/logo.png");

        ShareModel.get()
                .shareH5(data, platform)
                .compose(bindToLifecycle())
                .subscribe((aBoolean, throwable) -> {
                    // On success the returned boolean is passed to toast; any failure shows the
                    // network error tip.
                    if (throwable == null) {
                        toast(aBoolean);
                    } else {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }
                });
    }

    @Override
    public boolean needSteepStateBar() {
        return false;
    }

    @Override
    public boolean blackStatusBar() {
        return false;
    }
}
