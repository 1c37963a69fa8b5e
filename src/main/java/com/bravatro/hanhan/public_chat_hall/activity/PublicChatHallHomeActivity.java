/*
 * Runs the public chat hall screen: a message fragment, a popup menu under the "more" button and a
 * scrolling notice. onCreate sets the layout and then calls init, which wires the back and more
 * buttons, reuses or adds the message fragment by tag, builds the popup, and asks the model to
 * enter the hall's room. History loads only after a successful enter result, and a toast warns
 * users on the blacklist. The back key goes to the fragment first, and onDestroy leaves the room.
 */
package com.bravatro.hanhan.public_chat_hall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.public_chat_hall.fragment.PublicChatHallMessageFragment;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_core.public_chat_hall.model.PublicChatHallModel;
import com.zyyoona7.lib.EasyPopup;

/**
 * Function:公聊大厅
 */
public class PublicChatHallHomeActivity extends BaseActivity {
    /**
     * Built in initEasyPop; the more button relies on init having run.
     */
    public EasyPopup easyPopup;
    public PublicChatHallMessageFragment messageFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, PublicChatHallHomeActivity.class);
        // SINGLE_TOP reuses an instance already at the top of the task instead of stacking a
        // second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because init looks up its views.
        setContentView(R.layout.activity_public_chat_hall);
        init();
    }

    public void init() {
        initTitleBar("公聊大厅");
        findView(R.id.ib_back).setOnClickListener(v -> finish());
        // 在按钮下方、右对齐弹出菜单
        findView(R.id.ib_more).setOnClickListener(v -> {
            // The offsets are given in dp and converted to pixels for the current screen.
            easyPopup.showAtAnchorView(v, 2, 4, ScreenUtils.dp2px(-15f), ScreenUtils.dp2px(15f));
        });

        // Looking the fragment up by tag lets a restored instance be reused after recreation, so
        // no duplicate is added.
        messageFragment = (PublicChatHallMessageFragment) getSupportFragmentManager()
                .findFragmentByTag(PublicChatHallMessageFragment.class.getSimpleName());
        if (messageFragment == null) {
            messageFragment = PublicChatHallMessageFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, messageFragment, PublicChatHallMessageFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        }

        initEasyPop();

        // bindToDestroy ends the request when the activity is destroyed. History loads only when
        // the result code is 200, and errors are just printed.
        PublicChatHallModel.get().enterRoom(PublicChatHallDataManager.get().getPublicChatHallId(), 3)
                .compose(bindToDestroy())
                .subscribe(enterChatRoomResultData -> {
                    if (enterChatRoomResultData.getResCode() == 200) {
                        PublicChatHallDataManager.get().loadHistory();
                    }
                }, Throwable::printStackTrace);

        // This check runs right after the enter request is sent and does not wait for its result.
        if (PublicChatHallDataManager.get().isInBlacklist()) {
            SingleToastUtil.showToast("您因违规暂无法进入公聊大厅，有疑问请联系客服");
        }

        MarqueeTextView marqueeTextView = (MarqueeTextView) findView(R.id.tv_notice);
        marqueeTextView.setText("系统消息：公聊大厅倡导文明交友，一经发现发广告、恶意刷屏等违规行为，永久封号");
        marqueeTextView.marqueeStart();
    }

    public final void initEasyPop() {
        easyPopup = new EasyPopup(this)
                .setContentView(R.layout.menu_public_chat_hall_home)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimView(findViewById(R.id.fl_container))
                .setWidth(ScreenUtils.dp2px(130))
                .setHeight(ScreenUtils.dp2px(148))
                .createPopup();
        easyPopup.getView(R.id.tv_related_to_me).setOnClickListener(this);
        easyPopup.getView(R.id.tv_face_wall).setOnClickListener(this);
        easyPopup.getView(R.id.tv_help).setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the back key first; the activity handles it only when the fragment
        // returns false.
        if (!messageFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Leaves the chat room before the base teardown.
        PublicChatHallModel.get().exitRoom();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Each menu entry opens its screen and then dismisses the popup.
        if (id == R.id.tv_related_to_me) {
            PublicChatHallRelatedToMeActivity.start(this);
            easyPopup.dismiss();

        } else if (id == R.id.tv_face_wall) {
            // The report wall page gets the hall's uid as the roomUid query parameter.
            CommonWebViewActivity.start(this, UriProvider.getReportWallUrl()
                    + "?roomUid=" + PublicChatHallDataManager.get().getPublicChatHallUid());
            easyPopup.dismiss();

        } else if (id == R.id.tv_help) {
            CommonWebViewActivity.start(this, UriProvider.getPublicChatHallHelpUrl());
            easyPopup.dismiss();

        }
    }
}
