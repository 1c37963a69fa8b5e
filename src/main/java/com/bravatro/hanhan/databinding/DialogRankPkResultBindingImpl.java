/*
 * Fills the fields of DialogRankPkResultBinding from an inflated dialog_rank_pk_result tree. A
 * static table gives 21 ids slots 1 to 21 in a 22-entry array, and slot 0 is the root
 * ConstraintLayout, kept here as mboundView0. The constructor casts the slots into the superclass
 * in parameter order, then tags the root and schedules a first rebind. No variables or observed
 * fields exist, so that rebind only clears the dirty flag.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class DialogRankPkResultBindingImpl extends DialogRankPkResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot table for mapBindings. For example, R.id.anim goes to slot 21, which is the first
     * argument the constructor passes up, as anim.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.ivRankingProduct, 2);
        sViewsWithIds.put(R.id.tvRankingProduct, 3);
        sViewsWithIds.put(R.id.tvNick, 4);
        sViewsWithIds.put(R.id.layoutHelp, 5);
        sViewsWithIds.put(R.id.ivHelp, 6);
        sViewsWithIds.put(R.id.ivStateAnim, 7);
        sViewsWithIds.put(R.id.ivState, 8);
        sViewsWithIds.put(R.id.layout_exp, 9);
        sViewsWithIds.put(R.id.tvExpNum, 10);
        sViewsWithIds.put(R.id.layoutSeq, 11);
        sViewsWithIds.put(R.id.ivSegIcon, 12);
        sViewsWithIds.put(R.id.tvSegName, 13);
        sViewsWithIds.put(R.id.pgSeg, 14);
        sViewsWithIds.put(R.id.tvSegNum, 15);
        sViewsWithIds.put(R.id.layoutTip, 16);
        sViewsWithIds.put(R.id.layoutUser, 17);
        sViewsWithIds.put(R.id.tvHelp, 18);
        sViewsWithIds.put(R.id.avatar, 19);
        sViewsWithIds.put(R.id.tvClose, 20);
        sViewsWithIds.put(R.id.anim, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRankPkResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 counts slot 0 for the root plus the 21 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public DialogRankPkResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, slot 21 comes
        // first as anim and slot 19 second as avatar. Zero local fields are tracked.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.avroom.widget.AnimEffectView) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[14]
            , (com.coorchice.library.SuperTextView) bindings[20]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // The root is not a superclass field, so it is held here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from the view.
        setRootTag(root);
        // Comes last so the scheduled rebind runs after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending pass; one bit suffices here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, after which hasPendingBindings is false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
