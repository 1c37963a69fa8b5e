/*
 * Connects the living_recommend_ss layout to its binding fields. A static table gives twelve ids
 * their slots, the short constructor asks the base class to collect those views from the tree into
 * an array, and the long constructor hands the slots to the superclass in its field order and
 * keeps slot 0 as the root. A click listener is the only variable; it is stored but never pushed
 * to a view, so a binding pass here only clears the dirty flags.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class LivingRecommendSsBindingImpl extends LivingRecommendSsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the ids listed below are collected.
        sIncludes = null;
        // Ids get slots 1 to 12; slot 0 always holds the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top1, 1);
        sViewsWithIds.put(R.id.layout_top1, 2);
        sViewsWithIds.put(R.id.layout_top2, 3);
        sViewsWithIds.put(R.id.layout_hot, 4);
        sViewsWithIds.put(R.id.tv_title1, 5);
        sViewsWithIds.put(R.id.tv_more1, 6);
        sViewsWithIds.put(R.id.iv_more1, 7);
        sViewsWithIds.put(R.id.top3, 8);
        sViewsWithIds.put(R.id.top4, 9);
        sViewsWithIds.put(R.id.top5, 10);
        sViewsWithIds.put(R.id.top6, 11);
        sViewsWithIds.put(R.id.top7, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LivingRecommendSsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: one for the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LivingRecommendSsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the alphabetical parameters: slot 7 (iv_more1) comes first,
        // slot 4 (layout_hot) second and slot 1 (top1) fifth, while slot 5 (tv_title1) comes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ruffian.library.widget.RView) bindings[1]
            , (com.ruffian.library.widget.RView) bindings[8]
            , (com.ruffian.library.widget.RView) bindings[9]
            , (com.ruffian.library.widget.RView) bindings[10]
            , (com.ruffian.library.widget.RView) bindings[11]
            , (com.ruffian.library.widget.RView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass as soon as the object is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value marks a pending binding pass; 0 means none.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.click; a value that is not an OnClickListener
        // throws in the cast.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Stores the listener only; no rebind follows, and no view receives it in executeBindings.
        this.mClick = Click;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
