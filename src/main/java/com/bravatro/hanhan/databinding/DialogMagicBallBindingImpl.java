/*
 * Concrete binding for dialog_magic_ball. Each of nineteen id'd views gets a slot, mapBindings
 * fills the slots from the inflated tree, and the constructor hands them to the parent in its
 * argument order. The root sits in slot 0 and becomes vgRoot, so it needs no separate root field.
 * No variables or observed fields are handled, so the dirty flag is the only state: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reads it, each under a lock on this
 * object.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class DialogMagicBallBindingImpl extends DialogMagicBallBinding {

    /**
     * null because there are no included layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 19 are assigned in this order. For example, R.id.iv_auto_open maps to 18, so
        // bindings[18] is cast to ImageView and becomes ivAutoOpen.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.av_magic_ball, 2);
        sViewsWithIds.put(R.id.point_center, 3);
        sViewsWithIds.put(R.id.point_bottom, 4);
        sViewsWithIds.put(R.id.magic_anim, 5);
        sViewsWithIds.put(R.id.iv_rank, 6);
        sViewsWithIds.put(R.id.ll_water_num, 7);
        sViewsWithIds.put(R.id.tv_num, 8);
        sViewsWithIds.put(R.id.iv_get, 9);
        sViewsWithIds.put(R.id.iv_exchange, 10);
        sViewsWithIds.put(R.id.iv_gift_pool, 11);
        sViewsWithIds.put(R.id.iv_more, 12);
        sViewsWithIds.put(R.id.iv_green_ball, 13);
        sViewsWithIds.put(R.id.iv_purple_ball, 14);
        sViewsWithIds.put(R.id.iv_purple_time, 15);
        sViewsWithIds.put(R.id.iv_open, 16);
        sViewsWithIds.put(R.id.space, 17);
        sViewsWithIds.put(R.id.iv_auto_open, 18);
        sViewsWithIds.put(R.id.prize_view, 19);
    }

    public DialogMagicBallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 plus the nineteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public DialogMagicBallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's argument order, not slot order; a view whose class does
        // not match its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.avroom.widget.AnimEffectView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.bravatro.hanhan.avroom.widget.AnimEffectView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.bravatro.hanhan.avroom.goldbox.PrizeView) bindings[19]
            , (android.widget.Space) bindings[17]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // vgRoot is the root in slot 0; clearing its tag and then calling setRootTag ties the root
        // view back to this binding.
        this.vgRoot.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a pending rebind; requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view values are set.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at field initialization, which runs after the parent constructor. The
     * constructor's invalidateAll then sets the flag to 1, and the first executeBindings sets it
     * to 0.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
