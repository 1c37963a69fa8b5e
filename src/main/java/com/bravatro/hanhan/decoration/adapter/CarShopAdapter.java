/*
 * Shows a car shop list, highlighting the row at selectPosition and registering each row's
 * tv_try_drive button for child clicks. After a purchase, setCarInfoHasBeenBought updates the
 * matching entry in place and redraws only that row.
 */
package com.bravatro.hanhan.decoration.adapter;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;

public class CarShopAdapter extends BaseAdapter<CarInfo> {

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * Matched against the holder's adapter position in convert. Setting it does not redraw
     * anything.
     */
    public int selectPosition;

    public CarShopAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    public void convert(BindingViewHolder helper, CarInfo item) {
        super.convert(helper, item);
        helper.addOnClickListener(R.id.tv_try_drive)
                .setVisible(R.id.view, selectPosition == helper.getAdapterPosition());
    }

    public void setCarInfoHasBeenBought(CarInfo carInfo) {
        // Skips cars with an id of zero or below, and lists that ListUtils reports as empty.
        if (carInfo.getCarId() > 0 && !ListUtils.isListEmpty(mData)) {
            // The match depends on how CarInfo defines equals. A result of -1 leaves the list
            // unchanged.
            int index = mData.indexOf(carInfo);
            if (index == -1) return;
            // status 3: bought
            mData.get(index).setStatus(3);
            // Copies the purchased days from the argument onto the stored entry, then notifies
            // only that position.
            mData.get(index).setRemainingDay(carInfo.getDays());
            notifyItemChanged(index);
        }
    }
}
