/*
 * Binds a FrameLayout root and thirteen id'd views (a banner pager, two ConstraintLayout groups,
 * images, a RecyclerView, text views and a plain View) and carries one variable, a click listener.
 * setVariable routes BR.click to setClick, which stores the listener, raises dirty bit 0x1L,
 * notifies observers and requests a rebind. invalidateAll uses bit 0x2L instead. executeBindings
 * takes and clears both bits under the lock and reads the current listener.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class HeaderIndexHotBindingImpl extends HeaderIndexHotBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_view, 1);
        sViewsWithIds.put(R.id.group_banner, 2);
        sViewsWithIds.put(R.id.group_recom_room, 3);
        sViewsWithIds.put(R.id.iv_ad1, 4);
        sViewsWithIds.put(R.id.iv_ad2, 5);
        sViewsWithIds.put(R.id.iv_home_first_pic, 6);
        sViewsWithIds.put(R.id.iv_home_second_pic, 7);
        sViewsWithIds.put(R.id.iv_home_third_pic, 8);
        sViewsWithIds.put(R.id.rv_recommend_room, 9);
        sViewsWithIds.put(R.id.tv_more_room, 10);
        sViewsWithIds.put(R.id.tv_recommend_title, 11);
        sViewsWithIds.put(R.id.tv_top_title, 12);
        sViewsWithIds.put(R.id.v_divider, 13);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public HeaderIndexHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus the thirteen ids numbered 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public HeaderIndexHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the whole-layout bit, separate from the click bit 0x1L. The plain
                // assignment drops any pending click bit because a full rebind covers it.
                mDirtyFlags = 0x2L;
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
        // BR.click is the only accepted id. Any other id leaves variableSet false, which tells the
        // caller the variable does not belong to this layout.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the flag is raised, so a rebind triggered by the flag reads the
     * new listener.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR keeps other pending bits. Right after construction the flags are 0x2L, so this
            // yields 0x3L; after a rebind they are 0, giving 0x1L.
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change callbacks registered on this binding that click changed.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // 0x3L masks both the click bit and the whole-layout bit.
        if ((dirtyFlags & 0x3L) != 0) {
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
