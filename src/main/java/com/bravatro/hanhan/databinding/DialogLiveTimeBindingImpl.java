/*
 * Concrete binding for dialog_live_time. mapBindings collects each id'd view of the inflated tree
 * into a numbered slot, and the constructor passes those slots to the parent's fields. A dirty
 * flag tracks whether a rebind is pending. No variables or observed fields are handled, so
 * executeBindings only clears the flag. Construction runs mapBindings, then the parent
 * constructor, then resets the root tag and calls invalidateAll to schedule the first pass.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class DialogLiveTimeBindingImpl extends DialogLiveTimeBinding {

    /**
     * null because there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot; slot 0 is left for the root. For example, R.id.wv_hours
        // maps to 2, so bindings[2] becomes wvHours.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.wv_hours, 2);
        sViewsWithIds.put(R.id.wv_minutes, 3);
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.divider2, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
    }
    @NonNull
    public final com.bravatro.xchat_android_library.widget.shape.ShapeConstraintLayout mboundView0;

    public DialogLiveTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root at 0 plus the seven ids above at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogLiveTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.contrarywind.view.WheelView) bindings[2]
            , (com.contrarywind.view.WheelView) bindings[3]
            );
        // Slot 0 holds the root, cast to the shape layout type; a root of another class fails
        // here.
        this.mboundView0 = (com.bravatro.xchat_android_library.widget.shape.ShapeConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then ties the root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks one pending rebind; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value, since this binding stores no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class nothing changed, so no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no values are written into the views.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. This initializer runs after the parent constructor returns, and
     * the constructor's invalidateAll then narrows it to 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
