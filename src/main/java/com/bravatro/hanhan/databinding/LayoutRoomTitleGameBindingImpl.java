/*
 * Binds the game room title layout: it fills the views of LayoutRoomTitleGameBinding from the
 * inflated hierarchy and applies one variable, a click listener, to the ID row and the title text.
 * setClick and invalidateAll set bits in mDirtyFlags under the object lock and then request a
 * rebind. executeBindings later takes and clears those bits and puts the listener on the two
 * views. The constructor ends with invalidateAll, so the first pass runs even if no listener is
 * ever set.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class LayoutRoomTitleGameBindingImpl extends LayoutRoomTitleGameBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array. Slots 0 to 2 are not in this map; they
        // hold the root, the title text and the ID row, which the constructor passes as titleRoot,
        // tvRoomTitle and llId.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vg_room_title_left_container, 3);
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.iv_room_lock, 5);
        sViewsWithIds.put(R.id.tv_room_no, 6);
        sViewsWithIds.put(R.id.tv_room_tag, 7);
        sViewsWithIds.put(R.id.vg_room_title_follow, 8);
        sViewsWithIds.put(R.id.iv_room_follow, 9);
        sViewsWithIds.put(R.id.tv_room_hot, 10);
        sViewsWithIds.put(R.id.room_more, 11);
    }
    // variables
    public long mDirtyFlags = -1L;

    public LayoutRoomTitleGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 to 11, and 11 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutRoomTitleGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.bravatro.xchat_android_library.widget.DrawableCenterTextView) bindings[7]
            , (com.bravatro.hanhan.ui.widget.MarqueeTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the tags on the three views that are filled by slot rather than by id, before the
        // root is tagged with this binding.
        this.llId.setTag(null);
        this.titleRoot.setTag(null);
        this.tvRoomTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. This loses nothing,
                // since 0x2 alone passes the 0x3 mask in executeBindings.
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
            // Reads and clears the flags in one locked step. A setClick that arrives during this
            // pass sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener click = mClick;

        // Right after construction the flags are 0x2, and after setClick they are 0x3. Either way
        // the mask matches and both views get the current listener; a null listener removes the
        // existing one.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llId.setOnClickListener(click);
            this.tvRoomTitle.setOnClickListener(click);
        }
    }

}
