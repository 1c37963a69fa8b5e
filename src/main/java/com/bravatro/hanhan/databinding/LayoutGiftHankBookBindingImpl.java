/*
 * Concrete binding for layout_gift_hank_book that finds its views with mapBindings and sets the
 * count text's background. The constructor maps the tree into a four-slot array, gives the slots
 * to the abstract parent, clears view tags and calls invalidateAll so that the first rebind runs
 * executeBindings. Pending work is kept in mDirtyFlags under the instance lock. setVariable and
 * onFieldChange leave the flags alone because the layout declares nothing to observe.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.zhpan.indicator.IndicatorView;

public class LayoutGiftHankBookBindingImpl extends LayoutGiftHankBookBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.indicator_view, 3);
    }

    public LayoutGiftHankBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 must cover the highest index used, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast ties a slot index to a view type, so changing the id map above without changing
     * these casts would throw ClassCastException.
     */
    public LayoutGiftHankBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (IndicatorView) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        // Tags are cleared on the root and count views once mapping has read them.
        this.giftHankRoot.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so the background below is applied on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x1 is the only flag this binding uses.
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
        // Reports true for any id and value even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step, so an invalidateAll that comes later
        // sets them again and schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0x1 was dirty. The values after the colour are passed to
            // ViewAdapter.setViewBackground unchanged.
            ViewAdapter.setViewBackground(this.tvNum, getColorFromResource(tvNum, R.color.color_d6a1f1), 15, (float) 0, 0);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
