/*
 * Lists head wear items through the shared BaseAdapter, highlighting the row at select and showing
 * a check mark on items flagged as used. check finds an item by head wear id and records its index
 * as the selection. When asked to mark that item used, it also clears the flag on every other
 * item, then redraws if a RecyclerView is attached.
 */
package com.bravatro.hanhan.decoration.adapter;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;

public class MyHeadWearAdapter extends BaseAdapter<HeadWearInfo> {

    public int select = -1;
    public MyHeadWearAdapter(int layoutResId, int pageSize) {
        super(layoutResId, pageSize);
        setHasStableIds(true);
    }

    @Override
    public void convert(BindingViewHolder holder, HeadWearInfo item) {
        super.convert(holder, item);
        holder.setVisible(R.id.view,holder.getAdapterPosition()==select)
        .setVisible(R.id.iv_select,item.isUsed());
    }
    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    /**
     * Item ids are just positions, so they stay stable only while the list order does not change.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public void check(HeadWearInfo headWearInfo, boolean isUsed) {

        if (ListUtils.isListEmpty(this.mData)) {
            return;
        }

        for (int i = 0; i < this.mData.size(); i++) {
            HeadWearInfo headWearInfo2 = (HeadWearInfo)this.mData.get(i);
            if (headWearInfo.getHeadwearId() == headWearInfo2.getHeadwearId()) {
                // When isUsed is false only the selection index moves, and every used flag keeps
                // its value.
                select = i;
                if (isUsed){
                    headWearInfo2.setUsed(true);
                }
            } else if (isUsed) {
                headWearInfo2.setUsed(false);
            }
        }

        if (getRecyclerView() == null)
            return;

        notifyDataSetChanged();
    }
}
