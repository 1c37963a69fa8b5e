/*
 * Concrete binding for the result dialog. A static table gives each view with an ID a slot, the
 * base class walks the inflated tree once to fill a 19-slot array, and the constructor casts each
 * slot and passes it to DialogIceWorldResultBinding. Slot 0 holds the root ConstraintLayout, and
 * slots 1 to 18 come from sViewsWithIds. With no variables or expressions, the rebind cycle only
 * manages mDirtyFlags: invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * resets it to 0.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

public class DialogIceWorldResultBindingImpl extends DialogIceWorldResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so this is null. Each put maps a view ID to its slot; for
        // example, R.id.rcv maps to 12, which the constructor casts to RecyclerView and passes as
        // rcv.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentCon, 1);
        sViewsWithIds.put(R.id.titleTLine, 2);
        sViewsWithIds.put(R.id.topLine, 3);
        sViewsWithIds.put(R.id.bgIv, 4);
        sViewsWithIds.put(R.id.titleIv, 5);
        sViewsWithIds.put(R.id.totalTLine, 6);
        sViewsWithIds.put(R.id.rcvTLine, 7);
        sViewsWithIds.put(R.id.totalAmountTv, 8);
        sViewsWithIds.put(R.id.rcvBLine, 9);
        sViewsWithIds.put(R.id.rcvSLine, 10);
        sViewsWithIds.put(R.id.rcvELine, 11);
        sViewsWithIds.put(R.id.rcv, 12);
        sViewsWithIds.put(R.id.btnTLine, 13);
        sViewsWithIds.put(R.id.btnBLine, 14);
        sViewsWithIds.put(R.id.closeIv, 15);
        sViewsWithIds.put(R.id.againIv, 16);
        sViewsWithIds.put(R.id.confirmIv, 17);
        sViewsWithIds.put(R.id.midLine, 18);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogIceWorldResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: the root at index 0 plus 18 mapped views. It must stay above the
        // largest slot in sViewsWithIds, or the mapping indexes past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public DialogIceWorldResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; againIv comes
        // first from slot 16, then bgIv from slot 4.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[16]
            , (AppCompatImageView) bindings[4]
            , (Guideline) bindings[14]
            , (Guideline) bindings[13]
            , (AppCompatImageView) bindings[15]
            , (AppCompatTextView) bindings[17]
            , (Guideline) bindings[18]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[12]
            , (Guideline) bindings[9]
            , (Guideline) bindings[11]
            , (Guideline) bindings[10]
            , (Guideline) bindings[7]
            , (AppCompatImageView) bindings[5]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (Guideline) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root so a later bind on
        // the same view can find it; invalidateAll marks the binding dirty for its first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this because rebind requests and hasPendingBindings may be called from
        // different threads.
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
        // No variables are declared, so the value is ignored and true is returned for any
        // variableId.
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
            // Nothing is written to the views; clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
