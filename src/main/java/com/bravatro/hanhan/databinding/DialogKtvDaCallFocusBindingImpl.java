/*
 * Concrete binding for the focus dialog layout, which has no variables or expressions to apply.
 * Its constructor casts slots 0 to 6 from mapBindings into the parent's fields, slot 0 being the
 * root ConstraintLayout, and marks the binding dirty. executeBindings only clears that mark, which
 * ends the pending state reported by hasPendingBindings.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class DialogKtvDaCallFocusBindingImpl extends DialogKtvDaCallFocusBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left out because it is the root. Ids 1 to 6 match the casts below; for
        // example, R.id.mTvFocus in slot 6 becomes mTvFocus.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.mIvClose, 2);
        sViewsWithIds.put(R.id.mAvatarView, 3);
        sViewsWithIds.put(R.id.mTvName, 4);
        sViewsWithIds.put(R.id.mTvTips, 5);
        sViewsWithIds.put(R.id.mTvFocus, 6);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DialogKtvDaCallFocusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogKtvDaCallFocusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root also serves as the rootView field, so this clears the root's tag before
        // setRootTag records this binding on it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until the first executeBindings runs.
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
            // Every id is reported as set, although nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, since no view has a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
