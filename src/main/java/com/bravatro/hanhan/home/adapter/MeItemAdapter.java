/*
 * Binds `MeItemInfo` entries into a list whose layout and binding variable the caller supplies. On
 * each bind, `convert` sets the icon from the item's drawable resource and shows the task-tip
 * marker only when the item flags it. Null items are skipped after the base bind.
 */
package com.bravatro.hanhan.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.user.bean.MeItemInfo;

public class MeItemAdapter extends BaseAdapter<MeItemInfo> {

    public MeItemAdapter(int layoutId, int bvId) {
        super(layoutId, bvId);
    }

    @Override
    public void convert(BindingViewHolder holder, MeItemInfo item) {
        super.convert(holder, item);
        if(item == null) {
            return;
        }

        ImageView imgIcon = holder.getView(R.id.img_icon);
        imgIcon.setImageResource(item.getImgRes());


        ImageView imgTaskTip = holder.getView(R.id.v_guide_task_tip);
        // Visibility is set in both branches, so a recycled row never keeps an earlier item's tip.
        if(item.isTaskTip()){
            imgTaskTip.setVisibility(View.VISIBLE);
        }else{
            imgTaskTip.setVisibility(View.GONE);
        }

    }

}
