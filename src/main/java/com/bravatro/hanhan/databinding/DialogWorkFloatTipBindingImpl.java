/*
 * Concrete binding for the floating tip dialog. It places the root layout and its close, top1 and
 * top2 views in an indexed array, then hands the three child views to the abstract parent. No
 * variables are bound, so the binding pass only clears the dirty flag, which is guarded by the
 * instance lock.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.CustomRatioConstraintLayout;

public class DialogWorkFloatTipBindingImpl extends DialogWorkFloatTipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top1, 1);
        sViewsWithIds.put(R.id.top2, 2);
        sViewsWithIds.put(R.id.close, 3);
    }
    // views
    @NonNull
    public final CustomRatioConstraintLayout mboundView0;

    public DialogWorkFloatTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 is the root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogWorkFloatTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order (close, top1, top2), not slot order,
        // so slot 3 comes first here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (CustomRatioConstraintLayout) bindings[0];
        // Removes the layout tag from the root that the mapper used to recognise this layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pass as pending straight away, so callers that check hasPendingBindings right
        // after construction see true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs with the one in hasPendingBindings and executeBindings, so flag
                // reads and writes from different threads stay consistent.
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
        // There are no variables to push into views, so a pass just resets the flag to 0, and
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
