/*
 * Concrete binding for the time-select layout, which has no variables or expressions and only maps
 * views. The constructor fills a 10-slot array, with the root in slot 0 by tag and the nine child
 * views in slots 1 to 9 by ID. It passes those views to the parent in the parent's parameter
 * order, clears the root tag and marks the binding dirty. executeBindings only clears the flag.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class DlgRoomPkTimeSelectBindingImpl extends DlgRoomPkTimeSelectBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slots feed the constructor casts. For example, rb_time_10 maps to 5, so
        // bindings[5] becomes rbTime10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.rg_time, 3);
        sViewsWithIds.put(R.id.rb_time_5, 4);
        sViewsWithIds.put(R.id.rb_time_10, 5);
        sViewsWithIds.put(R.id.rb_time_15, 6);
        sViewsWithIds.put(R.id.rb_time_20, 7);
        sViewsWithIds.put(R.id.tv_time_x, 8);
        sViewsWithIds.put(R.id.tv_ok, 9);
    }
    // views
    @NonNull
    public final com.ruffian.library.widget.RRelativeLayout mboundView0;

    public DlgRoomPkTimeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root at slot 0 plus nine ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DlgRoomPkTimeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. rbTime5 comes from slot 4 but is passed after
        // the 10, 15 and 20 buttons. tv1 is slot 2, tvOk slot 9 and tvTimeX slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ruffian.library.widget.RRadioButton) bindings[5]
            , (com.ruffian.library.widget.RRadioButton) bindings[6]
            , (com.ruffian.library.widget.RRadioButton) bindings[7]
            , (com.ruffian.library.widget.RRadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (android.view.View) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (com.ruffian.library.widget.RTextView) bindings[8]
            );
        this.mboundView0 = (com.ruffian.library.widget.RRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag covers the whole layout.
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
        // With no variables declared, it reports success for any ID and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on any data here, so a rebind only resets the dirty state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
