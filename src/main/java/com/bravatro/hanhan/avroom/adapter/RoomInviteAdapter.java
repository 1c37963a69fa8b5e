/*
 * Keeps a RecyclerView of chat room members in step with the live chat room event stream and draws
 * each member as a row. The subscription made on attach edits the single shared list
 * mChatRoomMemberList. It either drops every entry for an account or, through updateMemberIn,
 * appends a member fetched from AvRoomDataManager. Each such edit ends with notifyDataSetChanged
 * and, when a listener is set, a report of getItemCount as the online number.
 * addChatRoomMemberList seeds or extends the same list from outside, and hosts end the
 * subscription with onRelease.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.StringUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

/**
 * <p> 房间邀约 </>
 */
public class RoomInviteAdapter extends RecyclerView.Adapter<RoomInviteAdapter.RoomInviteViewHolder> {

    /**
     * Created once from the constructor's context; onCreateViewHolder inflates every row with it.
     */
    public LayoutInflater mInflater;
    /**
     * Null until the first addChatRoomMemberList call. When the list is empty, that call adopts
     * the caller's list object itself, so later removals and appends here change that same list.
     */
    public List<ChatRoomMember> mChatRoomMemberList;
    public Context mContext;
    public OnItemClickListener mOnItemClickListener;
    /**
     * The current event subscription, or null when none is active; onRelease disposes and clears
     * it.
     */
    public Disposable mDisposable;
    /**
     * Receives getItemCount after each membership change made by an event.
     */
    public OnRoomOnlineNumberChangeListener mOnRoomOnlineNumberChangeListener;

