/*
 * Binds the home header layout. A static table maps view ids to slots in the array that
 * mapBindings fills, and the constructor hands those slots to the base binding. One click listener
 * is later spread to five views. State lives in mDirtyFlags, guarded by synchronized(this):
 * setClick and invalidateAll set bits and request a rebind, while executeBindings takes and clears
 * the bits under the lock and then applies the listener outside it. The constructor ends with
 * invalidateAll so the first pass runs even if no listener is ever set.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class HomeHeaderBindingImpl extends HomeHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 5 are absent here. Slot 0 is the root and slots 1 to 5 are the five listener
        // views, so only slots 6 to 20 are resolved by id. The 21 passed to mapBindings is the
        // highest slot plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_banner, 6);
        sViewsWithIds.put(R.id.banner_view, 7);
        sViewsWithIds.put(R.id.group_adv, 8);
        sViewsWithIds.put(R.id.img_adv_left_svg, 9);
        sViewsWithIds.put(R.id.img_enter_look_svg, 10);
        sViewsWithIds.put(R.id.v_divider, 11);
        sViewsWithIds.put(R.id.img_adv_right_svg, 12);
        sViewsWithIds.put(R.id.tv_fast_title, 13);
        sViewsWithIds.put(R.id.rv_fastRoomList, 14);
        sViewsWithIds.put(R.id.ll_recommend, 15);
        sViewsWithIds.put(R.id.tv_recommend_title, 16);
        sViewsWithIds.put(R.id.rv_recommend_room, 17);
        sViewsWithIds.put(R.id.tv_top_title, 18);
        sViewsWithIds.put(R.id.guide_line_center, 19);
        sViewsWithIds.put(R.id.v_null, 20);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public HomeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the base constructor, not slot order; a wrong
        // slot binds the wrong view or throws ClassCastException. The 0 is the count of observed
        // local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[20]
            );
        // These are the five views that receive the click listener; clearing the tags mapBindings
        // used to find them leaves each view's tag free.
        this.imgAdvLeft.setTag(null);
        this.imgAdvRight.setTag(null);
        this.imgEnterLook.setTag(null);
        this.imgHfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoreRoom.setTag(null);
        // Tagging the root with this binding lets a later lookup from the root view return this
        // same instance.
        setRootTag(root);
        // Runs last so the first rebind sees every field assigned; it replaces the all-ones field
        // initializer with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR: bit 0x2 alone already makes executeBindings
                // apply every binding, so a pending click bit adds nothing.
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
        // Only the click variable is known here; any other id returns false. A value that is not
        // an OnClickListener fails the cast with ClassCastException.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x1 under the same lock executeBindings reads with, so a change made during
            // a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0), so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means bits set by a concurrent setClick after this
            // point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // The mask 0x3 covers both bits. After construction the flags are 0x2, so the current
        // listener, possibly null, is applied. After setClick(l) the flags include 0x1, and 0x1 &
        // 0x3 = 1, so l is applied. A null listener is passed on to all five views.
        if ((dirtyFlags & 0x3L) != 0) {
                this.imgAdvLeft.setOnClickListener(click);
                this.imgAdvRight.setOnClickListener(click);
                this.imgEnterLook.setOnClickListener(click);
                this.imgHfo.setOnClickListener(click);
                this.tvMoreRoom.setOnClickListener(click);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
