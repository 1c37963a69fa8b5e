/*
 * Provides the concrete binding for the empty-relationship layout, which declares no variables and
 * no binding expressions. A static table maps each view id to a slot in the array that mapBindings
 * fills while walking the inflated tree. The second constructor passes those slots to the parent's
 * typed fields. With nothing to bind, the dirty-flag cycle only goes from set to cleared:
 * construction marks the binding dirty and requests a rebind, and executeBindings just resets the
 * flag.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class LayoutRelationshipEmptyBindingImpl extends LayoutRelationshipEmptyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root FrameLayout, so the mapped ids start at 1. For example,
        // circle_tv_no_data_hint fills slot 3, which the constructor passes on as
        // circleTvNoDataHint.
        sViewsWithIds.put(R.id.mLLRoot, 1);
        sViewsWithIds.put(R.id.mIvEmpty, 2);
        sViewsWithIds.put(R.id.circle_tv_no_data_hint, 3);
        sViewsWithIds.put(R.id.tv_bind, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LayoutRelationshipEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is one root slot plus the four mapped ids. If an id is added without
        // raising it, the table would point past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutRelationshipEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
