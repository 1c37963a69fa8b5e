/*
 * Concrete binding for view_network_display, built from an array of top-level views rather than a
 * single root. mapBindings fills two slots from roots without an id table, the ImageView in slot 0
 * and the TextView in slot 1, and roots[0] is the root given to ViewDataBinding. As the layout has
 * no variables or expressions, the rebind cycle only sets, clears and tests mDirtyFlags.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewNetworkDisplayBindingImpl extends ViewNetworkDisplayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ViewNetworkDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots, one for each of the views this binding exposes.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    public ViewNetworkDisplayBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[0]
            , (TextView) bindings[1]
            );
        // These two views are cleared directly because they themselves are the mapped views here;
        // setRootTag(roots) then records the binding on every root.
        this.networkIconIv.setTag(null);
        this.networkNumTv.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist in the layout, so any id is reported as set and the value is not
        // kept.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, becomes 0x1 in the constructor, and returns to 0 after executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
