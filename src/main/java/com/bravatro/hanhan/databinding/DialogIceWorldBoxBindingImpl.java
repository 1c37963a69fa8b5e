/*
 * Concrete binding for dialog_ice_world_box that maps the inflated tree onto the 24 typed
 * superclass fields and keeps a one-bit dirty state for the data binding runtime. A static table
 * gives each view id an array slot. mapBindings fills an array whose slot 0 is the root, and the
 * second constructor casts each slot into a superclass field. After construction the binding marks
 * itself dirty and requests a rebind. executeBindings then only clears the flag, and onFieldChange
 * never reports a change.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class DialogIceWorldBoxBindingImpl extends DialogIceWorldBoxBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound as nested bindings for this layout.
        sIncludes = null;
        // The key is the view id and the value is the slot in the bindings array; slot 0 belongs
        // to the root, so numbering starts at 1. For example, R.id.animIv maps to 10, so
        // bindings[10] becomes animIv below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgIv, 1);
        sViewsWithIds.put(R.id.panIv, 2);
        sViewsWithIds.put(R.id.qipaoIv, 3);
        sViewsWithIds.put(R.id.fortune, 4);
        sViewsWithIds.put(R.id.img_box, 5);
        sViewsWithIds.put(R.id.funLine, 6);
        sViewsWithIds.put(R.id.animTLine, 7);
        sViewsWithIds.put(R.id.tv_anim, 8);
        sViewsWithIds.put(R.id.switchCompat, 9);
        sViewsWithIds.put(R.id.animIv, 10);
        sViewsWithIds.put(R.id.funTLine, 11);
        sViewsWithIds.put(R.id.funLL, 12);
        sViewsWithIds.put(R.id.ruleIv, 13);
        sViewsWithIds.put(R.id.giftsIv, 14);
        sViewsWithIds.put(R.id.rankIv, 15);
        sViewsWithIds.put(R.id.cjTLine, 16);
        sViewsWithIds.put(R.id.oneView, 17);
        sViewsWithIds.put(R.id.tenView, 18);
        sViewsWithIds.put(R.id.hundredView, 19);
        sViewsWithIds.put(R.id.closeTv, 20);
        sViewsWithIds.put(R.id.rl_key_num, 21);
        sViewsWithIds.put(R.id.balanceTv, 22);
        sViewsWithIds.put(R.id.img_getStaff, 23);
        sViewsWithIds.put(R.id.rechargeIv, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogIceWorldBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length: the root at slot 0 plus the 24 ids in the table. Adding a view
        // to the table needs this count raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public DialogIceWorldBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass parameter order, not table order. A slot whose index or
        // cast disagrees with the table would yield the wrong view or throw ClassCastException.
        // The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.avroom.widget.AnimEffectView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.bravatro.hanhan.ui.widget.zhuanpan.WheelFortuneView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.ruffian.library.widget.RTextView) bindings[8]
            );
        // Slot 0 is the root ConstraintLayout itself, as placed there by mapBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the runtime can map the view back to the binding
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag accesses of invalidateAll, hasPendingBindings and
        // executeBindings from interleaving.
        synchronized(this) {
                // Bit 0 is the only flag used. This replaces the initial all-ones value, so the
                // flag reads 1 from construction until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings through the runtime instead of running it at
        // once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, the flag reads 1 after invalidateAll, so this returns true, and 0 after
            // executeBindings, so it returns false.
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
        // Always false, in line with the zero local fields passed to the superclass.
        return false;
    }
    @Override
    public void executeBindings() {
        // Only resets the flags; no view property is set here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
