/*
 * Binds room visitor records through the data-binding base adapter, then sets the formatted visit
 * time and registers the image for child clicks.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.content.Context;

import com.tordarel.utils.TimeUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.im.custom.bean.RoomVisitBean;

public class RoomVisitorListAdapter extends BaseAdapter<RoomVisitBean> {

    public Context mContext;

    public RoomVisitorListAdapter(Context context, int layoutResId, int variableId) {
        super(layoutResId, variableId);
        mContext = context;
    }

    @Override
    public void convert(BindingViewHolder holder, RoomVisitBean roomVisitBean) {
        // The base class binds the item variable first. The explicit time text set after it
        // overrides whatever the binding put in that view.
        super.convert(holder, roomVisitBean);
        holder.setText(R.id.tv_time, TimeUtils.getPostTimeString(mContext, roomVisitBean.getVisitedTime(), true, false));
        holder.addOnClickListener(R.id.imageView);
    }
}
