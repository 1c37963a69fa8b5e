/*
 * Concrete wallet-dialog binding whose only binding work is giving the money input field a
 * background. The input field and the root are found through tags and the other three views
 * through IDs. A one-bit dirty mask set by invalidateAll gates the single styling call in
 * executeBindings.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class DialogCustomWalletBindingImpl extends DialogCustomWalletBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The IDs fill slots 2 to 4. Slots 0 and 1, the root and etMoney, come from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_image, 2);
        sViewsWithIds.put(R.id.tv_gold_amount, 3);
        sViewsWithIds.put(R.id.tv_true, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogCustomWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogCustomWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes etMoney even though it has no ID entry, because mapBindings located it by
        // its tag.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tags on the two tag-located views.
        this.etMoney.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and only this method sets it, so the background is
                // reapplied only after an invalidation.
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
            // Returns true for any ID without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask with the snapshot means each invalidation runs the styling once.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The color comes from the line_color resource, resolved against the input field. The
            // values 20, 0f and 0 pass straight through to the adapter as its remaining arguments.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setViewBackground(this.etMoney, getColorFromResource(etMoney, R.color.line_color), 20, 0f, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
