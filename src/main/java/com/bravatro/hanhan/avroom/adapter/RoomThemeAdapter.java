/*
 * Lists room background themes and marks a single row as in use, with a label and a visible frame.
 * The selected index is an adapter position that starts at -1, meaning none. initPosition can seed
 * it from the data's isUsed flags, and setPosition sets it directly and redraws every row.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemRoomThemeBinding;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;

import java.util.List;

public class RoomThemeAdapter extends BaseAdapter<BgInfo> {
    public int position = -1;

    public RoomThemeAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    public int getPosition() {
        return position;
    }

    /**
     * Takes the first item flagged as used. If none is flagged, the old index stays. No redraw is
     * requested here, so call it before the rows are bound.
     */
    public void initPosition() {
        List<BgInfo> list = getData();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isUsed()) {
                position = i;
                break;
            }
        }
    }

    @Override
    public void convert(BindingViewHolder holder, BgInfo bgInfo) {
        super.convert(holder, bgInfo);
        ItemRoomThemeBinding binding = (ItemRoomThemeBinding) holder.getBinding();
        // The match is by absolute adapter position, so the index must stay in step with the data
        // order.
        if (position == holder.getAbsoluteAdapterPosition()) {
            binding.tvIsUse.setText("使用中");
            binding.frame.setVisibility(View.VISIBLE);
        } else {
            binding.tvIsUse.setText("");
            binding.frame.setVisibility(View.GONE);
        }
        // Registers the play button with the adapter's child-click callback on every bind.
        holder.addOnClickListener(R.id.theme_play_btn);
    }
}
