/*
 * Binding adapter that renders each PrizeInfo with the item_box_jackpot layout, bound as boxInfo.
 */
package com.bravatro.hanhan.avroom.goldbox;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;

public class DivinationJackpotAdapter extends BaseAdapter<PrizeInfo> {
    public DivinationJackpotAdapter() {
        super(R.layout.item_box_jackpot, BR.boxInfo);
    }
}
