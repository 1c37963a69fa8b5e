/*
 * Runs a chat session screen for one account. onCreate sets the subclass's layout and builds its
 * toolbar. It then reads the session account and an optional SessionCustomization from the intent,
 * asks the NIM user cache to refetch that account's profile, and installs the subclass's
 * NimMessageFragment. Back presses and activity results reach the fragment first; results then
 * also reach the customization. Every resume re-queries whether the current user may chat
 * one-to-one and stores the answer in shared preferences. createCircle starts a post-publishing
 * flow from the chat, gated by a phone-binding check.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.ui.im.NimMessageFragment;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.hanhan.utils.UserUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.PictureUtil;
import com.mellador.siyu.circle.activity.PublishActivity;
import com.mellador.siyu.circle.viewmodel.PublishVm;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMessageActivity extends BaseActivity {
    private Disposable disposable = null;
    public String sessionId;
    public NimMessageFragment messageFragment;
    private SessionCustomization customization;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclass decides the layout, so getContentViewId must be ready before onCreate runs.
        setContentView(getContentViewId());
        // The toolbar is built before parseIntent, because parseIntent may add customization
        // buttons to it through getToolBar; if there is no toolbar by then, the buttons are
        // skipped.
        initToolBar();
        parseIntent();
        // Needs sessionId, so it has to run after parseIntent.
        requestBuddyInfo();

        // switchContent's return value is cast, so fragment() has to return a NimMessageFragment;
        // the back and result routing below relies on this field.
        messageFragment = (NimMessageFragment) switchContent(fragment());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Disposes any request left from an earlier resume, so repeated resumes do not leave
        // several checks racing to write the same preferences.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = UserModel.get().isCanSingleChat(AuthModel.get().getCurrentUid())
                .compose(bindToLifecycle())
                .subscribe((bindPhoneResult, throwable) -> {
                    if (throwable == null) {
                        // The result's data is stored under "isCanSingleChat" and its message
                        // under "isNotSingleChat"; on failure both keep the values from the last
                        // success.
                        SharedPreferenceUtils.put("isCanSingleChat", bindPhoneResult.getData());
                        SharedPreferenceUtils.put("isNotSingleChat", bindPhoneResult.getMessage());
                    } else {
                        SingleToastUtil.showToast(throwable.getMessage());
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The fragment gets first refusal; the activity closes only when the fragment reports that
        // it did not consume the press.
        if (messageFragment != null && messageFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }

        // The customization sees the result after the fragment, with this activity passed as its
        // host.
        if (customization != null) {
            customization.onActivityResult(this, requestCode, resultCode, data);
        }

    }

    private void parseIntent() {
        // The session account comes from the "account" extra, and the "customization" extra is
        // optional.
        sessionId = getIntent().getStringExtra("account");
        customization = (SessionCustomization) getIntent().getSerializableExtra("customization");
        if (customization != null) {
            addRightCustomViewOnActionBar(this, customization.buttons);
        }
    }

    private void requestBuddyInfo() {
        // The null callback means the result is not awaited here; the call only refreshes the
        // cached profile of the peer.
        NimUserInfoCache.getInstance().getUserInfoFromRemote(sessionId, null);
    }

    // 在标题栏右侧添加自定义按钮
    private void addRightCustomViewOnActionBar(UI activity, List<SessionCustomization.OptionsButton> buttons) {
        // A null or empty button list adds nothing to the toolbar.
        if (buttons == null || buttons.size() == 0) {
            return;
        }
        ViewGroup toolBar = getToolBar();
        if (toolBar == null) {
            return;
        }
        // Inflated without a parent, so the container gets explicit Toolbar layout params when it
        // is added below.
        LinearLayout view = (LinearLayout) LayoutInflater.from(activity)
                .inflate(R.layout.nim_action_bar_custom_view, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        for (SessionCustomization.OptionsButton button : buttons) {
            ImageView imageView = new ImageView(activity);
            imageView.setImageResource(button.iconId);
            imageView.setBackgroundResource(R.drawable.nim_nim_action_bar_button_selector);
            imageView.setPadding(ScreenUtils.dp2px(10.0F), 0, ScreenUtils.dp2px(10.0F), 0);
            // Each click passes this activity, the tapped view and the current sessionId to that
            // button's handler.
            imageView.setOnClickListener(v -> button.onClick(this, v, sessionId));
            view.addView(imageView, params);
        }
        // The third argument is the Toolbar gravity: 21 is Gravity.RIGHT (5) |
        // Gravity.CENTER_VERTICAL (16), which puts the buttons at the right edge.
        toolBar.addView(view, new Toolbar.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 21));
    }

    // 标题栏
    public abstract void initToolBar();

    public abstract NimMessageFragment fragment();

    public abstract int getContentViewId();

    public void createCircle() {

        // When the moments bind-phone switch is on and the user still needs to bind a phone, the
        // flow stops before any media is selected.
        if (InitialModel.get().getCacheInitInfo().isMomentsBindPhoneSwitch()
                && UserUtils.isNeedBindPhone((BaseActivity) context)) {
            return;
        }
        selectMedia();
        // The click is recorded whenever the phone gate passes, even if selectMedia then returns
        // early.
        UploadPointUtils.uploadClick("chat_m", "private_chat", "dynamic_publish_invitation");


    }

    private void selectMedia() {
        // Only one publish may run at a time; a second attempt just shows a wait message.
        if (PublishVm.get().isPublishing()) {
            SingleToastUtil.showToast("上一条圈子正在发布，请耐心等待");
            return;
        }

        // Cached photos or videos take priority over the picker, so the user resumes the
        // unfinished post.
        if (PublishVm.get().hasVideoOrPhotoCache()) {
            PublishActivity.startWithCacheInvite(this);
            return;
        }

        PictureUtil.INSTANCE.selectCircleContent(this, new PictureUtil.ImageCallback() {
            @Override
            public void onSuccess(@NonNull List<PictureUtil.MediaEntity> media) {
                // A cancelled or empty selection does nothing.
                if (ListUtils.isListEmpty(media)) return;
                uploadClickEvent("post_news", "next");
                ArrayList<String> localPathList = new ArrayList<>();
                for (PictureUtil.MediaEntity entity : media)
                {
                    localPathList.add(entity.getAllPath());
                }
                // Only the first item's MIME type is checked, so a mixed selection is routed by
                // its first entry. A type code of 1 opens PublishActivity with 23; any other code
                // opens it with 101. Both pass the full path list.
                if (PictureMimeType.getMimeType(media.get(0).getMimeType()) == 1) {
                    PublishActivity.start(BaseMessageActivity.this, 23, localPathList, true);
                } else {
                    PublishActivity.start(BaseMessageActivity.this, 101, localPathList, true);
                }
            }
        });
    }

}
