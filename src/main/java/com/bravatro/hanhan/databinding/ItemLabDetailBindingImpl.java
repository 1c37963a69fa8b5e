/*
 * Shows pair.first in one text view and pair.second in the content view of the item_lab_detail
 * layout. setPair or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and, when either is set, writes
 * both texts. The constructor invalidates everything, so the first pass runs even with no pair
 * set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;

public class ItemLabDetailBindingImpl extends ItemLabDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemLabDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the root, 1 is the first text view, and 2
        // is tvContent, which the second constructor hands to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemLabDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker the layout used to locate these views once they are
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the flag mapped to null in the mapping below, replacing any pending
                // bits. Because executeBindings tests both bits together, this alone forces both
                // texts to refresh.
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
        // Any id other than the pair variable returns false, so the caller knows it was not
        // handled. A value that is not a Pair throws ClassCastException at the cast.
        boolean variableSet = true;
        // 73 is the generated id of the pair variable
        if (BR.pair == variableId) {
            setPair((android.util.Pair) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPair(@Nullable android.util.Pair Pair) {
        this.mPair = Pair;
        synchronized(this) {
            // OR-ing keeps any pending invalidate bit as well.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pair);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setPair arriving during this pass sets a
            // fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pairFirstString = null;
        java.lang.String pairSecondString = null;
        java.lang.Object pairFirst = null;
        java.lang.Object pairSecond = null;
        android.util.Pair pair = mPair;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null pair both parts stay null, and String.valueOf on a null Object
                // yields the text "null", so both views then display null.
                if (pair != null) {
                    // read pair.first
                    pairFirst = pair.first;
                    // read pair.second
                    pairSecond = pair.second;
                }

                // read String.valueOf(pair.first)
                pairFirstString = java.lang.String.valueOf(pairFirst);
                // read String.valueOf(pair.second)
                pairSecondString = java.lang.String.valueOf(pairSecond);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pairFirstString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, pairSecondString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pair
        flag 1 (0x2L): null
    flag mapping end*/
}
