/*
 * Binds the space-time result dialog layout. mapBindings fills a thirteen-slot array, with the
 * root ConstraintLayout in slot 0 and the twelve ids of sViewsWithIds in slots 1 to 12. The array
 * constructor casts each slot to the type its field declares and hands them to
 * DialogSpaceTimeResultBinding. The layout has no variables, so binding reduces to setting and
 * clearing one dirty bit.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class DialogSpaceTimeResultBindingImpl extends DialogSpaceTimeResultBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleTopSpace, 1);
        sViewsWithIds.put(R.id.againTopSpace, 2);
        sViewsWithIds.put(R.id.allTopSpace, 3);
        sViewsWithIds.put(R.id.rcvTopSpace, 4);
        sViewsWithIds.put(R.id.rcvBottomSpace, 5);
        sViewsWithIds.put(R.id.bgIv, 6);
        sViewsWithIds.put(R.id.titleIv, 7);
        sViewsWithIds.put(R.id.allLL, 8);
        sViewsWithIds.put(R.id.totalAmountTv, 9);
        sViewsWithIds.put(R.id.rcv, 10);
        sViewsWithIds.put(R.id.againIv, 11);
        sViewsWithIds.put(R.id.closeIv, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSpaceTimeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 is the root plus the twelve mapped ids; it must grow with any new
        // entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DialogSpaceTimeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the DialogSpaceTimeResultBinding constructor (againIv first,
        // totalAmountTv last), so the slots are read out of order: 11, 2, 8, 3, and so on.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.Space) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.Space) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.Space) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's plain tag after mapping; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs once the view is attached.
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
        // Accepts every variableId without storing anything, since the layout declares no
        // variables.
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
            // There is nothing to evaluate, so clearing the flags completes a rebind and makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
