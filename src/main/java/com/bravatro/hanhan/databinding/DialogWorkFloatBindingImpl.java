/*
 * Concrete binding for the work-float dialog that only locates views. It has no variables or
 * expressions, so its dirty mask is set and cleared but never drives any view update. The
 * constructor maps the tree into eleven slots, passes ten of them to the parent type and keeps the
 * CustomRatioConstraintLayout root in mboundView0.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class DialogWorkFloatBindingImpl extends DialogWorkFloatBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 10, and slot 0 is kept for the root, which gives the
        // eleven slots requested from mapBindings.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.item_detail, 2);
        sViewsWithIds.put(R.id.fuli, 3);
        sViewsWithIds.put(R.id.top1, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.tip, 6);
        sViewsWithIds.put(R.id.tip_text, 7);
        sViewsWithIds.put(R.id.ll_container, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.work_float_viewpager, 10);
    }
    @NonNull
    public final com.bravatro.hanhan.ui.widget.CustomRatioConstraintLayout mboundView0;

    public DialogWorkFloatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DialogWorkFloatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: fuli is slot 3 but is
        // passed second, and itemDetail is slot 2 but is passed third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Slot 0 holds the root; its tag is cleared and setRootTag records this binding on the
        // root view.
        this.mboundView0 = (com.bravatro.hanhan.ui.widget.CustomRatioConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it marks a rebind as pending even though running it
                // changes no view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to apply, executing bindings only clears the mask, so hasPendingBindings
        // reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and value, yet stores nothing.
        return true;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 straight away.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
