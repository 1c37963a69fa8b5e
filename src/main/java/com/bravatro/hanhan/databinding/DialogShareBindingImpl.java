/*
 * Binds the share dialog's views. It maps six ids to array slots, wraps the footer slot in its own
 * binding and passes everything up to DialogShareBinding. invalidateAll, hasPendingBindings and
 * executeBindings share a single dirty bit guarded by the instance lock. Because the layout has no
 * variables or observed fields, a rebind only clears that bit.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class DialogShareBindingImpl extends DialogShareBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots run from 1 to 6 in this order, and the super call below reads them in the same
        // order. Reordering one side alone hands the wrong view to a field.
        sViewsWithIds.put(R.id.layout_more, 1);
        sViewsWithIds.put(R.id.line_other, 2);
        sViewsWithIds.put(R.id.ll_app, 3);
        sViewsWithIds.put(R.id.rv_other_list, 4);
        sViewsWithIds.put(R.id.rv_share_friends_list, 5);
        sViewsWithIds.put(R.id.rv_share_platform_list, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the six id'd views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is wrapped by LayoutShareFriendFooterBinding.bind instead of being cast, because
        // sIncludes is null and the footer's root is found as an ordinary id'd view. The other
        // slots are cast in table order.
        super(bindingComponent, root, 0
            , LayoutShareFriendFooterBinding.bind((android.view.View) bindings[1])
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared, and then setRootTag records
        // this binding on root so that a later bind on that view finds it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // This returns true from construction until the first executeBindings, and again after
            // each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are read and reset under the lock, so a concurrent invalidateAll either lands
        // before the reset or leaves a fresh bit for the next pass.
        long dirtyFlags = 0;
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
