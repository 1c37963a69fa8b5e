/*
 * Keeps the hall's messages in a RecyclerView in oldest-first order. The constructor seeds the
 * list from the manager, an EventBus history event replaces it, incoming and sent messages go at
 * the end, and reaching the top pulls an older page that goes in front. Incoming and fetched
 * messages are checked by uuid against the list, and a sent message that is already listed is
 * replaced in place. Long presses, resend taps and footer taps on rows end in
 * MsgItemEventListener.
 */
package com.bravatro.hanhan.public_chat_hall.module;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.public_chat_hall.adapter.PublicChatHallMsgAdapter;
import com.bravatro.hanhan.public_chat_hall.msg.viewholder.ChatRoomMsgViewHolderBase;
import com.bravatro.xchat_android_core.public_chat_hall.event.PublicChatHallHistoryEvent;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Message list of the public chat hall (R.id.messageListView of fragment_public_chat_hall_message):
 * oldest at the top, newest at the bottom. It starts from the messages the hall manager keeps
 * (newest first there), takes the history the manager pulls (PublicChatHallHistoryEvent), adds
 * incoming and sent messages at the bottom, and fetches older pages when scrolled to the top.
 * When a message arrives while the list is not at the bottom, the "new message" bar shows.
 */
public class PublicChatHallMessageListPanel {

    private Container container;
    private final View rootView;
    private final RecyclerView messageListView;
    private final View bottomNewMessageLayout;
    /**
     * Handed to the adapter as its data; onHistory and onMsgSend change it directly and then
     * notify the adapter. Its first element is the oldest message and serves as the anchor for
     * fetching older pages.
     */
    private final LinkedList<ChatRoomMessage> items = new LinkedList<>();
    private final PublicChatHallMsgAdapter adapter;
    /**
     * fetching blocks a second request while one runs. noMoreHistory stops requests after an empty
     * or all-duplicate page, until a new history event resets it.
     */
    private boolean fetching;
    private boolean noMoreHistory;
    /**
     * Kept so onDestroy can dispose the request and its callback does not run on a dead panel.
     */
    private Disposable fetchDisposable;

