/*
 * Concrete binding for the live-time edit dialog. It only maps views: all five child views are
 * found by id, and the root ShapeConstraintLayout takes slot 0. No variable, observable or binding
 * expression exists. The dirty flags are still kept and cleared, but executeBindings has nothing
 * to apply.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class DialogEditLiveTimeBindingImpl extends DialogEditLiveTimeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_save, 1);
        sViewsWithIds.put(R.id.tv_start_time, 2);
        sViewsWithIds.put(R.id.tv_input_start_time, 3);
        sViewsWithIds.put(R.id.tv_end_time, 4);
        // The ids take slots 1 to 5 in this order, and the constructor reads them back by these
        // slot numbers.
        sViewsWithIds.put(R.id.tv_input_end_time, 5);
    }
    /**
     * All bits start set, but no bit is ever checked, so the value only affects
     * hasPendingBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final com.bravatro.xchat_android_library.widget.shape.ShapeConstraintLayout mboundView0;

    public DialogEditLiveTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogEditLiveTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are given in the base class's alphabetical parameter order: end label 4, end input
        // 5, start input 3, save 1, start label 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[5]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.bravatro.xchat_android_library.widget.shape.ShapeConstraintLayout) bindings[0];
        // Only the root had a mapping tag to clear; the children were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit so hasPendingBindings reports true until the next
                // executeBindings clears it.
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
            // There are no variables, so nothing is stored and any id gets true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always reports no change.
        return false;
    }


    @Override
    public void executeBindings() {
        // Clearing the flags is the whole job here; it lets hasPendingBindings return false after
        // the pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
