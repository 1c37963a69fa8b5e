/*
 * Concrete binding for the workbench settings layout. A static table maps each view id to a slot,
 * mapBindings fills a 24-slot array from the inflated tree, and the constructor hands those slots
 * to the base class's typed fields. The layout declares no variables or observable fields, so the
 * binding work reduces to bookkeeping on mDirtyFlags: invalidateAll marks it dirty and requests a
 * rebind, hasPendingBindings reports nonzero flags, and executeBindings only clears them.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class ActivityWorkBenchSettingBindingImpl extends ActivityWorkBenchSettingBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Index 0 is not listed because that
     * slot holds the root, which is stored as mboundView0.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.vg_order, 2);
        sViewsWithIds.put(R.id.tv_order_title, 3);
        sViewsWithIds.put(R.id.sm_order, 4);
        sViewsWithIds.put(R.id.vg_order_config, 5);
        sViewsWithIds.put(R.id.sm_order_sound, 6);
        sViewsWithIds.put(R.id.sm_order_vibrate, 7);
        sViewsWithIds.put(R.id.sm_order_invite, 8);
        sViewsWithIds.put(R.id.vg_single, 9);
        sViewsWithIds.put(R.id.tv_single_title, 10);
        sViewsWithIds.put(R.id.sm_single, 11);
        sViewsWithIds.put(R.id.vg_single_config, 12);
        sViewsWithIds.put(R.id.sm_single_sound, 13);
        sViewsWithIds.put(R.id.sm_single_vibrate, 14);
        sViewsWithIds.put(R.id.sm_single_online, 15);
        sViewsWithIds.put(R.id.sm_single_exclusive, 16);
        sViewsWithIds.put(R.id.vg_blind, 17);
        sViewsWithIds.put(R.id.tv_blind_title, 18);
        sViewsWithIds.put(R.id.sm_blind, 19);
        sViewsWithIds.put(R.id.vg_blind_config, 20);
        sViewsWithIds.put(R.id.sm_blind_sound, 21);
        sViewsWithIds.put(R.id.sm_blind_vibrate, 22);
        sViewsWithIds.put(R.id.sm_blind_exclusive, 23);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityWorkBenchSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one slot for the root plus the 23 ids in sViewsWithIds; this constructor funnels
        // into the one that takes the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityWorkBenchSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not index order. For
        // example, sm_blind is registered at 19, so bindings[19] becomes smBlind, the first view
        // argument. The 0 means no observed local fields, which matches onFieldChange ignoring
        // every change.
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[19]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[23]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[21]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[22]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[14]
            , (com.bravatro.hanhan.base.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag once the root has been placed in its slot.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be found from the view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method here reads and writes mDirtyFlags under this object's lock, so a rebind
        // request and its execution see a consistent value.
        synchronized(this) {
                // A single bit is enough, since there are no variables whose changes need separate
                // flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set, that is, after invalidateAll and before executeBindings.
     */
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
        // No variable ids exist for this layout; the method stores nothing and returns true
        // whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, because there are no expressions to evaluate and no views to
        // update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
