/*
 * Concrete binding for the same layout, in which the single ImageView is both the root and the
 * only mapped view. No expression writes to that view, so executeBindings only clears the dirty
 * flags. mDirtyFlags starts as all ones, invalidateAll narrows it to 0x2 and requests a rebind,
 * and executeBindings resets it to zero, which is the value hasPendingBindings checks.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.xchat_android_core.home.IndexHotInfo;

public class ItemIndexHotMingrenBindingImpl extends ItemIndexHotMingrenBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ItemIndexHotMingrenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one slot from the root; with no includes and no id table, slot 0 is the root
        // ImageView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemIndexHotMingrenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        // Clears the tag that the runtime used to find this view during mapping.
        this.ivMingren.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR replaces the all-ones start value, so hasPendingBindings stays
        // true until the next executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only hotInfo is accepted here; any other id returns false.
        if (BR.hotInfo == variableId) {
            setHotInfo((IndexHotInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHotInfo(@Nullable IndexHotInfo HotInfo) {
        // Only stores the reference; no view in this layout reads it.
        this.mHotInfo = HotInfo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to write to views, a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
