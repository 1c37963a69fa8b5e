/*
 * Fills in the abstract binding for fragment_blinddate. mapBindings walks the inflated tree into a
 * three-slot array, with slot 0 the root and slots 1 and 2 the id-matched image and list, and the
 * parent constructor stores them. With no variables or observables, one dirty bit exists; it marks
 * the first bind, and executeBindings only clears it.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class FragmentBlinddateBindingImpl extends FragmentBlinddateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps view ids to array slots; the root is not listed because it is found through its
        // binding tag as slot 0.
        sViewsWithIds.put(R.id.head_image, 1);
        sViewsWithIds.put(R.id.rv_blindData_list, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentBlinddateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentBlinddateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // Clears the layout's tag on the root before setRootTag records this binding on it.
        this.flRoot.setTag(null);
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
            // Nothing is written to views; clearing the flags is what makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
}
