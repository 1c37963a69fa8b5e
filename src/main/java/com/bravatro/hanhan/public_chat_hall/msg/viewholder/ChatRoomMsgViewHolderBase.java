/*
 * Binds one chat hall row. The adapter keeps one instance per row view, and convert looks up the
 * shared views only when the instance meets a new view, inflates the subclass content once, then
 * sets time, avatar and name, send status and content bubble before the subclass binds its own
 * content. The fields hold the message bound last, and the click lambdas read them at click time,
 * so they act on the message currently shown. Subclasses supply the content layout and binding,
 * and can override hooks that hide the avatars, name or bubble.
 */
package com.bravatro.hanhan.public_chat_hall.msg.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.public_chat_hall.adapter.PublicChatHallMsgAdapter;
import com.bravatro.hanhan.public_chat_hall.event.PublicChatHallAvatarClickEvent;
import com.bravatro.hanhan.public_chat_hall.msg.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.public_chat_hall.msg.BaseViewHolder;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the chat hall message rows (item_message_public_chat_hall): it shows the time label,
 * the sender's avatar on the left (received) or right (sent), the nickname, the send status
 * (progress / failed alert), and inflates the subclass's content layout into
 * message_item_content. A tap on the avatar opens the user card (PublicChatHallAvatarClickEvent),
 * a long press on it @-mentions the sender; a long press on the content goes to the adapter's
 * event listener.
 */
public abstract class ChatRoomMsgViewHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, ChatRoomMessage> {

    /**
     * Per-bind state, overwritten on each convert and valid only after the first one.
     */
    protected View view;
    protected Context context;
    protected ChatRoomMessage message;
    protected int position;
    protected boolean isScrolling;

    protected TextView timeTextView;
    protected TextView nameTextView;
    protected ImageView avatarLeft;
    protected ImageView avatarRight;
    protected View progressBar;
    protected View alertButton;
    protected ViewGroup contentContainer;

    /** Long press on the content: handed to the adapter's event listener. */
    protected View.OnLongClickListener longClickListener = v -> onItemLongClick(v);

    /**
     * The adapter looks up this exact signature by reflection; a subclass without a public
     * constructor taking BaseMultiItemFetchLoadAdapter fails with IllegalStateException when its
     * first row is bound.
     */
    public ChatRoomMsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /** Content layout put into message_item_content. */
    protected abstract int getContentResId();

    /** Looks up the content views (once per row view). */
    protected abstract void inflateContentView();

    /** Binds the current message to the content views. */
    protected abstract void bindContentView();

    /**
     * Middle items hide both avatars, the name and the bubble background.
     */
    protected boolean isMiddleItem() {
        return false;
    }

