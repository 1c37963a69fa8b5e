/*
 * Builds the video room title binding. Views are gathered into a seventeen-slot array: sixteen are
 * cast into the base constructor's fields, and the root is kept in mboundView0. The click listener
 * is pushed to llId and tvRoomTitle when bindings run. setClick and invalidateAll each set a bit
 * in mDirtyFlags under the object's lock and ask for a rebind. executeBindings swaps the bits for
 * zero in one locked step and applies the listener when either bit was set.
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

public class LayoutRoomTitleVideoBindingImpl extends LayoutRoomTitleVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 3 to 16. Slots 0 to 2, which hold the root, tvRoomTitle and
        // llId, are located by the tags that the constructor clears.
        sViewsWithIds.put(R.id.iv_room_avatar, 3);
        sViewsWithIds.put(R.id.iv_room_lock, 4);
        sViewsWithIds.put(R.id.vg_room_title_left_container, 5);
        sViewsWithIds.put(R.id.ll_title, 6);
        sViewsWithIds.put(R.id.tv_room_tag, 7);
        sViewsWithIds.put(R.id.tv_room_no, 8);
        sViewsWithIds.put(R.id.tv_video_room_tag, 9);
        sViewsWithIds.put(R.id.room_more, 10);
        sViewsWithIds.put(R.id.vg_room_ranking, 11);
        sViewsWithIds.put(R.id.iv_avatar3, 12);
        sViewsWithIds.put(R.id.iv_avatar2, 13);
        sViewsWithIds.put(R.id.iv_avatar1, 14);
        sViewsWithIds.put(R.id.tv_room_rank, 15);
        sViewsWithIds.put(R.id.tv_room_hot, 16);
    }
    /**
     * Holds the root from slot 0, which has no field in the base class. The shown code uses it
     * only to clear its tag.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRoomTitleVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, one slot for each index from 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public LayoutRoomTitleVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the base parameter at the same position. For example, ivAvatar1
        // takes slot 14 and tvRoomHot takes slot 16.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.VImageView) bindings[14]
            , (com.bravatro.hanhan.ui.widget.VImageView) bindings[13]
            , (com.bravatro.hanhan.ui.widget.VImageView) bindings[12]
            , (com.bravatro.hanhan.common.widget.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (com.bravatro.hanhan.ui.widget.MarqueeTextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.llId.setTag(null);
        // The root can only be read from the bindings array after super returns. Its mapping tag
        // is cleared like those on llId and tvRoomTitle, and setRootTag then records this binding
        // on root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRoomTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2. executeBindings still reapplies the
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
            // Bit 0 marks the listener change. notifyPropertyChanged then informs observers of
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
            // Copying and resetting under one lock means a setClick that lands afterwards sets a
            // new bit and causes another pass, instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // Flags of 0x1 after setClick, 0x2 after invalidateAll or 0x3 after both all pass the
        // mask, and only 0 skips the update. A null listener is still applied, which removes any
        // earlier listener from both views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llId.setOnClickListener(click);
            this.tvRoomTitle.setOnClickListener(click);
        }
    }
    // bit 0: click changed, bit 1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
