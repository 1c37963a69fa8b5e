/*
 * Concrete binding for the personal homepage header. It gives each view id in the layout a fixed
 * slot, builds the view array with mapBindings, and hands the slots to the parent constructor in
 * the parent's field order. The layout declares no variables or observed fields. The dirty-flag
 * cycle therefore only sets one bit in invalidateAll and clears it in executeBindings, and binding
 * changes no view.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class IncludePersonalHomepageHeaderBindingImpl extends IncludePersonalHomepageHeaderBinding {

    /**
     * No nested layouts are bound here, so mapBindings gets null for included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array; index 0 is left for the root
     * ConstraintLayout, so the ids use 1 to 30.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_avatar, 1);
        sViewsWithIds.put(R.id.iv_avatar_head_wear, 2);
        sViewsWithIds.put(R.id.tv_user_nick, 3);
        sViewsWithIds.put(R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.iv_gender, 5);
        sViewsWithIds.put(R.id.iv_vip, 6);
        sViewsWithIds.put(R.id.tv_president, 7);
        sViewsWithIds.put(R.id.tv_location, 8);
        sViewsWithIds.put(R.id.iv_user_online, 9);
        sViewsWithIds.put(R.id.tv_nickname, 10);
        sViewsWithIds.put(R.id.vg_level, 11);
        sViewsWithIds.put(R.id.iv_level_nameplate, 12);
        sViewsWithIds.put(R.id.iv_level_toff, 13);
        sViewsWithIds.put(R.id.box_tag_icon, 14);
        sViewsWithIds.put(R.id.iv_level_wealth, 15);
        sViewsWithIds.put(R.id.iv_level_charm, 16);
        sViewsWithIds.put(R.id.img_experience_level, 17);
        sViewsWithIds.put(R.id.csl_user_id, 18);
        sViewsWithIds.put(R.id.tv_follow, 19);
        sViewsWithIds.put(R.id.tv_follow_count, 20);
        sViewsWithIds.put(R.id.tv_fans, 21);
        sViewsWithIds.put(R.id.tv_fans_count, 22);
        sViewsWithIds.put(R.id.tv_tab_id, 23);
        sViewsWithIds.put(R.id.bg_liang, 24);
        sViewsWithIds.put(R.id.iv_liang_tag, 25);
        sViewsWithIds.put(R.id.gtv_id, 26);
        sViewsWithIds.put(R.id.tv_guild_member, 27);
        sViewsWithIds.put(R.id.layoutSeq, 28);
        sViewsWithIds.put(R.id.ivSeqIcon, 29);
        sViewsWithIds.put(R.id.tvSeqName, 30);
    }

    public IncludePersonalHomepageHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 31 slots: the root at 0 plus the 30 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of its field and passed in the parent's parameter order, not
     * index order. For example, R.id.bg_liang maps to 24, so bindings[24] becomes bgLiang, the
     * first view argument. Moving an id in sViewsWithIds without changing the matching cast here
     * would hand the wrong view to a field.
     */
    public IncludePersonalHomepageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RView) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[18]
            , (com.bravatro.hanhan.ui.widget.GeneralGradientTextView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.ImageView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the layout tag left on the root view, which the mapping step has already read;
        // setRootTag then records this binding on the root.
        this.clUserInfo.setTag(null);
        setRootTag(root);
        // Starts dirty so the first rebind pass runs executeBindings once.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the object's lock, then requestRebind schedules
     * executeBindings to run later.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, which lasts from invalidateAll until
     * executeBindings resets the flags to 0.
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

    /**
     * The layout has no variables, so nothing is stored; true is returned for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (the local field count is 0), so a change never triggers
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no binding expressions, the only work is clearing the dirty flags under the lock; view
     * contents stay as callers set them.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
