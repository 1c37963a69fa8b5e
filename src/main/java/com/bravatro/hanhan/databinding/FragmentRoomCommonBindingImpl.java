/*
 * Implements the binding for fragment_room_common with no variables or expressions, so it only
 * collects the three views and keeps the dirty-flag bookkeeping ViewDataBinding expects. The first
 * constructor has mapBindings fill a three-slot array and passes it to the second constructor. The
 * second casts those slots into the base class's fields and schedules one rebind. executeBindings
 * has nothing to apply and only clears the flag.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

public class FragmentRoomCommonBindingImpl extends FragmentRoomCommonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_image, 1);
        sViewsWithIds.put(R.id.rv_common_list, 2);
    }

    public FragmentRoomCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentRoomCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Clears the tag that data binding left on the root during mapping. setRootTag then stores
        // this binding on the root, so DataBindingUtil.getBinding can return it later.
        this.flRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that the first rebind reaches executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
     * Initialized after the superclass constructor returns, then overwritten with 1 by
     * invalidateAll in the same constructor. Any nonzero value makes hasPendingBindings report
     * true until executeBindings sets it back to zero.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