    /**
     * When false, the content gets no background even on a normal row.
     */
    protected boolean isShowBubble() {
        return true;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    /**
     * Bubble backgrounds come from the shared UI kit options: the left one for received messages,
     * the right one for sent ones.
     */
    protected int leftBackground() {
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    protected int rightBackground() {
        return NimUIKitImpl.getOptions().messageRightBackground;
    }

    /**
     * Called on a tap on the content area; does nothing unless overridden.
     */
    protected void onItemClick() {
    }

    protected boolean onItemLongClick(View v) {
        BaseMultiItemFetchLoadAdapter adapter = getAdapter();
        if (adapter instanceof PublicChatHallMsgAdapter) {
            PublicChatHallMsgAdapter msgAdapter = (PublicChatHallMsgAdapter) adapter;
            // When the proxy turns long clicks off, the press is not consumed. Otherwise the
            // listener decides; with no listener, or under another adapter, the press is not
            // consumed either.
            if (msgAdapter.container != null && msgAdapter.container.proxy != null
                    && !msgAdapter.container.proxy.isLongClickEnabled()) {
                return false;
            }
            if (msgAdapter.getEventListener() != null) {
                return msgAdapter.getEventListener().onViewHolderLongClick(v, view, message);
            }
        }
        return false;
    }

    /**
     * Only MsgDirectionEnum.In counts as received; any other direction is drawn as sent, on the
     * right.
     */
    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    /**
     * The cast is unchecked: asking for the wrong view type throws ClassCastException at the
     * caller's assignment, and a missing id gives null.
     */
    @SuppressWarnings("unchecked")
    protected final <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    @Override
    public void convert(BaseViewHolder holder, ChatRoomMessage data, int position, boolean isScrolling) {
        // True on the first bind (view is still null) and whenever the instance meets a new row
        // view, so lookups run only then; rebinding the same view skips them.
        boolean first = view != holder.getConvertView();
        view = holder.getConvertView();
        context = view.getContext();
        message = data;
        this.position = position;
        this.isScrolling = isScrolling;
        if (first) {
            timeTextView = findViewById(R.id.message_item_time);
            nameTextView = findViewById(R.id.message_item_nickname);
            avatarLeft = findViewById(R.id.message_item_portrait_left);
            avatarRight = findViewById(R.id.message_item_portrait_right);
            progressBar = findViewById(R.id.message_item_progress);
            alertButton = findViewById(R.id.message_item_alert);
            contentContainer = findViewById(R.id.message_item_content);
            // Content is inflated only into an empty container, so a row view that already holds
            // content is never inflated twice.
            if (contentContainer != null && contentContainer.getChildCount() == 0 && getContentResId() != 0) {
                LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
            }
            inflateContentView();
        }
        // Base parts are set before bindContentView, so a subclass binding last can change what
        // they set.
        setTime();
        setAvatarAndName();
        setStatus();
        setContent();
        bindContentView();
    }

    private void setTime() {
        // The time is shown only when the chat hall adapter says this message needs it; under any
        // other adapter the label stays hidden.
        if (timeTextView == null) return;
        BaseMultiItemFetchLoadAdapter adapter = getAdapter();
        if (adapter instanceof PublicChatHallMsgAdapter && ((PublicChatHallMsgAdapter) adapter).needShowTime(message)) {
            timeTextView.setVisibility(View.VISIBLE);
            timeTextView.setText(((PublicChatHallMsgAdapter) adapter).getMessageTime(message));
        } else {
            timeTextView.setVisibility(View.GONE);
        }
    }

    private void setAvatarAndName() {
        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();
        // The avatar side follows the direction and the opposite avatar is always hidden; the
        // shown one is hidden too for middle items or when isShowHeadImage is false.
        boolean showHead = !middle && isShowHeadImage();
        ImageView show = received ? avatarLeft : avatarRight;
        ImageView hide = received ? avatarRight : avatarLeft;
        if (hide != null) hide.setVisibility(View.GONE);
        if (show != null) {
            show.setVisibility(showHead ? View.VISIBLE : View.GONE);
            if (showHead) {
                ChatRoomMessageExtension ext = message.getChatRoomMessageExtension();
                ImageLoadUtils.loadAvatar(show, ext == null ? null : ext.getSenderAvatar());
                // The listeners read the message field at click time, so a recycled row reports
                // the message bound now. The long press posts with longClick set to true and
                // consumes the press.
                show.setOnClickListener(v -> EventBus.getDefault().post(new PublicChatHallAvatarClickEvent()
                        .setContext(context).setMessage(message).setLongClick(false)));
                show.setOnLongClickListener(v -> {
                    EventBus.getDefault().post(new PublicChatHallAvatarClickEvent()
                            .setContext(context).setMessage(message).setLongClick(true));
                    return true;
                });
            }
        }
        if (nameTextView != null) {
            // The name stays visible on every row that is not a middle item.
            nameTextView.setVisibility(middle ? View.GONE : View.VISIBLE);
            nameTextView.setText(ChatRoomViewHolderHelper.getNameText(message));
        }
    }

    private void setStatus() {
        MsgStatusEnum status = message.getStatus();
        // Only own messages show progress or the failed alert; received messages never do,
        // whatever their status.
        boolean sending = !isReceivedMessage() && status == MsgStatusEnum.sending;
        boolean failed = !isReceivedMessage() && status == MsgStatusEnum.fail;
        if (progressBar != null) progressBar.setVisibility(sending ? View.VISIBLE : View.GONE);
        if (alertButton != null) {
            alertButton.setVisibility(failed ? View.VISIBLE : View.GONE);
            // Set on every bind, even while hidden; a resend tap reaches the chat hall adapter's
            // listener with the message bound now.
            alertButton.setOnClickListener(v -> {
                BaseMultiItemFetchLoadAdapter adapter = getAdapter();
                if (adapter instanceof PublicChatHallMsgAdapter
                        && ((PublicChatHallMsgAdapter) adapter).getEventListener() != null) {
                    ((PublicChatHallMsgAdapter) adapter).getEventListener().onFailedBtnClick(message);
                }
            });
        }
    }

    private void setContent() {
        if (contentContainer == null) return;
        // 0 clears the background: middle items and rows without bubbles get none, and the rest
        // pick by direction, e.g. a received bubble row gets leftBackground().
        int bg = isMiddleItem() || !isShowBubble() ? 0 : isReceivedMessage() ? leftBackground() : rightBackground();
        contentContainer.setBackgroundResource(bg);
        // Tap and long-press handlers sit on the content area only; the avatars have their own.
        contentContainer.setOnClickListener(v -> onItemClick());
        contentContainer.setOnLongClickListener(longClickListener);
    }
}
