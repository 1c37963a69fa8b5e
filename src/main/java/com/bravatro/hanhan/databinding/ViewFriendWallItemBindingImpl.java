/*
 * Binds the friend wall item layout by mapping fifteen views under the root into typed fields,
 * with the root FrameLayout kept as mboundView0. The constructor that takes a root calls
 * mapBindings with the id table from the static block, then passes the filled array to the second
 * constructor. That constructor hands slots 1 to 14 to the superclass and ends by marking the
 * binding dirty. No variable id is accepted here, so setVariable declines every id and
 * executeBindings only clears the dirty flags.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ViewFriendWallItemBindingImpl extends ViewFriendWallItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array. Slot 0 holds the root,
        // so the listed slots run from 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIvAvatar, 1);
        sViewsWithIds.put(R.id.mIvBg, 2);
        sViewsWithIds.put(R.id.mIvHeart, 3);
        sViewsWithIds.put(R.id.mIvMore, 4);
        sViewsWithIds.put(R.id.mIvSex, 5);
        sViewsWithIds.put(R.id.mRootView, 6);
        sViewsWithIds.put(R.id.m_rv_tag, 7);
        sViewsWithIds.put(R.id.mSpaceView, 8);
        sViewsWithIds.put(R.id.m_tv_age, 9);
        sViewsWithIds.put(R.id.mTvContent, 10);
        sViewsWithIds.put(R.id.m_tv_love, 11);
        sViewsWithIds.put(R.id.mTvName, 12);
        sViewsWithIds.put(R.id.mTvSend, 13);
        sViewsWithIds.put(R.id.v_guide, 14);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ViewFriendWallItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root in slot 0 plus the fourteen id'd views. Adding a view to
        // the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ViewFriendWallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast must match the view's type in
        // the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Space) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view. setRootTag then
        // stores this binding on the root so a later bind call can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one flag, so the first pending pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding has. Assigning it, rather than OR-ing it in,
                // also drops the other bits of the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No id is accepted, so this returns false for every id and the caller learns that the
        // variable is not part of this layout.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock that invalidateAll uses, so a flag set
        // during this pass survives for the next one. With no expressions, nothing further is
        // applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
