/*
 * Binds the item_space_time_result layout at runtime; the layout has no variables or expressions,
 * so binding only tracks one dirty bit. mapBindings walks the inflated tree and fills an
 * eleven-slot array using the sViewsWithIds table. The constructor hands slots 1 to 10 to the
 * parent's view fields and keeps slot 0 as the root ConstraintLayout. invalidateAll sets the dirty
 * bit and requests a rebind, and executeBindings clears it, so hasPendingBindings is true only
 * between those two calls.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ItemSpaceTimeResultBindingImpl extends ItemSpaceTimeResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the indices the constructor reads; for example
        // R.id.bgIv maps to 7, and bindings[7] is passed as bgIv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameTopSpace, 1);
        sViewsWithIds.put(R.id.giftTopSpace, 2);
        sViewsWithIds.put(R.id.giftStartSpace, 3);
        sViewsWithIds.put(R.id.giftBottomSpace, 4);
        sViewsWithIds.put(R.id.giftEndSpace, 5);
        sViewsWithIds.put(R.id.priceStartSpace, 6);
        sViewsWithIds.put(R.id.bgIv, 7);
        sViewsWithIds.put(R.id.priceTv, 8);
        sViewsWithIds.put(R.id.nameTv, 9);
        sViewsWithIds.put(R.id.giftIv, 10);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll call replaces this with 0x1 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSpaceTimeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers slot 0 for the root plus the ten id-mapped views in slots 1
        // to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemSpaceTimeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing is observed, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.Space) bindings[4]
            , (android.widget.Space) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[2]
            , (android.widget.Space) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.Space) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, before setRootTag stores this
        // binding on the root view so later lookups on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings also reads and writes inside the same
        // lock.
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
        // With no observed fields there is never a change to react to, so no rebind is requested
        // from here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the entire bind step, since the layout has no expressions to
        // evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
