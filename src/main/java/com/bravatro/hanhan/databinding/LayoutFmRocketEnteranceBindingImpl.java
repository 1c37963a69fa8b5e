/*
 * Builds the FM rocket entrance binding from an inflated tree without any data to apply.
 * mapBindings fills six slots: the root stays at slot 0 and becomes vgRocket, and the five ids
 * below take slots 1 to 5. invalidateAll marks the binding dirty and requests a rebind, but
 * executeBindings only zeroes mDirtyFlags, so hasPendingBindings turns false after one pass.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class LayoutFmRocketEnteranceBindingImpl extends LayoutFmRocketEnteranceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vg_rocket_entity, 1);
        sViewsWithIds.put(R.id.iv_rocket, 2);
        sViewsWithIds.put(R.id.tv_rocket_minute, 3);
        sViewsWithIds.put(R.id.tv_rocket_second, 4);
        sViewsWithIds.put(R.id.tv_rocket_num, 5);
    }

    public LayoutFmRocketEnteranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutFmRocketEnteranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; vgRocket receives slot 0, the root itself, so no separate
        // root field is kept.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.avroom.widget.AnimEffectView) bindings[2]
            , (com.bravatro.hanhan.ui.widget.PuthiaTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.bravatro.hanhan.ui.widget.PuthiaTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the root's tag after the bindings array has been built.
        this.vgRocket.setTag(null);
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
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
