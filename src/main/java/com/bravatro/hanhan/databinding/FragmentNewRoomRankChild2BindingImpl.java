/*
 * Concrete binding for the second rank-page layout, which has no variables: the constructor
 * gathers its views into a 26-slot array by id, hands them to the parent in its parameter order
 * and keeps the root ConstraintLayout. mDirtyFlags, guarded by a lock on this, tracks pending
 * work: invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings reports any set bit,
 * and executeBindings clears the flags without setting any view.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class FragmentNewRoomRankChild2BindingImpl extends FragmentNewRoomRankChild2Binding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to its slot in the bindings array, 1 to 25; slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgIv, 1);
        sViewsWithIds.put(R.id.space1, 2);
        sViewsWithIds.put(R.id.space2, 3);
        sViewsWithIds.put(R.id.space3, 4);
        sViewsWithIds.put(R.id.space4, 5);
        sViewsWithIds.put(R.id.space5, 6);
        sViewsWithIds.put(R.id.space6, 7);
        sViewsWithIds.put(R.id.space7, 8);
        sViewsWithIds.put(R.id.space8, 9);
        sViewsWithIds.put(R.id.avatar1Iv, 10);
        sViewsWithIds.put(R.id.avatar2Iv, 11);
        sViewsWithIds.put(R.id.avatar3Iv, 12);
        sViewsWithIds.put(R.id.topSpace, 13);
        sViewsWithIds.put(R.id.bottomSpace, 14);
        sViewsWithIds.put(R.id.bottomCon, 15);
        sViewsWithIds.put(R.id.titleTv, 16);
        sViewsWithIds.put(R.id.valueTitleTv, 17);
        sViewsWithIds.put(R.id.refresh, 18);
        sViewsWithIds.put(R.id.rcv, 19);
        sViewsWithIds.put(R.id.meCon, 20);
        sViewsWithIds.put(R.id.meAvatarIv, 21);
        sViewsWithIds.put(R.id.meNameTv, 22);
        sViewsWithIds.put(R.id.meValueTv, 23);
        sViewsWithIds.put(R.id.meBadgeIv, 24);
        sViewsWithIds.put(R.id.meRankTv, 25);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNewRoomRankChild2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root at 0 plus slots up to the highest listed one, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentNewRoomRankChild2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: avatar1Iv comes first from slot 10
        // and bgIv fourth from slot 1. The 0 for local fields matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.avroom.fragment.rank.NewRoomRankAvatar) bindings[10]
            , (com.bravatro.hanhan.avroom.fragment.rank.NewRoomRankAvatar) bindings[11]
            , (com.bravatro.hanhan.avroom.fragment.rank.NewRoomRankAvatar) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.Space) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
            , (android.widget.Space) bindings[2]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[4]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[6]
            , (android.widget.Space) bindings[7]
            , (android.widget.Space) bindings[8]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Space) bindings[13]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on root, and
        // invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x1, the only bit this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing; variable is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing all bits is the whole pass; no view is set from data here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
