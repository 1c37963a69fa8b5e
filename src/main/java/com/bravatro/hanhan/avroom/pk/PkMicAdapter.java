/*
 * Lays out the room's mic seats as a selectable grid and tracks which occupied seats the user has
 * picked for a PK team. Each adapter position p shows the member at mic position p - 1 from
 * AvRoomDataManager. Tapping an occupied seat toggles it in selects, redraws that item and reports
 * the new count through OnClick. upDateSelect drops picks whose seats have since emptied, and
 * getPkTesms turns the picks into a comma-joined account string.
 */
package com.bravatro.hanhan.avroom.pk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 麦位选择adapter
 */
public class PkMicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds adapter positions, not mic positions, in the order they were tapped; toggling keeps
     * each position at most once.
     */
    public List<Integer> selects = new ArrayList<>();

    public List<Integer> getSelects() {
        return selects;
    }

    public OnClick onClick;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Removes picks whose seat no longer has a member, then reports the remaining count; it does
     * not redraw items itself.
     */
    public void upDateSelect() {

        Iterator<Integer> iterator = selects.iterator();
        while (iterator.hasNext()) {
            Integer value = iterator.next();

            // The stored value is an adapter position, so 1 is subtracted to get the mic position,
            // as in onBindViewHolder.
            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(value - 1);
            if (roomQueueInfo == null || roomQueueInfo.mChatRoomMember == null) {
                iterator.remove();
            }
        }
        if (onClick != null) {
            onClick.onClick(selects.size());
        }
    }

    /**
     * Builds the result from the current members, skipping seats that emptied since they were
     * picked.
     */
    public String getPkTesms() {
        String result = "";
        for (Integer value : selects) {

            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(value - 1);
            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {

                // Each account is followed by a comma, so picks at positions 1 and 3 holding
                // accounts a and b give "a,b," with a trailing comma, and no picks give an empty
                // string.
                result += roomQueueInfo.mChatRoomMember.getAccount() + ",";
            }
        }
        return result;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pk_mic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // Position 0 looks up mic position -1, and position 4 looks up mic position 3.
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position - 1);
        if (roomQueueInfo == null) {
            vh.tvNick.setText("");
            vh.view.setVisibility(View.GONE);
            vh.ivAvatar.setVisibility(View.GONE);
            // The listener is removed because view holders are reused, and a listener left from an
            // earlier bind would still toggle a selection.
            vh.itemView.setOnClickListener(null);
            return;
        }

        if (roomQueueInfo.mChatRoomMember != null) {
            vh.view.setVisibility(View.VISIBLE);
            vh.tvNick.setText(roomQueueInfo.mChatRoomMember.getNick());


            vh.ivAvatar.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadAvatar(vh.ivAvatar.getContext(),
                    roomQueueInfo.mChatRoomMember.getAvatar(), vh.ivAvatar);
            // The background shows whether this position is currently picked; it is reapplied on
            // every bind because holders are reused.
            if (selects.contains(position)) {
                vh.view.setBackgroundResource(R.drawable.pk_ic_selected);
            } else {
                vh.view.setBackgroundResource(R.drawable.pk_ic_unselected);
            }

        } else {
            // An empty seat hides its views but still gets the listener below, which does nothing
            // while the member is null.
            vh.tvNick.setText("");
            vh.view.setVisibility(View.GONE);
            vh.ivAvatar.setVisibility(View.GONE);
        }

        // The listener captures the position and queue info from this bind, so a click acts on the
        // seat as it was when the item was last bound.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (roomQueueInfo.mChatRoomMember != null) {
                    if (selects.contains(position)) {
                        // The cast selects remove(Object); without it, remove(int) would remove by
                        // index and drop the wrong entry or throw.
                        selects.remove((Integer) position);
                    } else {
                        selects.add(position);
                    }
                    // Rebinding this item applies the selected or unselected background.
                    notifyItemChanged(holder.getAdapterPosition());
                    if (onClick != null) {
                        onClick.onClick(selects.size());
                    }

                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // Video chat rooms show 6 seats; all other rooms show 9, position 0 included.
        return AvRoomDataManager.get().isVideoChatRoom() ? 6 : 9;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // In video chat rooms every item takes 4 spans; otherwise position 0 takes 12
                    // spans and each other seat takes 3, a quarter of position 0's width.
                    if (AvRoomDataManager.get().isVideoChatRoom()) return 4;
                    return position == 0 ? 12 : 3;
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public View view;
        public ImageView ivAvatar;
        public TextView tvNick;

        public ViewHolder(View itemView) {
            super(itemView);
            this.ivAvatar = itemView.findViewById(R.id.iv_avatar);
            this.view = itemView.findViewById(R.id.view_select);
            this.tvNick = itemView.findViewById(R.id.tv_nick);
        }
    }

    /**
     * Receives the number of picked seats after each toggle and after upDateSelect.
     */
    public interface OnClick {
        void onClick(int size);
    }
}
