/*
 * Provides the concrete binding for the video rocket-entrance layout, with no variables.
 * mapBindings fills a six-slot array from the inflated tree: slot 0 is the root ConstraintLayout,
 * and the static table places the five id'd views in slots 1 to 5. The long constructor casts
 * those slots into the parent's fields. The dirty flag is set on construction and invalidation, a
 * rebind is requested, and executeBindings resets the flag without updating any view.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class LayoutRocketEnteranceVideoBindingImpl extends LayoutRocketEnteranceVideoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-to-slot numbers are the same as in the non-video entrance binding, so the same
        // slots feed the same field names.
        sViewsWithIds.put(R.id.vg_rocket_entity, 1);
        sViewsWithIds.put(R.id.iv_rocket, 2);
        sViewsWithIds.put(R.id.tv_rocket_minute, 3);
        sViewsWithIds.put(R.id.tv_rocket_second, 4);
        sViewsWithIds.put(R.id.tv_rocket_num, 5);
    }

    public LayoutRocketEnteranceVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus the five ids. A larger layout needs both the table and
        // this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutRocketEnteranceVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the widget types in the video layout. For example, slot 0 must be a
        // ConstraintLayout here, not a FrameLayout.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.avroom.widget.AnimEffectView) bindings[2]
            , (com.bravatro.hanhan.ui.widget.PuthiaTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.bravatro.hanhan.ui.widget.PuthiaTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Removes the tag that mapBindings inspected on the root, before setRootTag attaches this
        // binding under its own key.
        this.vgRocket.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, which for this layout only clears the
        // flag.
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
            // Returns true for any variableId without storing the variable.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
