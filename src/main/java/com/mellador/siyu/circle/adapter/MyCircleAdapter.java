/*
 * Extends the shared circle adapter for the user's own posts. After the base binding of a post
 * item, it shows a status area with a privacy label, a review label or a warning icon, and hides
 * the chat button. Clicks on the status area are registered with the holder.
 */
package com.mellador.siyu.circle.adapter;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemCircleBinding;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;

/**
 * 我的动态适配器
 */
public class MyCircleAdapter extends CircleAdapter {


    public MyCircleAdapter(int headerLayoutId) {
        super(headerLayoutId);
    }

    @Override
    public void convert(BindingViewHolder helper, MultiItemEntity item) {
        super.convert(helper, item);
    }
    @Override
    public void bindCircleItemView(BindingViewHolder helper, MeCircleBean item){
        super.bindCircleItemView(helper, item);
        // Registers the status area so its clicks are reported through the adapter's child-click
        // handling.
        helper.addOnClickListener(R.id.fl_state);
        ItemCircleBinding ic = (ItemCircleBinding)helper.getBinding();
        ic.flState.setVisibility(View.VISIBLE);
        // Views are recycled, so the icon and label are cleared before one of the branches below
        // sets them.
        ic.ivState.setImageDrawable(null);
        ic.tvChat.setVisibility(View.GONE);
        ic.tvState.setText("");
        // Legality 2 shows a privacy label: values 0 to 3 map to self only, friends, fans and
        // public. Any other value leaves the label empty.
        if(item.getLegality() ==2){
            if(item.getPrivacy() ==0){

                ic.tvState.setText("仅自己可见");
            }else if(item.getPrivacy() ==1){
                ic.tvState.setText("朋友可见");

            }else if(item.getPrivacy() ==2){
                ic.tvState.setText("粉丝可见");
            }else if(item.getPrivacy() ==3){
                ic.tvState.setText("公开");
            }
        }else if(item.getLegality()==1){

            // Legality 1 shows an "under review" label and hides the time view.
            ic.tvState.setText("审核中");
            ic.tvTime.setVisibility(View.GONE);
        }else if(item.getLegality()==0){

            ic.ivState.setImageResource(R.drawable.ic_circle_warning);
        }
    }
}
