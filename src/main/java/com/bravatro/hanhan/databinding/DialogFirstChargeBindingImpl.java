/*
 * Concrete binding for dialog_first_charge. A static table maps each view id to a slot index. The
 * one-argument constructor has mapBindings walk the inflated tree into a 29-slot array, and the
 * array constructor hands each slot to the parent's typed fields. The layout declares no variables
 * and observes nothing, so setVariable, onFieldChange and executeBindings touch no views. The only
 * state is mDirtyFlags, guarded by synchronized(this): invalidateAll sets its single flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class DialogFirstChargeBindingImpl extends DialogFirstChargeBinding {

    /**
     * Null because the layout has no include tags for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is the root, which has no entry
     * here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 28 here, plus the root in slot 0, make the 29 slots passed to mapBindings.
        // Adding a view with an id means extending this table, that count and the array
        // constructor together.
        sViewsWithIds.put(R.id.vg_content, 1);
        sViewsWithIds.put(R.id.limitedTopSpace, 2);
        sViewsWithIds.put(R.id.moneyBgTopSpace, 3);
        sViewsWithIds.put(R.id.giftTopSpace, 4);
        sViewsWithIds.put(R.id.limitedBgIv, 5);
        sViewsWithIds.put(R.id.moneyBgIv, 6);
        sViewsWithIds.put(R.id.amountTv, 7);
        sViewsWithIds.put(R.id.vg_bag_content, 8);
        sViewsWithIds.put(R.id.iv_bg_1, 9);
        sViewsWithIds.put(R.id.iv_bg_2, 10);
        sViewsWithIds.put(R.id.iv_bg_3, 11);
        sViewsWithIds.put(R.id.iv_prize_1, 12);
        sViewsWithIds.put(R.id.iv_new_prize_1, 13);
        sViewsWithIds.put(R.id.tv_prize_1, 14);
        sViewsWithIds.put(R.id.tv_days_1, 15);
        sViewsWithIds.put(R.id.iv_prize_2, 16);
        sViewsWithIds.put(R.id.iv_new_prize_2, 17);
        sViewsWithIds.put(R.id.tv_prize_2, 18);
        sViewsWithIds.put(R.id.tv_days_2, 19);
        sViewsWithIds.put(R.id.iv_prize_3, 20);
        sViewsWithIds.put(R.id.iv_new_prize_3, 21);
        sViewsWithIds.put(R.id.tv_prize_3, 22);
        sViewsWithIds.put(R.id.tv_days_3, 23);
        sViewsWithIds.put(R.id.tv_count_down_tip, 24);
        sViewsWithIds.put(R.id.tv_count_down, 25);
        sViewsWithIds.put(R.id.tv_sure, 26);
        sViewsWithIds.put(R.id.goRechargeLL, 27);
        sViewsWithIds.put(R.id.iv_close, 28);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and fills an array of 29 slots: the root in index 0 and each
     * id-bearing view at the index given by sViewsWithIds.
     */
    public DialogFirstChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type of its parent field, in the parent constructor's parameter
     * order. For example, amountTv receives bindings[7] because R.id.amountTv maps to 7, and
     * vgContent receives bindings[1]. The 0 passed as local field count means no observable is
     * watched.
     */
    public DialogFirstChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.Space) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.Space) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.Space) bindings[3]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on the root layout, so that tag does not stay set
        // after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1L) is the only flag in the mapping, so setting it marks everything
                // dirty.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings pass rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean an invalidation happened that executeBindings has not yet
            // cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only resets the dirty flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
