/*
 * Concrete binding for the homepage pair layout; it declares no variables or expressions. The
 * constructor maps the layout's views into an array, passes them to the base class, and marks the
 * binding dirty. Later passes only reset the dirty flags, so the views are never changed after
 * construction.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;

public class ViewPersonHomepageCpViewBindingImpl extends ViewPersonHomepageCpViewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root
        // ConstraintLayout, which is found through its layout tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIvBg, 1);
        sViewsWithIds.put(R.id.space_center, 2);
        sViewsWithIds.put(R.id.avatarLeftView, 3);
        sViewsWithIds.put(R.id.avatarRightView, 4);
    }
    /**
     * Starts with all bits set and is then set to 1 by invalidateAll in the constructor; any
     * nonzero value means a pass is pending.
     */
    public long mDirtyFlags = -1L;

    public ViewPersonHomepageCpViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Allocates five slots: the root at index 0 plus the four ids listed above. sIncludes is
        // null because the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ViewPersonHomepageCpViewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (AvatarView) bindings[3], (AvatarView) bindings[4], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (Space) bindings[2]);
        // Clears the tag the root carried from the layout file, which mapBindings has already
        // read. setRootTag then stores this binding on the root so it can be found from the view.
        this.mRooView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work only between an invalidateAll and the next executeBindings,
            // which resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
}
