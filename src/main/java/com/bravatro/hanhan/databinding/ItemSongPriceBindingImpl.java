/*
 * Concrete binding for item_song_price, with no variables or expressions. It locates two id views
 * plus the root and passes all three to the base class. invalidateAll sets 0x1 and schedules a
 * pass; executeBindings just clears the flags.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RFrameLayout;
import com.bravatro.hanhan.R;

public class ItemSongPriceBindingImpl extends ItemSongPriceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; these ids take slots 1 and 2.
        sViewsWithIds.put(R.id.mIvHead, 1);
        sViewsWithIds.put(R.id.mTvName, 2);
    }

    public ItemSongPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSongPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout root itself is mRootView, so slot 0 goes to the base class and there is no
        // separate mboundView0 field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RFrameLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.mRootView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and requests one pass.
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
        // Returns true for every id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No views to update; the pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
