/*
 * Fills in the abstract empty-state binding. mapBindings walks the root once and places each view
 * into a 13-slot array, and the constructor passes those slots to the parent in field order. The
 * layout declares no variables or expressions, so the dirty-flag methods only track whether a
 * rebind was requested, and executeBindings just clears the flag.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class LayoutIndexCircleListEmptyBindingImpl extends LayoutIndexCircleListEmptyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view ID to its slot in the bindings array; slot 0 is left for the root,
        // which becomes mLLRoot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLlReward, 1);
        sViewsWithIds.put(R.id.mRewardView1, 2);
        sViewsWithIds.put(R.id.mIvReward, 3);
        sViewsWithIds.put(R.id.mTvRewardName, 4);
        sViewsWithIds.put(R.id.mRewardView2, 5);
        sViewsWithIds.put(R.id.mIvCard, 6);
        sViewsWithIds.put(R.id.mTvCardName, 7);
        sViewsWithIds.put(R.id.mIvEmpty, 8);
        sViewsWithIds.put(R.id.circle_tv_no_data_hint, 9);
        sViewsWithIds.put(R.id.tv_invite, 10);
        sViewsWithIds.put(R.id.tv_invited, 11);
        sViewsWithIds.put(R.id.circle_tv_add, 12);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LayoutIndexCircleListEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutIndexCircleListEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the numbers in sViewsWithIds, not in order; for example, circleTvAdd
        // comes from slot 12 because R.id.circle_tv_add was put at 12.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // Clears the root's tag before setRootTag stores this binding on root.
        this.mLLRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since nothing else in the layout can change.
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
            // Nothing is stored, and true is returned for any variableId.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
