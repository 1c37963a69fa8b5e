/*
 * Drives a RecyclerView over mItems, which the adapter uses as its backing list. The constructor
 * and reload query up to LOAD_COUNT messages older than the anchor, or older than now when there
 * is none. onIncomingMessage and onMsgSend append messages whose uuid is not yet listed, and
 * sendReceipt handles read receipts. Every change to mItems is followed by a notify call on the
 * adapter.
 */
package com.bravatro.hanhan.ui.im;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.input.NimInputPanel;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.user.bean.UserDataCardInfo;
import com.netease.nim.uikit.business.session.helper.MsgBkImageView;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Message list of a conversation (R.id.messageListView of the session layout): history is
 * loaded from the local store around the anchor; incoming and sent messages are added at the
 * bottom; each message is drawn by the view holder MsgViewHolderFactory gives it.
 */
public class NimMessageListPanelEx {

    /**
     * Receives a copy of the query result, and the list it returns is what gets inserted.
     */
    public interface OnMessageFilterListener {
        List<IMMessage> filterLoadedMessage(List<IMMessage> messages);
    }

    private static final int LOAD_COUNT = 20;

    private Container mContainer;
    private final View mRootView;
    private final boolean mRecordOnly;
    private final boolean mRemote;
    /**
     * The message that history is loaded around. It is appended after the older messages, so it
     * ends up last in the list.
     */
    private IMMessage mAnchor;
    private final RecyclerView mMessageListView;
    /**
     * Shared with the adapter, which reads it directly; each change here needs a notify call
     * afterwards.
     */
    private final List<IMMessage> mItems = new ArrayList<>();
    private final MsgAdapter mAdapter;
    private OnMessageFilterListener mFilterListener;
    private NimInputPanel mKeyBoardHideListener;
    private UserDataCardInfo mUserDataCardInfo;

