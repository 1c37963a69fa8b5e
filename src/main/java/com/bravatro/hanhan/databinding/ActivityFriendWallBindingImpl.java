/*
 * Binds an activity layout to typed view fields and uses no data variables. The static table gives
 * each identified view a slot from 1 to 31. mapBindings fills a 32-slot array from the inflated
 * tree, with the root in slot 0, and the second constructor casts each slot for the parent
 * constructor. invalidateAll then sets one dirty bit and asks for a rebind, and executeBindings
 * only clears the flags because nothing reads a variable.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ActivityFriendWallBindingImpl extends ActivityFriendWallBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no include table, mapBindings maps no included layouts into the array.
        sIncludes = null;
        // Each value is an index into the bindings array and must stay below the size 32 given to
        // mapBindings; index 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.mLlSelf, 2);
        sViewsWithIds.put(R.id.mLlLess, 3);
        sViewsWithIds.put(R.id.mIvSelfBg, 4);
        sViewsWithIds.put(R.id.mIvAvatar, 5);
        sViewsWithIds.put(R.id.mTvContent, 6);
        sViewsWithIds.put(R.id.mIvArrow, 7);
        sViewsWithIds.put(R.id.mLlMore, 8);
        sViewsWithIds.put(R.id.mIvMoreBg, 9);
        sViewsWithIds.put(R.id.mIvSelfAvatar, 10);
        sViewsWithIds.put(R.id.mTvSelfName, 11);
        sViewsWithIds.put(R.id.mIvSelfSex, 12);
        sViewsWithIds.put(R.id.mTvSelfAge, 13);
        sViewsWithIds.put(R.id.mTvSelfContent, 14);
        sViewsWithIds.put(R.id.mRvSelfTag, 15);
        sViewsWithIds.put(R.id.mLayoutTvClose, 16);
        sViewsWithIds.put(R.id.mIvClose, 17);
        sViewsWithIds.put(R.id.mTvClose, 18);
        sViewsWithIds.put(R.id.mTvEdit, 19);
        sViewsWithIds.put(R.id.mSpaceView, 20);
        sViewsWithIds.put(R.id.vg_filter, 21);
        sViewsWithIds.put(R.id.mTvFilter, 22);
        sViewsWithIds.put(R.id.iv_arrow, 23);
        sViewsWithIds.put(R.id.refresh_layout, 24);
        sViewsWithIds.put(R.id.recycler_view, 25);
        sViewsWithIds.put(R.id.mFilterView, 26);
        sViewsWithIds.put(R.id.IvFilterBg, 27);
        sViewsWithIds.put(R.id.mTvNoLimit, 28);
        sViewsWithIds.put(R.id.mTvLimitMale, 29);
        sViewsWithIds.put(R.id.mTvLimitFeMale, 30);
        sViewsWithIds.put(R.id.iv_like_anim, 31);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFriendWallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 32 covers the root at index 0 plus the 31 slots listed above; a slot at 32 or
        // higher would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ActivityFriendWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Slots are handed over in the parent constructor's parameter
        // order. A slot paired with the wrong parameter either throws ClassCastException or, when
        // the types match, puts the wrong view in a field.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RLinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[20]
            , (com.ruffian.library.widget.RTextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (com.ruffian.library.widget.RTextView) bindings[30]
            , (com.ruffian.library.widget.RTextView) bindings[29]
            , (com.ruffian.library.widget.RTextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[24]
            , (com.bravatro.hanhan.base.TitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Slot 0 is the root. Its tag is cleared after mapping, and setRootTag then tags the root
        // with this binding so the binding can be found again from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass and replaces the all-ones starting value of mDirtyFlags with
        // 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // reset under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, such as the 0x1 set by invalidateAll, means a pass is still owed.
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
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass only clears the dirty bits, and afterwards
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever causes a rebind.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
