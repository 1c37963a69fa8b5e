package com.bravatro.hanhan.bindadapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Row holder of the data-binding adapters: the row's binding is the one BaseAdapter tagged on
 * the row's root view.
 */
public class BindingViewHolder extends BaseViewHolder {

    public BindingViewHolder(View view) {
        super(view);
    }

    public ViewDataBinding getBinding() {
        Object tag = itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }
}
