/*
 * Fills DialogVipRoomOpenV3Binding's fields from an inflated tree. The ids svg_banner and
 * tv_content take slots 1 and 2 and the root takes slot 0, so mapBindings gathers all three and
 * the constructor can cast them to CustomRatioConstraintLayout, AnimEffectView and ScrollTextView.
 * There are no variables or observed fields, so the mDirtyFlags cycle never touches a view.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.ui.widget.CustomRatioConstraintLayout;
import com.bravatro.hanhan.ui.widget.ScrollTextView;

public class DialogVipRoomOpenV3BindingImpl extends DialogVipRoomOpenV3Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svg_banner, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }

    public DialogVipRoomOpenV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count and must cover every index used in sViewsWithIds plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogVipRoomOpenV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomRatioConstraintLayout) bindings[0]
            , (AnimEffectView) bindings[1]
            , (ScrollTextView) bindings[2]
            );
        // this.root is the slot-0 field, not the View parameter; its tag is cleared, then
        // setRootTag stores this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a new binding reports pending bindings
        // until executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
