/*
 * Concrete binding for layout_pk_small that only looks up views and binds no data. A static table
 * gives each of six child ids a slot from 1 to 6, and mapBindings fills a seven-element array with
 * the root RelativeLayout at slot 0. The constructor casts the slots into the base-class fields
 * and then schedules a first rebind. One dirty-flag word, guarded by the object's monitor, tracks
 * whether a rebind is pending.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class LayoutPkSmallBindingImpl extends LayoutPkSmallBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.fl_seek, 4);
        sViewsWithIds.put(R.id.sb_two, 5);
        sViewsWithIds.put(R.id.iv_anim, 6);
    }

    public LayoutPkSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 for the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutPkSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's argument order; for example fl_seek sits in
        // slot 4 but is the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.mellador.siyu.circle.widget.MaxHeightRecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // this.root is the RelativeLayout field taken from slot 0, while the unqualified root on
        // the next line is the constructor's View parameter.
        this.root.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 after every field is set, and requests a
        // rebind.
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
            // Returns true for any variable id; nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