    public RoomInviteAdapter(Context context, OnItemClickListener listener) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        mOnItemClickListener = listener;
    }

    /**
     * Subscribes to chat room events each time the adapter is attached. Events 8, 6, 23 and 2
     * remove the event's account from the list, and event 22 adds it. The subscription stays
     * active until onRelease or a later attach disposes it, because detaching does not.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Disposes any earlier subscription first, so attaching again leaves exactly one
        // subscriber; without it each event would be handled once per attach.
        onRelease();
        mDisposable =
                IMNetEaseManager.get()
                        .getChatRoomEventObservable()
                        .subscribe(
                                roomEvent -> {
                                    if (roomEvent == null) {
                                        return;
                                    }
                                    int event = roomEvent.getEvent();
                                    if (roomEvent.getEvent() == 8
                                            || roomEvent.getEvent() == 6
                                            || event == 23
                                            || roomEvent.getEvent() == 2) {
                                        // With no members there is nothing to remove, and neither
                                        // the refresh nor the count callback runs.
                                        if (ListUtils.isListEmpty(mChatRoomMemberList)) {
                                            return;
                                        }
                                        // Removal goes through the iterator so the list can shrink
                                        // during the walk without a
                                        // ConcurrentModificationException. Every entry with a
                                        // matching account is dropped, not just the first, and
                                        // null entries are passed over.
                                        ListIterator<ChatRoomMember> iterator =
                                                mChatRoomMemberList.listIterator();
                                        while (iterator.hasNext()) {
                                            ChatRoomMember temp = iterator.next();
                                            if (temp != null
                                                    && Objects.equals(
                                                    temp.getAccount(), roomEvent.getAccount())) {
                                                iterator.remove();
                                            }
                                        }
                                        // The full refresh runs even when no entry matched, so the
                                        // count callback may report an unchanged number.
                                        notifyDataSetChanged();
                                        if (mOnRoomOnlineNumberChangeListener != null) {
                                            mOnRoomOnlineNumberChangeListener.onRoomOnlineNumberChange(
                                                    getItemCount());
                                        }
                                    } else if (event == 22) {
                                        updateMemberIn(roomEvent);
                                    }
                                });
    }

    /**
     * Disposes the event subscription and clears the field, so a second call does nothing.
     */
    public void onRelease() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * Resolves the event's account to a member through AvRoomDataManager and appends it unless it
     * is unknown or already listed under the same account. For example, with three members listed
     * and a new account resolved, the list grows to four and the listener receives 4. If the
     * account is already present, nothing changes and no callback fires.
     */
    public final void updateMemberIn(RoomEvent roomEvent) {
        ChatRoomMember chatRoomMember = AvRoomDataManager.get().getChatRoomMember(roomEvent.getAccount());
        if (chatRoomMember == null) {
            return;
        }
        if (!ListUtils.isListEmpty(mChatRoomMemberList)) {
            for (ChatRoomMember temp : mChatRoomMemberList) {
                if (Objects.equals(temp.getAccount(), chatRoomMember.getAccount())) {
                    return;
                }
            }
        }
        // Wrapped in a new one-element list because addChatRoomMemberList may adopt its argument
        // as the backing list when the current one is empty.
        List<ChatRoomMember> newData = new ArrayList<>(1);
        newData.add(chatRoomMember);
        addChatRoomMemberList(newData);
        if (mOnRoomOnlineNumberChangeListener != null) {
            mOnRoomOnlineNumberChangeListener.onRoomOnlineNumberChange(getItemCount());
        }
    }

    /**
     * An empty or null current list is replaced by the argument itself, not a copy; otherwise the
     * argument's items are appended. Both paths redraw every row.
     */
    public void addChatRoomMemberList(List<ChatRoomMember> chatRoomMemberList) {
        if (ListUtils.isListEmpty(mChatRoomMemberList)) {
            mChatRoomMemberList = chatRoomMemberList;
            notifyDataSetChanged();
        } else {
            mChatRoomMemberList.addAll(chatRoomMemberList);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live backing list, which is null before any members are added.
     */
    public List<ChatRoomMember> getChatRoomMemberList() {
        return mChatRoomMemberList;
    }

    @NonNull
    @Override
    public RoomInviteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new RoomInviteViewHolder(mInflater.inflate(R.layout.list_item_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RoomInviteViewHolder holder, int position) {
        ChatRoomMember chatRoomMember = mChatRoomMemberList.get(position);
        // Null entries are skipped without binding.
        if (chatRoomMember == null) {
            return;
        }
        String pic = NobleUtil.getHeadResource("pic_static", chatRoomMember);
        // The headwear's frame interval comes back as text and is parsed, with 0 passed to
        // StringUtils.toInt as the fallback.
        int timeInterval = StringUtils.toInt(NobleUtil.getHeadResource("timeInterval", chatRoomMember), 0);
        HeadWearInfo chatRoomMemberHeadWearInfo = new HeadWearInfo();
        chatRoomMemberHeadWearInfo.setPic(pic);
        chatRoomMemberHeadWearInfo.setTimeInterval(timeInterval);
        holder
                .tagAvatar
                .setAvatar(chatRoomMember.getAvatar())
                .setAvatarDecoration(chatRoomMemberHeadWearInfo, 0, 0, 0, 0, 0);

        holder.tagsView.setUserName(
                chatRoomMember.getNick(), mContext.getResources().getColor(R.color.color_1E2126));
        int gender = NobleUtil.getGender(chatRoomMember);
        // Only 1 and 2 reach setGender; any other value makes no gender call.
        if (gender == 1) {
            holder.tagsView.setGender(1);
        } else if (gender == 2) {
            holder.tagsView.setGender(2);
        }
        // Each nameplate and level badge source is fetched from NobleUtil by its key and handed to
        // the tags view in one chain.
        String namePlateLevelPic = NobleUtil.getLevel("name_level_plate_pic", chatRoomMember);
        String namePlatePic = NobleUtil.getLevel("name_plate_pic", chatRoomMember);
        String namePlateSvga = NobleUtil.getLevel("name_plate_svga", chatRoomMember);
        String namePlateText = NobleUtil.getLevel("name_plate_textDesc", chatRoomMember);
        String guild = NobleUtil.getLevel("toffUrl", chatRoomMember);
        String wealth = NobleUtil.getLevel("wealthUrl", chatRoomMember);
        String charm = NobleUtil.getLevel("charmUrl", chatRoomMember);
        holder
                .tagsView
                .setNamePlate(namePlateLevelPic, namePlatePic, namePlateSvga, namePlateText)
                .setWealth(wealth)
                .setCharm(charm)
                .setConsortium(guild);
        // The listener is rebound on every bind so a recycled row reports the member it now shows,
        // and mOnItemClickListener is read at click time.
        holder.itemView.setOnClickListener(
                v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(chatRoomMember);
                    }
                });
    }

    @Override
    public int getItemCount() {
        // Zero when no list has been set yet.
        return mChatRoomMemberList != null ? mChatRoomMemberList.size() : 0;
    }

    public void setOnRoomOnlineNumberChangeListener(OnRoomOnlineNumberChangeListener listener) {
        mOnRoomOnlineNumberChangeListener = listener;
    }

    /**
     * Looks up the row's views once when the holder is created, so each bind reuses them.
     */
    public static class RoomInviteViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public AvatarView tagAvatar;
        public TagsView tagsView;
        public TextView userDesc;

        public RoomInviteViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            tagAvatar = itemView.findViewById(R.id.avatar_view);
            tagsView = itemView.findViewById(R.id.tags_view);
            userDesc = itemView.findViewById(R.id.tv_user_desc);
        }
    }

    /**
     * Receives the member of the tapped row.
     */
    public interface OnItemClickListener {
        void onClick(ChatRoomMember chatRoomMember);
    }

    /**
     * Receives the list size after an event changed it.
     */
    public interface OnRoomOnlineNumberChangeListener {
        void onRoomOnlineNumberChange(int onlineNumber);
    }
}
