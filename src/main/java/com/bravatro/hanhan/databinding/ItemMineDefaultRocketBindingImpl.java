/*
 * Supplies the concrete binding for item_mine_default_rocket, whose only tracked view is the
 * ConstraintLayout root. The constructor maps that root, tags it and marks the binding dirty so a
 * rebind is requested. Setting the one variable stores it, and executeBindings only clears the
 * dirty flags.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;

public class ItemMineDefaultRocketBindingImpl extends ItemMineDefaultRocketBinding {

    /**
     * Both tables are null: the layout has no included layouts and no extra views with ids to map.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMineDefaultRocketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers one bound view, the root, into index 0 of the array used by the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemMineDefaultRocketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout placed on the root for mapping; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero flag, so hasPendingBindings reports true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x2L;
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
        // Returns true only for BR.dynamicInfo; any other id leaves the binding unchanged and
        // returns false.
        if (BR.dynamicInfo == variableId) {
            setDynamicInfo((com.bravatro.xchat_android_core.room.bean.UserRocketInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDynamicInfo(@Nullable com.bravatro.xchat_android_core.room.bean.UserRocketInfo DynamicInfo) {
        // Stores the reference in the field declared by the abstract parent and leaves the dirty
        // flags unchanged.
        this.mDynamicInfo = DynamicInfo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags under the same lock as invalidateAll; no view is updated from the
            // variable.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
