/*
 * Concrete binding for header_live_recommend. A static table numbers the layout's thirteen id'd
 * views 1 to 13, and mapBindings fills a 14-slot array from the inflated tree. The constructor
 * casts each slot to its type, passes slots 1 to 13 to the parent in that order, and keeps slot 0,
 * the root ConstraintLayout, as mboundView0. No variables are declared, so setVariable accepts
 * none, and the only state kept is the dirty-flag word shared by invalidateAll, hasPendingBindings
 * and executeBindings.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class HeaderLiveRecommendBindingImpl extends HeaderLiveRecommendBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings indices cast in the second constructor.
        // Changing one without the other gives a view to the wrong field or fails the cast.
        sViewsWithIds.put(R.id.banner_top_view, 1);
        sViewsWithIds.put(R.id.iv_more2, 2);
        sViewsWithIds.put(R.id.layout_anchor, 3);
        sViewsWithIds.put(R.id.layout_hot, 4);
        sViewsWithIds.put(R.id.layout_more, 5);
        sViewsWithIds.put(R.id.recycle_anchor, 6);
        sViewsWithIds.put(R.id.recycle_hot, 7);
        sViewsWithIds.put(R.id.tv_more2, 8);
        sViewsWithIds.put(R.id.iv_more1, 9);
        sViewsWithIds.put(R.id.tv_more1, 10);
        sViewsWithIds.put(R.id.recycle_top, 11);
        sViewsWithIds.put(R.id.iv_more3, 12);
        sViewsWithIds.put(R.id.tv_more3, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HeaderLiveRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slot 0 plus the largest table value, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public HeaderLiveRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root to this binding so DataBindingUtil.getBinding on it returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because 0x1L is the only flag in the flag mapping, and it
                // marks the whole layout for rebinding.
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
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear happen inside one lock, so a flag raised concurrently lands either in
            // this snapshot or in the field for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
