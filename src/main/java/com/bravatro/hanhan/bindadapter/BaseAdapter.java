package com.bravatro.hanhan.bindadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;

/**
 * The type Base adapter.
 *
 * @param <T> the type parameter
 */
public class BaseAdapter<T> extends BaseQuickAdapter<T, BindingViewHolder> {
    /**
     * Rows are bound by setting each item on the row's binding under variable id `brid`. When
     * clickIds is set, each of those child views gets a click listener.
     */
    @Nullable
    private int[] clickIds;
    private int brid;

    /**
     * Instantiates a new Base adapter.
     *
     * @param layoutResId the layout res id
     */
    public BaseAdapter(@LayoutRes int layoutResId) {
        // Uses 27 as the binding variable id and registers no click ids.
        this(layoutResId, 27, null);
    }

    /**
     * Instantiates a new Base adapter.
     *
     * @param layoutResId the layout res id
     * @param brid        the brid
     */
    public BaseAdapter(@LayoutRes int layoutResId,int brid) {
        this(layoutResId, brid, null);
    }

    /**
     * Instantiates a new Base adapter.
     *
     * @param layoutResId the layout res id
     * @param brid        the brid
     * @param clickIds    the click ids
     */
    public BaseAdapter(@LayoutRes int layoutResId, int brid, @Nullable int[] clickIds) {
        super(layoutResId);
        this.clickIds = clickIds;
        this.brid = brid;
    }

    /**
     * Sets click ids.
     *
     * @param clickIds the click ids
     */
    public void setClickIds(@Nullable int... clickIds) {
        this.clickIds = clickIds;
    }

    @Override
    public void convert(BindingViewHolder adapterHelper, T item) {
        ViewDataBinding binding = adapterHelper.getBinding();
        // Running the pending bindings now makes the row reflect this item before it is shown.
        binding.setVariable(brid, item);
        binding.executePendingBindings();
        // A null array means no child click listeners are registered.
        if (clickIds != null) {
            for (int clickId : clickIds) {
                adapterHelper.addOnClickListener(clickId);
            }
        }
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // A layout without data binding yields null and falls back to plain inflation.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // The binding is kept on the root view under this tag id so it can be read back for the
        // row.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }
}
