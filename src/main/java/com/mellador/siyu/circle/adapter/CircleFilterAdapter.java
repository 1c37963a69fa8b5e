/*
 * Binds filter names as a single-choice list. The chosen item's text view is marked selected.
 * Selection is held as a set of adapter positions that `setSelection` clears and refills with one
 * entry before redrawing every row.
 */
package com.mellador.siyu.circle.adapter;

import android.util.SparseIntArray;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.circle.bean.CircleFilterBean;

public class CircleFilterAdapter extends BaseQuickAdapter<CircleFilterBean, BaseViewHolder>{

    /**
     * Maps a selected adapter position to itself; a position is selected if it has any entry.
     */
    public SparseIntArray selected = new SparseIntArray();

    public CircleFilterAdapter() {
        super(R.layout.item_filter_view);
    }

    @Override
    public void convert(BaseViewHolder helper, CircleFilterBean item) {
        TextView tv = helper.getView(R.id.tv_circle_filter_name);
        tv.setText(item.getName());
        int position = helper.getAdapterPosition();
        // -99 is the "absent" default, so any stored value counts as selected.
        if (selected.get(position, -99) != -99){
            tv.setSelected(true);
        }else {
            tv.setSelected(false);
        }
    }

    public void setSelection(int position){
        // Clearing first keeps at most one selected position.
        selected.clear();
        selected.put(position,position);
        notifyDataSetChanged();
    }
}
