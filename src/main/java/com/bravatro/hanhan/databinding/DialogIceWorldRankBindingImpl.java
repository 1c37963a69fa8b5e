/*
 * Concrete binding for dialog_ice_world_rank that fills the eleven superclass view fields from one
 * id scan and tracks a single dirty bit. The static table assigns each id a slot, and mapBindings
 * returns an array with the root at slot 0. The second constructor casts each slot into a field,
 * tags the root with this binding, and requests a first rebind. executeBindings then only clears
 * the flag, and onFieldChange never reports a change.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class DialogIceWorldRankBindingImpl extends DialogIceWorldRankBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound as nested bindings here.
        sIncludes = null;
        // Maps a view id to its array slot; for example, R.id.rcv maps to 10, so bindings[10] is
        // cast to the RecyclerView below. Slot 1 is parentCon, separate from the root at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentCon, 1);
        sViewsWithIds.put(R.id.titleTLine, 2);
        sViewsWithIds.put(R.id.topLine, 3);
        sViewsWithIds.put(R.id.bgIv, 4);
        sViewsWithIds.put(R.id.titleIv, 5);
        sViewsWithIds.put(R.id.rcvTLine, 6);
        sViewsWithIds.put(R.id.rcvBLine, 7);
        sViewsWithIds.put(R.id.rcvSLine, 8);
        sViewsWithIds.put(R.id.rcvELine, 9);
        sViewsWithIds.put(R.id.rcv, 10);
        sViewsWithIds.put(R.id.closeIv, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogIceWorldRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the 11 table entries; the count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogIceWorldRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so each index must match the table
        // entry for that field, or the wrong view or a ClassCastException results.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        // Slot 0 is the outermost ConstraintLayout, not parentCon.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the runtime find this binding from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the all-ones initial value, so hasPendingBindings
                // stays true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the zero observable fields passed to the superclass.
        return false;
    }
    @Override
    public void executeBindings() {
        // Clears the flags under the same lock as invalidateAll; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
