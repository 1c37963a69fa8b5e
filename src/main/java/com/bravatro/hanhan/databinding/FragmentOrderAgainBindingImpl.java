/*
 * Creates the binding for the order-again layout, whose root is a FrameLayout. A single
 * mapBindings pass places fourteen id'd views into slots 1 to 14, and the constructor passes them
 * to the parent in that order. The layout has no variables or observed fields, so setVariable and
 * onFieldChange both return false. The only state is one pending-rebind bit in mDirtyFlags, which
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class FragmentOrderAgainBindingImpl extends FragmentOrderAgainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the index in the bindings array where that id's view is stored. For
        // example, the view with id v_bg ends up in bindings[10] and becomes the tenth view
        // argument passed to the parent.
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.iv_charm_level, 2);
        sViewsWithIds.put(R.id.iv_wealth_level, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_matching_tip, 6);
        sViewsWithIds.put(R.id.tvNick, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_wait_time, 9);
        sViewsWithIds.put(R.id.v_bg, 10);
        sViewsWithIds.put(R.id.v_close, 11);
        sViewsWithIds.put(R.id.vg_cancel, 12);
        sViewsWithIds.put(R.id.vg_content, 13);
        sViewsWithIds.put(R.id.vg_match, 14);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentOrderAgainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen ids above. With a smaller count, bindings[14] would
        // be out of range in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentOrderAgainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order, and each must match the class the layout declares for
        // that id. A mismatch throws ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeLinearLayout) bindings[14]
            );
        // Slot 0 always holds the root view, which is a FrameLayout in this layout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag once mapping has located it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Placed after every field is set, since it replaces the all-ones start value with 0x1 and
        // schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 is defined, so one bit represents every invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the flags
            // are nonzero in that interval.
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
        // No variable id is accepted, so the result is false for any input.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, there is nothing to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and resets the flags together under the lock, so hasPendingBindings afterwards
            // returns false. No view value is set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
