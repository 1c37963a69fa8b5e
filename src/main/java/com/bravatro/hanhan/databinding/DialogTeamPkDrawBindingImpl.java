/*
 * Binds the team PK draw dialog's twenty-one id'd views plus its ConstraintLayout root.
 * mapBindings fills a slot array using the static id table, and the second constructor casts each
 * slot to its widget type and hands them to DialogTeamPkDrawBinding in slot order. invalidateAll,
 * hasPendingBindings and executeBindings share a single dirty bit under the instance lock. With no
 * variables or observed fields, a rebind clears that bit and leaves the views untouched.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class DialogTeamPkDrawBindingImpl extends DialogTeamPkDrawBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 21 follow the field order of the parent class: image is slot 1, the avatars
        // are 2 to 9, the layouts 10 and 11, svga 12, text 13 and the nicks 14 to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.iv_avatar1, 2);
        sViewsWithIds.put(R.id.iv_avatar2, 3);
        sViewsWithIds.put(R.id.iv_avatar3, 4);
        sViewsWithIds.put(R.id.iv_avatar4, 5);
        sViewsWithIds.put(R.id.iv_avatar5, 6);
        sViewsWithIds.put(R.id.iv_avatar6, 7);
        sViewsWithIds.put(R.id.iv_avatar7, 8);
        sViewsWithIds.put(R.id.iv_avatar8, 9);
        sViewsWithIds.put(R.id.ll_left, 10);
        sViewsWithIds.put(R.id.ll_right, 11);
        sViewsWithIds.put(R.id.svga, 12);
        sViewsWithIds.put(R.id.text, 13);
        sViewsWithIds.put(R.id.tv_nick1, 14);
        sViewsWithIds.put(R.id.tv_nick2, 15);
        sViewsWithIds.put(R.id.tv_nick3, 16);
        sViewsWithIds.put(R.id.tv_nick4, 17);
        sViewsWithIds.put(R.id.tv_nick5, 18);
        sViewsWithIds.put(R.id.tv_nick6, 19);
        sViewsWithIds.put(R.id.tv_nick7, 20);
        sViewsWithIds.put(R.id.tv_nick8, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogTeamPkDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 is the twenty-one id'd views plus the root in slot 0. Any id added to the
        // table must raise this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public DialogTeamPkDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout at that slot. For example, slot 12 is
        // cast to SVGAImageView, so a different widget there fails with a ClassCastException at
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 is the root. Its tag is cleared, and setRootTag ties root to this binding for
        // later bind calls.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this call narrows it to the single flag
                // 0x1 before requesting a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until the first executeBindings, and after each
            // later invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is recognised, so the result is false whatever is passed.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 local fields, so nothing is observed and no change ever triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap happens under the same lock as invalidateAll, so a bit set during a pass
            // survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
