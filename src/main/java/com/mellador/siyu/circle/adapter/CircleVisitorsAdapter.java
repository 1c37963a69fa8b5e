/*
 * Binds emoticon items in a horizontal strip. With four or fewer items, each one gets an equal
 * share of the screen width. With more, each gets a fixed 62dp width.
 */
package com.mellador.siyu.circle.adapter;

import android.view.ViewGroup;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemFastCircleDetailBinding;
import com.bravatro.xchat_android_core.room.face.Emoticon;

public class CircleVisitorsAdapter extends BaseAdapter<Emoticon> {



    public CircleVisitorsAdapter(int itemLayoutId, int headerLayoutId) {
        super(itemLayoutId, headerLayoutId);
    }

    @Override
    public void convert(BindingViewHolder helper, Emoticon visitorsBean) {
        super.convert(helper, visitorsBean);

        ItemFastCircleDetailBinding binding = ((ItemFastCircleDetailBinding) helper.getBinding());
        // Applies pending data-binding changes now, before the item's layout params are changed.
        binding.executePendingBindings();
        ViewGroup.LayoutParams params = binding.clVisitorsItemRoot.getLayoutParams();
        int size = getData().size();
        // With 3 items on a 1080px-wide screen, each item is 360px wide; from 5 items on, each is
        // 62dp and the strip is wider than the screen.
        if(size<=4){
            params.width= ScreenUtils.getScreenWidth()/size;
        }else {
            params.width= ScreenUtils.dp2px(62);
        }
        binding.clVisitorsItemRoot.setLayoutParams(params);

    }

}
