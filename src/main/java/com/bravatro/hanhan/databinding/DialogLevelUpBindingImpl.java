/*
 * Locates the level-up dialog's views in a 6-slot array, passes five of them to
 * DialogLevelUpBinding and keeps the root RelativeLayout in its own field. Like the other dialog
 * bindings, it holds no variables. invalidateAll marks it dirty and requests a rebind, and
 * executeBindings only clears the flag.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogLevelUpBindingImpl extends DialogLevelUpBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 hold the mapped ids, and slot 0 is the root.
        sViewsWithIds.put(com.bravatro.hanhan.R.id.container, 1);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.image, 2);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.tv_tip, 3);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.tv_level, 4);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.img_close, 5);
    }
    /**
     * The root, bindings[0], is held only here because the superclass has no field for it.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DialogLevelUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogLevelUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // This is assigned after super() because a field can't be set before the superclass
        // constructor returns. Its tag is cleared before setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
                // Before executeBindings runs, the flag is 0x1 from the constructor, so this
                // reports true.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
