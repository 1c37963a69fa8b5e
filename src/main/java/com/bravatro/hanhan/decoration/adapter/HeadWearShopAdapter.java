/*
 * Shows a headwear shop list, highlighting the row at selectPosition. After a purchase it marks
 * the matching entry with status 1 and redraws just that row.
 */
package com.bravatro.hanhan.decoration.adapter;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;

public class HeadWearShopAdapter extends BaseAdapter<HeadWearInfo> {

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * Matched against each holder's adapter position. Changing it does not trigger a redraw.
     */
    public int selectPosition;

    public HeadWearShopAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    public void convert(BindingViewHolder helper, HeadWearInfo item) {
        super.convert(helper, item);
        // Only the selection highlight is set here; no child views are registered for clicks.
        helper.setVisible(R.id.view, selectPosition == helper.getAdapterPosition());
    }

    public void setCarInfoHasBeenBought(HeadWearInfo headWearInfo) {
        // Headwear with an id of zero or below is ignored, and so is a list that ListUtils reports
        // as empty. An item that indexOf cannot find under HeadWearInfo's equals is left alone.
        if (headWearInfo.getHeadwearId() > 0 && !ListUtils.isListEmpty(mData)) {
            int index = mData.indexOf(headWearInfo);
            if (index == -1) return;
            // status 1: bought
            mData.get(index).setStatus(1);
            notifyItemChanged(index);
        }
    }
}
