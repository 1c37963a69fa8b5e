/*
 * Fills DlgLimitIntimateBindBinding from an inflated view tree and holds no variables or observed
 * fields. A static table assigns slots 1 to 7 to the seven id-bearing views, leaving slot 0 for
 * the root LinearLayout. mapBindings fills an eight-slot array, and the second constructor casts
 * each slot to its field type in the parent's field-name order. The dirty flag, guarded by this
 * object's lock, is the only state shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class DlgLimitIntimateBindBindingImpl extends DlgLimitIntimateBindBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers follow the order in which views are registered here, not field order:
        // mIvAvatar is 1 while mGBCancel is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIvAvatar, 1);
        sViewsWithIds.put(R.id.mTvName, 2);
        sViewsWithIds.put(R.id.mTvBind, 3);
        sViewsWithIds.put(R.id.mLlBtn, 4);
        sViewsWithIds.put(R.id.mGBCancel, 5);
        sViewsWithIds.put(R.id.mGBSure, 6);
        sViewsWithIds.put(R.id.tv_ok, 7);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DlgLimitIntimateBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots equals the root plus seven id entries; each entry needs its own index below this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DlgLimitIntimateBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced order: mGBCancel gets slot 5, mGBSure 6, mIvAvatar 1, mLlBtn 4, mTvBind 3,
        // mTvName 2 and tvOk 7, so reordering the table means updating these indexes too.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then attaches this binding to the root so a
        // later lookup returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one bit dirty and schedules a rebind through the library, which ends in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock its writers use, so a reset from another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, since this binding has no variable fields; every id gives true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed objects whose changes could arrive
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no expression writes into these
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
