/*
 * Extends the shared circle adapter for the user's own posts, here on the dynamic item layout.
 * After the base binding, it shows a status area with a privacy label, a review label or a warning
 * icon, and registers clicks on that area.
 */
package com.mellador.siyu.circle.adapter;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemDynamicBinding;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;

/**
 * 我的动态适配器
 */
public class MyDynamicAdapter extends CircleAdapter{


    public MyDynamicAdapter(int headerLayoutId) {
        super(headerLayoutId);
    }

    @Override
    public void convert(BindingViewHolder helper, MultiItemEntity item) {
        super.convert(helper, item);
    }
    @Override
    public void bindDynamicItemView(BindingViewHolder helper, MeCircleBean item){
        super.bindDynamicItemView(helper, item);
        helper.addOnClickListener(R.id.fl_state);
        // The holder's binding is cast to the dynamic item layout, so this override expects
        // holders made from that layout.
        ItemDynamicBinding dynamicBinding = (ItemDynamicBinding)helper.getBinding();
        dynamicBinding.flState.setVisibility(View.VISIBLE);
        // The icon and label are cleared on every bind so recycled rows don't keep an earlier
        // post's status.
        dynamicBinding.ivState.setImageDrawable(null);
        dynamicBinding.tvState.setText("");
        // Legality 2 maps privacy 0 to 3 to the self-only, friends, fans and public labels. Other
        // values leave the label blank.
        if(item.getLegality() ==2){
            if(item.getPrivacy() ==0){
                dynamicBinding.tvState.setText("仅自己可见");

            }else if(item.getPrivacy() ==1){
                dynamicBinding.tvState.setText("朋友可见");

            }else if(item.getPrivacy() ==2){
                dynamicBinding.tvState.setText("粉丝可见");
            }else if(item.getPrivacy() ==3){
                dynamicBinding.tvState.setText("公开");
            }
        }else if(item.getLegality()==1){
            // Legality 1 means under review: the label says so and the time view is hidden.
            dynamicBinding.tvState.setText("审核中");
            dynamicBinding.tvTime.setVisibility(View.GONE);

        }else if(item.getLegality()==0){
            dynamicBinding.ivState.setImageResource(R.drawable.ic_circle_warning);
        }
    }
}
