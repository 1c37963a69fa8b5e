/*
 * Shows owned chat bubbles with the item_bg_bubble layout. `select` holds the highlighted row, and
 * each item's used flag drives a check icon. check finds a bubble by id, selects it and sets its
 * used flag. When that flag is set to true, it clears the flag on every other item. It then
 * redraws the whole list.
 */
package com.bravatro.hanhan.decoration.adapter;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;

public class MyBubbleAdapter extends BaseAdapter<BubbleInfo> {
    /**
     * -1 matches no adapter position, so no row starts highlighted.
     */
    public int select = -1;

    public MyBubbleAdapter() {
        super(R.layout.item_bg_bubble, BR.bubbleInfo);
    }

    @Override
    public void convert(BindingViewHolder helper, BubbleInfo item) {
        super.convert(helper, item);
        // The highlight follows `select`, while the check icon follows the item's own used flag,
        // so the two can differ.
        helper.setVisible(R.id.view, helper.getBindingAdapterPosition() == select)
                .setVisible(R.id.iv_select, item.isUsed());
    }

    public void check(BubbleInfo bubbleInfo, boolean isUsed) {
        if (ListUtils.isListEmpty(mData)){
            return;
        }
        // Example: ids 5, 7 and 9 with 7 used. check(bubble 9, true) sets select to 2, marks 9
        // used and clears 7. check(bubble 9, false) clears only 9 and leaves the others as they
        // were.
        for (int i = 0; i < mData.size(); i++) {
            BubbleInfo temp = mData.get(i);
            if (bubbleInfo.getId() == temp.getId()){
                    select = i;
                    temp.setUsed(isUsed);
            } else {
                temp.setUsed(isUsed ? false : temp.isUsed());
            }
        }
        // The data is already updated when getRecyclerView returns null; only the redraw is
        // skipped.
        if (getRecyclerView() == null) {
            return;
        }
        notifyDataSetChanged();
    }

}
