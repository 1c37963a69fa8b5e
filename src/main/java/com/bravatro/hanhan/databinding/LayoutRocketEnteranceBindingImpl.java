/*
 * Provides the concrete binding for the rocket-entrance layout, which has no variables.
 * mapBindings walks the inflated tree and fills a six-slot array: the root in slot 0 and the ids
 * from the static table in slots 1 to 5. The array-taking constructor casts each slot to its
 * widget type for the parent's fields. Invalidation sets one dirty bit and requests a rebind.
 * executeBindings only clears that bit, because there are no expressions to evaluate.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class LayoutRocketEnteranceBindingImpl extends LayoutRocketEnteranceBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The root frame is not in this table because it always takes slot 0. vg_rocket_entity is
        // the first nested view and takes slot 1.
        sViewsWithIds.put(R.id.vg_rocket_entity, 1);
        sViewsWithIds.put(R.id.iv_rocket, 2);
        sViewsWithIds.put(R.id.tv_rocket_minute, 3);
        sViewsWithIds.put(R.id.tv_rocket_second, 4);
        sViewsWithIds.put(R.id.tv_rocket_num, 5);
    }

    public LayoutRocketEnteranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 counts the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutRocketEnteranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order. tvRocketNum comes from slot 5 but is the third view
        // argument, while tvRocketSecond comes from slot 4 and is fourth.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.avroom.widget.AnimEffectView) bindings[2]
            , (com.bravatro.hanhan.ui.widget.PuthiaTextView) bindings[3]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[5]
            , (com.bravatro.hanhan.ui.widget.PuthiaTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the plain tag that mapBindings read from the root. setRootTag then stores this
        // binding under a separate key.
        this.vgRocket.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by the binding's own lock so a rebind can't see the flag half-updated.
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
        // No observables are registered (the local field count is 0), so no change can require a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
