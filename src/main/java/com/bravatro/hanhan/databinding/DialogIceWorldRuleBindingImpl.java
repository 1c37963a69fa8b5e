/*
 * Concrete binding for the rule dialog. The static table assigns each view with an ID a slot, the
 * base class fills a 13-slot array in one walk of the inflated tree, and the constructor casts the
 * slots into the parent's fields. Slot 0 is the root ConstraintLayout, and slots 1 to 12 come from
 * sViewsWithIds. No variables or expressions exist, so the rebind cycle only sets and clears
 * mDirtyFlags.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class DialogIceWorldRuleBindingImpl extends DialogIceWorldRuleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Each put maps an ID to its slot; for example,
        // R.id.closeIv maps to 6, which the constructor casts to View and passes as closeIv.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.ruleIv, 12);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogIceWorldRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the root at index 0 plus 12 mapped views, and must exceed the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DialogIceWorldRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor's parameters: bgIv from slot 5 comes first, then
        // closeIv from slot 6 and mainTLine from slot 4.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (View) bindings[6]
            , (Guideline) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (Guideline) bindings[9]
            , (Guideline) bindings[11]
            , (Guideline) bindings[10]
            , (Guideline) bindings[8]
            , (AppCompatImageView) bindings[12]
            , (Guideline) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (Guideline) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag and records this binding on root so a later bind can find it;
        // invalidateAll then schedules the first pass.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variableId, and true is returned regardless.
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
            // No view is updated; resetting the flags only ends the pending state reported by
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so work is reported as pending until executeBindings runs; invalidateAll
     * narrows the flags to 0x1 first.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
