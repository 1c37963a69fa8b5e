/*
 * Filter-chip adapter. `selected` holds the chosen adapter positions, and each bind marks a chip's
 * text selected when its position has an entry.
 */
package com.bravatro.hanhan.home.adapter;

import android.util.SparseIntArray;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.home.FriendFilterBean;

public class MixFriendFilterAdapter extends BaseQuickAdapter<FriendFilterBean, BaseViewHolder> {

    /**
     * Keyed by adapter position. Changing it alters chips only when they are rebound.
     */
    public final SparseIntArray selected = new SparseIntArray();

    public MixFriendFilterAdapter() {
        super(R.layout.item_friend_filter);
    }

    @Override
    public void convert(BaseViewHolder helper, FriendFilterBean item) {
        TextView tv = helper.getView(R.id.tv_friend_filter_name);
        tv.setText(item.getName());
        // -99 is the missing-key default: a position is selected when any other value is stored. A
        // stored value of -99 would read as unselected.
        boolean condition = selected.get(helper.getAdapterPosition(), -99) != -99;
        tv.setSelected(condition);
    }

}
