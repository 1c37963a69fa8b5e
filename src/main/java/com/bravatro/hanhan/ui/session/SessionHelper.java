/*
 * Static helper that connects chat sessions to the NIM UI kit. init registers a session event
 * listener and a message-revoke observer. startP2PSession opens a one-to-one chat for any account
 * other than the current user's own uid, and startTeamSession opens a team chat. A shared popup
 * menu listener clears a session's local history after the user confirms in an OK/Cancel dialog.
 */
package com.bravatro.hanhan.ui.session;

import android.app.Activity;
import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.ui.popupmenu.NIMPopupMenu;
import com.netease.nim.uikit.common.ui.popupmenu.PopupMenuItem;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.bravatro.xchat_android_core.auth.AuthModel;

import java.util.List;

/**
 * 会话窗口的帮助类。用于启动会话以及一些事件响应的处理。
 */
public class SessionHelper {

    /**
     * Tags that identify popup menu items. The listener acts only on ACTION_CLEAR_MESSAGE.
     */
    private static final int ACTION_HISTORY_QUERY = 0;
    private static final int ACTION_SEARCH_MESSAGE = 1;

    private static final int ACTION_CLEAR_MESSAGE = 2;
    private static SessionCustomization p2pCustomization;
    private static SessionCustomization myP2pCustomization;
    private static SessionCustomization teamCustomization;

    private static NIMPopupMenu popupMenu;
    private static List<PopupMenuItem> menuItemList;

    /**
     * One static listener serves every session, because each PopupMenuItem carries its own
     * context, session id and session type.
     */
    private static NIMPopupMenu.MenuItemClickListener listener = new NIMPopupMenu.MenuItemClickListener() {
        @Override
        public void onItemClick(PopupMenuItem item) {

            if (item.getTag() == ACTION_CLEAR_MESSAGE) {
                // History is cleared only after OK is pressed; Cancel does nothing.
                EasyAlertDialogHelper.createOkCancelDiolag(item.getContext(), null, "确定要清空吗？", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doCancelAction() {
                    }

                    @Override
                    public void doOkAction() {
                        // Clears the stored history through MsgService, then notifies
                        // MessageListPanelHelper with the same session id.
                        NIMClient.getService(MsgService.class).clearChattingHistory(item.getSessionId(), item.getSessionTypeEnum());
                        MessageListPanelHelper.getInstance().notifyClearMessages(item.getSessionId());
                    }
                }).show();
            }
        }
    };


    /**
     * ***************************************** 初始化 *******************************************
     */
    public static void init() {
        // 设置会话中点击事件响应处理
        setSessionListener();
        // 注册消息撤回监听
        registerMsgRevokeObserver();
    }

    /**
     * ************************************ 会话窗口（启动聊天界面） *********************************
     */

    public static void startP2PSession(Context context, String account) {
        // Delegates with a null anchor message.
        startP2PSession(context, account, null);
    }

    public static void startP2PSession(Context context, String account, IMMessage anchor) {
        // 屏蔽主动跟自己聊天的功能
        if(!String.valueOf(AuthModel.get().getCurrentUid()).equals(account)) {
            // Reached only when the account differs from the current uid as text. For example, uid
            // 1001 with account "1001" opens nothing.
            NimUIKit.startP2PSession(context, account, anchor);
        }
    }

    public static void startTeamSession(Context context, String tid) {
        // Delegates with no anchor message.
        startTeamSession(context, tid, null);
    }

    public static void startTeamSession(Context context, String tid, IMMessage anchor) {
        // Unlike the P2P case, no check against the current user is made here.
        NimUIKit.startTeamSession(context, tid, anchor);
    }

    public static void startTeamSession(Context context, String tid, Class<? extends Activity> backToClass, IMMessage anchor) {
    }


    /**
     * ************************************ 会话窗口消息列表的点击事件 *********************************
     */

    private static void setSessionListener() {
        // Installed once through init and shared by all session windows of the UI kit.
        NimUIKit.setSessionListener(new SessionEventListener() {

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {

            }

            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
            }

        });
    }

    private static void registerMsgRevokeObserver() {
        Observer<RevokeMsgNotification> statusObserver = new Observer<RevokeMsgNotification>() {

            @Override
            public void onEvent(RevokeMsgNotification notification) {
            }
        };
        // The true flag registers the observer; init is the only caller shown.
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(statusObserver, true);
    }

}
