/*
 * Concrete binding for dialog_publish_circle_success. A static table maps eleven view ids to slots
 * 1 to 11, mapBindings fills a twelve-slot array with the root at slot 0, and the constructor
 * passes the slots to the abstract parent in its parameter order. One dirty flag records whether a
 * rebind is pending. Because the layout declares no variables or observed fields, executeBindings
 * only clears that flag.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class DialogPublishCircleSuccessBindingImpl extends DialogPublishCircleSuccessBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static  {
        // Slot numbers follow these entries; slot 0 stays reserved for the root ConstraintLayout.
        sViewsWithIds.put(R.id.mTvTitle, 1);
        sViewsWithIds.put(R.id.mTvDes, 2);
        sViewsWithIds.put(R.id.mTvHint, 3);
        sViewsWithIds.put(R.id.mLlReward, 4);
        sViewsWithIds.put(R.id.mRewardView1, 5);
        sViewsWithIds.put(R.id.mIvReward, 6);
        sViewsWithIds.put(R.id.mTvRewardName, 7);
        sViewsWithIds.put(R.id.mRewardView2, 8);
        sViewsWithIds.put(R.id.mIvCard, 9);
        sViewsWithIds.put(R.id.mTvCardName, 10);
        sViewsWithIds.put(R.id.mTvSure, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPublishCircleSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogPublishCircleSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered by the parent's parameters, not by slot: mIvCard comes first, so
        // bindings[9] is the first view argument and bindings[1], mTvTitle, is the last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with root so that later lookups on that view can return it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever requests a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