    public PublicChatHallMessageListPanel(Container container, View rootView) {
        this.container = container;
        this.rootView = rootView;
        messageListView = rootView.findViewById(R.id.messageListView);
        bottomNewMessageLayout = rootView.findViewById(R.id.rl_bottom_new_message);
        LinearLayoutManager layoutManager = new LinearLayoutManager(container.activity);
        messageListView.setLayoutManager(layoutManager);
        // With no item animator, bulk refreshes and front inserts do not animate.
        messageListView.setItemAnimator(null);
        // The manager keeps messages newest first; reversing them gives oldest-to-newest from top
        // to bottom.
        items.addAll(reversed(PublicChatHallDataManager.get().getMessages()));
        adapter = new PublicChatHallMsgAdapter(messageListView, items, container);
        adapter.updateShowTimeItem(items, true, true);
        adapter.setEventListener(new MsgItemEventListener());
        messageListView.setAdapter(adapter);
        messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Checked only when scrolling stops. At the top (cannot scroll up) an older page
                // is fetched; at the bottom the new-message bar is dropped because the newest rows
                // are visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!recyclerView.canScrollVertically(-1)) fetchOlder();
                    if (isAtBottom()) hideNewMessageBar();
                }
            }
        });
        if (bottomNewMessageLayout != null) {
            bottomNewMessageLayout.setVisibility(View.GONE);
            bottomNewMessageLayout.setOnClickListener(v -> scrollToBottom());
        }
        View tvNew = rootView.findViewById(R.id.tv_bottom_new_message);
        if (tvNew != null) tvNew.setOnClickListener(v -> scrollToBottom());
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // Starts at the newest message.
        scrollToBottom();
    }

    public void reload(Container container) {
        this.container = container;
        // The adapter's container changes too, so rows and their listeners use the new session.
        adapter.container = container;
        adapter.notifyDataSetChanged();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        if (fetchDisposable != null) fetchDisposable.dispose();
    }

    public boolean onBackPressed() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHistory(PublicChatHallHistoryEvent event) {
        // An empty or missing history keeps the current list instead of clearing the screen.
        if (event == null || event.getMessages() == null || event.getMessages().isEmpty()) return;
        items.clear();
        items.addAll(reversed(event.getMessages()));
        adapter.updateShowTimeItem(items, true, true);
        adapter.notifyDataSetChanged();
        // A fresh history may have older pages again, so fetching is allowed again.
        noMoreHistory = false;
        scrollToBottom();
    }

    /** Messages received from the hall, appended at the bottom (duplicates by uuid are skipped). */
    public void onIncomingMessage(List<ChatRoomMessage> messages) {
        if (messages == null || messages.isEmpty()) return;
        // Taken before appending, because after the append the list can scroll further and would
        // no longer read as at the bottom.
        boolean atBottom = isAtBottom();
        List<ChatRoomMessage> added = new ArrayList<>();
        for (ChatRoomMessage message : messages) {
            // Skips nulls and any uuid already in the adapter, such as a message that arrived both
            // with the history and live.
            if (message == null || adapter.getItemIndex(message.getUuid()) >= 0) continue;
            added.add(message);
        }
        if (added.isEmpty()) return;
        adapter.updateShowTimeItem(added, false, true);
        adapter.appendData(added);
        // A reader at the bottom follows the new rows; one who has scrolled up keeps their place
        // and gets the bar instead.
        if (atBottom) {
            scrollToBottom();
        } else if (bottomNewMessageLayout != null) {
            bottomNewMessageLayout.setVisibility(View.VISIBLE);
        }
    }

    /** A message this user sent: shown (or refreshed, when already listed) at the bottom. */
    public void onMsgSend(ChatRoomMessage message) {
        if (message == null) return;
        int index = adapter.getItemIndex(message.getUuid());
        // A listed uuid means the same message in a newer state, such as its status after sending,
        // so the row is replaced in place rather than duplicated.
        if (index >= 0) {
            items.set(index, message);
            adapter.notifyItemChanged(index);
        } else {
            List<ChatRoomMessage> list = new ArrayList<>();
            list.add(message);
            adapter.updateShowTimeItem(list, false, true);
            adapter.appendData(message);
        }
        // Sending always brings the list to the bottom, even when the user had scrolled up.
        scrollToBottom();
    }

    public void scrollToBottom() {
        hideNewMessageBar();
        if (adapter.getItemCount() > 0) {
            messageListView.scrollToPosition(adapter.getBottomDataPosition());
        }
    }

    private void hideNewMessageBar() {
        if (bottomNewMessageLayout != null) bottomNewMessageLayout.setVisibility(View.GONE);
    }

    private boolean isAtBottom() {
        return !messageListView.canScrollVertically(1);
    }

    private void fetchOlder() {
        // Without a first message there is no anchor, so nothing is fetched.
        if (fetching || noMoreHistory || items.isEmpty()) return;
        fetching = true;
        String roomId = String.valueOf(PublicChatHallDataManager.get().getPublicChatHallId());
        fetchDisposable = PublicChatHallDataManager.get().fetchHistory(roomId, items.getFirst())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((list, throwable) -> {
                    // Cleared before the error check, so after a failed request the next scroll to
                    // the top tries again; an error never sets noMoreHistory.
                    fetching = false;
                    if (throwable != null) return;
                    if (list == null || list.isEmpty()) {
                        noMoreHistory = true;
                        return;
                    }
                    List<ChatRoomMessage> older = new ArrayList<>();
                    // The page is reversed, as with the manager's lists, and stripped of messages
                    // already shown.
                    for (ChatRoomMessage m : reversed(list)) {
                        if (adapter.getItemIndex(m.getUuid()) < 0) older.add(m);
                    }
                    // A page made only of already-shown messages is treated as the end of the
                    // history.
                    if (older.isEmpty()) {
                        noMoreHistory = true;
                        return;
                    }
                    adapter.addFrontData(older);
                    // Time labels are recomputed over the whole list after the front insert.
                    adapter.updateShowTimeItem(items, true, true);
                    adapter.notifyDataSetChanged();
                    // Keeps the former top message in view: with 20 older messages added, it now
                    // sits at position 20 and is shown there instead of jumping to the oldest.
                    messageListView.scrollToPosition(older.size());
                });
    }

    /**
     * Returns a reversed copy, so the caller's list is left untouched; null gives an empty list.
     */
    private static List<ChatRoomMessage> reversed(List<ChatRoomMessage> list) {
        List<ChatRoomMessage> copy = new ArrayList<>();
        if (list != null) copy.addAll(list);
        Collections.reverse(copy);
        return copy;
    }

    /**
     * Row events from the adapter. Resend and footer taps go to the current container's proxy and
     * are dropped when there is none.
     */
    private class MsgItemEventListener implements PublicChatHallMsgAdapter.ViewHolderEventListener {

        @Override
        public boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item) {
            // A long press on a text copies it.
            if (item == null || item.getMsgType() != MsgTypeEnum.text || TextUtils.isEmpty(item.getContent())) {
                // A null, non-text or empty message is not consumed, so the press falls through.
                return false;
            }
            Context context = clickView.getContext();
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm != null) {
                cm.setPrimaryClip(ClipData.newPlainText(null, item.getContent()));
                Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
            }
            // Consumed even when there is no clipboard service, so nothing else reacts to the
            // press.
            return true;
        }

        @Override
        public void onFailedBtnClick(IMMessage resendMessage) {
            if (container != null && container.proxy != null) {
                // The failed message itself goes back to the proxy with the flag set to true,
                // whereas the normal send path passes false.
                container.proxy.sendMessage(resendMessage, true);
            }
        }

        @Override
        public void onFooterClick(ChatRoomMsgViewHolderBase holder, IMMessage message) {
            if (container != null && container.proxy != null) {
                container.proxy.onItemFooterClick(message);
            }
        }
    }
}
