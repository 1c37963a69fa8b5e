/*
 * Concrete binding for the empty circle list layout, which has no variables and no expressions.
 * The constructor maps 13 views into the slots the base class expects and marks itself dirty.
 * executeBindings only clears that flag, so the views are never written by the binding itself.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class LayoutCircleListEmptyBindingImpl extends LayoutCircleListEmptyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 belong to views that are found by id. Slot 0 is the root LinearLayout,
        // which is found by its tag, so it is not listed here.
        sViewsWithIds.put(R.id.mLlReward, 1);
        sViewsWithIds.put(R.id.mRewardView1, 2);
        sViewsWithIds.put(R.id.mIvReward, 3);
        sViewsWithIds.put(R.id.mTvRewardName, 4);
        sViewsWithIds.put(R.id.mRewardView2, 5);
        sViewsWithIds.put(R.id.mIvCard, 6);
        sViewsWithIds.put(R.id.mTvCardName, 7);
        sViewsWithIds.put(R.id.mIvEmpty, 8);
        sViewsWithIds.put(R.id.circle_tv_no_data_hint, 9);
        sViewsWithIds.put(R.id.circle_tv_add, 10);
        sViewsWithIds.put(R.id.tv_invite, 11);
        sViewsWithIds.put(R.id.tv_invited, 12);
    }
    // variables
    public long mDirtyFlags = -1L;

    public LayoutCircleListEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 slots: the tagged root plus the twelve id views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutCircleListEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching base parameter. Reordering slots here, or
        // in sViewsWithIds, would hand the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Only the root carried a binding tag, so it is the only one cleared.
        this.mLLRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for everything, since there are no variables to track apart.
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

    /**
     * Stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is all a pass does, so hasPendingBindings turns false after the first
     * pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
