/*
 * Concrete binding for dialog_mask_ban. Three id'd text views and the root are mapped into four
 * slots, the text views are handed to the parent constructor, and the FrameLayout root is kept in
 * its own field. No variables or observed fields are handled. A dirty flag set by invalidateAll
 * and cleared by executeBindings is the only state, read by hasPendingBindings.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class DialogMaskBanBindingImpl extends DialogMaskBanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // null because there are no included layouts to map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // textView9 takes slot 1 and textView10 slot 2, so the parent's first argument,
        // textView10, is read from bindings[2].
        sViewsWithIds.put(R.id.textView9, 1);
        sViewsWithIds.put(R.id.textView10, 2);
        sViewsWithIds.put(R.id.tv_dialog_ok, 3);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public DialogMaskBanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogMaskBanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root, a FrameLayout; it gets its own field because the parent declares
        // none for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag ties the root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a pending rebind; requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view values are set.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, then becomes 1 through the constructor's invalidateAll, then 0
     * after the first executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
