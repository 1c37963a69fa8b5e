/*
 * Adapts a list of chat room messages to a RecyclerView, picking each row's holder class from the
 * message and keeping side state that is read per message: a progress value per uuid, which
 * messages show a timestamp, and a uuid-to-custom-message map. Timestamp flags are computed in
 * batches by updateShowTimeItem for IM messages or updateShowTimeMsg for custom messages. Both
 * write into the one timedItems set, keyed by IM uuid or by msgidClient. needShowTime and
 * getMessageTime choose the key and timestamp by whether the custom map is empty, so that map
 * should be filled before the flags are read.
 */
package com.bravatro.hanhan.public_chat_hall.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.log.L;
import com.tordarel.utils.TimeUtils;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.public_chat_hall.msg.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.public_chat_hall.msg.BaseViewHolder;
import com.bravatro.hanhan.public_chat_hall.msg.viewholder.ChatRoomMsgViewHolderBase;
import com.bravatro.hanhan.public_chat_hall.msg.viewholder.ChatRoomMsgViewHolderFactory;
import com.bravatro.xchat_android_core.public_chat_hall.bean.PublicChatHallMessage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PublicChatHallMsgAdapter extends BaseMultiItemFetchLoadAdapter<ChatRoomMessage, BaseViewHolder> {

    public Container container;

    public ViewHolderEventListener eventListener;

    public interface ViewHolderEventListener {
        /**
         * 长按事件响应处理
         */
        boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item);

        /**
         * 发送失败 点击事件响应处理
         */
        void onFailedBtnClick(IMMessage resendMessage);

        /**
         * 点击消息底部
         */
        void onFooterClick(ChatRoomMsgViewHolderBase holder, IMMessage message);
    }

    /**
     * Anchor for the IM timestamp pass: the latest message given a timestamp, kept between batches
     * when update is true.
     */
    public IMMessage lastShowTimeItem;

    /**
     * Anchor for the custom message timestamp pass, kept the same way as lastShowTimeItem.
     */
    public PublicChatHallMessage lastShowTimeMsg;

    // 被显示时间的消息uuid集合
    public Set<String> timedItems = new HashSet<>();

    // 需要显示进度的消息uuid集合
    public Map<String, Float> progresses = new HashMap<>();

    //自定义消息
    public Map<String, PublicChatHallMessage> publicChatHallMessageList = new HashMap<>();

    /**
     * 全部ViewHolder
     */
    public Map<Class<? extends ChatRoomMsgViewHolderBase>, Integer> holder2ViewType = new HashMap<>();

    public PublicChatHallMsgAdapter(RecyclerView recyclerView, List<ChatRoomMessage> data, Container container) {
        super(recyclerView, data);

        // View types are numbered from 1 in the factory's order and all share one row layout, so
        // only the holder class tells rows apart.
        int type = 0;
        for (Class<? extends ChatRoomMsgViewHolderBase> viewHolder : ChatRoomMsgViewHolderFactory.getAllViewHolders()) {
            addItemType(++type, R.layout.item_message_public_chat_hall, viewHolder);
            holder2ViewType.put(viewHolder, type);
        }

        this.container = container;
    }

    /**
     * Maps the message to its holder class and then to the type registered in the constructor;
     * that class must be one of getAllViewHolders(), since the lookup is unboxed to int.
     */
    @Override
    public int getViewType(ChatRoomMessage item) {
        L.d(item.toString());
        // 根据消息类型返回ViewType
        return holder2ViewType.get(ChatRoomMsgViewHolderFactory.getViewHolderByType(item));
    }

    @Override
    public String getItemKey(ChatRoomMessage chatRoomMessage) {
        return chatRoomMessage.getUuid();
    }

    public void setEventListener(ViewHolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public ViewHolderEventListener getEventListener() {
        return eventListener;
    }

    /**
     * Messages with no stored progress report 0.
     */
    public float getProgress(IMMessage message) {
        Float progress = progresses.get(message.getUuid());

        return progress == null ? 0f : progress.floatValue();
    }

    public void putProgress(IMMessage message, float v) {
        progresses.put(message.getUuid(), v);
    }

    // 是否显示时间
    public boolean needShowTime(IMMessage message) {
        // With no custom messages, flags are checked by IM uuid; otherwise the uuid is first
        // mapped to its custom message and that message's msgidClient is checked, and a uuid
        // absent from the map counts as untimed.
        if (publicChatHallMessageList.size() <= 0) {
            return timedItems.contains(message.getUuid());
        } else {
            PublicChatHallMessage publicChatHallMessage = publicChatHallMessageList.get(message.getUuid());
            return publicChatHallMessage != null && timedItems.contains(publicChatHallMessage.getMsgidClient());
        }
    }

    // 时间文案
    public String getMessageTime(IMMessage message) {
        // Starts from the IM message's own time and switches to the custom message's timestamp
        // only when the map has an entry for this uuid.
        String timeShow = TimeUtils.getTimeShowString(message.getTime(), false);

        if (publicChatHallMessageList.size() <= 0) {
            return timeShow;
        } else {
            PublicChatHallMessage publicChatHallMessage = publicChatHallMessageList.get(message.getUuid());
            if (publicChatHallMessage != null) {
                timeShow = TimeUtils.getTimeShowString(publicChatHallMessage.getMsgTimestamp(), false);
            }
            return timeShow;
        }
    }

    /**
     * 更新被显示时间的消息
     *
     * @param newItems 新消息
     * @param sort     是否从头重新计算
     * @param update   是否存储
     */
    public void updateShowTimeItem(List<ChatRoomMessage> newItems, boolean sort, boolean update) {
        // sort restarts with no anchor, so the first non-notification message in the batch always
        // shows a time; otherwise the pass continues from the anchor saved by an earlier batch.
        IMMessage lastShowTime = sort ? null : lastShowTimeItem;
        for (IMMessage message : newItems) {
            // Only messages that get a timestamp move the anchor, so gaps are measured from the
            // last shown time: with the anchor at 10:00, messages at 10:03 and 10:06 give 3 min
            // (hidden) and 6 min (shown, new anchor).
            if (setShowTimeFlag(message, lastShowTime)) {
                lastShowTime = message;
            }
        }

        // With update false the flags are still written into timedItems, but the anchor is not
        // kept for the next batch.
        if (update) {
            this.lastShowTimeItem = lastShowTime;
        }
    }

    /**
     * 是否显示时间，由时间间隔（5min）和消息类型而定。
     *
     * @param messageItem 消息
     * @param preItem     上一条消息
     * @return 是否显示时间
     */
    public final boolean setShowTimeFlag(IMMessage messageItem, IMMessage preItem) {
        // Notifications are removed from timedItems and never become the anchor.
        boolean preNotShowTime = hideTimeAlways(messageItem);
        if (preNotShowTime) {
            setShowTime(messageItem, false);

            return false;
        }

        boolean show;
        if (preItem == null) {
            show = true;
        } else {
            long time = preItem.getTime();
            long now = messageItem.getTime();
            long interval = now - time;
            // An identical timestamp counts as shown and also writes lastShowTimeItem at once,
            // whatever the caller's update argument is.
            if (interval == 0) {
                show = true;
                this.lastShowTimeItem = messageItem;
            } else if (interval < 5 * 60 * 1000L) {
                show = false;
            } else {
                show = true;
            }
        }

        setShowTime(messageItem, show);

        return show;
    }

    // 是否强制不显示时间
    public final boolean hideTimeAlways(IMMessage message) {
        // Only notification messages are forced to hide their time.
        switch (message.getMsgType()) {
            case notification:
                return true;
            default:
                return false;
        }
    }

    public final void setShowTime(IMMessage message, boolean show) {
        if (show) {
            timedItems.add(message.getUuid());
        } else {
            timedItems.remove(message.getUuid());
        }
    }


    /**
     * 自定义消息
     */
    public void updateShowTimeMsg(List<PublicChatHallMessage> newItems, boolean sort, boolean update) {
        // Same pass as updateShowTimeItem, but over custom messages, using msgTimestamp and
        // msgidClient and its own anchor lastShowTimeMsg.
        PublicChatHallMessage lastShowTime = sort ? null : lastShowTimeMsg;
        for (PublicChatHallMessage message : newItems) {
            if (setShowTimeFlag(message, lastShowTime)) {
                lastShowTime = message;
            }
        }

        if (update) {
            this.lastShowTimeMsg = lastShowTime;
        }
    }

    public final boolean setShowTimeFlag(PublicChatHallMessage messageItem, PublicChatHallMessage preItem) {
        boolean preNotShowTime = hideTimeAlways(messageItem);
        if (preNotShowTime) {
            setShowTime(messageItem, false);

            return false;
        }

        boolean show;
        if (preItem == null) {
            show = true;
        } else {
            long time = preItem.getMsgTimestamp();
            long now = messageItem.getMsgTimestamp();
            long interval = now - time;
            // Equal timestamps show the time and set lastShowTimeMsg directly.
            if (interval == 0) {
                show = true;
                this.lastShowTimeMsg = messageItem;
            } else if (interval < 5 * 60 * 1000L) {
                show = false;
            } else {
                show = true;
            }
        }

        setShowTime(messageItem, show);

        return show;
    }

    // 是否强制不显示时间
    public final boolean hideTimeAlways(PublicChatHallMessage message) {
        // Custom messages are never forced to hide their time, so only the 5 min gap decides.
        return false;
    }

    public final void setShowTime(PublicChatHallMessage message, boolean show) {
        // Keys here are msgidClient values, stored in the same set as the IM uuids used by the
        // other overload.
        if (show) {
            timedItems.add(message.getMsgidClient());
        } else {
            timedItems.remove(message.getMsgidClient());
        }
    }

    /**
     * Returns the live map, so callers fill it in place for needShowTime and getMessageTime to
     * read.
     */
    public Map<String, PublicChatHallMessage> getPublicChatHallMessageList() {
        return publicChatHallMessageList;
    }

    public String messageId;

    public String getUuid() {
        return messageId;
    }

}