    public NimMessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote) {
        mContainer = container;
        mRootView = rootView;
        mAnchor = anchor;
        mRecordOnly = recordOnly;
        mRemote = remote;
        mMessageListView = rootView.findViewById(R.id.messageListView);
        mMessageListView.setLayoutManager(new LinearLayoutManager(container.activity));
        mAdapter = new MsgAdapter(mMessageListView, mItems);
        mMessageListView.setAdapter(mAdapter);
        // Any touch on the list collapses the input panel. Returning false lets the list still
        // handle the touch and scroll.
        mMessageListView.setOnTouchListener((v, event) -> {
            if (mKeyBoardHideListener != null) {
                mKeyBoardHideListener.collapse(true);
            }
            return false;
        });
        // The query is asynchronous, so the list stays empty until the callback runs.
        loadHistory();
    }

    /**
     * The list is cleared first so the new history is not mixed with the previous conversation's
     * messages.
     */
    public void reload(Container container, IMMessage anchor) {
        mContainer = container;
        mAnchor = anchor;
        mItems.clear();
        mAdapter.notifyDataSetChanged();
        loadHistory();
    }

    private void loadHistory() {
        // Without an anchor, an empty message stamped with the current time makes the query start
        // from now and go back.
        IMMessage anchor = mAnchor != null ? mAnchor
                : MessageBuilder.createEmptyMessage(mContainer.account, mContainer.sessionType, System.currentTimeMillis());
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, LOAD_COUNT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // A null result leaves the list as it is.
                        if (result == null) return;
                        // Copied so the filter can change the list without touching the SDK's own
                        // result.
                        List<IMMessage> messages = filter(new ArrayList<>(result));
                        // Inserted at index 0, above anything already listed, such as messages
                        // that arrived while the query ran.
                        mItems.addAll(0, messages);
                        if (mAnchor != null) mItems.add(mAnchor);
                        mAdapter.notifyDataSetChanged();
                        scrollToBottom();
                    }
                });
    }

    private List<IMMessage> filter(List<IMMessage> messages) {
        return mFilterListener != null ? mFilterListener.filterLoadedMessage(messages) : messages;
    }

    public void setOnMessageFilterListener(OnMessageFilterListener listener) {
        mFilterListener = listener;
    }

    public void setKeyBoardHideListener(NimInputPanel inputPanel) {
        mKeyBoardHideListener = inputPanel;
    }

    public void setUserDataCardInfo(UserDataCardInfo info) {
        mUserDataCardInfo = info;
    }

    public UserDataCardInfo getUserDataCardInfo() {
        return mUserDataCardInfo;
    }

    /** Background of the conversation: the picture at uri, else the colour (0 keeps the default). */
    public void setChattingBackground(String uri, int color) {
        // A non-empty uri takes precedence over color. With no uri, a color of 0 gives a
        // transparent background.
        MsgBkImageView background = mRootView.findViewById(R.id.message_activity_background);
        // A layout without this view gets no background change.
        if (background == null) return;
        if (!TextUtils.isEmpty(uri)) {
            background.setImageURI(Uri.parse(uri));
        } else if (color != 0) {
            background.setBackgroundColor(color);
        } else {
            background.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /** New messages of this conversation arrived. */
    public void onIncomingMessage(List<IMMessage> messages) {
        if (messages == null || messages.isEmpty()) return;
        // Measured before adding: the list follows new messages only if the user was already at
        // the bottom, so reading older messages is not interrupted.
        boolean atBottom = !mMessageListView.canScrollVertically(1);
        for (IMMessage message : messages) {
            // Messages of other conversations, and uuids already listed (for example a message
            // added by onMsgSend), are skipped.
            if (isMyMessage(message) && getItemIndex(message.getUuid()) < 0) {
                mItems.add(message);
            }
        }
        mAdapter.notifyDataSetChanged();
        if (atBottom) scrollToBottom();
    }

    private boolean isMyMessage(IMMessage message) {
        // A message belongs here only when both its session type and its session id match the
        // container.
        return message.getSessionType() == mContainer.sessionType
                && TextUtils.equals(message.getSessionId(), mContainer.account);
    }

    public void onMsgSend(IMMessage message) {
        // A message whose uuid is already listed is redrawn in place and not added again.
        if (getItemIndex(message.getUuid()) < 0) {
            mItems.add(message);
        }
        mAdapter.notifyDataSetChanged();
        scrollToBottom();
    }

    public int getItemIndex(String uuid) {
        // Linear search from the top. Returns -1 when nothing matches; a null uuid matches an item
        // whose uuid is also null.
        for (int i = 0; i < mItems.size(); i++) {
            if (TextUtils.equals(mItems.get(i).getUuid(), uuid)) return i;
        }
        return -1;
    }

    public void refreshViewHolderByIndex(int index) {
        // Out-of-range indexes, including -1 from getItemIndex, are ignored.
        if (index >= 0 && index < mItems.size()) {
            mAdapter.notifyItemChanged(index);
        }
    }

    public void refreshMessageList() {
        mAdapter.notifyDataSetChanged();
    }

    public void scrollToBottom() {
        if (!mItems.isEmpty()) {
            // Posted so the scroll happens after the adapter change; the last index is read when
            // the posted task runs.
            mMessageListView.post(() -> mMessageListView.scrollToPosition(mItems.size() - 1));
        }
    }

    /** Whether this shows a live conversation (not only its records). */
    public boolean isSessionMode() {
        return !mRecordOnly;
    }

    public void clearMsg() {
        mItems.clear();
        mAdapter.notifyDataSetChanged();
    }

    /** Tells the other side which of its messages have been seen (the last received one). */
    public void sendReceipt() {
        // Scans from the end for the newest received message. If there is none, nothing is cleared
        // or sent; a receipt goes out only in P2P sessions.
        for (int i = mItems.size() - 1; i >= 0; i--) {
            IMMessage message = mItems.get(i);
            if (message.getDirect() == MsgDirectionEnum.In) {
                NIMClient.getService(MsgService.class).clearUnreadCount(mContainer.account, mContainer.sessionType);
                if (mContainer.sessionType == SessionTypeEnum.P2P) {
                    NIMClient.getService(MsgService.class).sendMessageReceipt(mContainer.account, message);
                }
                // Stops at the first match, so only the newest received message gets a receipt.
                return;
            }
        }
    }

    /** The other side read my messages: redraw their read marks. */
    public void receiveReceipt() {
        mAdapter.notifyDataSetChanged();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onResume() {
        // Redraws every row on resume, picking up changes made while paused.
        mAdapter.notifyDataSetChanged();
    }

    public void onPause() {
    }

    public void onDestroy() {
        // Dropping the input panel stops the touch listener from calling it after destroy.
        mKeyBoardHideListener = null;
    }

    /** One view type per message view holder class (all of MsgViewHolderFactory's). */
    private static class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {
        /**
         * Maps each holder class to the view type number assigned in the constructor.
         */
        private final Map<Class<? extends MsgViewHolderBase>, Integer> mTypes = new HashMap<>();

        MsgAdapter(RecyclerView recyclerView, List<IMMessage> data) {
            super(recyclerView, data);
            // Types are numbered from 1 in getAllViewHolders order, and every type shares the
            // nim_message_item layout.
            int type = 0;
            for (Class<? extends MsgViewHolderBase> holder : MsgViewHolderFactory.getAllViewHolders()) {
                addItemType(++type, R.layout.nim_message_item, holder);
                mTypes.put(holder, type);
            }
        }

        @Override
        protected int getViewType(IMMessage item) {
            Integer type = mTypes.get(MsgViewHolderFactory.getViewHolderByType(item));
            // A holder class missing from getAllViewHolders falls back to type 1, the first class
            // listed.
            return type == null ? 1 : type;
        }

        @Override
        protected String getItemKey(IMMessage item) {
            return item.getUuid();
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // After the base binding, the avatar on the sender's side is loaded: left for received
            // messages, right for sent ones. A layout without that view is skipped.
            super.onBindViewHolder(holder, position);
            IMMessage message = getItem(position);
            boolean received = message.getDirect() == MsgDirectionEnum.In;
            AvatarView avatar = holder.getView(received ? R.id.message_item_portrait_left : R.id.message_item_portrait_right);
            if (avatar != null) {
                avatar.loadBuddyAvatar(message.getFromAccount());
            }
        }
    }
}
