/*
 * Lists plate items through the shared BaseAdapter, with a highlight on the row whose adapter
 * position equals select and a check mark on each item flagged as used.
 */
package com.bravatro.hanhan.decoration.adapter;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;

public class MyPlateAdapter extends BaseAdapter<MyPlateInfo> {

    public int select = -1;


    public MyPlateAdapter(int layoutResId, int pageSize) {
        super(layoutResId, pageSize);
    }

    /**
     * Does not redraw; callers refresh the adapter after changing the index.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    @Override
    public void convert(BindingViewHolder holder, MyPlateInfo item) {
        super.convert(holder, item);
        holder.setVisible(R.id.view,holder.getAdapterPosition()==select)
                .setVisible(R.id.iv_select,item.isUsed());
    }
}
