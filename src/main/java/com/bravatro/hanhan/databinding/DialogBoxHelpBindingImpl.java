/*
 * Concrete binding for dialog_box_help. The static table gives each of the sixteen IDs a slot from
 * 1 to 16, and mapBindings fills a 17-slot array with the root at slot 0. The three-argument
 * constructor then casts each slot into the parent's alphabetical parameter order. After
 * construction the binding tracks only mDirtyFlags: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings clears it, and no variable or observed field changes it.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class DialogBoxHelpBindingImpl extends DialogBoxHelpBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers are the contract with the constructor below. For example, mainTLine
        // maps to slot 4, so bindings[4] is passed as the mainTLine argument; renumbering an entry
        // without updating its cast binds the wrong view or throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentCon, 1);
        sViewsWithIds.put(R.id.titleTLine, 2);
        sViewsWithIds.put(R.id.titleIv, 3);
        sViewsWithIds.put(R.id.mainTLine, 4);
        sViewsWithIds.put(R.id.bgIv, 5);
        sViewsWithIds.put(R.id.closeIv, 6);
        sViewsWithIds.put(R.id.textTLine, 7);
        sViewsWithIds.put(R.id.rcvTLine, 8);
        sViewsWithIds.put(R.id.rcvBLine, 9);
        sViewsWithIds.put(R.id.rcvSLine, 10);
        sViewsWithIds.put(R.id.rcvELine, 11);
        sViewsWithIds.put(R.id.scrollTop, 12);
        sViewsWithIds.put(R.id.scrollStart, 13);
        sViewsWithIds.put(R.id.scrollBottom, 14);
        sViewsWithIds.put(R.id.scrollEnd, 15);
        sViewsWithIds.put(R.id.ruleIv, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBoxHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is slot 0 for the root plus the sixteen table entries, so it must be larger than the
        // highest slot number, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public DialogBoxHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields because nothing is observed. The casts follow the parent's
        // parameter order rather than slot order, so bgIv comes first, taken from slot 5.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.Space) bindings[14]
            , (android.widget.Space) bindings[15]
            , (android.widget.Space) bindings[13]
            , (android.widget.Space) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        // Slot 0 holds the root view, read here as a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit before this runs; invalidateAll replaces that with
        // 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough since nothing finer is tracked; any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it immediately.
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
        // No variables exist, so the ID and value are ignored and true is returned for any input.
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
            // Clearing under the same lock as invalidateAll keeps the flag consistent with
            // hasPendingBindings across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
