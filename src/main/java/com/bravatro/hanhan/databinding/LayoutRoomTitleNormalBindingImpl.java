/*
 * Builds the normal room title binding. The layout's views are collected into a sixteen-slot array
 * and cast into the base constructor's fields, and the click listener is pushed to llId and
 * tvRoomTitle when bindings run. setClick and invalidateAll each set a bit in mDirtyFlags under
 * the object's lock and request a rebind. executeBindings takes and clears those bits in one
 * locked step and applies the listener if either bit was set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class LayoutRoomTitleNormalBindingImpl extends LayoutRoomTitleNormalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get slots 3 to 15. Slots 0 to 2, which hold the root, tvRoomTitle and
        // llId, are located by the tags that the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_vg_title, 3);
        sViewsWithIds.put(R.id.v_bg_title_start, 4);
        sViewsWithIds.put(R.id.ll_title, 5);
        sViewsWithIds.put(R.id.iv_room_lock, 6);
        sViewsWithIds.put(R.id.tv_room_no, 7);
        sViewsWithIds.put(R.id.tv_room_tag, 8);
        sViewsWithIds.put(R.id.vg_room_title_follow, 9);
        sViewsWithIds.put(R.id.room_more, 10);
        sViewsWithIds.put(R.id.tv_room_hot, 11);
        sViewsWithIds.put(R.id.vg_room_ranking, 12);
        sViewsWithIds.put(R.id.iv_avatar3, 13);
        sViewsWithIds.put(R.id.iv_avatar2, 14);
        sViewsWithIds.put(R.id.iv_avatar1, 15);
    }

    public LayoutRoomTitleNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length, one slot for each index from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public LayoutRoomTitleNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, so the slot numbers jump around.
        // For example, ivAvatar1 takes slot 15 and ivAvatar3 takes slot 13.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.VImageView) bindings[15]
            , (com.bravatro.hanhan.ui.widget.VImageView) bindings[14]
            , (com.bravatro.hanhan.ui.widget.VImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.bravatro.xchat_android_library.widget.DrawableCenterTextView) bindings[8]
            , (com.bravatro.hanhan.ui.widget.MarqueeTextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            );
        // Removes the tags that were used to find these three views during mapping. setRootTag
        // then records this binding on root.
        this.llId.setTag(null);
        this.titleRoot.setTag(null);
        this.tvRoomTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. executeBindings still reapplies the
                // listener, because its mask 0x3 includes bit 1.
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
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0 records the listener change. notifyPropertyChanged then informs observers of
            // BR.click, and requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and resetting under one lock means a setClick that arrives after this point
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // Flags of 0x1 after setClick, 0x2 after invalidateAll or 0x3 after both all pass the
        // mask, and only 0 skips the update. A null listener is also applied, which removes any
        // earlier listener from both views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llId.setOnClickListener(click);
            this.tvRoomTitle.setOnClickListener(click);
        }
    }
    // bit 0: click changed, bit 1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
